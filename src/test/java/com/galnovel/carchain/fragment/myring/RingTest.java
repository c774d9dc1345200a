/*
 * Robolectric tests of the car circles: the user's own circle list, the series group chat,
 * browsing all circles from brand to series, and searching circles by name. Messages from other
 * users are written straight into the store's group-message list for group 301, and the open chat
 * screen must show them without any action by the test. Login state is changed with loginAs
 * between steps, and a pause/resume makes a screen pick up the change.
 */
package com.galnovel.carchain.fragment.myring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RingTest extends AppTest {

    private static MainActivity ringTab(ActivityController<MainActivity> controller) {
        // Sets up MainActivity and checks the circle tab's radio button to switch to it. Callers
        // keep the controller for a later pause/resume.
        MainActivity main = controller.setup().get();
        ((RadioButton) main.findViewById(R.id.myring_03)).setChecked(true);
        return main;
    }

    @Test
    public void myCircleOpensTheSeriesGroupChatWhereMessagesAreSentAndOthersShow() {
        Store.User me = user("思域车主小陈");
        Store.User other = user("思域车主老周");
        // The car added here puts the series circle into the user's list. Its join button starts
        // the chat with carid 301.
        car(me, 3011, "京R" + me.id);
        loginAs(me.id);
        MainActivity main = ringTab(Robolectric.buildActivity(MainActivity.class));
        View root = main.getWindow().getDecorView();
        waitUntil(() -> shown(root, "本田思域圈子") != null);
        shadowOf(main).clearNextStartedActivities();
        rowOf(shown(root, "本田思域圈子")).findViewById(R.id.myring_mycircle_recyclerview_join).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("301", chat.getStringExtra("carid"));

        ActivityController<Myring_IM_Activity> screen = Robolectric.buildActivity(Myring_IM_Activity.class, chat).setup();
        Myring_IM_Activity im = screen.get();
        assertEquals("本田思域", text(im, R.id.myring_im_title));
        EditText input = im.findViewById(R.id.sendedittext);
        input.setText("周末一起去保养吗");
        // The message is sent through the keyboard's send action. The test then waits for it to
        // appear and for the input to be emptied.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        View list = im.findViewById(R.id.myring_recyclerview);
        waitUntil(() -> shown(list, "周末一起去保养吗") != null && input.getText().length() == 0);
        // own messages sit on the right
        assertEquals(View.VISIBLE, rowOf(shown(list, "周末一起去保养吗")).findViewById(R.id.imlalyout1).getVisibility());

        // The other user's message goes only into the store; the open chat has to fetch it by
        // itself.
        groupMessage(other, "好啊");
        waitUntil(() -> shown(list, "好啊") != null);
        View row = rowOf(shown(list, "好啊"));
        // Other users' messages use the left-hand layout and show the author's name.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imlalyout).getVisibility());
        assertEquals("思域车主老周", text(row, R.id.im_user_id));
        screen.pause().stop().destroy();
    }

    @Test
    public void aSlowChatAnswerIsNotAskedForTwiceAndAMembersAvatarOpensTheirPage() throws InterruptedException {
        loginAs(user("思域车主小林"));
        Store.User other = user("思域车主老马");
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), Myring_IM_Activity.class)
                .putExtra("carname", "本田思域").putExtra("carid", "301");
        ActivityController<Myring_IM_Activity> screen = Robolectric.buildActivity(Myring_IM_Activity.class, chat).setup();
        Myring_IM_Activity im = screen.get();
        RecyclerView list = im.findViewById(R.id.myring_recyclerview);
        groupMessage(other, "明早九点出发");
        waitUntil(() -> shown(list, "明早九点出发") != null);
        settle();
        // The row count is taken only after the screen settles, as the baseline for spotting a
        // duplicated message.
        int before = rows(list);

        // the answers to the polls of the next two seconds are handled only afterwards
        groupMessage(other, "带上行驶证");
        Thread.sleep(2500);
        waitUntil(() -> shown(list, "带上行驶证") != null);
        settle();
        // Rows must grow by exactly one, so a message handled twice while its answer was delayed
        // would show up as an extra row.
        assertEquals(before + 1, rows(list));

        shadowOf(im).clearNextStartedActivities();
        click(rowOf(shown(list, "带上行驶证")).findViewById(R.id.imuser_img));
        next(im, Mine_MyprivateLetter_Activity1.class);
        // Tapping the author's avatar opens the private-letter page and stores the author's id
        // under usertype_id in the prefs.
        assertEquals(other.id, SpUtils.getInt(im, "usertype_id"));
        screen.pause().stop().destroy();
    }

    private static void groupMessage(Store.User author, String text) {
        synchronized (store) {
            Store.GroupMessage message = new Store.GroupMessage();
            // Every injected message goes to group 301, the series chat these tests open; its id
            // comes from the store's group_message counter.
            message.id = store.nextId("group_message");
            message.group_id = 301;
            message.user_id = author.id;
            message.content = text;
            message.created_at = Store.now();
            store.groupMessages.add(message);
        }
    }

    @Test
    public void allCirclesGoFromBrandToSeriesToItsChatAndAskALoggedOutUserToLogIn() {
        // loginAs(-1) leaves no user logged in, so the user's own circle list shows its empty
        // text.
        loginAs(-1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = ringTab(controller);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> shown(main.findViewById(R.id.myring_mycircle_recyclerview), "暂无数据") != null);
        ((ViewPager) main.findViewById(R.id.myring_viewpager)).setCurrentItem(1);
        waitUntil(() -> shown(root, "本田") != null);
        rowOf(shown(root, "本田")).performClick();
        // nothing is drawn here, so the drawer's slide (run while drawing) is finished by hand
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(main.findViewById(R.id.drawer_content), false);
        waitUntil(() -> shown(root, "思域") != null);
        shadowOf(main).clearNextStartedActivities();
        rowOf(shown(root, "思域")).performClick();
        // While logged out, tapping a series only shows a toast and starts nothing.
        assertEquals("请先登录", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        loginAs(user("雅阁车主"));
        // After logging in, pause/resume makes the screen read the login again, so the same tap
        // now starts the chat with the series id and name.
        controller.pause().resume();
        rowOf(shown(root, "思域")).performClick();
        Intent chat = next(main, Myring_IM_Activity.class);
        assertEquals("301", chat.getStringExtra("carid"));
        assertEquals("思域", chat.getStringExtra("carname"));
    }

    @Test
    public void circleSearchFindsTheSeriesByNameAndJoinsItsChat() {
        Myring_SoSo_Activty search = start(Myring_SoSo_Activty.class);
        EditText key = search.findViewById(R.id.myring_soso_edittext);
        key.setText("卡罗");
        // The search runs on the keyboard's search action, and the partial name is enough to find
        // the circle.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.circlesoso_recyclerview);
        waitUntil(() -> shown(list, "卡罗拉圈子") != null);
        rowOf(shown(list, "卡罗拉圈子")).findViewById(R.id.myring_mycircle_recyclerview_join).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("201", chat.getStringExtra("carid"));
        assertEquals("卡罗拉", chat.getStringExtra("carname"));

        // after the list's load-more has run (2 s after its end shows) and brought nothing, the
        // list's end shows no loading, and a new search replaces the list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitUntil(() -> shown(list, "正在加载...") == null);
        key.setText("思域");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> shown(list, "思域圈子") != null);
        // The new search replaces the old results instead of adding to them.
        assertNull(shown(list, "卡罗拉圈子"));
    }
}
