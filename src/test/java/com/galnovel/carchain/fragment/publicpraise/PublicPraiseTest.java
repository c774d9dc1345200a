/*
 * Robolectric tests for the public-praise screens, where car series are rated, commented on and
 * ranked. Each test logs a user in, optionally gives that user a car, starts an activity and waits
 * until the praise fragment has filled from the store. It then compares what the views show with
 * figures recomputed from the same store by the static helpers. Those helpers, and the direct
 * checks, read the store under its lock, so a read never overlaps a request that is changing it.
 * The tests cover likes, wish-list favourites, the complaint overview and its charts, the car
 * library, the class ranking, rating through the seek bars, and screens surviving pause, resume
 * and recreation.
 */
package com.galnovel.carchain.fragment.publicpraise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.publicpraise.selectcar.ModelLibararyActivity1;
import com.galnovel.carchain.mine.user1.circle4.Home_PublicPraise_Activity;
import com.galnovel.carchain.mine.user1.circle4.Mine_AttentionCarType_Activity;
import com.galnovel.carchain.mine.user1.circle4.Mine_Attentioncar_PublicPraise_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Extends AppTest, which supplies the shared store and the user, car, screen-start and waiting
 * helpers used below.
 */
public class PublicPraiseTest extends AppTest {

    /**
     * Finds the Fragment_Home_PublicPraise hosted by the given activity and returns its root view,
     * so the same checks work in MainActivity and in the screens that host the page on their own.
     */
    static View praise(FragmentActivity activity) {
        return fragment(activity, Fragment_Home_PublicPraise.class).getView();
    }

    /** The series' total as the screen shows it: the sum of the ten aspects' averages. */
    static String total(int seriesId) {
        // The lock keeps the rating list from changing while it is summed.
        synchronized (store) {
            double sum = 0;
            int count = 0;
            for (Store.SeriesScore s : store.seriesScores) {
                if (s.series_id != seriesId) continue;
                count++;
                // Adds all ten aspects of every matching rating, so dividing by the count gives
                // the sum of the per-aspect averages. For example, two ratings whose aspects add
                // up to 40 and 30 give 70 / 2, shown as "35.00".
                sum += s.space + s.interior + s.outward + s.cost_performance + s.fuel_economy
                        + s.comfortable + s.configuration + s.power + s.manipulation + s.after_sale;
            }
            // With no ratings this is 0.0 / 0, which is NaN, and the format prints "NaN".
            // Locale.ROOT keeps the decimal point as '.' whatever the device locale.
            return String.format(Locale.ROOT, "%.2f", sum / count);
        }
    }

    /** The series' complaints about the part, as the overview shows them: done (status 4-6), open. */
    static String complaints(int seriesId, int partId) {
        synchronized (store) {
            int done = 0;
            int open = 0;
            for (Store.Complaint c : store.complaints) {
                // Keeps only complaints about this part whose car model, looked up by
                // car_detail_id, belongs to the series.
                if (c.assembly_id != partId || store.model(c.car_detail_id).series_id != seriesId) continue;
                // Status 4 and above counts as done, status 2 is left out of both counts, and any
                // other status counts as open. For example, statuses 1, 2 and 5 give "1/1".
                if (c.complaint_status >= 4) done++;
                else if (c.complaint_status != 2) open++;
            }
            return done + "/" + open;
        }
    }

    /**
     * The number of ratings the series has, which is also the number of comments its list should
     * show.
     */
    static int ratings(int seriesId) {
        synchronized (store) {
            return (int) store.seriesScores.stream().filter(s -> s.series_id == seriesId).count();
        }
    }

