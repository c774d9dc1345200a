/*
 * Covers private letters: the one-to-one chat, the letter list and the black list. Helpers open
 * the chat with the partner's id and name, send text through the input's send action, open the
 * chat's menu, and put letters straight into the store. Tests check that a letter and a gallery
 * photo reach the other side and the list, that pulling down loads older letters until none are
 * left, and that blocking holds letters back until the block is relieved. They also check that a
 * report is stored only once. Two tests count ErrorHandler listener calls and clear the listener
 * at their end.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.blacklist.Mine_Setting_BlackList_Activity;
import com.galnovel.carchain.mine.user2.mymessages8.Mine_Messages_IM_Activity;
import com.galnovel.carchain.mine.user2.mymessages8.Mine_MyMessages;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.server.Store;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

public class LettersTest extends AppTest {

    /** The 1:1 chat as the letter list and the homepage open it. */
    private static ActivityController<Mine_Messages_IM_Activity> chat(Store.User with) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mine_Messages_IM_Activity.class);
        // The id goes as a String extra; the name is the partner's nick_name.
        intent.putExtra("to_user_id", String.valueOf(with.id));
        intent.putExtra("to_user_name", with.nick_name);
        // setup() runs the activity up to resumed. Each caller pauses, stops and destroys it
        // before switching the logged-in user.
        return Robolectric.buildActivity(Mine_Messages_IM_Activity.class, intent).setup();
    }

    private static EditText send(Activity chat, String text) {
        EditText input = chat.findViewById(R.id.sendedittext);
        input.setText(text);
        // IME_ACTION_SEND acts like the keyboard's send key. The input is returned so callers can
        // see it cleared after a delivery, or keeping its text when the letter is refused.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        return input;
    }

    /** Opens the chat's menu; its content. */
    private static View menu(Activity chat) {
        click(chat, R.id.myring_im_moreandmore);
        return popup();
    }

    /** A letter put straight into the server's state. */
    private static void letter(Store.User from, Store.User to, String text) {
        synchronized (store) {
            Store.PrivateMessage letter = new Store.PrivateMessage();
            // The id comes from the store's private_msg counter, so seeded letters get increasing
            // ids in insertion order.
            letter.id = store.nextId("private_msg");
            letter.user_id = from.id;
            letter.to_user_id = to.id;
            letter.msg = text;
            letter.created_at = Store.now();
            store.letters.add(letter);
        }
    }

    /**
     * Scrolls the chat to its top and pulls it down, as a finger does, and lets the refresh run
     * (the spinner hands over to the refresh on a drawn frame: real graphics and draws).
     */
    private static void pullDown(RecyclerView list, View swipe) {
        row(list, 0);
        pullDown(swipe);
        // Two seconds cover the one-second wait before the older letters load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    private static boolean showsPhotoOnTheRight(View list) {
        // Only the children laid out at that moment are scanned. The method returns true at the
        // first row whose right-hand layout and image are both visible.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View right = rows.getChildAt(i).findViewById(R.id.imlalyout1);
            if (right != null && right.getVisibility() == View.VISIBLE
                    && right.findViewById(R.id.textimageview1).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aLetterReachesTheFriendWhoseListOpensTheConversationAndAPhotoGoesBack() throws IOException {
        Store.User ming = user("车友阿明");
        Store.User fang = user("车友阿芳");
        synchronized (store) {
            // The sender gets a real picture so the receiver's row can be told apart from the
            // default avatar (437).
            ming.img = photo("ming.png").getPath();
        }
        loginAs(ming.id);
        ActivityController<Mine_Messages_IM_Activity> mine = chat(fang);
        EditText input = send(mine.get(), "周六一起洗车？");
        View list = mine.get().findViewById(R.id.myring_recyclerview);
        // A cleared input marks a delivered letter, and the letter showing in the list confirms
        // it.
        waitUntil(() -> shown(list, "周六一起洗车？") != null && input.getText().length() == 0);
        // The sender's own letters use the right-hand layout, imlalyout1.
        assertEquals(View.VISIBLE, rowOf(shown(list, "周六一起洗车？")).findViewById(R.id.imlalyout1).getVisibility());
        mine.pause().stop().destroy();

        loginAs(fang.id);
        Mine_MyMessages letters = start(Mine_MyMessages.class);
        View rows = letters.findViewById(R.id.mine_mymessages_recyclerview);
        waitUntil(() -> shown(rows, "车友阿明") != null);
        View row = rowOf(shown(rows, "车友阿明"));
        // The letter list row shows the latest letter's text under the sender's name.
        assertEquals("周六一起洗车？", text(row, R.id.mymessages_messages));
        click(row, R.id.mymessagesadapter_liner);
        Intent opened = shadowOf(letters).getNextStartedActivity();
        assertEquals(String.valueOf(ming.id), opened.getStringExtra("to_user_id"));
        assertEquals("车友阿明", opened.getStringExtra("to_user_name"));

        // the chat polls every second; a quiet poll is no error
        AtomicInteger errors = new AtomicInteger();
        // Each error reported to the handler bumps the counter, which must still be 0 at the end.
        ErrorHandler.getInstance().setListener(errors::incrementAndGet);
        ActivityController<Mine_Messages_IM_Activity> theirs =
                Robolectric.buildActivity(Mine_Messages_IM_Activity.class, opened).setup();
        Activity chat = theirs.get();
        View received = chat.findViewById(R.id.myring_recyclerview);
        waitUntil(() -> shown(received, "周六一起洗车？") != null);
        // On the receiving side the same letter sits in the left-hand layout, imlalyout.
        assertEquals(View.VISIBLE, rowOf(shown(received, "周六一起洗车？")).findViewById(R.id.imlalyout).getVisibility());
        // beside the sender's name the sender's picture, not the default avatar
        ImageView avatar = rowOf(shown(received, "周六一起洗车？")).findViewById(R.id.imuser_img);
        waitUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.aca_defaultavatar);
        settle();
        settle();

        // a photo from the gallery is uploaded and sent as an image letter
        allowCameraAndStorage();
        // This tap opens the extra panel that holds the camera button.
        click(chat, R.id.myring_sendmassegtext);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.myring_linearlayout).getVisibility());
        click(chat, R.id.myring_carme);
        pickPhoto(chat);
        // The uploaded photo shows as an image letter on the receiver's own side.
        waitUntil(() -> showsPhotoOnTheRight(received));
        theirs.pause().stop().destroy();
        // The listener is cleared before the count is asserted, so later tests are not counted.
        ErrorHandler.getInstance().setListener(null);
        assertEquals(0, errors.get());

        loginAs(ming.id);
        Mine_MyMessages myLetters = start(Mine_MyMessages.class);
        View myRows = myLetters.findViewById(R.id.mine_mymessages_recyclerview);
        waitUntil(() -> shown(myRows, "车友阿芳") != null);
        // For an image letter, the letter list row shows the placeholder "[图片]" in place of text.
        assertEquals("[图片]", text(rowOf(shown(myRows, "车友阿芳")), R.id.mymessages_messages));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingDownAtTheTopOfAChatLoadsOlderLettersUntilNoneAreLeft() {
        Store.User hua = user("车友阿华");
        Store.User jun = user("车友阿军");
        for (int i = 1; i <= 12; i++) {
            // Even-numbered letters go from the first user to the second and odd ones the other
            // way, so the chat holds all twelve.
            letter(i % 2 == 0 ? hua : jun, i % 2 == 0 ? jun : hua, "第" + i + "封");
        }
        loginAs(hua.id);
        AtomicInteger errors = new AtomicInteger();
        ErrorHandler.getInstance().setListener(errors::incrementAndGet);
        ShadowView.setUseRealDrawTraversals(true);
        ActivityController<Mine_Messages_IM_Activity> controller = chat(jun);
        RecyclerView list = controller.get().findViewById(R.id.myring_recyclerview);
        View swipe = controller.get().findViewById(R.id.swipeLayout);
        waitUntil(() -> shown(list, "第12封") != null);
        // After the first load, row 0 is letter 3, so the first page holds letters 3 to 12.
        assertNotNull(shown(row(list, 0), "第3封"));

        pullDown(list, swipe);
        // One pull brings the remaining two letters, with letter 1 on top.
        assertNotNull(shown(row(list, 0), "第1封"));
        // past the oldest letter nothing older comes, which is no error
        pullDown(list, swipe);
        assertNotNull(shown(row(list, 0), "第1封"));
        controller.pause().stop().destroy();
        ShadowView.setUseRealDrawTraversals(false);
        ErrorHandler.getInstance().setListener(null);
        assertEquals(0, errors.get());
    }

    @Test
    public void aBlockedUsersLettersAreRefusedUntilTheBlackListRelievesThemAndAReportCountsOnce() {
        Store.User wei = user("车友阿伟");
        Store.User spam = user("卖车险的");
        loginAs(-1);
        ActivityController<Mine_Messages_IM_Activity> guest = chat(spam);
        // As a guest, the open_album1 item in the menu gives the log-in toast.
        menu(guest.get()).findViewById(R.id.open_album1).performClick();
        assertEquals("请先登录", toast());
        guest.pause().stop().destroy();

        loginAs(wei.id);
        ActivityController<Mine_Messages_IM_Activity> mine = chat(spam);
        // The open_from_camera item puts the other user on the black list.
        menu(mine.get()).findViewById(R.id.open_from_camera).performClick();
        waitUntil(() -> "添加黑名单成功".equals(toast()));

        menu(mine.get()).findViewById(R.id.open_album1).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Choosing a reason in the dialog stores the report, shows a toast and closes the dialog.
        reasons.findViewById(R.id.open_from_sex).performClick();
        waitUntil(() -> "举报成功".equals(toast()) && !reasons.isShowing());
        menu(mine.get()).findViewById(R.id.open_album1).performClick();
        // The same dialog object is used again here, and the tap on cancel1 leaves it showing.
        reasons.findViewById(R.id.cancel1).performClick();
        settle();
        assertTrue(reasons.isShowing());
        synchronized (store) {
            // Reports are counted by kind, reporter and target; one stored report means the first
            // report is counted once.
            long reports = store.reports.stream()
                    .filter(r -> "user".equals(r.kind) && r.user_id == wei.id && r.content_id == spam.id).count();
            assertEquals(1, reports);
        }
        mine.pause().stop().destroy();

        loginAs(spam.id);
        ActivityController<Mine_Messages_IM_Activity> theirs = chat(wei);
        // While blocked, the sender's text stays in the input and no letter reaches the store.
        EditText input = send(theirs.get(), "车险打折了解一下");
        settle();
        assertEquals("车险打折了解一下", input.getText().toString());
        synchronized (store) {
            assertFalse(store.letters.stream().anyMatch(l -> l.user_id == spam.id && l.to_user_id == wei.id));
        }

        loginAs(wei.id);
        Mine_Setting_BlackList_Activity blackList = start(Mine_Setting_BlackList_Activity.class);
        View rows = blackList.findViewById(R.id.blacklist_recyclerview);
        waitUntil(() -> shown(rows, "卖车险的") != null);
        // Relieving the block is confirmed in the store's blacks list rather than on screen.
        rowOf(shown(rows, "卖车险的")).findViewById(R.id.blacklistadapter_relieve).performClick();
        waitUntil(() -> {
            synchronized (store) {
                return store.blacks.stream().noneMatch(b -> b.user_id == wei.id && b.black_user_id == spam.id);
            }
        });

        // The chat opened earlier is still alive, and the same text now goes through and clears
        // the input.
        send(theirs.get(), "车险打折了解一下");
        waitUntil(() -> input.getText().length() == 0);
        theirs.pause().stop().destroy();
    }
}
