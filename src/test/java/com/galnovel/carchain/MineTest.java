/*
 * Robolectric tests for the mine tab and the profile and settings screens it leads to. Each test
 * builds users and their relations in the shared test store, logs one in, then checks what the
 * screens show and what they write back: counts, the avatar upload, the nickname, cache clearing
 * and logout. Where one screen must see a change made on another, the test builds it with an
 * ActivityController and drives pause, stop, restart and resume by hand.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import com.galnovel.carchain.login.PasswordActivity;
import com.galnovel.carchain.mine.Fragment_Mine;
import com.galnovel.carchain.mine.Fragment_Mine_Name;
import com.galnovel.carchain.mine.Fragment_Mine_Personalinformation;
import com.galnovel.carchain.mine.Mine_Setting_Activity;
import com.galnovel.carchain.mine.Mine_Setting_UserSetting_Activity;
import com.galnovel.carchain.mine.user2.myrecall.Mine_MyRecall_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends AppTest {
    /**
     * Checking the mine_04 radio button is how the test switches tabs; callers read the tab's
     * views from the returned activity.
     */
    private static MainActivity openMineTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.mine_04)).setChecked(true);
        return main;
    }

    @Test
    public void theMineTabShowsTheUsersProfileAndCountsAndSendsLoggedOutTapsToLogin() {
        allowCameraAndStorage(); // no permission requests among the screens started
        MainActivity loggedOut = openMineTab();
        click(loggedOut, R.id.mine_titleimag_setting);
        // With nobody logged in, settings gives a toast instead of opening, and the avatar leads
        // to LoginActivity.
        assertEquals("请先登录", toast());
        click(loggedOut, R.id.mine_userimage);
        next(loggedOut, LoginActivity.class);

        Store.User user = user("资料页用户");
        // With role 2 the role image must be VISIBLE; after logout it must be GONE.
        user.role = 2;
        // Two follows out, one follower in and one question give expected counts of 2, 1, 1 and 0
        // answers.
        follow(user, user("被关注的甲"));
        follow(user, user("被关注的乙"));
        follow(user("粉丝"), user);
        question(user, "资料页用户的提问", 0);
        loginAs(user);
        MainActivity main = openMineTab();
        assertEquals("资料页用户", text(main, R.id.mine_logintext));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_userimagetype).getVisibility());
        // The counts show later than the name, so the test waits for the first count and then
        // reads the others at once.
        waitUntil(() -> "2".equals(text(main, R.id.mine_attention_number)));
        assertEquals("1", text(main, R.id.mine_beanvermicelli_number));
        assertEquals("1", text(main, R.id.mine_quiz_number));
        assertEquals("0", text(main, R.id.mine_answer_number));
        click(main, R.id.mine_userimage);
        next(main, Fragment_Mine_Personalinformation.class);
        click(main, R.id.mine_myrecall);
        next(main, Mine_MyRecall_Activity.class);
    }

    @Test
    public void afterLoggingOutTheMineTabShowsNoneOfTheUser() {
        Store.User user = user("退出的车主");
        user.role = 1;
        follow(user, user("他关注的车友"));
        loginAs(user);
        // Built with a controller so that this same MainActivity can be paused, stopped and
        // restarted around the logout.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.mine_04)).setChecked(true);
        waitUntil(() -> "1".equals(text(main.get(), R.id.mine_attention_number)));
        assertEquals("退出的车主", text(main.get(), R.id.mine_logintext));

        click(main.get(), R.id.mine_titleimag_setting);
        Mine_Setting_Activity settings = startNext(main.get(), Mine_Setting_Activity.class);
        // Stopping main while settings is on top means main sees the logout only through the
        // restart and resume below.
        main.pause().stop();
        click(settings, R.id.mine_setting_break_login);
        waitUntil(settings::isFinishing);
        main.restart().resume();
        // Reads the fragment's own view, which must now show the logged-out text, a zero count and
        // no role image.
        View mine = fragment(main.get(), Fragment_Mine.class).getView();
        assertEquals("登录 / 注册", text(mine, R.id.mine_logintext));
        assertEquals("0", text(mine, R.id.mine_attention_number));
        assertEquals(View.GONE, mine.findViewById(R.id.mine_userimagetype).getVisibility());
    }

    @Test
    public void aPhotoPickedFromTheAlbumAndCroppedBecomesTheUsersAvatar() throws IOException {
        Store.User user = loginAs(user("换头像用户"));
        allowCameraAndStorage();
        Fragment_Mine_Personalinformation info = start(Fragment_Mine_Personalinformation.class);
        click(info, R.id.mine_personalinformation_headportrait_layout);
        // The avatar row opens a dialog sheet, and choosing the album must close it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.open_album).performClick();
        assertFalse(sheet.isShowing());

        File photo = pickPhoto(info);
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop request must point at the picked photo's path.
        assertEquals(photo.getPath(), crop.getData().getPath());
        // The crop activity never runs here, so the test writes the photo's bytes to the output
        // file the crop intent named, then reports RESULT_OK.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), Files.readAllBytes(photo.toPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        waitUntil(() -> "修改头像成功".equals(toast()));
        // Uploaded files are served where the base URL's /v2/ segment is replaced by /files/; the
        // user's new img must start with that prefix and name a non-empty stored file.
        String prefix = server.baseUrl().replace("/v2/", "/files/");
        assertTrue(user.img, user.img.startsWith(prefix));
        assertTrue(store.files.get(user.img.substring(prefix.length())).bytes.length > 0);
    }

    @Test
    public void aNewNicknameIsSavedAndShownButAnEmptyOneIsRefused() {
        Store.User user = loginAs(user("旧昵称"));
        // Built with a controller so the info screen can be paused and resumed after the edit.
        ActivityController<Fragment_Mine_Personalinformation> info =
                Robolectric.buildActivity(Fragment_Mine_Personalinformation.class).setup();
        assertEquals("旧昵称", text(info.get(), R.id.mine_personalinformation_nikename_textview));
        info.get().findViewById(R.id.mine_personalinformation_nickname_layout).performClick();
        Intent edit = next(info.get(), Fragment_Mine_Name.class);

        Fragment_Mine_Name name = start(Fragment_Mine_Name.class, edit);
        // Saving an empty nickname must neither finish the screen nor change the stored name;
        // settle lets any request run before the check.
        click(name, R.id.mine_nikename_save);
        settle();
        assertFalse(name.isFinishing());
        assertEquals("旧昵称", user.nick_name);

        type(name, R.id.mine_nikename_updat_edittext, "新昵称");
        click(name, R.id.mine_nikename_save);
        waitUntil(name::isFinishing);
        assertEquals("新昵称", user.nick_name);
        // The pause and resume cycle brings the new name onto the info screen.
        info.pause().resume();
        assertEquals("新昵称", text(info.get(), R.id.mine_personalinformation_nikename_textview));
    }

    @Test
    public void settingsShowTheVersionClearTheCacheLeadToTheAccountAndLogOut() throws IOException {
        Store.User user = user("设置页用户");
        // A push token is set so the logout below can be seen to clear it.
        user.push_token = "device-token";
        loginAs(user);
        Mine_Setting_Activity settings = start(Mine_Setting_Activity.class);
        assertEquals("1.0.0", text(settings, R.id.mine_setting_currentversion_text));

        File cached = new File(settings.getCacheDir(), "cached.bin");
        // A 4096-byte file in the cache dir gives clearing something to delete; after 600 ms the
        // size text must read 0K and the file must be gone.
        Files.write(cached.toPath(), new byte[4096]);
        click(settings, R.id.mine_setting_clearcache_rel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("缓存已清除", toast());
        assertEquals("0K", text(settings, R.id.mine_setting_clearcahetext));
        assertFalse(cached.exists());

        click(settings, R.id.mine_setting_usersetting_rel);
        // Robolectric records started activities without launching them, so the account screen is
        // started from the recorded intent.
        Intent account = shadowOf(settings).getNextStartedActivity();
        Mine_Setting_UserSetting_Activity userSettings = start(Mine_Setting_UserSetting_Activity.class, account);
        assertEquals(user.mobile, text(userSettings, R.id.mine_setting_usersetting_phonenmber_text));
        click(userSettings, R.id.mine_setting_usersetting_setpassword_rel);
        next(userSettings, PasswordActivity.class);

        // Logout clears the push token in the store, resets user_id to -1, finishes settings and
        // starts MainActivity.
        click(settings, R.id.mine_setting_break_login);
        waitUntil(settings::isFinishing);
        assertNull(user.push_token);
        assertEquals(-1, SpUtils.getInt(settings, "user_id"));
        next(settings, MainActivity.class);
    }
}
