/*
 * Runs the account screens of the app against the test API server inherited from AppTest and
 * checks what they show and what reaches the server's shared state. It covers the update dialog
 * for newer and forced versions, SMS-code login, leaving the login screen while a code request is
 * in flight, password reset, and choosing interest tags. Each test makes fresh users through
 * user(...). A test that changes shared server records does so under the store's lock and puts the
 * old values back.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galnovel.carchain.bean.CarBean;
import com.galnovel.carchain.bean.KeywordBean;
import com.galnovel.carchain.login.PasswordActivity;
import com.galnovel.carchain.login.TagsofinTerestActivity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.prefs.PrefUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

    /**
     * A code that differs from the given one only in its sixth character, which is swapped between
     * '0' and '1', e.g. "482910" gives "482911" and "123457" gives "123450". The code needs at
     * least six characters, and anything after the sixth is dropped.
     */
    private static String wrong(String code) {
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdateAndAForcedOneCannotBeClosed() {
        MainActivity current = start(MainActivity.class);
        settle();
        assertNull("1.0.0 is installed and is the latest", ShadowDialog.getLatestDialog());
        current.finish();

        // This version record belongs to the server shared by all tests, so its three fields are
        // saved here and restored in the finally block whatever the asserts do.
        Store.Version web = store.versions.get("web");
        String[] saved = {web.p_version, web.force_version, web.link};
        try {
            // Server threads read the store under the same lock, so they never answer with
            // half-changed version fields.
            synchronized (store) {
                web.p_version = "1.1.0";
                web.link = "http://127.0.0.1/carchain-1.1.0.apk";
            }
            MainActivity main = start(MainActivity.class);
            // Dialogs are only looked up after a new MainActivity starts. The later waits compare
            // against the previous dialog so that each step checks the dialog its own start
            // opened.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("V 1.1.0", text(dialog.getWindow().getDecorView(), R.id.tv_version));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_dialog_close).getVisibility());
            dialog.findViewById(R.id.tv_update).performClick();
            // Tapping update opens the version's link as a view intent and closes an optional
            // dialog.
            Intent download = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://127.0.0.1/carchain-1.1.0.apk", download.getDataString());
            assertFalse(dialog.isShowing());

            synchronized (store) {
                web.force_version = "1.1.0";
            }
            start(MainActivity.class);
            // With the forced version equal to the newest, the close icon is hidden and tapping
            // update leaves the dialog open.
            waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
            Dialog forced = ShadowDialog.getLatestDialog();
            assertEquals(View.INVISIBLE, forced.findViewById(R.id.iv_dialog_close).getVisibility());
            forced.findViewById(R.id.tv_update).performClick();
            assertTrue(forced.isShowing());

            synchronized (store) {
                // A forced version above the installed one also makes the dialog forced, even
                // though it is below the newest version.
                web.force_version = "1.0.5";
            }
            start(MainActivity.class);
            waitUntil(() -> ShadowDialog.getLatestDialog() != forced);
            assertEquals("1.0.0 is below 1.0.5", View.INVISIBLE,
                    ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_close).getVisibility());
        } finally {
            synchronized (store) {
                web.p_version = saved[0];
                web.force_version = saved[1];
                web.link = saved[2];
            }
        }
    }

    @Test
    public void logInWithTheSmsCodeTheServerSentAndNotWithAWrongOne() {
        Store.User user = user("短信登录用户");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone_phonenmber_edittext, user.mobile);
        click(login, R.id.login_gain_code);
        // The countdown text is waited for as well, so the screen has handled the server's answer
        // before the code is typed.
        waitUntil(() -> server.lastSmsCode(user.mobile) != null);
        waitUntil(() -> text(login, R.id.login_gain_code).endsWith("秒重新获取"));
        String code = server.lastSmsCode(user.mobile);

        // The wrong code keeps the first five characters, so only the server's full comparison
        // rejects it.
        type(login, R.id.login_phone_password_edittext, wrong(code));
        click(login, R.id.login_phone_login);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.login_phone_password_edittext, code);
        click(login, R.id.login_phone_login);
        // Only the right code finishes the screen. The user's id, nickname and mobile are then
        // stored locally.
        waitUntil(login::isFinishing);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(user.id, SpUtils.getInt(context, "user_id"));
        assertEquals("短信登录用户", SpUtils.getString(context, "nick_name"));
        assertEquals(user.mobile, SpUtils.getString(context, "mobile"));
    }

    @Test
    public void leavingTheLoginScreenWhileTheCodeIsOnItsWayIsNoCrash() throws InterruptedException {
        Store.User user = user("离开登录用户");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.login_phone_phonenmber_edittext, user.mobile);
        click(login.get(), R.id.login_gain_code);
        // the server has the request before the screen goes, and the main looper has not yet run its answer
        long end = System.currentTimeMillis() + 10000;
        // Polls the server state without running the main looper. waitUntil would run the looper
        // and handle the answer before the screen is destroyed.
        while (server.lastSmsCode(user.mobile) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNotNull(server.lastSmsCode(user.mobile));
        // The screen goes through its full teardown while its answer is still queued. settle then
        // runs that answer against the destroyed screen.
        login.pause().stop().destroy();
        settle();
    }

    @Test
    public void resetThePasswordWithTheSmsCodeOnlyWhenBothEntriesMatch() {
        Store.User user = user("找回密码用户");
        PasswordActivity reset = start(PasswordActivity.class);
        type(reset, R.id.forgetthepassword_phone_phonenmber_edittext, user.mobile);
        click(reset, R.id.forgetthepassword_gain_code);
        waitUntil(() -> server.lastSmsCode(user.mobile) != null);
        type(reset, R.id.forgetthepassword_phone_password_edittext, server.lastSmsCode(user.mobile));
        type(reset, R.id.forgetthepassword_new_password_edittext, "newpass1");
        type(reset, R.id.forgetthepassword_affirm_password_edittext, "newpass2");
        // Different new-password entries give a toast at once. After settling, the server still
        // holds the seeded password, so no request changed it.
        click(reset, R.id.forgetthepassword_phone_login);
        assertEquals("密码输入不一致", toast());
        settle();
        assertEquals("123456", user.pwd);

        type(reset, R.id.forgetthepassword_affirm_password_edittext, "newpass1");
        click(reset, R.id.forgetthepassword_phone_login);
        waitUntil(reset::isFinishing);
        assertEquals("newpass1", user.pwd);
        // After a reset with matching entries the screen goes to the login screen.
        next(reset, LoginActivity.class);
    }

    @Test
    public void chosenInterestTagsAreSavedForTheUser() {
        Store.User user = loginAs(user("选标签用户"));
        TagsofinTerestActivity tags = start(TagsofinTerestActivity.class);
        FlowTagLayout cars = tags.findViewById(R.id.login_tagsofinterest_cartype);
        FlowTagLayout keywords = tags.findViewById(R.id.login_tagsofinterest_hotissue);
        // Both tag lists are filled from server answers, so the test waits until each shows at
        // least one tag.
        waitUntil(() -> cars.getChildCount() > 0 && keywords.getChildCount() > 0);
        assertTrue(PrefUtils.getBoolean(tags, "first", false));
        // One tag view per car type kept in the app's local database.
        assertEquals(cars.getChildCount(), MyApplication.getDaoSession().getCarBeanDao().count());

        click(tags, R.id.tagsofinterest_button);
        // With nothing chosen the screen only asks again.
        assertEquals("请选择标签或跳过", toast());

        cars.getChildAt(1).performClick();
        keywords.getChildAt(0).performClick();
        click(tags, R.id.tagsofinterest_button);
        waitUntil(tags::isFinishing);
        int carTag = ((CarBean) cars.getAdapter().getItem(1)).getId();
        int keywordTag = ((KeywordBean) keywords.getAdapter().getItem(0)).getId();
        // The server receives the car tag first and then the keyword tag.
        assertEquals(Arrays.asList(carTag, keywordTag), user.tag_ids);
    }

    @Test
    public void aCarTagChosenAndDroppedAgainIsNotSaved() {
        Store.User user = loginAs(user("改标签用户"));
        TagsofinTerestActivity tags = start(TagsofinTerestActivity.class);
        FlowTagLayout cars = tags.findViewById(R.id.login_tagsofinterest_cartype);
        FlowTagLayout keywords = tags.findViewById(R.id.login_tagsofinterest_hotissue);
        waitUntil(() -> cars.getChildCount() > 0 && keywords.getChildCount() > 0);

        // A second tap on the same car tag drops it again.
        cars.getChildAt(1).performClick();
        cars.getChildAt(1).performClick();
        keywords.getChildAt(0).performClick();
        click(tags, R.id.tagsofinterest_button);
        // Even with a keyword chosen, having no car tag brings the same prompt; the screen stays
        // open and the server records no tags.
        assertEquals("请选择标签或跳过", toast());
        settle();
        assertFalse(tags.isFinishing());
        assertTrue(user.tag_ids.isEmpty());
    }
}
