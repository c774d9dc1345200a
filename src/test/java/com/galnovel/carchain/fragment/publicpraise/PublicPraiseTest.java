package com.galnovel.carchain.fragment.publicpraise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import android.widget.TextView;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.Owners;
import com.galnovel.carchain.fragment.publicpraise.selectcar.ModelLibararyActivity1;
import com.galnovel.carchain.mine.user1.circle4.Mine_AttentionCarType_Activity;
import com.galnovel.carchain.mine.user1.circle4.Mine_Attentioncar_PublicPraise_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PublicPraiseTest extends AppTest {

    /** Lets the main looper's clock run so posted frames lay the lists out. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static Fragment_Home_PublicPraise praise(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment_Home_PublicPraise) {
                return (Fragment_Home_PublicPraise) fragment;
            }
        }
        throw new AssertionError("no public praise fragment");
    }

    /** The series' total as the screen shows it: the sum of the ten aspects' averages. */
    static String total(int seriesId) {
        synchronized (server.store()) {
            double sum = 0;
            int count = 0;
            for (Store.SeriesScore s : server.store().seriesScores) {
                if (s.series_id != seriesId) continue;
                count++;
                sum += s.space + s.interior + s.outward + s.cost_performance + s.fuel_economy
                        + s.comfortable + s.configuration + s.power + s.manipulation + s.after_sale;
            }
            return String.format(Locale.ROOT, "%.2f", sum / count);
        }
    }

    static int ratings(int seriesId) {
        synchronized (server.store()) {
            return (int) server.store().seriesScores.stream().filter(s -> s.series_id == seriesId).count();
        }
    }

    /** The row of a list whose text view shows the text. */
    static View row(RecyclerView list, int textId, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            frames();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(textId);
                if (shown != null && text.equals(shown.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void ownersCarSeriesShowsItsScoreAndCommentsWhichCanBeLikedOnceAndSortedByHeat() {
        Store.User user = Owners.owner(server, 1012);
        loginAs(user.id);
        MainActivity main = start(MainActivity.class);
        View view = praise(main).getView();
        waitUntil(() -> total(101).equals(text(view, R.id.publicpraise_reting)));
        RecyclerView comments = view.findViewById(R.id.publicpraise_recyclerview);
        waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == ratings(101));
        assertEquals("全部评论( " + ratings(101) + " )", text(view, R.id.publicpriser_recyclerview_layout_textview));
        frames();
        assertEquals("同级别里性价比不错，低速偶尔有顿挫。", text(comments.getChildAt(0), R.id.publicpraise_recyclerview_layout_discuss));

        comments.getChildAt(0).findViewById(R.id.publicpriser_recyclerview_layout_praise).performClick();
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            assertTrue(server.store().liked("series_score", 2, user.id));
        }
        comments.getChildAt(0).findViewById(R.id.publicpriser_recyclerview_layout_praise).performClick();
        waitUntil(() -> "已点过赞".equals(ShadowToast.getTextOfLatestToast()));

        view.findViewById(R.id.publicpriser_recyclerview_layout_textview1).performClick();
        settle();
        view.findViewById(R.id.publicpriser_recyclerview_layout_textview1).performClick();
        waitUntil(() -> {
            frames();
            return "空间够用，油耗不高，底盘扎实，就是内饰有些硬塑料。".equals(
                    text(comments.getChildAt(0), R.id.publicpraise_recyclerview_layout_discuss));
        });
    }

    @Test
    public void wishListAddsTheOwnersSeriesWhichTheFollowedModelsListOpensAndCanRemove() {
        Store.User user = Owners.owner(server, 2022);
        loginAs(user.id);
        MainActivity main = start(MainActivity.class);
        View view = praise(main).getView();
        waitUntil(() -> total(202).equals(text(view, R.id.publicpraise_reting)));
        view.findViewById(R.id.publicpraise_wanttobuy).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            assertTrue(server.store().hasFavorite(user.id, 202, 3));
        }

        Mine_AttentionCarType_Activity followed = start(Mine_AttentionCarType_Activity.class);
        RecyclerView list = followed.findViewById(R.id.attentioncarrecyclerview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, R.id.mine_attentioncartype_carname, "丰田凯美瑞").findViewById(R.id.attentioncalayout).performClick();
        Intent next = shadowOf(followed).getNextStartedActivity();
        assertEquals(Mine_Attentioncar_PublicPraise_Activity.class.getName(), next.getComponent().getClassName());

        Mine_Attentioncar_PublicPraise_Activity host = start(Mine_Attentioncar_PublicPraise_Activity.class, next);
        View hosted = praise(host).getView();
        waitUntil(() -> "凯美瑞".equals(text(hosted, R.id.publicpraise_carrank))
                && total(202).equals(text(hosted, R.id.publicpraise_reting)));
        hosted.findViewById(R.id.publicpraise_wanttobuy).performClick();
        waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            assertFalse(server.store().hasFavorite(user.id, 202, 3));
        }
    }

    @Test
    public void loggedOutUsersSeeTheDefaultSeriesButMustLogInToRateOrWish() {
        MainActivity main = start(MainActivity.class);
        View view = praise(main).getView();
        waitUntil(() -> "速腾".equals(text(view, R.id.publicpraise_carrank))
                && total(101).equals(text(view, R.id.publicpraise_reting)));
        shadowOf(main).clearNextStartedActivities();
        view.findViewById(R.id.publicpraise_cartext2).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        view.findViewById(R.id.publicpraise_wanttobuy).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void complaintOverviewListsTheTopPartsAndAPartBoxShowsItsSubParts() {
        MainActivity main = start(MainActivity.class);
        View view = praise(main).getView();
        RecyclerView overview = view.findViewById(R.id.home_publicpraise_recyclerview);
        waitUntil(() -> overview.getAdapter().getItemCount() == 10);
        view.findViewById(R.id.home_publicpraise_ran_engine10).performClick();
        waitUntil(() -> overview.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, view.findViewById(R.id.RadarChart1).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.RadarChart2).getVisibility());
        ((RadioButton) view.findViewById(R.id.home_publicpraise_xin)).setChecked(true);
        waitUntil(() -> overview.getAdapter().getItemCount() == 13);
    }

    @Test
    public void pickingABrandsSeriesInTheCarLibraryShowsThatSeriesOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View view = praise(controller.get()).getView();
        view.findViewById(R.id.publicpraise_selectcartype).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ModelLibararyActivity1.class.getName(), next.getComponent().getClassName());

        ModelLibararyActivity1 library = start(ModelLibararyActivity1.class, next);
        RecyclerView brands = library.findViewById(R.id.country_lvcountry);
        waitUntil(() -> brands.getAdapter().getItemCount() > 0);
        row(brands, R.id.item_title, "大众").performClick();
        RecyclerView series = library.findViewById(R.id.modellibrary_recyclerview);
        waitUntil(() -> series.getAdapter().getItemCount() > 0);
        row(series, R.id.mod_recy_carname, "探岳").performClick();
        assertTrue(library.isFinishing());

        controller.pause().resume();
        waitUntil(() -> "探岳".equals(text(view, R.id.publicpraise_carrank))
                && "全部评论( 0 )".equals(text(view, R.id.publicpriser_recyclerview_layout_textview)));
        assertEquals("--", text(view, R.id.publicpraise_reting));
    }

    @Test
    public void rankingOfACarClassListsItsRatedSeriesBestFirstAndPicksOne() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "Dsercic", 101);
        MainActivity main = start(MainActivity.class);
        praise(main).getView().findViewById(R.id.publicpraise_reting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("series_id1"));

        PublicPraise_selectCarType ranking = start(PublicPraise_selectCarType.class, next);
        ViewPager pager = ranking.findViewById(R.id.publicpraise_selectcartype_viewpager);
        TabLayout tabs = ranking.findViewById(R.id.publicpraise_selectcartype_tablayout);
        tabs.getTabAt(3).select();
        RecyclerView midsize = page(pager, 3);
        waitUntil(() -> loaded(midsize));
        row(midsize, R.id.selectcartype_recycle_carname, "丰田凯美瑞");

        tabs.getTabAt(2).select();
        RecyclerView compact = page(pager, 2);
        waitUntil(() -> loaded(compact));
        assertEquals(ratedSeriesOfClass(3), compact.getAdapter().getItemCount());
        double previous = Double.MAX_VALUE;
        for (int i = 0; i < compact.getChildCount(); i++) {
            double grade = Double.parseDouble(text(compact.getChildAt(i), R.id.selectcartype_recycle_grade));
            assertTrue(grade <= previous);
            previous = grade;
        }
        row(compact, R.id.selectcartype_recycle_carname, "丰田卡罗拉").performClick();
        assertEquals(201, SpUtils.getInt(ranking, "Dsercic"));
        assertEquals("丰田卡罗拉", SpUtils.getString(ranking, "csid"));
        assertTrue(ranking.isFinishing());
    }

    private static RecyclerView page(ViewPager pager, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView().findViewById(R.id.select_smllcar_fragment_Recyclerview);
    }

    private static boolean loaded(RecyclerView list) {
        frames();
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    private static int ratedSeriesOfClass(int carType) {
        synchronized (server.store()) {
            return (int) server.store().allSeries().stream()
                    .filter(s -> s.car_type == carType && ratings(s.id) > 0).count();
        }
    }

    @Test
    public void ratingASeriesStoresTheTenScoresInServiceOrderOnceOnly() {
        Store.User user = Owners.owner(server, 0);
        loginAs(user.id);
        SpUtils.put(RuntimeEnvironment.getApplication(), "Dsercic", 302);
        MainActivity main = start(MainActivity.class);
        praise(main).getView().findViewById(R.id.publicpraise_cartext2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("302", next.getStringExtra("series_id"));

        PublicPraise_Word word = start(PublicPraise_Word.class, next);
        int[] bars = {R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4, R.id.progress5,
                R.id.progress6, R.id.progress7, R.id.progress8, R.id.progress9, R.id.progress10};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) word.findViewById(bars[i])).setProgress(200 * (i % 5 + 1));
        }
        ((EditText) word.findViewById(R.id.publicpraise_word_edittext)).setText("后排宽敞，隔音一般");
        word.findViewById(R.id.publicpraise_word_tijiao).performClick();
        waitUntil(word::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            Store.SeriesScore score = server.store().seriesScores.stream()
                    .filter(s -> s.user_id == user.id).findFirst().get();
            assertEquals(302, score.series_id);
            assertEquals("1 2 3 4 5 1 2 3 4 5 后排宽敞，隔音一般", score.space + " " + score.interior + " "
                    + score.outward + " " + score.cost_performance + " " + score.fuel_economy + " "
                    + score.comfortable + " " + score.configuration + " " + score.power + " "
                    + score.manipulation + " " + score.after_sale + " " + score.comment);
        }

        PublicPraise_Word again = start(PublicPraise_Word.class, next);
        again.findViewById(R.id.publicpraise_word_tijiao).performClick();
        waitUntil(() -> "您已评价过该车系".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
