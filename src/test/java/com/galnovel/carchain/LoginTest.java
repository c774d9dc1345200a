/*
 * Robolectric tests for account entry: registering with the SMS code issued by the test server,
 * logging in by password, a refused password, and the agreement screen reached from both login
 * links. Success is judged by the stored user_id preference and by the masked number the mine tab
 * shows.
 */
package com.galnovel.carchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.galnovel.carchain.login.LoginUserRegisterActiVity;
import com.galnovel.carchain.utils.prefs.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    @Test
    public void registerWithTheIssuedCodeThenLogInByPasswordAndTheMineTabShowsTheUser() {
        String phone = newPhone();
        LoginUserRegisterActiVity register = start(LoginUserRegisterActiVity.class);
        type(register, R.id.register_phone_phonenmber_edittext, phone);
        click(register, R.id.register_gain_code);
        // The code is read back from the test server, so it exists only after the register screen
        // has asked for it.
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.register_phone_password_edittext, server.lastSmsCode(phone));
        type(register, R.id.register_new_password_edittext, "secret1");
        type(register, R.id.register_affirm_password_edittext, "secret1");
        click(register, R.id.register_phone_login);
        // Registration counts as done once the screen finishes, and the login below must not start
        // earlier.
        waitUntil(register::isFinishing);

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phonenmber_edittext, phone);
        type(login, R.id.login_password_edittext, "secret1");
        click(login, R.id.Login_button);
        waitUntil(login::isFinishing);
        // A positive user_id marks a logged-in user; after a refusal it stays -1.
        assertTrue(SpUtils.getInt(RuntimeEnvironment.getApplication(), "user_id") > 0);

        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.mine_04)).setChecked(true);
        // Keeps the first three and last four digits: 13812345678 becomes 用户138****5678.
        String masked = "用户" + phone.substring(0, 3) + "****" + phone.substring(7);
        waitUntil(() -> masked.equals(text(main, R.id.mine_logintext)));
    }

    @Test
    public void aWrongPasswordGetsTheServersRefusal() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phonenmber_edittext, "13800000001");
        type(login, R.id.login_password_edittext, "wrong-password");
        click(login, R.id.Login_button);
        // The refusal is shown as a toast carrying the server's message.
        waitUntil(() -> "密码错误".equals(toast()));
        assertEquals(-1, SpUtils.getInt(RuntimeEnvironment.getApplication(), "user_id"));
    }

    @Test
    public void theAgreementLinkOpensTheAgreementWhichGoesBack() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_userxieyi);
        User_Xieyi agreement = startNext(login, User_Xieyi.class);
        assertTrue(texts(agreement.findViewById(android.R.id.content)).contains("用户协议"));
        click(agreement, R.id.user_xieyi_back);
        // Only the back button is clicked, so finishing here proves it closes the agreement.
        assertTrue(agreement.isFinishing());
        // the privacy link opens the same agreement, whose terms cover personal information
        click(login, R.id.login_secretxieyi);
        assertTrue(texts(startNext(login, User_Xieyi.class).findViewById(android.R.id.content)).contains("用户协议"));
    }
}
