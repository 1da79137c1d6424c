/*
 * Plays the device's part for the download tests: a login through the launcher's form, and the
 * service lifecycle Robolectric does not run by itself. await polls a condition while draining
 * every queued service start. It hands each DownloadService start to one ServiceController,
 * created on the first start and given increasing start ids. destroyService ends that service when
 * a test is done.
 */
package com.xp.hsteam.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.account.LoginActivity;
import com.xp.hsteam.utils.CodeUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

/** What the device does for the download tests: logs in through the form and runs the started DownloadService. */
class DownloadFlow {

    /**
     * A single controller is reused, so every start reaches the same service instance, as on a
     * device; it stays null until the first start.
     */
    private ServiceController<DownloadService> service;
    /**
     * Incremented before each startCommand, so the ids run 1, 2, 3 and so on.
     */
    private int startId;

    static void login(String phone, String password) throws Exception {
        SharedPreferencesUtil.putBool("flag_is_login", false); // logged out: the launcher shows its form
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        ((EditText) login.findViewById(R.id.login_message_code_et)).setText(CodeUtils.getInstance().getCode().toLowerCase());
        login.findViewById(R.id.login_login_bt).performClick();
        // Done once the form finishes, which it does only on a successful login. A new
        // DownloadFlow is used here, so no service state from this login carries into the caller's
        // flow.
        new DownloadFlow().await("login", login::isFinishing);
    }

    /** Runs the main looper, handing every start of DownloadService to one service instance, until done. */
    void await(String what, Callable<Boolean> done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(what, () -> {
            Intent started;
            // Drains the whole queue on each poll; starts of other services are popped and
            // ignored.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (!DownloadService.class.getName().equals(started.getComponent().getClassName())) continue;
                if (service == null) service = Robolectric.buildService(DownloadService.class, started).create();
                // Flags are 0 for every start; only the id and intent change.
                service.withIntent(started).startCommand(0, ++startId);
            }
            // The condition is checked only after all pending starts have been handled.
            return done.call();
        });
        // One more idle runs whatever the last poll posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void destroyService() {
        // Does nothing when no DownloadService was ever started.
        if (service != null) service.destroy();
    }
}
