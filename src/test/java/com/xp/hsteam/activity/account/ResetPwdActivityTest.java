/*
 * Checks password reset by e-mail code, opened from the login form's link. openForUserWithEmail
 * creates a user, then logs in, mails a code and binds the address through HttpEngine, reading the
 * mailed code back from the server. It then shows the form again by clearing the login flag. call
 * turns any HttpEngine callback into a blocking result code, and tests use it to check which
 * password logs in afterwards. awaitToast polls the latest toast, because every server answer
 * lands asynchronously.
 */
package com.xp.hsteam.activity.account;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.xp.hsteam.R;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user who bound an e-mail sets a new password from the login screen's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    /**
     * Started once per test method, because JUnit builds a fresh instance for each.
     */
    private final StandInServer server = StandInServer.start();

    /** Runs one HttpEngine call to its end; returns the error code, or 0 on success. */
    private interface Call {
        void run(HttpResult<Object> result);
    }

    private static int call(Call call) throws Exception {
        // -1 marks "no answer yet": success writes 0, failure writes the server's code, for
        // example 401 for a wrong password.
        final int[] outcome = {-1};
        call.run(new HttpResult<Object>() {
            @Override
            public void success(Object data) {
                outcome[0] = 0;
            }

            @Override
            public boolean fails(int code, String msg) {
                outcome[0] = code;
                return true;
            }
        });
        // Blocks until either callback has fired; if neither does, waitFor's timeout fails the
        // test.
        waitFor("call", () -> outcome[0] != -1);
        return outcome[0];
    }

    /** A user with a bound e-mail, logged out again, on the reset screen opened from the login form. */
    private ResetPwdActivity openForUserWithEmail(final String phone, final String email) throws Exception {
        server.addUser(phone, "oldpass1");
        // The raw HttpResult cast lets the Object callback stand in for the typed one that login
        // takes.
        assertEquals(0, call(r -> HttpEngine.getInstance().login(phone, "oldpass1", (HttpResult) r)));
        // These steps run in order: mail a code, then bind with the code the server issued for
        // that address.
        assertEquals(0, call(r -> HttpEngine.getInstance().sendCodeToEmail(email, r)));
        assertEquals(0, call(r -> HttpEngine.getInstance().bindEmail(email, server.emailCode(email), r)));
        // A false flag keeps the launcher on its form, so the reset link is shown.
        SharedPreferencesUtil.putBool("flag_is_login", false);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.reset_pwd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the popped intent, so any extras LoginActivity set arrive.
        return Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
    }

    private static void type(ResetPwdActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Compares only the latest toast; an earlier toast with the same text, replaced since, would
     * be missed.
     */
    private static void awaitToast(String text) throws Exception {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mailedCodeResetsPasswordAndNewOneLogsIn() throws Exception {
        ResetPwdActivity screen = openForUserWithEmail("reset_user", "reset_user@example.com");
        type(screen, R.id.email_input_et, "reset_user@example.com");
        screen.findViewById(R.id.send_email_code).performClick();
        awaitToast("发送成功");

        // Read after the send above, so this is the code the screen just asked for.
        type(screen, R.id.email_code_et, server.emailCode("reset_user@example.com"));
        type(screen, R.id.pwd_input_et, "newpass1");
        type(screen, R.id.pwd_input_confirm, "newpass1");
        screen.findViewById(R.id.reset_send_btn).performClick();
        awaitToast("重置密码成功");
        // A successful reset closes the screen.
        assertTrue(screen.isFinishing());

        // The old password is now refused with 401 and the new one logs in.
        assertEquals(401, call(r -> HttpEngine.getInstance().login("reset_user", "oldpass1", (HttpResult) r)));
        assertEquals(0, call(r -> HttpEngine.getInstance().login("reset_user", "newpass1", (HttpResult) r)));
    }

    @Test
    public void badAddressAndWrongCodeShowTheServersReasonAndKeepThePassword() throws Exception {
        ResetPwdActivity screen = openForUserWithEmail("reset_wrong", "reset_wrong@example.com");
        // A malformed address gets the server's reason, shown after a failure prefix.
        type(screen, R.id.email_input_et, "not-an-address");
        screen.findViewById(R.id.send_email_code).performClick();
        awaitToast("发送失败：邮箱格式不正确");

        type(screen, R.id.email_input_et, "reset_wrong@example.com");
        // This value is not the code the server issued, so the reset is refused.
        type(screen, R.id.email_code_et, "000000x");
        type(screen, R.id.pwd_input_et, "newpass1");
        type(screen, R.id.pwd_input_confirm, "newpass1");
        screen.findViewById(R.id.reset_send_btn).performClick();
        awaitToast("密码重置失败：验证码错误");
        assertFalse(screen.isFinishing());
        // After the failed reset the original password still logs in.
        assertEquals(0, call(r -> HttpEngine.getInstance().login("reset_wrong", "oldpass1", (HttpResult) r)));
    }
}
