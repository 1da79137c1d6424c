package com.xp.hsteam.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.xp.hsteam.R;
import com.xp.hsteam.dialog.AppversionDialog;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Self-update (job 17): the stand-in's api/version (1.6.2, code 162) is newer than BuildConfig's 161, so the update dialog opens once. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionHandlerTest {

    @Test
    public void newerServerVersionOpensUpdateDialogWithItsNotes() throws Exception {
        StandInServer.start();
        new SharedPreferencesUtil().init(RuntimeEnvironment.getApplication(), "xp_hsteam");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        AppVersionHandler handler = new AppVersionHandler(activity);
        assertTrue("runs once, then leaves the queue", !handler.queueIdle());

        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof AppversionDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppversionDialog && dialog.isShowing());
        String notes = ((TextView) dialog.findViewById(R.id.version_info)).getText().toString();
        assertTrue(notes, notes.contains("修复了下载列表的问题"));
    }
}
