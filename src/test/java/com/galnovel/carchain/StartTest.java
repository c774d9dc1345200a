/*
 * Checks how the splash hands over to the next screen: the guide on a first start, then
 * MainActivity, with at most one start per splash. splashHandsOver starts a splash and waits for
 * the first intent it starts. The tests combine it with the AppTest helpers start, click, next and
 * settle, and with the stored "first_open" flag.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.galnovel.carchain.utils.prefs.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    private Intent splashHandsOver() {
        AdverTiSingActivity splash = start(AdverTiSingActivity.class);
        // A one-element array lets the lambda keep the intent, and it must keep it because
        // getNextStartedActivity removes the intent from the queue.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStartShowsTheGuideThenLaterStartsGoStraightToMain() {
        Intent first = splashHandsOver();
        assertEquals(WelcomeGuideActivity.class.getName(), first.getComponent().getClassName());

        // Starting the guide from the splash's own intent keeps any extras the splash set.
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, first);
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(2);
        click(guide, R.id.guide_start);
        next(guide, MainActivity.class);
        // The default of true makes a missing key read as a first start, so false proves that the
        // guide wrote the flag.
        assertFalse(PrefUtils.getBoolean(RuntimeEnvironment.getApplication(), "first_open", true));

        // The second splash shares the first one's preferences, so it now goes straight to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), splashHandsOver().getComponent().getClassName());
    }

    @Test
    public void skipOnAFirstStartOpensTheGuideOnceAndTheTimerStartsNothingLater() throws InterruptedException {
        AdverTiSingActivity splash = start(AdverTiSingActivity.class);
        click(splash, R.id.butt_skip);
        next(splash, WelcomeGuideActivity.class);
        // Waits 3.5 s of real time so that the splash timer has come due. settle then runs it, and
        // the splash must not start a second screen after the skip.
        Thread.sleep(3500);
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSplashRecreatedWhileWaitingHandsOverOnce() throws InterruptedException {
        ActivityController<AdverTiSingActivity> splash = Robolectric.buildActivity(AdverTiSingActivity.class).setup();
        // recreate() replaces the activity, and splash.get() then returns the new one. Only one
        // guide start may follow, even with the old instance's wait still pending.
        splash.recreate();
        next(splash.get(), WelcomeGuideActivity.class);
        Thread.sleep(500);
        settle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
