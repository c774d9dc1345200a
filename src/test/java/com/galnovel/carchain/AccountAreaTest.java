package com.galnovel.carchain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers the account, catalogue, search and profile tests share: a user of their own on the
 * server, signed in the way the login screens store it.
 */
abstract class AccountAreaTest extends AppTest {

    /** A new user on the server (password 123456) that no other test touches. */
    static Store.User freshUser(String nickName) {
        Store store = server.store();
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = newPhone();
            user.pwd = "123456";
            user.nick_name = nickName;
            user.created_at = Store.now();
            store.users.add(user);
            return user;
        }
    }

    /** Stores the user's profile in the prefs, as a password login does. */
    static void signIn(Store.User user) {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "user_id", user.id);
        SpUtils.put(context, "nick_name", user.nick_name);
        SpUtils.put(context, "img", user.img);
        SpUtils.put(context, "role", user.role);
        SpUtils.put(context, "mobile", user.mobile);
    }

    /**
     * Lets a second pass, so the screens' one-click-per-second filter (which reads the wall
     * clock) takes the next click.
     */
    static void aSecondLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Whether a visible text view under the view shows the text, after the next frame's layout. */
    static boolean shows(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(root).contains(text);
    }

    /** The texts of the visible text views under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
