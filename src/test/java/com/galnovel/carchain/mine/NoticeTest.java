/*
 * Drives the message centre and the feedback tab of the help screen against the store and server
 * that the base class exposes. Each message test first writes users, questions, answers, follows
 * or likes into the shared store under its lock. It then logs in, starts the screen and waits for
 * a known text to appear before asserting on row contents. The feedback tests open the tab with
 * openFeedbackAs, answer the photo picker through pickPhotos, and read the saved record back with
 * feedbackOf.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user2.helpandfeedback7.Mine_HelpandFeedBack_Activity;
import com.galnovel.carchain.server.Store;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class NoticeTest extends AppTest {

    /**
     * The tall-screen qualifier gives the recycler room to lay out more rows at once; the counting
     * loop below sees only laid-out children, so every message has to fit on screen.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theMessageCentreShowsSystemNoticesAndWhatOthersDidToMe() {
        Store.User me = user("提问的新车主");
        Store.User fan = user("热心答主");
        Store.Question question = question(me, "新车磨合期怎么开", 300);
        follow(fan, me);
        answer(question, fan, "前三千公里别超过3000转", 0, 0);
        // The like goes straight into the store, under its lock like every store change here, so
        // it already exists when the screen first asks for messages.
        synchronized (store) {
            store.like("question", question.id, fan.id);
        }
        loginAs(me.id);
        Mine_Mssage_Activity centre = start(Mine_Mssage_Activity.class);
        View list = centre.findViewById(R.id.mine_mssage_recyclerview);
        // Waiting for the answer's text means the list has been filled, so the first child checked
        // next is a real message row and not an empty view.
        waitUntil(() -> shown(list, "前三千公里别超过3000转") != null);
        // system notices come first
        assertEquals("系统通知", text(((ViewGroup) list).getChildAt(0), R.id.mine_massge_username));
        assertNotNull(shown(list, "社区公约：请文明发言，不发布广告和违法信息，违规内容将被删除。"));
        // The matched text view is passed to rowOf, and the row that comes back is queried for the
        // other fields of the same message.
        assertEquals("热心答主", text(rowOf(shown(list, "前三千公里别超过3000转")), R.id.mine_massge_username));
        View liked = rowOf(shown(list, "赞了你"));
        assertEquals("热心答主", text(liked, R.id.mine_massge_username));
        assertEquals("新车磨合期怎么开", text(liked, R.id.tv_content));
        // Only rows that carry a username view are counted, which skips rows built from another
        // layout; the fan should own three rows, one per action.
        int fanRows = 0;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (row.findViewById(R.id.mine_massge_username) != null && "热心答主".equals(text(row, R.id.mine_massge_username))) {
                fanRows++;
            }
        }
        // followed me, liked my question, answered it
        assertEquals(3, fanRows);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void aLikeOnMyAnswerQuotesTheAnswerAsText() {
        Store.User me = user("写回答的车主");
        Store.User fan = user("点赞的车友");
        Store.Question question = question(fan, "冬天怎么热车", 300);
        // The answer is stored as HTML, and the row is expected to quote it with the paragraph
        // tags gone, as the last assertion checks.
        Store.Answer answer = answer(question, me, "<p>原地热车一分钟就够</p>", 0, 60);
        synchronized (store) {
            store.like("answer", answer.id, fan.id);
        }
        loginAs(me.id);
        Mine_Mssage_Activity centre = start(Mine_Mssage_Activity.class);
        View list = centre.findViewById(R.id.mine_mssage_recyclerview);
        waitUntil(() -> shown(list, "冬天怎么热车") != null);
        // The liked row is located by the question title it shows next to the quoted answer.
        View liked = rowOf(shown(list, "冬天怎么热车"));
        assertEquals("赞了你", text(liked, R.id.mine_mssage_type));
        assertEquals("原地热车一分钟就够", text(liked, R.id.mine_newuser_name).trim());
    }

    private static Store.Feedback feedbackOf(Store.User user) {
        // Returns the first feedback in store order whose user_id matches, or null when that user
        // sent none; the scan holds the store lock, as every store access here does.
        synchronized (store) {
            for (Store.Feedback feedback : store.feedbacks) {
                if (feedback.user_id == user.id) return feedback;
            }
            return null;
        }
    }

    /** Logs me in and opens the help screen on its feedback tab. */
    private static Mine_HelpandFeedBack_Activity openFeedbackAs(Store.User me) {
        loginAs(me.id);
        Mine_HelpandFeedBack_Activity help = start(Mine_HelpandFeedBack_Activity.class);
        ((ViewPager) help.findViewById(R.id.mine_helpandfeedback_viewpager)).setCurrentItem(1);
        frames();
        return help;
    }

    /** Taps the feedback's "+" tile and answers the photo picker with new photos of those names. */
    private static void pickPhotos(Activity help, String... names) throws IOException {
        allowCameraAndStorage();
        ViewGroup photos = help.findViewById(R.id.snpl_moment_add_photos);
        // The add tile is the grid's last child, so this click reaches it however many photos are
        // already shown.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        // The picker intent that the tap started is taken from the shadow and answered at once
        // with the chosen paths under EXTRA_SELECTED_PHOTOS, so no real picker runs.
        Intent picker = shadowOf(help).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(photo(name).getPath());
        }
        shadowOf(help).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", paths));
    }

    @Test
    public void feedbackWithAPhotoIsSentOnlyWithTextAndAContact() throws IOException {
        Store.User me = user("提意见的车主");
        Mine_HelpandFeedBack_Activity help = openFeedbackAs(me);
        EditText text = help.findViewById(R.id.feedback_edittext);
        text.setText("召回查询页面加载太慢");
        // The counter shows typed characters out of the limit: the ten characters typed above give
        // 10/200.
        assertEquals("10/200", text(help, R.id.feedback_text));
        // A first submit with text but no photo and no contact must neither close the screen nor
        // save a feedback.
        click(help, R.id.yijianfankui);
        settle();
        assertFalse(help.isFinishing());
        assertEquals(null, feedbackOf(me));

        pickPhotos(help, "feedback.png");
        settle();
        ((EditText) help.findViewById(R.id.addphoneand)).setText("13912345678");
        click(help, R.id.yijianfankui);
        waitUntil(help::isFinishing);
        assertEquals("反馈成功", toast());
        Store.Feedback sent = feedbackOf(me);
        assertEquals("召回查询页面加载太慢", sent.content);
        assertEquals("13912345678", sent.contact);
        // the photo's URL on the server, not its local path
        String prefix = server.baseUrl().replace("/v2/", "/files/");
        // The saved value doubles as the failure message; the absence of a comma means exactly one
        // picture URL was sent.
        assertTrue(sent.pic, sent.pic.startsWith(prefix) && !sent.pic.contains(","));
        assertTrue(store.files.get(sent.pic.substring(prefix.length())).bytes.length > 0);
    }

    @Test
    public void aPhotoDeletedFromTheFeedbackIsNotSent() throws IOException {
        Store.User me = user("删照片的车主");
        Mine_HelpandFeedBack_Activity help = openFeedbackAs(me);
        // Counting files before the pick lets the wait detect both new uploads, whatever earlier
        // tests left in the store.
        int uploaded = store.files.size();
        pickPhotos(help, "a.png", "b.png");
        waitUntil(() -> store.files.size() >= uploaded + 2);
        settle();
        // Tapping the first × removes one of the two photos, so the saved pic must then hold a
        // single URL.
        click(shown(help.findViewById(R.id.snpl_moment_add_photos), "×"));
        settle();
        type(help, R.id.feedback_edittext, "只留一张图");
        type(help, R.id.addphoneand, "13912345678");
        click(help, R.id.yijianfankui);
        waitUntil(help::isFinishing);
        String pic = feedbackOf(me).pic;
        assertTrue(pic, pic.startsWith(server.baseUrl().replace("/v2/", "/files/")) && !pic.contains(","));
    }
}
