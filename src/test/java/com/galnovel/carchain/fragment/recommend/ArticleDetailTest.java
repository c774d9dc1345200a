/*
 * Robolectric tests for the article detail screen, run against the in-process `Store`. Each test
 * puts users and articles into the store and sometimes logs a reader in. It opens the screen with
 * `openArticle`, polls with `waitUntil` until the rows render, then taps views. Each test checks
 * the shown text or toast and then the store objects, reading the store under its lock. The static
 * helpers are imported by `CommentRepliesTest`, so changing them changes both suites.
 */
package com.galnovel.carchain.fragment.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ArticleDetailTest extends AppTest {

    /** The detail screen as the feed and the lists open it. */
    static HomeRecommend_CarQuizAll_Activity openArticle(int articleId) {
        // The id travels as a String extra named "article", so article 7 is sent as "7".
        // `TopicFeedTest` expects the feed to open this screen with the same string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeRecommend_CarQuizAll_Activity.class);
        intent.putExtra("article", String.valueOf(articleId));
        // `start` takes the intent, so the screen sees the extra exactly as the feed or a list
        // would send it.
        return start(HomeRecommend_CarQuizAll_Activity.class, intent);
    }

    static View articleRow(HomeRecommend_CarQuizAll_Activity screen) {
        // Row 0 of the detail list is the article itself, and its comments live in a nested list
        // inside that row.
        return row(screen.findViewById(R.id.recyclerview_carquizall), 0);
    }

    static String commentText(HomeRecommend_CarQuizAll_Activity screen, int position) {
        View article = articleRow(screen);
        // Either step may not exist yet while the lists are still loading. Returning null instead
        // of throwing lets this helper sit inside `waitUntil` polls.
        View comment = article == null ? null : row(article.findViewById(R.id.comment_recyclerview), position);
        return comment == null ? null : text(comment, R.id.recommend_carquizall_recyclerview_text2);
    }

    static void send(HomeRecommend_CarQuizAll_Activity screen, String comment) {
        // The input bar is tapped before typing and sending, the same order a reader uses.
        // `CommentRepliesTest.send` leaves this tap out, so that test taps the bar itself before
        // its first reply.
        click(screen, R.id.recommend_comment_activity_edlayout);
        type(screen, R.id.recommend_comment_activity_et1_input, comment);
        click(screen, R.id.recommend_comment_activity_edittext1_issue);
    }

    @Test
    public void articleShowsItsContentAndANewCommentJoinsTheCommentsNewestFirst() {
        Store.User author = user("文章作者");
        Store.User reader = user("读者甲");
        Store.Article article = article(author, "冬季胎压怎么调", 3600);
        loginAs(reader.id);

        HomeRecommend_CarQuizAll_Activity screen = openArticle(article.id);
        waitUntil(() -> articleRow(screen) != null && "冬季胎压怎么调".equals(text(articleRow(screen), R.id.recommend_title)));
        assertEquals("文章作者", text(articleRow(screen), R.id.recommend_recyclerview5_usertext));
        // Opening the screen once is expected to show a read count of 1 for the new article.
        assertEquals("阅读量 1", text(articleRow(screen), R.id.recommend_recyclerview_commentall11));

        send(screen, "第一条评论");
        // New comments appear at position 0. Waiting for each text there proves the server
        // answered before the next send.
        waitUntil(() -> "第一条评论".equals(commentText(screen, 0)));
        send(screen, "第二条评论");
        waitUntil(() -> "第二条评论".equals(commentText(screen, 0)));
        // After the second send the first comment has moved down to position 1, so the list is
        // newest first.
        assertEquals("第一条评论", commentText(screen, 1));
        assertEquals("全部评论 (2)", text(articleRow(screen), R.id.carquizall_textall));
        // Store objects are read only while holding the store's monitor, so the check sees a
        // settled count rather than a write in progress.
        synchronized (store) {
            assertEquals(2, article.comment_count);
        }

        View older = row(articleRow(screen).findViewById(R.id.comment_recyclerview), 1);
        // The like count text carries a leading space, so a single like reads " 1".
        click(older, R.id.recommend_recyclerview_praiseall);
        waitUntil(() -> " 1".equals(text(older, R.id.recommend_recyclerview_praiseall)));
        // The first tap on the sort label changes it to "按时间". `settle` lets that reload finish
        // before the second tap.
        articleRow(screen).findViewById(R.id.recommend_hot).performClick();
        assertEquals("按时间", text(articleRow(screen), R.id.recommend_hot));
        settle();
        articleRow(screen).findViewById(R.id.recommend_hot).performClick();
        // After the second tap the label reads "按热度" again. The liked older comment now leads the
        // list, ahead of the newer comment that has no likes.
        waitUntil(() -> "第一条评论".equals(commentText(screen, 0)));
        assertEquals("按热度", text(articleRow(screen), R.id.recommend_hot));
    }

    @Test
    public void aFollowTheServerRefusesShowsItsMessage() {
        Store.User author = user("两处关注的作者");
        Store.User reader = user("读者丁");
        Store.Article article = article(author, "轮胎多久换一次", 60);
        loginAs(reader.id);
        // Two screens of the same article are opened, so the second still shows the author as not
        // followed after the first has followed.
        HomeRecommend_CarQuizAll_Activity first = openArticle(article.id);
        HomeRecommend_CarQuizAll_Activity second = openArticle(article.id);
        waitUntil(() -> articleRow(first) != null && articleRow(second) != null);

        articleRow(first).findViewById(R.id.recommend_recyclerview5_attention).performClick();
        waitUntil(() -> "关注成功".equals(toast()));
        // The second screen's stale button asks to follow again, and the server's refusal must
        // surface as its "请勿重复操作" toast.
        articleRow(second).findViewById(R.id.recommend_recyclerview5_attention).performClick();
        waitUntil(() -> "请勿重复操作".equals(toast()));
        synchronized (store) {
            // The refusal leaves the earlier follow in place.
            assertTrue(store.follows(reader.id, author.id));
        }
    }

    @Test
    public void articleIsSharedFromItsRowAndFromTheMenu() {
        Store.User author = user("分享作者");
        Store.Article article = article(author, "高速爆胎怎么办", 60);
        loginAs(user("分享者"));
        HomeRecommend_CarQuizAll_Activity screen = openArticle(article.id);
        waitUntil(() -> articleRow(screen) != null);

        articleRow(screen).findViewById(R.id.recommend_recyclerview_transpond).performClick();
        // Sharing is checked through the chooser intent the screen starts. The title must arrive
        // as the subject of the wrapped intent.
        Intent sheet = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        assertEquals("高速爆胎怎么办", ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

        click(screen, R.id.recommend_carquizall_titlebar);
        // The title bar opens a popup menu whose `open_album` item shares the same article.
        popup()
                .findViewById(R.id.open_album).performClick();
        sheet = shadowOf(screen).getNextStartedActivity();
        assertEquals("高速爆胎怎么办", ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void loggedOutReadersAreTurnedAwayAndEmptyCommentsAreRefused() {
        Store.User author = user("冷门作者");
        Store.Article article = article(author, "年检需要带什么", 60);
        HomeRecommend_CarQuizAll_Activity screen = openArticle(article.id);
        waitUntil(() -> articleRow(screen) != null);
        // No reader is logged in here. The like tap's toast is checked at once, without waiting,
        // so the refusal must happen on the tap itself.
        articleRow(screen).findViewById(R.id.recommend_recyclerview_praiseall).performClick();
        assertEquals("请先登录", toast());
        send(screen, "路过");
        // The toast count separates this second "请先登录" toast from the first, which has the same
        // text.
        waitUntil(() -> "请先登录".equals(toast()) && ShadowToast.shownToastCount() == 2);
        click(screen, R.id.recommend_carquizall_titlebar);
        View menu = popup();
        click(menu, R.id.open_from_camera);
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("请先登录", toast());
        // The favourite item keeps its "收藏" label when the logged-out tap is refused.
        assertEquals("收藏", text(menu, R.id.open_from_camera));

        loginAs(user("手快的读者"));
        HomeRecommend_CarQuizAll_Activity again = openArticle(article.id);
        waitUntil(() -> articleRow(again) != null);
        // A comment of only spaces counts as empty and gets the "请输入评论内容" toast.
        send(again, "  ");
        waitUntil(() -> "请输入评论内容".equals(toast()));
        synchronized (store) {
            // Neither count moved, so none of the refused actions reached the store.
            assertEquals(0, article.comment_count);
            assertEquals(0, article.zan_count);
        }
    }

    @Test
    public void readerLikesFollowsUnfollowsKeepsAndReportsTheArticle() {
        Store.User author = user("被关注的作者");
        Store.User reader = user("读者乙");
        Store.Article article = article(author, "雨刮片多久换一次", 600);
        loginAs(reader.id);
        HomeRecommend_CarQuizAll_Activity screen = openArticle(article.id);
        waitUntil(() -> articleRow(screen) != null);

        articleRow(screen).findViewById(R.id.recommend_recyclerview_praiseall).performClick();
        waitUntil(() -> " 1".equals(text(articleRow(screen), R.id.recommend_recyclerview_praiseall)));
        // A second like on the same article is refused with "请勿重复操作".
        articleRow(screen).findViewById(R.id.recommend_recyclerview_praiseall).performClick();
        waitUntil(() -> "请勿重复操作".equals(toast()));

        View follow = articleRow(screen).findViewById(R.id.recommend_recyclerview5_attention);
        // The same button both follows and unfollows. Its toast tells which one the server did,
        // and the store is checked after each.
        follow.performClick();
        waitUntil(() -> "关注成功".equals(toast()));
        synchronized (store) {
            assertTrue(store.follows(reader.id, author.id));
        }
        follow.performClick();
        waitUntil(() -> "已取消关注".equals(toast()));
        synchronized (store) {
            // The refused second like left the count at 1.
            assertEquals(1, article.zan_count);
            assertFalse(store.follows(reader.id, author.id));
        }

        click(screen, R.id.recommend_carquizall_titlebar);
        View menu = popup();
        click(menu, R.id.open_from_camera);
        // The favourite item's label flips to "取消收藏" once the server has stored the favourite.
        waitUntil(() -> "取消收藏".equals(text(menu, R.id.open_from_camera)));
        synchronized (store) {
            assertTrue(store.hasFavorite(reader.id, article.id, 1));
        }

        click(menu, R.id.open_album1);
        // The report menu item opens a dialog. Choosing its `cancel1` option is expected to file
        // the report with reason 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel1).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        synchronized (store) {
            // The newest report is the last entry in `store.reports`.
            Store.Report report = store.reports.get(store.reports.size() - 1);
            assertEquals("article", report.kind);
            assertEquals(article.id, report.content_id);
            assertEquals(reader.id, report.user_id);
            assertEquals(3, report.reason_id);
        }
    }
}
