/*
 * Exercises the homepages and the follow lists they open. Another user's homepage is chosen
 * through the usertype_id preference, while the own homepage shows the logged-in user. Each test
 * seeds users, follows, questions, answers, articles or comments into the store, logs in, starts a
 * screen, and waits for its loads. It then asserts shown text, toasts, started intents or store
 * state. One test turns on native graphics and real draw traversals so it can leave the own
 * homepage right after a pull-to-refresh, and it turns traversals off again at its end.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user.attention1.Mine_Attention_Activity;
import com.galnovel.carchain.mine.user.beanvermicelli2.Mine_beanvermicelli_Activity;
import com.galnovel.carchain.mine.user2.myprivateletter3.Mine_MyprivateLetter_Activity;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_beanvermicelli_Activity1;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowDialog;

public class HomepageTest extends AppTest {

    @Test
    public void anotherUsersHomepageShowsTheirCountsAndDynamicsFollowsThemAndListsTheirFans() {
        Store.User viewer = user("路过的车友");
        Store.User host = user("自驾游达人");
        Store.User fan = user("达人的粉丝");
        // With only the fan following the host, the host's fan count reads 1 and its follow count
        // 0.
        follow(fan, host);
        // The host's own question and the host's answer under someone else's question both count
        // as the host's dynamics. The answered question's title shows as well.
        question(host, "川藏线自驾要注意什么", 60);
        Store.Question other = question(fan, "冬天胎压多少合适", 120);
        answer(other, host, "冬天比夏天高0.1-0.2个大气压", 0, 0);
        // loginAs takes either an id, as here, or the user itself; -1 logs in as a guest elsewhere
        // in this class.
        loginAs(viewer.id);
        // the avatar taps that lead here store the user to show this way
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "usertype_id", host.id);
        Mine_MyprivateLetter_Activity1 page = start(Mine_MyprivateLetter_Activity1.class);
        View root = page.getWindow().getDecorView();
        // The fan count is awaited as the sign that the profile has loaded. The follow count and
        // name are then read without waiting.
        waitUntil(() -> "1".equals(text(page, R.id.mine_beanvermicelli_number)));
        assertEquals("0", text(page, R.id.mine_attention_number));
        assertEquals("自驾游达人", text(page, R.id.mine_myprivateletter_username));
        waitUntil(() -> shown(root, "川藏线自驾要注意什么") != null && shown(root, "冬天比夏天高0.1-0.2个大气压") != null);
        assertNotNull(shown(root, "冬天胎压多少合适"));

        // The follow is checked twice, first through the toast and then in the store.
        click(page, R.id.mine_attention1);
        waitUntil(() -> "关注成功".equals(toast()));
        assertTrue(follows(viewer, host));

        click(page, R.id.mine_beanvermicelli_rel2);
        Intent fans = shadowOf(page).getNextStartedActivity();
        // The fans row passes the host id as a String extra, while this page read it from an int
        // preference.
        assertEquals(String.valueOf(host.id), fans.getStringExtra("usertype_id"));
        Mine_beanvermicelli_Activity1 list = start(Mine_beanvermicelli_Activity1.class, fans);
        View rows = list.findViewById(R.id.mine_beanvermicelli_recyclerview);
        // The fans list holds both the earlier fan and the viewer who has just followed.
        waitUntil(() -> shown(rows, "达人的粉丝") != null && shown(rows, "路过的车友") != null);
    }

    @Test
    public void anotherUsersDynamicsLoadPageAfterPageOfTen() {
        Store.User host = user("爱提问的车主");
        for (int i = 1; i <= 25; i++) {
            // Each of the 25 questions gets a different third argument, i * 60, so no two share a
            // time.
            question(host, "第" + i + "个问题", i * 60);
        }
        loginAs(user("翻动态的车友").id);
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "usertype_id", host.id);
        Mine_MyprivateLetter_Activity1 page = start(Mine_MyprivateLetter_Activity1.class);
        RecyclerView list = page.findViewById(R.id.fragment_minedynaicstate_recyclerview);
        // More than ten rows shows that loading has gone past a first page before the scrolling
        // starts.
        waitUntil(() -> rows(list) > 10);
        // Each pass scrolls to the last row to ask for the next page, then lets 1100 ms of
        // main-looper time pass for the delayed load. Three passes cover 25 questions in pages of
        // ten.
        for (int more = 0; more < 3; more++) {
            row(list, rows(list) - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            settle();
        }
        // The last-seeded question only shows once every page has loaded.
        assertNotNull(rowWith(list, "第25个问题"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingMyHomepageRightAfterPullingMyDynamicsDownIsSafe() {
        Store.User me = user("刷新完就走");
        question(me, "刷新一下再走", 30);
        loginAs(me);
        // The spinner only hands over to the refresh on a drawn frame, so real draws are needed
        // here.
        ShadowView.setUseRealDrawTraversals(true);
        ActivityController<Mine_MyprivateLetter_Activity> screen =
                Robolectric.buildActivity(Mine_MyprivateLetter_Activity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.fragment_minedynaicstate_recyclerview);
        waitUntil(() -> shown(list, "刷新一下再走") != null);
        // The refresh layout is the list's direct parent.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        // Scrolling to row 0 first makes the pull a refresh rather than a scroll.
        row(list, 0);
        pullDown(swipe);
        // the spinner settles and asks for the reload, which waits a second; frame by frame, as
        // idleFor overshoots while the spinner draws
        long released = SystemClock.uptimeMillis();
        // Runs at most 100 tasks and stops once 500 ms of uptime have passed. This stays inside
        // the one-second wait before the reload.
        for (int frame = 0; frame < 100 && SystemClock.uptimeMillis() < released + 500; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // back within the second the reload waits
        click(screen.get(), R.id.mine_myprivateletter_berak);
        // The activity is destroyed while the reload is still pending. The two idle seconds that
        // follow let it fire afterwards, and the test passes if nothing throws.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The flag is static, so it is reset here so that later tests draw the default way.
        ShadowView.setUseRealDrawTraversals(false);
    }

    @Test
    public void aGuestOnAnotherUsersHomepageIsAskedToLogInBeforeReporting() {
        Store.User host = user("被举报的车友");
        // As a guest, the report item gives the log-in toast and opens no dialog.
        loginAs(-1);
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "usertype_id", host.id);
        Mine_MyprivateLetter_Activity1 page = start(Mine_MyprivateLetter_Activity1.class);
        click(page, R.id.mine_myprivateletter_more);
        popup().findViewById(R.id.open_album).performClick();
        assertEquals("请先登录", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void myHomepageShowsMyNameCountsAndDynamicsAndItsCountOpensMyFollows() {
        Store.User me = user("认证车主老李");
        Store.User friend = user("老李的朋友");
        // Store fields are written under the store's lock, as every direct store write in these
        // tests is.
        synchronized (store) {
            // Role 1 with certified_info makes the page show that text and the second name view,
            // as asserted below.
            me.role = 1;
            me.certified_info = "帝豪车主";
        }
        follow(me, friend);
        question(me, "帝豪保养一次多少钱", 30);
        article(me, "帝豪三年用车感受", 90);
        // A comment under another user's article shows in my dynamics together with that article's
        // title.
        comment(article(friend, "新手保养指南", 200), me, "写得很实在");
        loginAs(me);
        Mine_MyprivateLetter_Activity page = start(Mine_MyprivateLetter_Activity.class);
        View root = page.getWindow().getDecorView();
        waitUntil(() -> "帝豪车主".equals(text(page, R.id.mine_myprivateletter_usertype)));
        assertEquals("1", text(page, R.id.mine_attention_number));
        assertEquals("0", text(page, R.id.mine_beanvermicelli_number));
        // a certified user's name shows in the second name view
        assertEquals(View.VISIBLE, page.findViewById(R.id.mine_myprivateletter_username1).getVisibility());
        assertEquals("认证车主老李", text(page, R.id.mine_myprivateletter_username1));
        // my question, my article, and my comment under the friend's article
        waitUntil(() -> shown(root, "帝豪保养一次多少钱") != null && shown(root, "帝豪三年用车感受") != null
                && shown(root, "写得很实在") != null && shown(root, "新手保养指南") != null);

        // Tapping the follow count starts the follows list.
        click(page, R.id.mine_attention_number);
        next(page, Mine_Attention_Activity.class);
    }

    @Test
    public void myFollowsListShowsWhomIFollowWithTheirNamesAndUnfollowsFromTheRow() {
        // A guest who opens the follows list gets only the log-in toast.
        loginAs(-1);
        start(Mine_Attention_Activity.class);
        assertEquals("请先登录", toast());

        Store.User me = user("爱车的小周");
        Store.User expert = user("维修技师老王");
        Store.User buddy = user("驾校同学");
        synchronized (store) {
            // Role 2 puts certified_info in the row's carsize view, as the assertion at 274
            // checks.
            expert.role = 2;
            expert.certified_info = "汽车维修技师";
        }
        follow(me, expert);
        follow(me, buddy);
        // A follow back from the buddy adds no row, because this list shows only whom the user
        // follows.
        follow(buddy, me);
        loginAs(me.id);
        Mine_Attention_Activity list = start(Mine_Attention_Activity.class);
        View rows = list.findViewById(R.id.mine_attention_recyclerview);
        waitUntil(() -> shown(rows, "驾校同学") != null && shown(rows, "维修技师老王") != null);
        assertEquals("汽车维修技师", text(rowOf(shown(rows, "维修技师老王")), R.id.recommend_recyclerview5_carsize));

        // the second row goes and the first stays
        rowOf(shown(rows, "维修技师老王")).findViewById(R.id.recommend_recyclerview5_attention).performClick();
        waitUntil(() -> "已取消关注".equals(toast()));
        // The rows are given frames to redraw before the removed row is expected gone.
        frames();
        assertNull(shown(rows, "维修技师老王"));
        assertNotNull(shown(rows, "驾校同学"));
        assertFalse(follows(me, expert));
        assertTrue(follows(me, buddy));
    }

    @Test
    public void myFansListShowsWhoFollowsMeAndFollowsThemBack() {
        Store.User me = user("新手司机");
        Store.User fan = user("热心老司机");
        follow(fan, me);
        loginAs(me.id);
        Mine_beanvermicelli_Activity list = start(Mine_beanvermicelli_Activity.class);
        View rows = list.findViewById(R.id.mine_beanvermicelli_recyclerview);
        waitUntil(() -> shown(rows, "热心老司机") != null);
        // The fans list reuses the follows row layout and its button. Tapping it on a fan follows
        // that fan back.
        View button = rowOf(shown(rows, "热心老司机")).findViewById(R.id.recommend_recyclerview5_attention);
        button.performClick();
        waitUntil(() -> "互相关注".equals(toast()));
        assertTrue(follows(me, fan));
    }
}
