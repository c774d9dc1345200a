/*
 * Opens the about-driving tab of MainActivity, brings the banner to its second poster, taps the
 * poster that is on screen and checks the web page screen that this tap opens. The test reads the
 * banner's pager through MZBannerView and checks the loaded URL through the WebView shadow.
 */
package com.galnovel.carchain.fragment.aboutdriving;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;

import java.time.Duration;

import org.junit.Test;

public class AboutDrivingTest extends AppTest {

    @Test
    public void tappingTheSecondPosterOpensItsPageInTheWebView() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.mine_05)).setChecked(true);
        ViewPager pager = ((MZBannerView) main.findViewById(R.id.fragment_aboutdriving_viewpager)).getViewPager();
        pager.setCurrentItem(1, false);
        // Advancing the looper by 200 ms lets the pager lay out and scroll to index 1 before its
        // children are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the child whose left edge equals the pager's scroll offset is on screen;
            // neighbouring pages that the pager keeps are off to either side.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        // Clearing earlier starts ensures that next() sees only the intent from this tap.
        shadowOf(main).clearNextStartedActivities();
        click(shown, R.id.banner_image1);
        Intent next = next(main, Aboutdriving_WebView_Activity.class);

        // The web screen is built from the tapped intent, so the URL it loads comes from the
        // poster's extras.
        Aboutdriving_WebView_Activity page = start(Aboutdriving_WebView_Activity.class, next);
        WebView web = page.findViewById(R.id.aboudtdriving_webview);
        assertEquals("https://mp.carportal.example/app/yuejia/sikeda", shadowOf(web).getLastLoadedUrl());
    }
}
