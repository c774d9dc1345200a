package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.server.ApiServer;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.schedulers.Schedulers;

/**
 * Base of the app's tests: one replacement API server per sandbox, the app pointed at it through
 * the carchain.api.url setting, helpers that let the main looper run until an answer arrives,
 * fresh users and their things put straight into the server's state, and the taps, typing and
 * look-ups the screens need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ApiServer server = startServer();
    protected static final Store store = server.store();
    private static final AtomicInteger phones = new AtomicInteger();
    /** A 1x1 PNG, standing for a photo from the camera or the gallery. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private static ApiServer startServer() {
        try {
            ApiServer started = ApiServer.start(0);
            System.setProperty("carchain.api.url", started.baseUrl());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stops the timers and requests that a finished test's screens left running (the complaint
     * tab's reshuffle, the chats' polls), so that none of them posts into the next test.
     */
    @After
    public void stopBackgroundWork() {
        Schedulers.reset();
    }

    /** Runs the main looper until the condition holds (answers come from server threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the steps and fails if the app crashed meanwhile: a crash in an answer's callback goes to
     * the main thread's uncaught-exception handler, which on a phone ends the app and here only prints.
     * A request of an earlier test that ends now, on a scheduler that test's Schedulers.reset() shut
     * down, is refused by that scheduler; such a refusal is the tests' own doing and not counted.
     */
    protected static void assertNoCrash(ThrowingRunnable steps) throws Throwable {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, error) -> {
            for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                if (cause instanceof RejectedExecutionException) {
                    return;
                }
            }
            crash[0] = error;
        });
        try {
            steps.run();
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
        if (crash[0] != null) {
            throw new AssertionError("the app crashed", crash[0]);
        }
    }

    /** Lets pending answers arrive and be handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run so posted frames lay the views out. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.valueOf(13900000000L + phones.incrementAndGet() * 7919L % 100000000L);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity starts next, once it has started one, checked to open the given screen. */
    protected static Intent next(Activity from, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The screen the activity starts next, started as the app asked for it. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        return start(type, next(from, type));
    }

    /** Stores a seeded user as logged in, the way the login screens do. */
    protected static void loginAs(int userId) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", userId);
    }

    /** Stores the user's profile as a password login does; the user. */
    protected static Store.User loginAs(Store.User user) {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "user_id", user.id);
        SpUtils.put(context, "nick_name", user.nick_name);
        SpUtils.put(context, "img", user.img);
        SpUtils.put(context, "role", user.role);
        SpUtils.put(context, "mobile", user.mobile);
        return user;
    }

    /**
     * Opens the main screen, leaves it for another screen and comes back, then turns it, all before
     * the server answers any request.
     */
    protected static ActivityController<MainActivity> turnedBeforeTheServerAnswers() {
        synchronized (store) {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            screen.pause().resume();
            screen.recreate();
            return screen;
        }
    }

    // ---- fresh users and their things, put straight into the server's state ----

    /** A new user (password 123456) that no other test touches. */
    protected static Store.User user(String name) {
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = newPhone();
            user.pwd = "123456";
            user.nick_name = name;
            user.created_at = Store.now();
            store.users.add(user);
            return user;
        }
    }

    /**
     * A new asker's question with one answer no one has liked, above twelve articles of the asker
     * from an hour back, so that the question's row can scroll out of a list; a new reader is logged
     * in. The caller moves the question an hour back when done (see retire), so that no later test
     * that pages the newest posts meets any of them.
     */
    protected static Store.Answer unlikedAnswerAboveTwelveArticles(String title, String articleTitle) {
        Store.User asker = user("提问的车主");
        Store.Answer answer = answer(question(asker, title, 0), user("回答的车主"), "按说明书的数值来", 0, 0);
        for (int i = 1; i <= 12; i++) {
            article(asker, articleTitle + i, 3600 + i);
        }
        loginAs(user("点赞的读者").id);
        return answer;
    }

    /** Moves the answer's question an hour back, below the posts later tests page. */
    protected static void retire(Store.Answer answer) {
        synchronized (store) {
            store.question(answer.question_id).created_at -= 3600;
        }
    }

    protected static Store.UserCar car(Store.User owner, int modelId, String plate) {
        synchronized (store) {
            Store.UserCar car = new Store.UserCar();
            car.id = store.nextId("user_car");
            car.user_id = owner.id;
            car.car_detail_id = modelId;
            car.plato_no = plate;
            car.power_type = store.model(modelId).power_type;
            car.vin = "LFV00000000" + car.id;
            car.bare_car_price = "14.59";
            car.buy_date = "2019-03-20";
            car.dealer_province_id = 110000;
            car.dealer_city_id = 110100;
            car.dealer_name = "北京4S店";
            car.created_at = Store.now();
            store.userCars.add(car);
            return car;
        }
    }

    /** A cost of the user's first car. */
    protected static Store.CarCost cost(Store.User user, int cateId, String date, String price) {
        synchronized (store) {
            Store.CarCost cost = new Store.CarCost();
            cost.id = store.nextId("car_cost");
            cost.user_id = user.id;
            cost.user_car_id = store.carsOf(user.id).get(0).id;
            cost.cate_id = cateId;
            cost.cost_date = date;
            cost.driven_distance = 1200;
            cost.location = "加油站" + cost.id;
            cost.price = price;
            cost.detail = "";
            cost.attachment = "";
            store.carCosts.add(cost);
            return cost;
        }
    }

    protected static void follow(Store.User fan, Store.User followed) {
        synchronized (store) {
            Store.Follow follow = new Store.Follow();
            follow.user_id = fan.id;
            follow.follow_id = followed.id;
            follow.created_at = Store.now();
            store.follows.add(follow);
        }
    }

    protected static boolean follows(Store.User fan, Store.User followed) {
        synchronized (store) {
            return store.follows(fan.id, followed.id);
        }
    }

    /** A question asked age seconds ago. */
    protected static Store.Question question(Store.User asker, String title, long age) {
        synchronized (store) {
            Store.Question question = new Store.Question();
            question.id = store.nextId("question");
            question.user_id = asker.id;
            question.title = title;
            question.content = "<p>" + title + "</p>";
            question.created_at = Store.now() - age;
            store.questions.add(question);
            return question;
        }
    }

    protected static Store.Answer answer(Store.Question question, Store.User author, String text, int likes, long age) {
        synchronized (store) {
            Store.Answer answer = new Store.Answer();
            answer.id = store.nextId("answer");
            answer.question_id = question.id;
            answer.user_id = author.id;
            answer.content = text;
            answer.zan_count = likes;
            answer.created_at = Store.now() - age;
            store.answers.add(answer);
            return answer;
        }
    }

    /** A comment on the answer. */
    protected static Store.AnswerReply answerComment(Store.Answer answer, Store.User author, String text) {
        synchronized (store) {
            Store.AnswerReply reply = new Store.AnswerReply();
            reply.id = store.nextId("answer_reply");
            reply.answer_id = answer.id;
            reply.user_id = author.id;
            reply.content = text;
            reply.created_at = Store.now() - 60;
            store.answerReplies.add(reply);
            return reply;
        }
    }

    /** An approved original article of the author, written age seconds ago. */
    protected static Store.Article article(Store.User author, String title, long age) {
        synchronized (store) {
            Store.Article article = new Store.Article();
            article.id = store.nextId("article");
            article.user_id = author.id;
            article.title = title;
            article.content = "<p>" + title + "的正文</p>";
            article.is_original = 1;
            article.created_at = Store.now() - age;
            article.updated_at = article.created_at;
            store.articles.add(article);
            return article;
        }
    }

    protected static Store.ArticleComment comment(Store.Article article, Store.User user, String text) {
        synchronized (store) {
            Store.ArticleComment comment = new Store.ArticleComment();
            comment.id = store.nextId("article_comment");
            comment.article_id = article.id;
            comment.user_id = user.id;
            comment.content = text;
            comment.created_at = Store.now() - 60;
            store.articleComments.add(comment);
            article.comment_count++;
            return comment;
        }
    }

    protected static Store.ArticleReply reply(Store.ArticleComment comment, Store.User user, String text) {
        synchronized (store) {
            Store.ArticleReply reply = new Store.ArticleReply();
            reply.id = store.nextId("article_reply");
            reply.comment_id = comment.id;
            reply.user_id = user.id;
            reply.to_reply_id = comment.user_id;
            reply.content = text;
            reply.created_at = Store.now() - 30;
            store.articleReplies.add(reply);
            comment.reply_count++;
            return reply;
        }
    }

    // ---- taps, typing and what the screens show ----

    /**
     * Taps the view as a user would a while after the last tap: the screens (BaseActivity) drop
     * taps that come within a second of the one before, so the screen's time of the last tap is
     * put back first.
     */
    /**
     * Pulls a swipe layout down, as a finger does. Its spinner hands over to the refresh on a drawn
     * frame, so the test needs real graphics and draws.
     */
    protected static void pullDown(View swipe) {
        long now = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 610, 0));
    }

    protected static void click(View view) {
        Context context = view.getContext();
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof BaseActivity) {
            try {
                java.lang.reflect.Field last = BaseActivity.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(context, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = fragment(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    /** The first fragment of the type in the manager or in the own managers of its fragments, or null. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T nested = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (nested != null) return nested;
        }
        return null;
    }

    /** The number of rows the list holds; -1 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at position, scrolled into view and laid out; null while the list holds no such row. */
    protected static View row(RecyclerView list, int position) {
        if (rows(list) <= position) return null;
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list's row that shows the text, scrolling through the list to find it. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int position = -1; position < list.getAdapter().getItemCount(); position++) {
            if (position >= 0) {
                list.scrollToPosition(position);
                frames();
            }
            TextView found = shown(list, text);
            if (found != null) return rowOf(found);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown text views under the view, in layout order. */
    private static List<TextView> shownTexts(View view, List<TextView> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) into.add((TextView) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shownTexts(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
        return into;
    }

    /** The texts of the shown text views under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : shownTexts(view, new ArrayList<>())) texts.add(shown.getText().toString());
        return texts;
    }

    /** The first shown text view under root whose text is the given one, or null. */
    protected static TextView shown(View root, String text) {
        for (TextView shown : shownTexts(root, new ArrayList<>())) {
            if (text.equals(shown.getText().toString())) return shown;
        }
        return null;
    }

    /** Whether a shown text view under root shows text that contains part. */
    protected static boolean shows(View root, String part) {
        for (TextView shown : shownTexts(root, new ArrayList<>())) {
            if (shown.getText().toString().contains(part)) return true;
        }
        return false;
    }

    /** Chooses the option at index on the wheel of the picker dialog shown last and taps its finish button. */
    protected static void pick(int finishId, int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        wheel(dialog.getWindow().getDecorView()).setValue(index);
        dialog.findViewById(finishId).performClick();
    }

    /** Taps the button with the text on the dialog shown last (a date picker's "确定" or "取消"). */
    protected static void tapOnLatestDialog(String button) {
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    protected static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- camera and gallery ----

    protected static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A new photo file (a PNG). */
    protected static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), PNG);
        return file;
    }

    /** Answers the camera the activity (or a fragment of it) opened with a photo. */
    protected static void takePhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), PNG);
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Answers the camera the activity opened as a user who cancels it does. */
    protected static void cancelCamera(Activity activity) {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
    }

    /** Answers the gallery the activity (or a fragment of it) opened with a picked photo; the photo. */
    protected static File pickPhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no gallery opened", gallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File photo = photo("picked.png");
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }
}
