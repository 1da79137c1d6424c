/*
 * Drives MainActivity's update check against the StandInServer. Each test logs a user in, starts
 * main, waits for the AppversionDialog and clicks its download button. The first test compares the
 * file handed to the installer byte for byte with what the server serves at the apk path. The
 * second stops the server first. It then checks that the buttons are hidden while the download
 * runs and come back once the download fails.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.dialog.AppversionDialog;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Self-update: at its first idle moment MainActivity asks api/version; the stand-in's 1.6.2 (162) is newer
 * than BuildConfig's 161, so the update dialog opens, and "立即更新" fetches the apk through the native library and
 * hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionHandlerTest {

    /**
     * Started for each test instance before its method runs; baseUrl gives the reference address
     * for the apk bytes.
     */
    private final StandInServer server = StandInServer.start();

    @Test
    public void newerServerVersionOpensDialogAndUpdateDownloadsAndInstallsIt() throws Exception {
        AppTestSupport.login(server, "update_user");
        ActivityController<MainActivity> controller = AppTestSupport.startMain();
        MainActivity main = controller.get();
        // The dialog appears only after the version request is answered, so it is polled for
        // rather than asserted straight after startMain.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppversionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The notes text is compared whole, line break included.
        String notes = ((TextView) dialog.findViewById(R.id.version_info)).getText().toString();
        assertEquals("修复了下载列表的问题\n优化了启动速度", notes);

        // Done before the click whose install intent carries a content uri from the
        // com.xp.hsteam.fileprovider authority.
        AppTestSupport.forgetFileProviderRoots();
        dialog.findViewById(R.id.download_now).performClick();
        // A one-slot array lets the lambda hand the matched intent out of waitFor, because a
        // captured local cannot be assigned.
        Intent[] install = new Intent[1];
        // getNextStartedActivity consumes each started intent, so any non-VIEW activities started
        // before the installer are skipped on the way.
        waitFor("installer", () -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.xp.hsteam.fileprovider", install[0].getData().getAuthority());
        // The uri's last path segment is used as the file name inside the app's external hsteam
        // directory, where the download is expected to be.
        File apk = new File(main.getExternalFilesDir("hsteam"), install[0].getData().getLastPathSegment());
        // The apk is fetched again directly over HTTP to serve as the byte reference;
        // try-with-resources closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/files/app/hsteam-1.6.2.apk").build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
        // Tears main down so it does not outlive this test.
        controller.pause().stop().destroy();
    }

    /** A failed update download gives the buttons back, so the user can try again or close the notice. */
    @Test
    public void failedUpdateDownloadGivesButtonsBack() throws Exception {
        AppTestSupport.login(server, "update_fail_user");
        ActivityController<MainActivity> controller = AppTestSupport.startMain();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppversionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the server stopped before the click, the download cannot succeed.
        server.stop();
        try {
            dialog.findViewById(R.id.download_now).performClick();
            // Checked right after the click, before the failure is handled: the click hides the
            // buttons synchronously.
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_layout).getVisibility());
            waitFor("buttons back", () -> dialog.findViewById(R.id.btn_layout).getVisibility() == View.VISIBLE);
            // The progress view is hidden again once the failure is handled.
            assertEquals(View.GONE, dialog.findViewById(R.id.progress_indate).getVisibility());
        } finally {
            // Kept in finally so a server is running for later tests even if an assertion above
            // fails.
            StandInServer.start();
        }
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        controller.pause().stop().destroy();
    }
}
