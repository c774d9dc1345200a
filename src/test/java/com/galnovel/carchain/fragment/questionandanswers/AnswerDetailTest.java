/*
 * Robolectric tests for the answer detail screen, which is reached through openAnswer just as a
 * tap on an answer's row reaches it. They seed users, a question, an answer and comments in the
 * store, log a reader in, act on the screen and then check both the shown text and the rows the
 * store recorded. The cases are commenting and replying with an @-hint, liking and reporting a
 * comment and the answer, following the author, and the refusals for a logged-out user or blank
 * text.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.server.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so that the comments below the answer are all laid out. */
@Config(qualifiers = "h1200dp")
public class AnswerDetailTest extends QaScreens {

    /**
     * Returns null while the row is not there yet, so a waitUntil poll can keep retrying instead
     * of failing.
     */
    private static String comment(Recomment_Answerthedetails_Activity screen, int position) {
        View row = row(screen.findViewById(R.id.recommend_answeryhedetails_recyclerview), position);
        return row == null ? null : text(row, R.id.recommend_recyclerview_comment);
    }

    /**
     * Types into the comment box and taps send. The box must already be open.
     */
    private static void send(Recomment_Answerthedetails_Activity screen, String text) {
        type(screen, R.id.answerthedetails_et1_input, text);
        click(screen, R.id.recommend_edittext1_issue);
    }

    @Test
    public void aReaderCommentsOnAnAnswerAndRepliesToAnotherComment() {
        Store.User asker = user("问的人");
        Store.User writer = user("答的人");
        Store.User first = user("先评论的");
        Store.User reader = user("后评论的");
        Store.Question question = question(asker, "自动挡怎么省油？", 0);
        Store.Answer answer = answer(question, writer, "提前松油门", 0, 60);
        Store.AnswerReply liked = answerComment(answer, first, "学到了");
        // The reader likes the first comment in advance, so its like count should be drawn in red.
        synchronized (store) {
            store.like("answer_reply", liked.id, reader.id);
        }
        loginAs(reader.id);

        Recomment_Answerthedetails_Activity screen = openAnswer(question, 0);
        waitUntil(() -> "学到了".equals(comment(screen, 0)));
        RecyclerView comments = screen.findViewById(R.id.recommend_answeryhedetails_recyclerview);
        assertEquals(Color.RED, ((TextView) row(comments, 0).findViewById(R.id.recommend_recyclerview_commentlikenumber)).getCurrentTextColor());
        // Tapping the bottom bar opens the box with the plain hint. Tapping a comment row instead
        // addresses a reply to that row's author.
        click(screen, R.id.recommend_answeryhedetails_edlayout);
        assertEquals("写评论", ((EditText) screen.findViewById(R.id.answerthedetails_et1_input)).getHint().toString());
        send(screen, "很实用");
        // The new comment is added after the existing one, at position 1.
        waitUntil(() -> "很实用".equals(comment(screen, 1)));

        row(comments, 0).performClick();
        assertEquals("@先评论的", ((EditText) screen.findViewById(R.id.answerthedetails_et1_input)).getHint().toString());
        send(screen, "同感");
        // A reply is shown as "@name:" followed by its text.
        waitUntil(() -> "@先评论的:同感".equals(comment(screen, 2)));

        // The last two stored comments are the plain one and the reply. to_user_id is 0 for the
        // plain comment and the first commenter's id for the reply.
        Store.AnswerReply plain = store.answerReplies.get(store.answerReplies.size() - 2);
        Store.AnswerReply toFirst = store.answerReplies.get(store.answerReplies.size() - 1);
        assertEquals(reader.id, plain.user_id);
        assertEquals(0, plain.to_user_id);
        assertEquals(reader.id, toFirst.user_id);
        assertEquals(first.id, toFirst.to_user_id);
        assertEquals(answer.id, toFirst.answer_id);
    }

