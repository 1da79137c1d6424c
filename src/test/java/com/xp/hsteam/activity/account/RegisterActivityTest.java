/*
 * Covers registration reached from the login form's link. openFromLogin clicks the link and builds
 * RegisterActivity from the intent the login started. fill types user, password, a fixed
 * invitation code and a captcha, then submits. A good captcha sends the request, and the server's
 * answer arrives asynchronously. A wrong captcha is refused on the device, so one main-looper idle
 * is enough to see its toast.
 */
package com.xp.hsteam.activity.account;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.CodeUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen's link, with an invitation code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A new test instance per method means each test gets its own started server and user set.
     */
    private final StandInServer server = StandInServer.start();

    /** Opens the register screen the way the user does: the login form's "register" link. */
    private RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link's click only queues an intent; the next line pops it.
        login.findViewById(R.id.backto_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // Runs work posted during setup so the fields are ready for typing.
        shadowOf(Looper.getMainLooper()).idle();
        return register;
    }

    /**
     * The invitation code is always "INV001"; only the captcha varies between calls, so each test
     * picks a matching or wrong one.
     */
    private static void fill(RegisterActivity register, String user, String pwd, String captcha) {
        ((EditText) register.findViewById(R.id.login_username_et)).setText(user);
        ((EditText) register.findViewById(R.id.login_pwd)).setText(pwd);
        ((EditText) register.findViewById(R.id.invated_code)).setText("INV001");
        ((EditText) register.findViewById(R.id.regitsterCodeImgInput)).setText(captcha);
        register.findViewById(R.id.register_login_bt).performClick();
    }

    @Test
    public void newUserRegistersAndLandsOnMainLoggedIn() throws Exception {
        RegisterActivity register = openFromLogin();
        // Upper case here, lower case in the login tests: both are expected to pass the captcha
        // check.
        fill(register, "reg_new_user", "secret123", CodeUtils.getInstance().getCode().toUpperCase());

        Intent[] next = new Intent[1];
        waitFor("main started", () -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertTrue(SharedPreferencesUtil.getBool("flag_is_login", false));
        // A non-empty token must be saved, not just the flag.
        assertFalse(SharedPreferencesUtil.getString("token", "").isEmpty());

        // the server keeps the account: it logs in with the chosen password
        final LoginInfo[] stored = new LoginInfo[1];
        // Logs in through HttpEngine directly, outside the UI, to show that the server kept the
        // chosen password. If the call fails, stored stays null and the wait below times out.
        HttpEngine.getInstance().login("reg_new_user", "secret123", new HttpResult<LoginInfo>() {
            @Override
            public void success(LoginInfo data) {
                stored[0] = data;
            }

            @Override
            public boolean fails(int code, String msg) {
                return true;
            }
        });
        waitFor("login", () -> stored[0] != null);
        // The returned LoginInfo carries the user name in its phone field.
        assertEquals("reg_new_user", stored[0].getPhone());
    }

    @Test
    public void wrongCaptchaIsRefusedBeforeSendingAndTakenNameShowsServerMessage() throws Exception {
        // The name is taken before registering, so the valid attempt below is refused by the
        // server.
        server.addUser("reg_taken", "secret123");
        RegisterActivity register = openFromLogin();

        // "wrong!" can never equal the current code, so no request is sent.
        fill(register, "reg_taken", "secret123", "wrong!");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());

        // The code is used as CodeUtils returns it, with no case change.
        fill(register, "reg_taken", "secret123", CodeUtils.getInstance().getCode());
        // The server's refusal arrives asynchronously, so this polls; the screen must not move on
        // or close.
        waitFor("refusal", () -> "账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }
}
