/*
 * Robolectric tests for the car catalog screens: the brand list with its letter side bar, and the
 * path from a brand to its series drawer, then to the series' details paged by model year, then to
 * a chosen model. Each test opens the library through openLibrary, which waits until the brand
 * list shows one row per brand in the test store, so later steps read a fully bound adapter.
 * Touches, the drawer slide and page changes only take effect once the main looper is idled by
 * hand.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.adapter.MovieAdapter;
import com.galnovel.carchain.bean.Car;
import com.galnovel.carchain.biz.SideBar;
import com.galnovel.carchain.car.CarDatails;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CatalogTest extends AppTest {
    /**
     * Side bar letters from top to bottom, 27 in all with '#' last. touch assumes the bar splits
     * its height into equal bands in this order, so a different order or count would aim touches
     * at the wrong letter.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private static ModelLibararyActivity openLibrary() {
        ModelLibararyActivity library = start(ModelLibararyActivity.class);
        RecyclerView brands = library.findViewById(R.id.country_lvcountry);
        // Waiting on the row count guarantees the adapter holds every brand from the store before
        // any test reads letters from it.
        waitUntil(() -> rows(brands) == store.brands.size());
        return library;
    }

    private static String letterAt(RecyclerView brands, int position) {
        // The casts hold only while the list's adapter is a MovieAdapter of Car.DataBean items;
        // any other adapter fails here with ClassCastException.
        return ((Car.DataBean) ((MovieAdapter) brands.getAdapter()).getItemAt(position)).getFirst_letter();
    }

    /** Touches the side bar at the letter, as a finger would (down, or a move when already down). */
    private static void touch(SideBar bar, int action, char letter) {
        // The touch lands in the middle of the letter's band. Example: 'H' has index 7, so on a
        // 540 px bar y = 7.5 * 540 / 27 = 150, the centre of the eighth 20 px band.
        float y = (LETTERS.indexOf(letter) + 0.5f) * bar.getHeight() / LETTERS.length();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0));
        // Lets the scroll and letter updates the touch scheduled on the main looper run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the frames that slide the drawer open (the views are drawn, advancing the clock). */
    private static void slideOpen(ModelLibararyActivity library) {
        View screen = library.getWindow().getDecorView();
        // The bitmap gives the draw pass a target the size of the decor view; a zero width or
        // height would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms advance the clock about 960 ms, which the open-drawer assert below
        // relies on.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    @Test
    public void theSideBarTakesThePinyinSortedBrandListToTheTouchedLetter() {
        ModelLibararyActivity library = openLibrary();
        RecyclerView brands = library.findViewById(R.id.country_lvcountry);
        // Each adjacent pair of first letters must be in non-decreasing order; an empty or
        // single-row list passes trivially.
        for (int i = 1; i < brands.getAdapter().getItemCount(); i++) {
            assertTrue(letterAt(brands, i - 1).compareTo(letterAt(brands, i)) <= 0);
        }
        LinearLayoutManager layout = (LinearLayoutManager) brands.getLayoutManager();
        // The list starts at the top, so any later jump comes from the bar.
        assertEquals(0, layout.findFirstVisibleItemPosition());

        SideBar bar = library.findViewById(R.id.sidrbar);
        TextView shownLetter = library.findViewById(R.id.dialog);
        // One down touch must both scroll the first visible row to an 'H' brand and show the
        // letter in the visible dialog view.
        touch(bar, MotionEvent.ACTION_DOWN, 'H');
        assertEquals("H", letterAt(brands, layout.findFirstVisibleItemPosition()));
        assertEquals("H", shownLetter.getText().toString());
        assertEquals(View.VISIBLE, shownLetter.getVisibility());

        // A move while the finger is still down checks that the bar follows a drag, not just a
        // fresh press.
        touch(bar, MotionEvent.ACTION_MOVE, 'D');
        assertEquals("D", letterAt(brands, layout.findFirstVisibleItemPosition()));
        assertEquals("大众", ((TextView) layout.findViewByPosition(layout.findFirstVisibleItemPosition())
                .findViewById(R.id.item_title)).getText().toString());
        // Lifting the finger hides the letter with INVISIBLE, not GONE.
        touch(bar, MotionEvent.ACTION_UP, 'D');
        assertEquals(View.INVISIBLE, shownLetter.getVisibility());
    }

    @Test
    public void aSeriesOpensItsCarDetailsByYearAndPickingAModelStoresItAndClosesBothScreens() {
        ModelLibararyActivity library = openLibrary();
        rowWith(library.findViewById(R.id.country_lvcountry), "本田").performClick();
        RecyclerView series = library.findViewById(R.id.modellibrary_recyclerview);
        waitUntil(() -> rows(series) > 0);
        // Without these drawn frames the drawer has not finished sliding, and the open check below
        // would fail.
        slideOpen(library);
        assertTrue(((DrawerLayout) library.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.END));
        assertEquals("本田", text(library, R.id.activity_textview));
        // List equality also checks order, so the series must arrive in exactly this sequence.
        assertEquals(Arrays.asList("东风本田", "思域", "广汽本田", "雅阁"), texts(series));
        rowWith(series, "思域").performClick();
        // The series click must ask for CarDatails with the series name and id as string extras.
        Intent opened = next(library, CarDatails.class);
        assertEquals("思域", opened.getStringExtra("carname"));
        assertEquals("301", opened.getStringExtra("carid"));

        // The details screen is started from the captured intent so it receives the same extras.
        CarDatails details = start(CarDatails.class, opened);
        TabLayout years = details.findViewById(R.id.car_datails_tablayout);
        // One tab per model year, newest first.
        waitUntil(() -> years.getTabCount() == 2);
        assertEquals("2019", years.getTabAt(0).getText().toString());
        assertEquals("2018", years.getTabAt(1).getText().toString());

        ViewPager pages = details.findViewById(R.id.car_datails_viewpager);
        pages.setCurrentItem(1);
        // A ViewPager may keep several page children, so the loop picks the model list by its
        // contents rather than by child index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView models = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.cardatails_recyclerview);
            if (texts(list).contains("2018款 220TURBO CVT 豪华版")) models = list;
        }
        // The row with the engine description comes before the model title.
        assertEquals(Arrays.asList("1.5升/130kW 涡轮增压", "2018款 220TURBO CVT 豪华版"), texts(models));
        rowWith(models, "2018款 220TURBO CVT 豪华版").performClick();
        // Picking a model stores four preference values and finishes both the details screen and
        // the library.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("思域", SpUtils.getString(context, "A"));
        assertEquals("2018", SpUtils.getString(context, "B"));
        // C holds the model title without the year prefix; the year sits in B.
        assertEquals("220TURBO CVT 豪华版", SpUtils.getString(context, "C"));
        assertEquals("3012", SpUtils.getString(context, "D"));
        assertTrue(details.isFinishing());
        assertTrue(library.isFinishing());
    }
}
