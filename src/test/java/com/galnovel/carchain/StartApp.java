/*
 * Drives the whole app once under Robolectric against a real local server. The static server field
 * starts the server and publishes its URL as a system property while the class loads, before run
 * builds any activity. run moves from screen to screen by polling the current activity's shadow
 * for the intent it started and building the named class from that intent. show pumps the main
 * looper, draws the decor view into a numbered PNG and prints the texts that collectTexts gathers
 * from the visible part of the view tree.
 */
package com.galnovel.carchain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovel.carchain.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric, which is its host here (not a test: the README's start
 * command runs it alone). Starts the replacement API server on a free loopback port, points the
 * app at it, launches the manifest's launcher (the splash), lets it hand over (the guide on a
 * first start, then MainActivity), opens MainActivity's five tabs, and writes a PNG of each screen
 * to target/screens/ and the screen's visible texts to the output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Starting the server in a static initializer sets carchain.api.url before run builds any
     * activity. An IOException becomes an ExceptionInInitializerError, so nothing in the class
     * runs.
     */
    private static final ApiServer server = startServer();
    /**
     * The screens.dir system property can redirect the output; the default path is relative to the
     * working directory.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Raised before each file is named, so the files sort in the order they were shown: the splash
     * is always 01-splash.png.
     */
    private int count;

    private static ApiServer startServer() {
        try {
            // Port 0 asks for a free port (see the class comment), so only baseUrl() tells where
            // the server really listens.
            ApiServer started = ApiServer.start(0);
            System.setProperty("carchain.api.url", started.baseUrl());
            System.out.println("API server: " + started.baseUrl());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws Exception {
        // mkdirs also succeeds quietly when the directory already exists, so repeated runs
        // overwrite same-named files.
        screens.mkdirs();
        // setup() takes the splash through create, start and resume, so it is laid out and its
        // timers are posted before the first snapshot.
        Activity screen = Robolectric.buildActivity(AdverTiSingActivity.class).setup().get();
        // A wait of 0 still idles the looper at least once, because run(long) loops with do-while.
        show(screen, "splash", 0);
        // Each pass follows one hand-over. On a first start the splash leads to the guide and the
        // guide to MainActivity, which is two passes. Later starts need one pass.
        while (!(screen instanceof MainActivity)) {
            Activity current = screen;
            Intent next = null;
            // Polls every 100 ms for up to 10 s of wall-clock time, because the hand-over comes
            // from work that finishes in real time and not on the paused looper.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                run(100);
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // hand-over is seen only once.
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) {
                throw new IllegalStateException(current.getClass().getSimpleName() + " started nothing");
            }
            // The class comes from the intent's component name, and the intent itself is passed on
            // so its extras reach the new screen. asSubclass throws if the named class is not an
            // Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            if (screen instanceof WelcomeGuideActivity) {
                ViewPager pager = (ViewPager) screen.findViewById(R.id.guide_viewpager);
                for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                    // With smoothScroll set to false, the pager jumps straight to the page, so the
                    // snapshot shows the page and not a scroll halfway.
                    pager.setCurrentItem(page, false);
                    show(screen, "guide-" + (page + 1), 0);
                }
                // This click produces the intent that the next pass picks up.
                screen.findViewById(R.id.guide_start).performClick();
            }
        }
        // tabs and buttons are read pairwise by index: button i is tapped and the screen is saved
        // under tab name i.
        String[] tabs = {"home", "complaint", "myring", "mine", "aboutdriving"};
        int[] buttons = {R.id.home_01, R.id.complaint_02, R.id.myring_03, R.id.mine_04, R.id.mine_05};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // Each tab gets 2000 ms so that server answers can fill it before it is drawn.
            show(screen, "main-" + tabs[i], 2000);
        }
        server.stop();
    }

    /** Lets the main looper run for the given time, answers from the server arriving meanwhile. */
    private static void run(long millis) throws InterruptedException {
        // For example, 100 ms gives about five rounds of idle plus 20 ms of sleep, and always at
        // least one round.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads post their results. The idle call then runs them
            // on the main looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A final idle runs anything that was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity, String name, long wait) throws Exception {
        run(wait);
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view. At w360dp and xhdpi (2 px per dp) that is 720 px
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the second guide page after the splash and the first page becomes
        // 03-guide-2.png.
        File file = new File(screens, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // LinkedHashSet keeps texts in the order they were first met in the view tree and drops
        // repeats, such as a label shown twice.
        Set<String> texts = new LinkedHashSet<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, Set<String> texts) {
        // The check returns before recursing, so a hidden or fully clipped view hides its whole
        // subtree. Off-screen pager pages fail getGlobalVisibleRect and are skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Newlines become spaces so that each screen prints on one line with " | " between
                // texts.
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
