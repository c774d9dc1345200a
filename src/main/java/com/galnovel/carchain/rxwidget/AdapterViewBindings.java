/*
 * Provides static factories that turn AdapterView selection, click and long-click events into
 * RxJava Observables, plus an Action1 that sets the selection. Each factory checks its arguments
 * with checkNotNull, wraps the view in its own OnSubscribe object and returns Observable.create of
 * it. Nothing runs until a subscriber arrives, and each subscriber triggers that OnSubscribe's
 * call. The class cannot be instantiated.
 */
package com.galnovel.carchain.rxwidget;

import static com.galnovel.carchain.rxcore.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.galnovel.carchain.rxcore.Functions;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public final class AdapterViewBindings {
  @CheckResult @NonNull
  public static <T extends Adapter> Observable<Integer> selectionEvents(@NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    return Observable.create(new SelectionOnSubscribe(view));
  }

  @CheckResult @NonNull
  public static <T extends Adapter> Observable<SelectionEvent> itemSelectionChanges(@NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    // Unlike selectionChanges, this emits whole SelectionEvent objects rather than bare positions.
    return selectionEvents(view, Functions.DEFAULT_EVENT_HANDLED);
  }

  /**
   * In this overload, the handled function is given each SelectionEvent, so it can decide per
   * event.
   */
  @CheckResult @NonNull
  public static <T extends Adapter> Observable<SelectionEvent> selectionEvents(@NonNull AdapterView<T> view,
      @NonNull Func1<? super SelectionEvent, Boolean> handled) {
    checkNotNull(view, "view == null");
    checkNotNull(handled, "handled == null");
    return Observable.create(new HandledSelectionEventOnSubscribe(view, handled));
  }

  @CheckResult @NonNull
  public static <T extends Adapter> Observable<Integer> selectionChanges(@NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    return selectionEvents(view, Functions.DEFAULT_HANDLED);
  }

  /**
   * This overload takes a Func0 where the other takes a Func1. selectionChanges goes through this one,
   * and itemSelectionChanges through the Func1 form.
   */
  @CheckResult @NonNull
  public static <T extends Adapter> Observable<Integer> selectionEvents(@NonNull AdapterView<T> view,
      @NonNull Func0<Boolean> handled) {
    // Both arguments are checked before the Observable is built, so a null fails at call time
    // rather than at subscription.
    checkNotNull(view, "view == null");
    checkNotNull(handled, "handled == null");
    return Observable.create(new HandledSelectionOnSubscribe(view, handled));
  }

  @CheckResult @NonNull
  public static <T extends Adapter> Observable<Integer> selectedPositions(@NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    // This has its own OnSubscribe, separate from selectionEvents.
    return Observable.create(new SelectedPositionOnSubscribe(view));
  }

  @CheckResult @NonNull
  public static <T extends Adapter> Observable<AdapterItemEvent> itemLongClickEvents(
      @NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    return Observable.create(new ItemLongClickOnSubscribe(view));
  }

  @CheckResult @NonNull
  public static <T extends Adapter> Observable<ItemClickEvent> itemClickEvents(@NonNull AdapterView<T> view) {
    checkNotNull(view, "view == null");
    return Observable.create(new ItemClickOnSubscribe(view));
  }

  /** An action which sets the selection of {@code view}. */
  @CheckResult @NonNull
  public static <T extends Adapter> Action1<? super Integer> selectionConsumer(
      @NonNull final AdapterView<T> view) {
    checkNotNull(view, "view == null");
    // The action is typed on Object and casts to Integer. A non-Integer value throws
    // ClassCastException, and a null throws when unboxed for setSelection.
    return new Action1<Object>() {
      @Override public void call(Object position) {
        selectPosition((Integer) position);
      }
      public void selectPosition(Integer position) {
        view.setSelection(position);
      }
    };
  }

  /**
   * Throwing here means even reflective construction fails.
   */
  private AdapterViewBindings() {
    throw new AssertionError("No instances.");
  }
}