    @Test
    public void ownersCarSeriesShowsItsScoreAndCommentsWhichCanBeLikedOnceAndSortedByHeat() {
        // The owner's car (model 1012) makes the praise page open on series 101, as the waits
        // below confirm.
        Store.User user = loginAs(user("速腾车主"));
        car(user, 1012, "京P10001");
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        // Waits until the score view shows exactly the total recomputed from the store.
        waitUntil(() -> total(101).equals(text(view, R.id.publicpraise_reting)));
        RecyclerView comments = view.findViewById(R.id.publicpraise_recyclerview);
        waitUntil(() -> rows(comments) == ratings(101));
        // The header repeats the comment count, with a space inside each bracket.
        assertEquals("全部评论( " + ratings(101) + " )", text(view, R.id.publicpriser_recyclerview_layout_textview));
        // Lays out the freshly bound rows before the first child is read.
        frames();
        assertEquals("同级别里性价比不错，低速偶尔有顿挫。", text(comments.getChildAt(0), R.id.publicpraise_recyclerview_layout_discuss));

        // The first tap on the like button is accepted and stored against the score row with id 2.
        // The second tap on the same row is refused with a different message.
        comments.getChildAt(0).findViewById(R.id.publicpriser_recyclerview_layout_praise).performClick();
        waitUntil(() -> "点赞成功".equals(toast()));
        synchronized (store) {
            assertTrue(store.liked("series_score", 2, user.id));
        }
        comments.getChildAt(0).findViewById(R.id.publicpriser_recyclerview_layout_praise).performClick();
        waitUntil(() -> "已点过赞".equals(toast()));

        // The first tap on the sort label and the settle let one reload finish before the second
        // tap. Only after the second tap does the comment with the most likes move to the top.
        click(view, R.id.publicpriser_recyclerview_layout_textview1);
        settle();
        click(view, R.id.publicpriser_recyclerview_layout_textview1);
        // Runs frames on each poll, so rows rebound after the reload are laid out before they are
        // read.
        waitUntil(() -> {
            frames();
            return "空间够用，油耗不高，底盘扎实，就是内饰有些硬塑料。".equals(
                    text(comments.getChildAt(0), R.id.publicpraise_recyclerview_layout_discuss));
        });
    }

    @Test
    public void wishListAddsTheOwnersSeriesWhichTheFollowedModelsListOpensAndTogglesAgain() {
        Store.User user = loginAs(user("凯美瑞车主"));
        // Model 2022 belongs to series 202, whose total the page shows once it has loaded.
        car(user, 2022, "京P10002");
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        waitUntil(() -> total(202).equals(text(view, R.id.publicpraise_reting)));
        // The wish button stores a favourite of kind 3 for the series. The toasts tell an addition
        // from a removal.
        click(view, R.id.publicpraise_wanttobuy);
        waitUntil(() -> "收藏成功".equals(toast()));
        synchronized (store) {
            assertTrue(store.hasFavorite(user.id, 202, 3));
        }

        // The followed-models list must hold just this one series. Tapping its row starts the
        // screen that hosts the praise page for it.
        Mine_AttentionCarType_Activity followed = start(Mine_AttentionCarType_Activity.class);
        RecyclerView list = followed.findViewById(R.id.attentioncarrecyclerview);
        waitUntil(() -> rows(list) == 1);
        rowWith(list, "丰田凯美瑞").findViewById(R.id.attentioncalayout).performClick();
        Intent next = next(followed, Mine_Attentioncar_PublicPraise_Activity.class);

        Mine_Attentioncar_PublicPraise_Activity host = start(Mine_Attentioncar_PublicPraise_Activity.class, next);
        View hosted = praise(host);
        // The hosted page must show the followed series' name and total, not the default series.
        waitUntil(() -> "凯美瑞".equals(text(hosted, R.id.publicpraise_carrank))
                && total(202).equals(text(hosted, R.id.publicpraise_reting)));
        // The button now toggles off the favourite added earlier. Each settle lets the previous
        // request finish before the next tap, so remove, add and remove leave no favourite behind.
        click(hosted, R.id.publicpraise_wanttobuy);
        waitUntil(() -> "已取消收藏".equals(toast()));
        synchronized (store) {
            assertFalse(store.hasFavorite(user.id, 202, 3));
        }
        settle();
        click(hosted, R.id.publicpraise_wanttobuy);
        waitUntil(() -> "收藏成功".equals(toast()));
        settle();
        click(hosted, R.id.publicpraise_wanttobuy);
        waitUntil(() -> "已取消收藏".equals(toast()));
        settle();
        synchronized (store) {
            assertFalse(store.hasFavorite(user.id, 202, 3));
        }
    }