    @Test
    public void commentsAndTheAnswerAreLikedAndReportedOneByOne() {
        Store.User asker = user("提问者");
        Store.User writer = user("回答者");
        Store.User one = user("评论一");
        Store.User two = user("评论二");
        Store.User reader = user("看客");
        Store.Question question = question(asker, "轮胎鼓包还能开吗？", 0);
        // The answer starts with 2 likes, so one tap must bring it to 3.
        Store.Answer answer = answer(question, writer, "尽快更换", 2, 60);
        Store.AnswerReply older = answerComment(answer, one, "不能开");
        answerComment(answer, two, "危险");
        loginAs(reader.id);
        Recomment_Answerthedetails_Activity screen = openAnswer(question, 0);
        waitUntil(() -> "危险".equals(comment(screen, 1)));
        View firstRow = row(screen.findViewById(R.id.recommend_answeryhedetails_recyclerview), 0);

        click(firstRow, R.id.recommend_recyclerview_commentlikenumber);
        // The list shows the count with a leading space.
        waitUntil(() -> " 1".equals(text(firstRow, R.id.recommend_recyclerview_commentlikenumber)));
        assertEquals(1, older.zan_count);

        click(firstRow, R.id.recommend_recyclerview_commentnumber);
        // Choosing open_album1 in the comment's report dialog files a report with reason 2 against
        // that comment.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_album1).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        Store.Report report = store.reports.get(store.reports.size() - 1);
        assertEquals("answer_reply", report.kind);
        assertEquals(older.id, report.content_id);
        assertEquals(2, report.reason_id);

        click(screen, R.id.recommend_carquizall_recyclerview_praiseall1);
        waitUntil(() -> " 3".equals(text(screen, R.id.recommend_carquizall_recyclerview_praiseall1)));
        assertEquals(3, answer.zan_count);

        // The title bar's menu reports the answer itself. Its cancel3 choice stores reason 4 and
        // closes the dialog.
        click(screen, R.id.recommend_answeryhedetails_tltlebar);
        popup().findViewById(R.id.open_album1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel3).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        report = store.reports.get(store.reports.size() - 1);
        assertEquals(answer.id, report.content_id);
        assertEquals("answer", report.kind);
        assertEquals(reader.id, report.user_id);
        assertEquals(4, report.reason_id);
    }

    @Test
    public void aReaderFollowsAndUnfollowsTheAnswersAuthorOnItsPage() {
        Store.User asker = user("问胎噪的");
        Store.User writer = user("答胎噪的");
        Store.User reader = user("看胎噪的");
        Store.Question question = question(asker, "胎噪大怎么办？", 0);
        answer(question, writer, "换静音胎", 0, 60);
        loginAs(reader.id);
        Recomment_Answerthedetails_Activity screen = openAnswer(question, 0);

        // The same button follows the author and then unfollows. The toasts and the store must
        // agree after each tap.
        click(screen, R.id.recommend_carquizall_recyclerview_attention1);
        waitUntil(() -> "关注成功".equals(toast()));
        assertTrue(follows(reader, writer));
        click(screen, R.id.recommend_carquizall_recyclerview_attention1);
        waitUntil(() -> "已取消关注".equals(toast()));
        assertFalse(follows(reader, writer));
    }

    @Test
    public void emptyOrLoggedOutCommentsGetTheServersRefusal() {
        Store.User asker = user("甲");
        Store.User writer = user("乙");
        Store.Question question = question(asker, "空调异味怎么办？", 0);
        Store.Answer answer = answer(question, writer, "清洗蒸发箱", 0, 60);
        Recomment_Answerthedetails_Activity loggedOut = openAnswer(question, 0);
        click(loggedOut, R.id.recommend_answeryhedetails_edlayout);
        // Logged out, sending is refused before anything is stored.
        send(loggedOut, "路过");
        waitUntil(() -> "请先登录".equals(toast()));

        loginAs(asker.id);
        Recomment_Answerthedetails_Activity screen = openAnswer(question, 0);
        click(screen, R.id.recommend_answeryhedetails_edlayout);
        // Whitespace alone counts as empty, and no comment on this answer may reach the store.
        send(screen, "  ");
        waitUntil(() -> "请输入内容".equals(toast()));
        for (Store.AnswerReply reply : store.answerReplies) {
            assertEquals(false, reply.answer_id == answer.id);
        }
    }
}
