/*
 * Reaches SettingActivity the way the app does, from the download tab's gear in a running
 * MainActivity. It drives three rows against the StandInServer. The first binds an e-mail through
 * two dialog answers and reads it back with HttpEngine.getUserInfo. The second logs out and
 * follows the intents from settings through main to the login form. The third enters a card key,
 * which is refused. mainController is shared between openSettings and the After method, which
 * tears main down after each test.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.answerDialog;
import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.account.LoginActivity;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.download.fragment.DownloadingFragment;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings hub (its feedback and game-request rows are in their own tests), binding an e-mail, logging out and the card key (refused here). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Started for each test instance; emailCode reads back the code it mailed.
     */
    private final StandInServer server = StandInServer.start();
    /**
     * Set by openSettings; it stays null if a test fails before main starts, which closeMain
     * allows for.
     */
    private ActivityController<MainActivity> mainController;

    /**
     * TabManager keeps the tab fragments for the process: a main screen left alive would keep them.
     * ButterKnife's click debounce re-enables through the main looper: run it before the next test.
     */
    @After
    public void closeMain() {
        shadowOf(Looper.getMainLooper()).idle();
        if (mainController != null) mainController.pause().stop().destroy();
    }

    /** Logs the user in, opens the main screen and taps the download tab's gear, as the app does. */
    private SettingActivity openSettings(String phone) throws Exception {
        AppTestSupport.login(server, phone);
        // Stored in the field so closeMain can destroy main even when the test fails.
        mainController = AppTestSupport.startMain();
        MainActivity main = mainController.get();
        // Lets the tab fragments attach before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The gear is clicked on every DownloadingFragment found, and only the first started
        // intent is read below.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DownloadingFragment) {
                fragment.getView().findViewById(R.id.home_fragment_top_setting).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent builds SettingActivity, since Robolectric does not start it itself.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void mailedCodeBindsEmailOnServer() throws Exception {
        SettingActivity settings = openSettings("set_mail");
        settings.findViewById(R.id.setting_email_rl).performClick();
        // The first answer is the address; the second, below, is the code the server mailed to it.
        answerDialog("set_mail@example.com");
        waitFor("code sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken from the server, so no fixed code is assumed.
        answerDialog(server.emailCode("set_mail@example.com"));
        waitFor("bound", () -> "激活成功".equals(ShadowToast.getTextOfLatestToast()));

        // A one-slot array lets the callback hand the result out to the wait below.
        final UserInfoCenter[] info = new UserInfoCenter[1];
        HttpEngine.getInstance().getUserInfo(new HttpResult<UserInfoCenter>() {
            @Override
            public void success(UserInfoCenter data) {
                info[0] = data;
            }

            @Override
            public boolean fails(int code, String msg) {
                // On failure info stays null, so the wait below times out instead of passing.
                return true;
            }
        });
        waitFor("user info", () -> info[0] != null);
        // The bound address is read back from the server, not from the screen.
        assertEquals("set_mail@example.com", info[0].getEmail());
    }

    @Test
    public void logoutGoesThroughMainBackToTheLoginForm() throws Exception {
        SettingActivity settings = openSettings("set_exit");
        settings.findViewById(R.id.setting_exit_rl).performClick();
        // Keeps the last shown dialog that holds the confirm button; if there were none, confirm
        // would stay null and the click below would throw.
        Dialog confirm = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.dialog_exit_login_confirm) != null) confirm = shown;
        }
        confirm.findViewById(R.id.dialog_exit_login_confirm).performClick();
        // The confirm click closes the dialog.
        assertFalse(confirm.isShowing());
        // The default true makes a missing key fail this check too.
        assertFalse(SharedPreferencesUtil.getBool("flag_is_login", true));

        Intent toMain = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // singleTask: the running MainActivity gets the intent through onNewIntent
        ActivityInfo info = settings.getPackageManager().getActivityInfo(toMain.getComponent(), 0);
        // Checked so that handing the intent to the existing controller below matches what a
        // singleTask launch does.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        mainController.newIntent(toMain);
        MainActivity main = mainController.get();
        // On the new intent, main starts LoginActivity and finishes itself.
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName(main, LoginActivity.class), toLogin.getComponent());
        assertTrue(main.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Drains every intent the login screen started during setup; none may lead back to
        // MainActivity.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals("the form stays, no forward to main", toMain.getComponent(), next.getComponent());
        }
        // Login stays open, showing its form.
        assertFalse(login.isFinishing());
    }

    @Test
    public void cardKeyIsRefusedAndTheUserIsTold() throws Exception {
        SettingActivity settings = openSettings("set_card");
        settings.findViewById(R.id.card_screta_rl).performClick();
        answerDialog("ABCD-1234-EFGH");
        // The refusal arrives as an AlertDialog whose message is checked, not as a toast.
        waitFor("answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("绑定失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The back arrow finishes settings at once.
        settings.findViewById(R.id.activity_back_img).performClick();
        assertTrue(settings.isFinishing());
    }
}