    @Test
    public void loggedOutUsersSeeAndSortTheDefaultSeriesButMustLogInToRateOrWish() {
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        // Without a login the page falls back to series 101 and still shows its name and total.
        waitUntil(() -> "速腾".equals(text(view, R.id.publicpraise_carrank))
                && total(101).equals(text(view, R.id.publicpraise_reting)));
        RecyclerView comments = view.findViewById(R.id.publicpraise_recyclerview);
        waitUntil(() -> rows(comments) == ratings(101));
        // Sorting must keep every comment; the count is checked after the reload settles.
        click(view, R.id.publicpriser_recyclerview_layout_textview1);
        settle();
        assertEquals(ratings(101), rows(comments));
        // Clears earlier launches, so the null check at the end sees only what the two taps below
        // might start.
        shadowOf(main).clearNextStartedActivities();
        click(view, R.id.publicpraise_cartext2);
        assertEquals("请先登录", toast());
        // Resets toasts so the second check cannot pass on the first tap's message.
        ShadowToast.reset();
        click(view, R.id.publicpraise_wanttobuy);
        assertEquals("请先登录", toast());
        // Neither the rate button nor the wish button may open a screen for a logged-out user.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void complaintOverviewListsTheTopPartsAndAPartBoxShowsItsSubParts() {
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        RecyclerView overview = view.findViewById(R.id.home_publicpraise_recyclerview);
        // The overview starts with ten rows. Tapping the engine box narrows it to that part's
        // three sub-parts.
        waitUntil(() -> rows(overview) == 10);
        click(view, R.id.home_publicpraise_ran_engine10);
        waitUntil(() -> rows(overview) == 3);
        frames();
        View shaking = rowWith(overview, "发动机抖动");
        // The row shows the done and open counts that complaints() computes for part 3 of series
        // 101.
        assertEquals(complaints(101, 3), text(shaking, R.id.testadapter1) + "/" + text(shaking, R.id.testadapter11));
        // The first radar chart stays on screen while the second is hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.RadarChart1).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.RadarChart2).getVisibility());
        ((RadioButton) view.findViewById(R.id.home_publicpraise_xin)).setChecked(true);
        // Checking the new-energy button switches the overview to its thirteen rows.
        waitUntil(() -> rows(overview) == 13);
    }

    @Test
    public void pickingABrandsSeriesInTheCarLibraryShowsThatSeriesOnReturn() {
        // Built through a controller so that the activity can be paused and resumed after the
        // library closes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View view = praise(controller.get());
        click(view, R.id.publicpraise_selectcartype);
        Intent next = next(controller.get(), ModelLibararyActivity1.class);

        ModelLibararyActivity1 library = start(ModelLibararyActivity1.class, next);
        RecyclerView brands = library.findViewById(R.id.country_lvcountry);
        waitUntil(() -> rows(brands) > 0);
        rowWith(brands, "大众").performClick();
        RecyclerView series = library.findViewById(R.id.modellibrary_recyclerview);
        waitUntil(() -> rows(series) > 0);
        rowWith(series, "探岳").performClick();
        // Picking a series closes the library at once.
        assertTrue(library.isFinishing());

        // The praise page picks up the chosen series when its activity resumes.
        controller.pause().resume();
        waitUntil(() -> "探岳".equals(text(view, R.id.publicpraise_carrank))
                && "全部评论( 0 )".equals(text(view, R.id.publicpriser_recyclerview_layout_textview)));
        // The new series has no ratings, so the score shows "--" instead of a number.
        assertEquals("--", text(view, R.id.publicpraise_reting));
    }

