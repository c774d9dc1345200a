/*
 * Binds an AutoCompleteTextView to RxJava through static helpers: an Observable of dismiss events
 * created from DismissOnSubscribe, and two Action1 consumers that set the completion hint and the
 * threshold. Each helper checks the view for null before building anything. The class cannot be
 * instantiated.
 */
package com.galnovel.carchain.rxwidget;

import static com.galnovel.carchain.rxcore.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AutoCompleteTextView;

import rx.Observable;
import rx.functions.Action1;

public final class AutoCompleteTextViewBindings {
  @CheckResult @NonNull
  public static Observable<AdapterItemEvent> dismissEvents(@NonNull AutoCompleteTextView view) {
    checkNotNull(view, "view == null");
    return Observable.create(new DismissOnSubscribe(view));
  }

  /** An action which sets the completion hint. */
  @CheckResult @NonNull
  public static Action1<? super CharSequence> completionHintConsumer(@NonNull final AutoCompleteTextView view) {
    checkNotNull(view, "view == null");
    // Typed on Object to fit the Action1 of a CharSequence supertype return type. The cast throws
    // ClassCastException for any non-CharSequence value.
    return new Action1<Object>() {
      @Override public void call(Object hint) {
        setHint((CharSequence) hint);
      }
      public void setHint(CharSequence hint) {
        view.setCompletionHint(hint);
      }
    };
  }

  /** An action which sets the threshold. */
  @CheckResult @NonNull
  public static Action1<? super Integer> thresholdConsumer(@NonNull final AutoCompleteTextView view) {
    checkNotNull(view, "view == null");
    return new Action1<Object>() {
      @Override public void call(Object threshold) {
        // The Integer is unboxed for setThreshold, so a null value throws NullPointerException.
        setThreshold((Integer) threshold);
      }
      public void setThreshold(Integer threshold) {
        view.setThreshold(threshold);
      }
    };
  }

  private AutoCompleteTextViewBindings() {
    throw new AssertionError("No instances.");
  }
}
