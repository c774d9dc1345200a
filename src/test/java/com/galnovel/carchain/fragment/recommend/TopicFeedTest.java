/*
 * Robolectric tests for the 话题 page of the home tab in `MainActivity`. `openFeed` selects that
 * tab, and `feedRow` finds a post's row by searching the adapter's data for a matching article or
 * question title. The tests check how rows render, that likes and follows from a row reach the
 * store, and paging on scroll. They also check that switching tabs reloads the newest page and
 * that leaving during a load logs nothing under "ErrorAction". Logged-out taps must be refused,
 * and a liked answer must keep its state when its row is bound again.
 */
package com.galnovel.carchain.fragment.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.HomeBean;
import com.galnovel.carchain.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class TopicFeedTest extends AppTest {

    /** The home tab with its 话题 page chosen, as a user reaches the feed. */
    private static MainActivity openFeed() {
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(2).select();
        return main;
    }

    /** The feed row of the article or question with this title once it is loaded and laid out, or null. */
    private static View feedRow(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.home_recommend_recyclerview);
        // Before the tab has built its list or adapter there is nothing to search, so null lets
        // callers keep polling.
        if (list == null || list.getAdapter() == null) return null;
        // The search walks the adapter's data rather than the visible views, so rows that are not
        // laid out yet can still be found by index.
        List<HomeBean.DataBean.NewsBean> rows = ((HomeRecyclerview1) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            HomeBean.DataBean.NewsBean item = rows.get(i);
            // `&&` binds tighter than `||`, so a row matches on either an article title or a
            // question title.
            if (item.getArticle() != null && title.equals(item.getArticle().getTitle())
                    || item.getQuestion() != null && title.equals(item.getQuestion().getTitle())) {
                return row(list, i);
            }
        }
        return null;
    }

    @Test
    public void feedShowsANewArticleWhoseRowLikesFollowsAndOpensIt() {
        Store.User author = user("话题作者");
        Store.User reader = user("话题读者");
        Store.Article article = article(author, "自驾游出发前检查什么", 0);
        loginAs(reader.id);

        MainActivity main = openFeed();
        waitUntil(() -> feedRow(main, "自驾游出发前检查什么") != null);
        View row = feedRow(main, "自驾游出发前检查什么");
        assertEquals("自驾游出发前检查什么", text(row, R.id.mine_myquiz_recyclerview_text_title_ar1));
        assertEquals("话题作者", text(row, R.id.recommend_recyclerview5_usertext_ar1));

        click(row, R.id.recommend_recyclerview_praiseall_ar1);
        waitUntil(() -> " 1".equals(text(row, R.id.recommend_recyclerview_praiseall_ar1)));
        click(row, R.id.recommend_recyclerview5_attention_ar1);
        waitUntil(() -> "关注成功".equals(toast()));
        synchronized (store) {
            assertEquals(1, article.zan_count);
            assertTrue(store.follows(reader.id, author.id));
        }

        click(row, R.id.mine_top1);
        // The row's `mine_top1` view must start the detail screen with the id in the "article"
        // string extra.
        Intent opened = next(main, HomeRecommend_CarQuizAll_Activity.class);
        assertEquals(String.valueOf(article.id), opened.getStringExtra("article"));
    }

    @Test
    public void postsWithAnImageCoverButNoImagesShowWithTheirTitles() {
        Store.User author = user("无图作者");
        Store.Article article = article(author, "三图封面却没有图", 0);
        Store.Question question = question(author, "三图提问却没有图", 1);
        Store.Article reprint = article(author, "转载小图封面却没有图", 2);
        synchronized (store) {
            // Cover types that call for images are set on posts that have none, so each row must
            // still bind and show its title. The reprint also gets a source site and `is_original`
            // 0, which should show the site.
            article.cover_type = 2;
            question.cover_type = 2;
            reprint.source = "汽车资讯网";
            reprint.is_original = 0;
            reprint.cover_type = 1;
        }

        MainActivity main = openFeed();
        waitUntil(() -> feedRow(main, "三图封面却没有图") != null);
        assertEquals("三图封面却没有图", text(feedRow(main, "三图封面却没有图"), R.id.mine_myquiz_recyclerview_text_title_ar1));
        waitUntil(() -> feedRow(main, "三图提问却没有图") != null);
        assertEquals("三图提问却没有图", text(feedRow(main, "三图提问却没有图"), R.id.mine_myquiz_recyclerview_text_title));
        waitUntil(() -> feedRow(main, "转载小图封面却没有图") != null);
        View reprintRow = feedRow(main, "转载小图封面却没有图");
        assertEquals("汽车资讯网", text(reprintRow, R.id.recommend_recyclerview_reprint_site));
        assertEquals("转载小图封面却没有图", text(reprintRow, R.id.mine_myquiz_recyclerview_text_textleft4));
    }

    @Test
    public void scrollingToTheEndOfTheFeedLoadsTheNextOlderPage() {
        Store.User author = user("连载作者");
        // Sixteen articles, numbered 0 to 15. After the first load "连载第15篇" is absent, so the
        // first page holds fewer than all sixteen.
        for (int i = 0; i <= 15; i++) {
            article(author, "连载第" + i + "篇", i);
        }
        MainActivity main = openFeed();
        waitUntil(() -> feedRow(main, "连载第0篇") != null);
        RecyclerView list = main.findViewById(R.id.home_recommend_recyclerview);
        assertFalse(titles(list).contains("连载第15篇"));

        waitUntil(() -> {
            // Each poll scrolls to the last item and advances the main looper by 1100 ms, then
            // checks whether the older page has been appended.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            return titles(list).contains("连载第15篇");
        });
        List<String> titles = titles(list);
        for (int i = 0; i <= 15; i++) {
            // Every title appears exactly once, so repeated end-of-list triggers must not append a
            // page twice.
            assertEquals(1, Collections.frequency(titles, "连载第" + i + "篇"));
        }

        // away to the recall tab and back: the newest page again, in place of the two; the list
        // comes back at its end, whose footer asks for more before the server answers
        TabLayout tabs = main.findViewById(R.id.home_tablayout);
        // The tab switches and `settle` run while holding the store's monitor. Any server work
        // that takes the same lock waits until the block ends, so the reloaded list and its footer
        // are in place before the server answers.
        synchronized (store) {
            tabs.getTabAt(0).select();
            tabs.getTabAt(2).select();
            settle();
        }
        waitUntil(() -> {
            RecyclerView shown = main.findViewById(R.id.home_recommend_recyclerview);
            // The reload replaced both pages with the newest page, so the oldest article is gone
            // again.
            return shown != null && !titles(shown).contains("连载第15篇");
        });
        // The footer's early request for more must not add the newest page a second time.
        assertEquals(1, Collections.frequency(titles(main.findViewById(R.id.home_recommend_recyclerview)), "连载第0篇"));
    }

    @Test
    public void leavingTheFeedWhileItsPageLoadsLeavesThePageNothingToDo() {
        MainActivity main = openFeed();
        settle();
        TabLayout tabs = main.findViewById(R.id.home_tablayout);
        // back to the feed, which asks for its page, and away again before the server answers
        synchronized (store) {
            tabs.getTabAt(0).select();
            tabs.getTabAt(2).select();
            tabs.getTabAt(0).select();
        }
        settle();
        // Handling that late answer must log nothing under the "ErrorAction" tag.
        assertTrue(ShadowLog.getLogsForTag("ErrorAction").isEmpty());
    }

    /**
     * Collects article titles only; question rows are skipped.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (HomeBean.DataBean.NewsBean item : ((HomeRecyclerview1) list.getAdapter()).getData()) {
            if (item.getArticle() != null) titles.add(item.getArticle().getTitle());
        }
        return titles;
    }

    @Test
    public void loggedOutReadersAreAskedToLogInBeforeLikingOrFollowing() {
        Store.User author = user("另一位作者");
        Store.Article article = article(author, "新手上路注意事项", 0);

        MainActivity main = openFeed();
        waitUntil(() -> feedRow(main, "新手上路注意事项") != null);
        View row = feedRow(main, "新手上路注意事项");
        click(row, R.id.recommend_recyclerview_praiseall_ar1);
        assertEquals("请先登录", toast());
        // Clearing the toasts means the next check can pass only on a toast shown by the follow
        // tap.
        ShadowToast.reset();
        click(row, R.id.recommend_recyclerview5_attention_ar1);
        assertEquals("请先登录", toast());
        settle();
        synchronized (store) {
            assertEquals(0, article.zan_count);
            // The logged-out taps changed neither the like count nor any follow of the author.
            assertFalse(store.follows(-1, author.id));
        }
    }

    @Test
    public void aLikedAnswerInTheFeedStaysLikedAfterItsQuestionIsScrolledAwayAndBack() {
        Store.Answer answer = unlikedAnswerAboveTwelveArticles("冬天胎压多少合适", "较早的文章");

        MainActivity main = openFeed();
        waitUntil(() -> feedRow(main, "冬天胎压多少合适") != null);
        RecyclerView answers = feedRow(main, "冬天胎压多少合适").findViewById(R.id.recommend_recyclerview);
        waitUntil(() -> rows(answers) == 1);
        TextView likes = row(answers, 0).findViewById(R.id.recommend_recyclerview2_likenumint);
        click(likes);
        // The answer's like count has no leading space, unlike the article rows' " 1".
        waitUntil(() -> "1".equals(likes.getText().toString()));
        synchronized (store) {
            assertEquals(1, answer.zan_count);
        }

        RecyclerView list = main.findViewById(R.id.home_recommend_recyclerview);
        // Reaching row 12 and then row 6 moves the question row out of view and back, so its
        // answers list is bound again.
        row(list, 12);
        row(list, 6);
        RecyclerView answersAgain = feedRow(main, "冬天胎压多少合适").findViewById(R.id.recommend_recyclerview);
        waitUntil(() -> rows(answersAgain) == 1);
        TextView likesAgain = row(answersAgain, 0).findViewById(R.id.recommend_recyclerview2_likenumint);
        assertEquals("1", likesAgain.getText().toString());
        // Besides the count, the liked state shows as red text (#ff0000) after the rebind.
        assertEquals(Color.parseColor("#ff0000"), likesAgain.getCurrentTextColor());
        retire(answer);
    }
}