    @Test
    public void rankingOfACarClassListsItsRatedSeriesBestFirstAndPicksOne() {
        // Stores series 101 as the current series. Tapping the score then opens the ranking with
        // "101" as the series_id1 extra.
        SpUtils.put(RuntimeEnvironment.getApplication(), "Dsercic", 101);
        MainActivity main = start(MainActivity.class);
        praise(main).findViewById(R.id.publicpraise_reting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("series_id1"));

        PublicPraise_selectCarType ranking = start(PublicPraise_selectCarType.class, next);
        ViewPager pager = ranking.findViewById(R.id.publicpraise_selectcartype_viewpager);
        TabLayout tabs = ranking.findViewById(R.id.publicpraise_selectcartype_tablayout);
        // Tab 3 lists the mid-size class. rowWith finds the row holding the named series.
        tabs.getTabAt(3).select();
        RecyclerView midsize = page(pager, 3);
        waitUntil(() -> loaded(midsize));
        rowWith(midsize, "丰田凯美瑞");

        tabs.getTabAt(2).select();
        RecyclerView compact = page(pager, 2);
        waitUntil(() -> loaded(compact));
        // Tab 2 must list each series of car_type 3 that has at least one rating, once each.
        assertEquals(ratedSeriesOfClass(3), compact.getAdapter().getItemCount());
        // Grades of the laid-out rows must not rise down the list; for example, 4.5, 4.2, 4.2
        // passes.
        double previous = Double.MAX_VALUE;
        for (int i = 0; i < compact.getChildCount(); i++) {
            double grade = Double.parseDouble(text(compact.getChildAt(i), R.id.selectcartype_recycle_grade));
            assertTrue(grade <= previous);
            previous = grade;
        }
        // Picking a series saves its id under "Dsercic" and its name under "csid", then closes the
        // ranking.
        rowWith(compact, "丰田卡罗拉").performClick();
        assertEquals(201, SpUtils.getInt(ranking, "Dsercic"));
        assertEquals("丰田卡罗拉", SpUtils.getString(ranking, "csid"));
        assertTrue(ranking.isFinishing());
    }

