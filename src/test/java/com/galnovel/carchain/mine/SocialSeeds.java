package com.galnovel.carchain.mine;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovel.carchain.server.ApiServer;
import com.galnovel.carchain.server.Store;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fresh users and their things put straight into the server's state, requests made as another
 * client would, and look-ups of shown texts, for the tests of the ring, letters, homepages and
 * message centre.
 */
public final class SocialSeeds {
    private SocialSeeds() {
    }

    public static Store.User user(ApiServer server, String name) {
        Store store = server.store();
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = "social" + user.id;
            user.pwd = "123456";
            user.nick_name = name;
            user.created_at = Store.now();
            store.users.add(user);
            return user;
        }
    }

    public static void car(ApiServer server, Store.User owner, int modelId) {
        Store store = server.store();
        synchronized (store) {
            Store.UserCar car = new Store.UserCar();
            car.id = store.nextId("user_car");
            car.user_id = owner.id;
            car.car_detail_id = modelId;
            car.created_at = Store.now();
            store.userCars.add(car);
        }
    }

    public static void follow(ApiServer server, Store.User fan, Store.User followed) {
        Store store = server.store();
        synchronized (store) {
            Store.Follow follow = new Store.Follow();
            follow.user_id = fan.id;
            follow.follow_id = followed.id;
            follow.created_at = Store.now();
            store.follows.add(follow);
        }
    }

    public static boolean follows(ApiServer server, Store.User fan, Store.User followed) {
        synchronized (server.store()) {
            return server.store().follows(fan.id, followed.id);
        }
    }

    public static Store.Question question(ApiServer server, Store.User asker, String title, long age) {
        Store store = server.store();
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

    public static Store.Answer answer(ApiServer server, Store.Question question, Store.User author, String text) {
        Store store = server.store();
        synchronized (store) {
            Store.Answer answer = new Store.Answer();
            answer.id = store.nextId("answer");
            answer.question_id = question.id;
            answer.user_id = author.id;
            answer.content = text;
            answer.created_at = Store.now();
            store.answers.add(answer);
            return answer;
        }
    }

    /** Posts a form to the server as another client would, expecting a 200 envelope. */
    public static void post(ApiServer server, String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("\"status\":200"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body of the server's answer to a GET, as another client would see it. */
    public static String get(ApiServer server, String path) {
        try {
            return new String(new URL(server.baseUrl() + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    public static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
