/*
 * Robolectric test for the comment reply screen, reached the way a reader reaches it: by tapping a
 * comment's text on the article detail screen. The test captures the intent the detail screen
 * starts and launches the reply screen with it. It then checks the header and the seeded reply. It
 * sends a reply to the comment and a reply to a replier, likes the comment and reports it twice.
 * After each step it checks the screen and the store objects under the store's lock.
 */
package com.galnovel.carchain.fragment.recommend;

import static com.galnovel.carchain.fragment.recommend.ArticleDetailTest.articleRow;
import static com.galnovel.carchain.fragment.recommend.ArticleDetailTest.commentText;
import static com.galnovel.carchain.fragment.recommend.ArticleDetailTest.openArticle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CommentRepliesTest extends AppTest {

    /**
     * Returns null while the reply row is absent, so it can be polled with `waitUntil`.
     */
    private static String replyText(HomeRecommend_Comment_Activity screen, int position) {
        View reply = row(screen.findViewById(R.id.conment_recyclerview), position);
        return reply == null ? null : text(reply, R.id.recommend_comment_comment);
    }

    /**
     * Unlike the detail screen's `send`, this one does not tap the input bar, so the caller must
     * do that first.
     */
    private static void send(HomeRecommend_Comment_Activity screen, String reply) {
        type(screen, R.id.recommend_comment_activity_et1_input, reply);
        click(screen, R.id.recommend_comment_activity_edittext1_issue);
    }

    @Test
    public void aCommentOpensWithItsRepliesAndTakesARepliesToItAndToAReplier() {
        Store.User author = user("作者丙");
        Store.User commenter = user("评论人");
        Store.User replier = user("回复人");
        Store.Article article = article(author, "机油标号怎么选", 7200);
        Store.ArticleComment comment = comment(article, commenter, "5W-30就够了");
        reply(comment, author, "同意");
        loginAs(replier.id);

        HomeRecommend_CarQuizAll_Activity detail = openArticle(article.id);
        waitUntil(() -> "5W-30就够了".equals(commentText(detail, 0)));
        row(articleRow(detail).findViewById(R.id.comment_recyclerview), 0)
                .findViewById(R.id.recommend_carquizall_recyclerview_text2).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // The reply screen is started from the exact intent the detail screen produced, so it
        // receives whatever extras the detail screen put there.
        HomeRecommend_Comment_Activity screen = start(HomeRecommend_Comment_Activity.class, opened);
        // The title counts the single reply seeded above: "1条回复".
        assertEquals("1条回复", text(screen, R.id.recommend_comment_activity_title));
        assertEquals("评论人", text(screen, R.id.recommend_comment_commendusername));
        waitUntil(() -> "同意".equals(replyText(screen, 0)));

        click(screen, R.id.recommend_comment_activity_edlayout);
        send(screen, "我用0W-20");
        // Replies are listed oldest first, so the new reply lands at position 1 after the seeded
        // "同意". This is the opposite order to comments on the detail screen.
        waitUntil(() -> "我用0W-20".equals(replyText(screen, 1)));

        row(screen.findViewById(R.id.conment_recyclerview), 0).performClick();
        // Tapping a reply row turns the next send into a reply to that row's author, shown as the
        // "@作者丙" hint.
        assertEquals("@作者丙", ((EditText) screen.findViewById(R.id.recommend_comment_activity_et1_input)).getHint().toString());
        send(screen, "说说理由");
        // The sent text is stored and shown with the "@name:" prefix.
        waitUntil(() -> "@作者丙:说说理由".equals(replyText(screen, 2)));
        synchronized (store) {
            Store.ArticleReply last = store.articleReplies.get(store.articleReplies.size() - 1);
            assertEquals(replier.id, last.user_id);
            assertEquals(author.id, last.to_user_id);
            // Three replies in all: one seeded and two sent.
            assertEquals(3, comment.reply_count);
        }

        click(screen, R.id.recommend_comment_commentlikenumber);
        waitUntil(() -> " 1".equals(text(screen, R.id.recommend_comment_commentlikenumber)));
        synchronized (store) {
            assertEquals(1, comment.zan_count);
        }

        // the report names the comment shown; a second report of it is refused
        click(screen, R.id.recommend_comment_commentnumber);
        // The `open_from_sex` option in the report dialog files the report against the comment
        // shown in the header.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_from_sex).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        synchronized (store) {
            assertTrue(store.reported("article_comment", comment.id, replier.id));
        }
        click(screen, R.id.recommend_comment_commentnumber);
        // The second report picks a different option, `cancel3`, and is still refused, so the
        // duplicate check does not depend on the reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel3).performClick();
        waitUntil(() -> "请勿重复操作".equals(toast()));
    }
}