    @Test
    public void rankingListsEachRatedSeriesOnceWhenTheScreenComesBack() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "Dsercic", 101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicPraise_selectCarType.class)
                .putExtra("series_id1", "101");
        ActivityController<PublicPraise_selectCarType> controller =
                Robolectric.buildActivity(PublicPraise_selectCarType.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.publicpraise_selectcartype_viewpager);
        TabLayout tabs = controller.get().findViewById(R.id.publicpraise_selectcartype_tablayout);
        tabs.getTabAt(2).select();
        RecyclerView compact = page(pager, 2);
        waitUntil(() -> loaded(compact));
        assertEquals(ratedSeriesOfClass(3), rows(compact));

        // Pausing and resuming reloads the page. Three rounds of frames and settle give the reload
        // time to finish before the count is checked for duplicates.
        controller.pause().resume();
        for (int i = 0; i < 3; i++) {
            frames();
            settle();
        }
        assertEquals(ratedSeriesOfClass(3), rows(compact));
    }

    private static RecyclerView page(ViewPager pager, int position) {
        // Runs pending main-looper tasks so the pager's fragments have views before one is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the pager's adapter for the fragment at the position and returns the list in its
        // view.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView().findViewById(R.id.select_smllcar_fragment_Recyclerview);
    }

    private static boolean loaded(RecyclerView list) {
        // Lays out pending rows first, so a list filled by a response counts as loaded.
        frames();
        return rows(list) > 0;
    }

    private static int ratedSeriesOfClass(int carType) {
        // Counts the series of the class that have at least one rating. The nested lock taken
        // inside ratings is reentrant, so it does not block.
        synchronized (store) {
            return (int) store.allSeries().stream()
                    .filter(s -> s.car_type == carType && ratings(s.id) > 0).count();
        }
    }

    @Test
    public void ratingTheShownSeriesStoresTheTenScoresInServiceOrderOnceOnly() {
        Store.User user = loginAs(user("评分人"));
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        waitUntil(() -> "速腾".equals(text(view, R.id.publicpraise_carrank)));
        // The rate button starts the rating screen with "101" as the series_id extra.
        view.findViewById(R.id.publicpraise_cartext2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("series_id"));

        ActivityController<PublicPraise_Word> controller = Robolectric.buildActivity(PublicPraise_Word.class, next).setup();
        PublicPraise_Word word = controller.get();
        int[] bars = {R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4, R.id.progress5,
                R.id.progress6, R.id.progress7, R.id.progress8, R.id.progress9, R.id.progress10};
        // Progress 200 × (i % 5 + 1) runs 200, 400, 600, 800, 1000 and then repeats. At 200 per
        // star this stores 1 to 5 twice.
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) word.findViewById(bars[i])).setProgress(200 * (i % 5 + 1));
        }
        ((EditText) word.findViewById(R.id.publicpraise_word_edittext)).setText("后排宽敞，隔音一般");
        // Pausing and resuming before submitting must keep the bars and the text, which are
        // checked against the stored score below.
        controller.pause().resume();
        click(word, R.id.publicpraise_word_tijiao);
        waitUntil(word::isFinishing);
        assertEquals("评价成功", toast());
        synchronized (store) {
            Store.SeriesScore score = store.seriesScores.stream()
                    .filter(s -> s.user_id == user.id).findFirst().get();
            assertEquals(101, score.series_id);
            // The ten scores must be stored in this field order, followed by the comment.
            assertEquals("1 2 3 4 5 1 2 3 4 5 后排宽敞，隔音一般", score.space + " " + score.interior + " "
                    + score.outward + " " + score.cost_performance + " " + score.fuel_economy + " "
                    + score.comfortable + " " + score.configuration + " " + score.power + " "
                    + score.manipulation + " " + score.after_sale + " " + score.comment);
        }

        // A second rating of the same series by the same user is refused, and the screen stays
        // open.
        PublicPraise_Word again = start(PublicPraise_Word.class, next);
        click(again, R.id.publicpraise_word_tijiao);
        waitUntil(() -> "您已评价过该车系".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void draggingTheSeekBarsStoresTheNearestWholeStarOfEachRow() {
        Store.User user = loginAs(user("拖动评分人"));
        MainActivity main = start(MainActivity.class);
        View view = praise(main);
        waitUntil(() -> "速腾".equals(text(view, R.id.publicpraise_carrank)));
        view.findViewById(R.id.publicpraise_cartext2).performClick();
        PublicPraise_Word word = start(PublicPraise_Word.class, shadowOf(main).getNextStartedActivity());
        int[] bars = {R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4, R.id.progress5,
                R.id.progress6, R.id.progress7, R.id.progress8, R.id.progress9, R.id.progress10};
        // Each value is rounded to the nearest 200-step star: 990 → 4.95 → 5, 150 → 0.75 → 1, 610
        // → 3, 420 → 2, 799 → 3.995 → 4, 1000 → 5, 180 → 1, 590 → 3, 205 → 1.025 → 1, 390 → 1.95 →
        // 2.
        int[] dragged = {990, 150, 610, 420, 799, 1000, 180, 590, 205, 390};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) word.findViewById(bars[i])).setProgress(dragged[i]);
        }
        click(word, R.id.publicpraise_word_tijiao);
        waitUntil(word::isFinishing);
        synchronized (store) {
            Store.SeriesScore score = store.seriesScores.stream()
                    .filter(s -> s.user_id == user.id).findFirst().get();
            assertEquals("5 1 3 2 4 5 1 3 1 2", score.space + " " + score.interior + " "
                    + score.outward + " " + score.cost_performance + " " + score.fuel_economy + " "
                    + score.comfortable + " " + score.configuration + " " + score.power + " "
                    + score.manipulation + " " + score.after_sale);
        }
    }

    @Test
    public void ownCarPraiseScreenKeepsTheCarsSeriesWhenResumedOrSorted() {
        Store.User user = loginAs(user("雷达车主"));
        // The owner's model 2022 ties this screen to series 202 with no series chosen by hand.
        car(user, 2022, "京P10003");
        ActivityController<Home_PublicPraise_Activity> controller =
                Robolectric.buildActivity(Home_PublicPraise_Activity.class).setup();
        Home_PublicPraise_Activity screen = controller.get();
        RecyclerView comments = screen.findViewById(R.id.publicpraise_recyclerview);
        waitUntil(() -> rows(comments) == ratings(202));
        // After a resume and a sort the list must still hold series 202's comments, and rating
        // must still target 202.
        controller.pause().resume();
        settle();
        click(screen, R.id.publicpriser_recyclerview_layout_textview1);
        settle();
        assertEquals(ratings(202), rows(comments));
        shadowOf(screen).clearNextStartedActivities();
        click(screen, R.id.publicpraise_cartext2);
        assertEquals("202", next(screen, PublicPraise_Word.class).getStringExtra("series_id"));
    }

    @Test
    public void theOwnCarScreensNewEnergyPowerSupplyBoxChartsThePowerSupplysParts() {
        car(loginAs(user("电车车主")), 2022, "京P10004");
        Home_PublicPraise_Activity screen = start(Home_PublicPraise_Activity.class);
        BarChart chart = screen.findViewById(R.id.radarchart_day_star1);
        click(screen, R.id.home_publicpraise_xin);
        // After the new-energy button is tapped, the bar chart's first data set holds thirteen
        // entries.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 13);
        // the power supply's two parts, not the body's one
        click(screen, R.id.home_publicpraise_xin_powersupply6);
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
    }

    @Test
    public void followedSeriesPraiseScreenHoldsOnePraisePageAfterRotation() {
        ActivityController<Mine_Attentioncar_PublicPraise_Activity> controller =
                Robolectric.buildActivity(Mine_Attentioncar_PublicPraise_Activity.class).setup();
        // Recreating the activity must not add a second praise fragment next to the restored one.
        controller.recreate();
        settle();
        int pages = 0;
        for (Fragment shown : controller.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof Fragment_Home_PublicPraise) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void turningTheScreenWhileThePraiseTabLoadsItsOverviewDoesNotCrash() throws Throwable {
        // Stores series 101 as the current series before the screen is turned.
        SpUtils.put(RuntimeEnvironment.getApplication(), "Dsercic", 101);
        // The activity that comes back from turnedBeforeTheServerAnswers must still fill its
        // overview with ten rows, and nothing may throw while it loads.
        assertNoCrash(() -> {
            ActivityController<MainActivity> screen = turnedBeforeTheServerAnswers();
            RecyclerView overview = praise(screen.get()).findViewById(R.id.home_publicpraise_recyclerview);
            waitUntil(() -> rows(overview) == 10);
            settle();
        });
    }

    @Test
    public void theRadarIsDrawnAgainWhenTheScoresArriveAfterTheOpeningChart() {
        MainActivity main;
        RadarChart chart;
        // the server answers once the opening chart (all zero) has been drawn
        synchronized (store) {
            main = start(MainActivity.class);
            ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(1).select();
            frames();
            chart = praise(main).findViewById(R.id.radarchart_day_star);
            // Drawing into a bitmap clears the chart's dirty flag. It must be set again once the
            // real scores arrive.
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
            assertFalse(chart.isDirty());
        }
        View view = praise(main);
        waitUntil(() -> total(101).equals(text(view, R.id.publicpraise_reting)));
        assertTrue(chart.isDirty());
    }
}
