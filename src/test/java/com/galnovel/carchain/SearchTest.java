/*
 * Robolectric tests for the search screen, whose pager holds three result tabs (all, users,
 * circles) fed from one keyword box. The tests type a keyword, press search and read each tab's
 * list through listShows, which lays the list out tall so rows off screen are bound too. They
 * cover the keyword reaching each tab, the timed load-more pages with their end, empty and failure
 * rows, pull-to-refresh on an empty tab, leaving while requests or timers are pending, and a like
 * surviving rebinding. Load-more waits 2 s after a list's end shows, so the tests idle the main
 * looper for 2100 ms to pass it.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.bean.HomeAllSoSoBean;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.soso.adapter.SoSoAllRecyclerviewAdapter;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

public class SearchTest extends AppTest {

    /** Whether the tab's whole result list, laid out at full length, shows the text. */
    private static boolean listShows(SoSoAll_Activity search, int listId, String text) {
        RecyclerView list = search.findViewById(listId);
        // At an exact 480 by 4000 px the RecyclerView binds as many rows as fit in that height; a
        // list longer than that still leaves its later rows unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return texts(list).contains(text);
    }

    @Test
    public void theKeywordReachesEachTabAndEachTabShowsTheServersResults() {
        SoSoAll_Activity search = start(SoSoAll_Activity.class);
        type(search, R.id.soso_all_edittext, "速腾");
        click(search, R.id.soso_all_search);
        // The keyword is saved under allsoso as soon as search is pressed.
        assertEquals("速腾", SpUtils.getString(search, "allsoso"));
        int all = R.id.allsoso_fragment_recyclerivew;
        waitUntil(() -> listShows(search, all, "速腾一年用车感受：油耗和空间都满意"));
        assertTrue(listShows(search, all, "速腾召回需要提前预约吗？"));
        assertTrue(listShows(search, all, "一汽-大众召回部分速腾汽车 加装后轴纵臂加强件"));
        // A result without the keyword must be absent, so the results are filtered by it.
        assertFalse(listShows(search, all, "纯电动车冬季续航衰减怎么办"));

        ViewPager pager = search.findViewById(R.id.soso_all_viewpager);
        // Turning to the users tab searches the same keyword there.
        pager.setCurrentItem(1);
        waitUntil(() -> listShows(search, R.id.user_soso_recyclerview, "速腾车主小王"));
        assertFalse(listShows(search, R.id.user_soso_recyclerview, "凯美瑞车主李女士"));

        pager.setCurrentItem(2);
        waitUntil(() -> listShows(search, R.id.circlesoso_recyclerview, "速腾圈子"));
        assertFalse(listShows(search, R.id.circlesoso_recyclerview, "朗逸圈子"));

        // once the tabs' load-more has run (2 s after a list's end shows), a new keyword replaces
        // the results
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Both lists must reach their end row first, so the new keyword is tested after load-more
        // has finished.
        waitUntil(() -> listShows(search, R.id.circlesoso_recyclerview, "没有更多数据了")
                && listShows(search, all, "没有更多数据了"));
        type(search, R.id.soso_all_edittext, "凯美瑞");
        click(search, R.id.soso_all_search);
        waitUntil(() -> listShows(search, R.id.circlesoso_recyclerview, "凯美瑞圈子"));
        // The new keyword replaces the old results rather than adding to them.
        assertFalse(listShows(search, R.id.circlesoso_recyclerview, "速腾圈子"));
        pager.setCurrentItem(0);
        waitUntil(() -> listShows(search, all, "凯美瑞2.5G油耗多少算正常？"));
        assertFalse(listShows(search, all, "速腾一年用车感受：油耗和空间都满意"));

        // a keyword with no hit, searched before the users' load-more asks for the next page,
        // empties the tab for good
        pager.setCurrentItem(1);
        waitUntil(() -> listShows(search, R.id.user_soso_recyclerview, "凯美瑞车主李女士"));
        type(search, R.id.soso_all_edittext, "无此车主");
        click(search, R.id.soso_all_search);
        waitUntil(() -> listShows(search, R.id.user_soso_recyclerview, "暂无数据"));
        // Idling past the 2 s load-more must not bring results back: the empty row stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(listShows(search, R.id.user_soso_recyclerview, "暂无数据"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingDownTheEmptyUsersTabSearchesTheKeywordAgain() {
        // Real draw traversals are on only for the pull gesture and are turned off before the
        // final check.
        ShadowView.setUseRealDrawTraversals(true);
        SoSoAll_Activity search = start(SoSoAll_Activity.class);
        type(search, R.id.soso_all_edittext, "途观车主");
        click(search, R.id.soso_all_search);
        ViewPager pager = search.findViewById(R.id.soso_all_viewpager);
        pager.setCurrentItem(1);
        int users = R.id.user_soso_recyclerview;
        waitUntil(() -> listShows(search, users, "暂无数据"));
        // lets the search's answer arrive first: its handler stops the spinner
        settle();

        // The matching user is added only after the empty result, so only a fresh search can show
        // it.
        user("途观车主老周");
        pullDown((View) search.findViewById(users).getParent());
        // 2100 ms covers the refresh's 2 s wait before it searches again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowView.setUseRealDrawTraversals(false);
        waitUntil(() -> listShows(search, users, "途观车主老周"));
    }

    @Test
    public void leavingWhileTheUsersAndCirclesSearchesArePendingLeavesThemNothingToDoLater() {
        ActivityController<SoSoAll_Activity> screen = Robolectric.buildActivity(SoSoAll_Activity.class).setup();
        SoSoAll_Activity search = screen.get();
        ViewPager pager = search.findViewById(R.id.soso_all_viewpager);
        pager.setCurrentItem(1);
        type(search, R.id.soso_all_edittext, "速腾");
        click(search, R.id.soso_all_search);
        // turning to the circles tab searches there too
        pager.setCurrentItem(2);
        click(search, R.id.soso_all_back);
        // The activity is destroyed while both tab searches and their timers are pending;
        // afterwards nothing may be logged under ErrorAction.
        screen.pause().stop().destroy();
        // the answers' time to arrive, then the tabs' 1 s adapter resets
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(ShadowLog.getLogsForTag("ErrorAction").isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingWhileTheAllTabsRefreshAndSearchArePendingLeavesItNothingToDoLater() throws Throwable {
        assertNoCrash(() -> {
            ShadowView.setUseRealDrawTraversals(true);
            ActivityController<SoSoAll_Activity> screen = Robolectric.buildActivity(SoSoAll_Activity.class).setup();
            SoSoAll_Activity search = screen.get();
            // The pull on the list's parent starts a refresh, and the frames keep it running while
            // search and back are pressed.
            pullDown((View) search.findViewById(R.id.allsoso_fragment_recyclerivew).getParent());
            frames();
            ShadowView.setUseRealDrawTraversals(false);
            type(search, R.id.soso_all_edittext, "速腾");
            click(search, R.id.soso_all_search);
            click(search, R.id.soso_all_back);
            screen.pause().stop().destroy();
            // the refresh's 2 s wait, and the search's answer
            Thread.sleep(2100);
            settle();
            assertTrue(ShadowLog.getLogsForTag("ErrorAction").isEmpty());
        });
    }

    @Test
    public void aLikedAnswerInTheResultsStaysLikedAfterItsQuestionIsScrolledAwayAndBack() {
        Store.Answer answer = unlikedAnswerAboveTwelveArticles("胎压灯亮了还能开吗", "胎压小知识");

        SoSoAll_Activity search = start(SoSoAll_Activity.class);
        type(search, R.id.soso_all_edittext, "胎压");
        click(search, R.id.soso_all_search);
        RecyclerView list = search.findViewById(R.id.allsoso_fragment_recyclerivew);
        // At least 13 rows must exist so scrolling to row 12 can move the question row away.
        waitUntil(() -> rows(list) >= 13);
        TextView likes = answerLikes(list);
        click(likes);
        waitUntil(() -> "1".equals(likes.getText().toString()));
        // Store fields are read and changed only under its lock, here and in the failure test
        // below.
        synchronized (store) {
            assertEquals(1, answer.zan_count);
        }

        // Scrolling to row 12 and back to row 6 rebinds the question row, so the count of 1 and
        // the red color must survive the rebind.
        row(list, 12);
        row(list, 6);
        TextView likesAgain = answerLikes(list);
        assertEquals("1", likesAgain.getText().toString());
        assertEquals(Color.RED, likesAgain.getCurrentTextColor());
        retire(answer);
    }

    /** The like count of the first answer under the first question row of the list. */
    private static TextView answerLikes(RecyclerView list) {
        List<HomeAllSoSoBean.DataBean> items = ((SoSoAllRecyclerviewAdapter) list.getAdapter()).getData();
        int position = 0;
        while (items.get(position).getQuestion() == null) position++;
        RecyclerView answers = row(list, position).findViewById(R.id.recommend_recyclerview);
        // The nested answer list must bind exactly one answer before its like view is returned.
        waitUntil(() -> rows(answers) == 1);
        return row(answers, 0).findViewById(R.id.recommend_recyclerview2_likenumint);
    }

    @Test
    public void loadMoresTheServerRefusesOfferToTryAgain() {
        ActivityController<SoSoAll_Activity> screen = Robolectric.buildActivity(SoSoAll_Activity.class).setup();
        SoSoAll_Activity search = screen.get();
        int all = R.id.allsoso_fragment_recyclerivew;
        int users = R.id.user_soso_recyclerview;
        int circles = R.id.circlesoso_recyclerview;
        ViewPager pager = search.findViewById(R.id.soso_all_viewpager);
        pager.setCurrentItem(1);
        type(search, R.id.soso_all_edittext, "速腾");
        click(search, R.id.soso_all_search);
        waitUntil(() -> listShows(search, users, "速腾车主小王"));
        pager.setCurrentItem(2);
        waitUntil(() -> listShows(search, circles, "速腾圈子"));
        pager.setCurrentItem(0);
        waitUntil(() -> listShows(search, all, "速腾一年用车感受：油耗和空间都满意"));
        // each list's end has shown, so each tab's load-more asks 2 s later, and the server
        // refuses those pages
        synchronized (store) {
            // Requests on these paths are now refused, so each tab's next page fails.
            store.failing.addAll(Arrays.asList("search/all", "user/search", "search/groupchat"));
        }
        // The finally clears the failures even if the wait times out, so later tests in the shared
        // store get normal answers.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            waitUntil(() -> listShows(search, all, "加载失败，点击重试")
                    && listShows(search, users, "加载失败，点击重试")
                    && listShows(search, circles, "加载失败，点击重试"));
        } finally {
            synchronized (store) {
                store.failing.clear();
            }
        }
        // Pages already loaded stay shown above the retry row.
        assertTrue(listShows(search, all, "速腾一年用车感受：油耗和空间都满意"));
        assertTrue(listShows(search, users, "速腾车主小王"));
        assertTrue(listShows(search, circles, "速腾圈子"));
        screen.pause().stop().destroy();
    }
}
