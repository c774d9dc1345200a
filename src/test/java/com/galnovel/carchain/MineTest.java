package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.RadioButton;

import com.galnovel.carchain.login.PasswordActivity;
import com.galnovel.carchain.mine.Fragment_Mine_Name;
import com.galnovel.carchain.mine.Fragment_Mine_Personalinformation;
import com.galnovel.carchain.mine.Mine_Setting_Activity;
import com.galnovel.carchain.mine.Mine_Setting_UserSetting_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AccountAreaTest {
    /** A 1x1 PNG, standing for the photo the gallery and the crop screen hand back. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private static MainActivity openMineTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.mine_04)).setChecked(true);
        settle();
        return main;
    }

    @Test
    public void theMineTabShowsTheUsersProfileAndCountsAndSendsLoggedOutTapsToLogin() {
        MainActivity loggedOut = openMineTab();
        loggedOut.findViewById(R.id.mine_titleimag_setting).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        loggedOut.findViewById(R.id.mine_userimage).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Store.User user = freshUser("资料页用户");
        user.role = 2;
        synchronized (server.store()) {
            for (int[] pair : new int[][]{{user.id, 1}, {user.id, 2}, {3, user.id}}) {
                Store.Follow follow = new Store.Follow();
                follow.user_id = pair[0];
                follow.follow_id = pair[1];
                server.store().follows.add(follow);
            }
            Store.Question question = new Store.Question();
            question.id = server.store().nextId("question");
            question.user_id = user.id;
            question.title = "资料页用户的提问";
            question.content = "<p>资料页用户的提问</p>";
            question.created_at = Store.now();
            server.store().questions.add(question);
        }
        signIn(user);
        MainActivity main = openMineTab();
        assertEquals("资料页用户", text(main, R.id.mine_logintext));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_userimagetype).getVisibility());
        waitUntil(() -> "2".equals(text(main, R.id.mine_attention_number)));
        assertEquals("1", text(main, R.id.mine_beanvermicelli_number));
        assertEquals("1", text(main, R.id.mine_quiz_number));
        assertEquals("0", text(main, R.id.mine_answer_number));
        main.findViewById(R.id.mine_userimage).performClick();
        assertEquals(Fragment_Mine_Personalinformation.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhotoPickedFromTheAlbumAndCroppedBecomesTheUsersAvatar() throws IOException {
        Store.User user = freshUser("换头像用户");
        signIn(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment_Mine_Personalinformation info = start(Fragment_Mine_Personalinformation.class);
        info.findViewById(R.id.mine_personalinformation_headportrait_layout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.open_album).performClick();
        assertFalse(sheet.isShowing());

        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(info.getFilesDir(), "photo.png");
        write(photo, PNG);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(photo.getPath(), crop.intent.getData().getPath());
        write(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), PNG);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);

        waitUntil(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        String prefix = server.baseUrl().replace("/v2/", "/files/");
        assertTrue(user.img, user.img.startsWith(prefix));
        assertTrue(server.store().files.get(user.img.substring(prefix.length())).bytes.length > 0);
    }

    @Test
    public void aNewNicknameIsSavedAndShownButAnEmptyOneIsRefused() {
        Store.User user = freshUser("旧昵称");
        signIn(user);
        ActivityController<Fragment_Mine_Personalinformation> info =
                Robolectric.buildActivity(Fragment_Mine_Personalinformation.class).setup();
        assertEquals("旧昵称", text(info.get(), R.id.mine_personalinformation_nikename_textview));
        info.get().findViewById(R.id.mine_personalinformation_nickname_layout).performClick();
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(Fragment_Mine_Name.class.getName(), edit.getComponent().getClassName());

        Fragment_Mine_Name name = start(Fragment_Mine_Name.class, edit);
        name.findViewById(R.id.mine_nikename_save).performClick();
        settle();
        assertFalse(name.isFinishing());
        assertEquals("旧昵称", user.nick_name);

        aSecondLater();
        type(name, R.id.mine_nikename_updat_edittext, "新昵称");
        name.findViewById(R.id.mine_nikename_save).performClick();
        waitUntil(name::isFinishing);
        assertEquals("新昵称", user.nick_name);
        info.pause().resume();
        assertEquals("新昵称", text(info.get(), R.id.mine_personalinformation_nikename_textview));
    }

    @Test
    public void settingsShowTheVersionClearTheCacheLeadToTheAccountAndLogOut() throws IOException {
        Store.User user = freshUser("设置页用户");
        user.push_token = "device-token";
        signIn(user);
        Mine_Setting_Activity settings = start(Mine_Setting_Activity.class);
        assertEquals("1.0.0", text(settings, R.id.mine_setting_currentversion_text));

        File cached = new File(settings.getCacheDir(), "cached.bin");
        write(cached, new byte[4096]);
        settings.findViewById(R.id.mine_setting_clearcache_rel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(settings, R.id.mine_setting_clearcahetext));
        assertFalse(cached.exists());

        aSecondLater();
        settings.findViewById(R.id.mine_setting_usersetting_rel).performClick();
        Intent account = shadowOf(settings).getNextStartedActivity();
        Mine_Setting_UserSetting_Activity userSettings = start(Mine_Setting_UserSetting_Activity.class, account);
        assertEquals(user.mobile, text(userSettings, R.id.mine_setting_usersetting_phonenmber_text));
        userSettings.findViewById(R.id.mine_setting_usersetting_setpassword_rel).performClick();
        assertEquals(PasswordActivity.class.getName(),
                shadowOf(userSettings).getNextStartedActivity().getComponent().getClassName());

        aSecondLater();
        settings.findViewById(R.id.mine_setting_break_login).performClick();
        waitUntil(settings::isFinishing);
        assertNull(user.push_token);
        assertEquals(-1, SpUtils.getInt(settings, "user_id"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
