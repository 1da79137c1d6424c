/*
 * Walks the game-request form the way a user reaches it. A click in SettingActivity yields the
 * intent that builds CommitGameActivity, and an empty submit is refused by a toast. The picker's
 * result is fed back as a file uri. Submitting the filled form to the StandInServer ends with the
 * screen finishing and a toast.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.login;
import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.xp.hsteam.R;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** A game request from Settings, with a screenshot uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class CommitGameActivityTest {

    /**
     * Started for each test instance; login below registers its user against it.
     */
    private final StandInServer server = StandInServer.start();

    @Test
    public void requestWithScreenshotIsSubmittedAndScreenCloses() throws Exception {
        login(server, "commit_game_user");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_commit_rl).performClick();
        // Robolectric does not launch the next activity itself; the intent is read from the shadow
        // and used to build CommitGameActivity by hand.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommitGameActivity.class.getName(), intent.getComponent().getClassName());
        CommitGameActivity commit = Robolectric.buildActivity(CommitGameActivity.class, intent).setup().get();

        // a request without a game name is refused
        commit.findViewById(R.id.feed_back_bt).performClick();
        // Polled because the toast may be shown after performClick returns.
        waitFor("refusal", () -> "请输入游戏名称".equals(ShadowToast.getTextOfLatestToast()));
        // The refused screen stays open.
        assertFalse(commit.isFinishing());

        // the second slot opens the picker; the picked picture comes back to it
        commit.findViewById(R.id.commit_game_img_rv_2).performClick();
        // The click on the second image slot records an ACTION_GET_CONTENT intent instead of
        // opening a real picker.
        Intent picker = shadowOf(commit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A temporary file with a few bytes gives the upload real content to send.
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Delivers the picker's answer as the system would, with RESULT_OK and a file uri in the
        // data.
        shadowOf(commit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        ((EditText) commit.findViewById(R.id.setting_info_et_1)).setText("雾港谜案2");
        ((EditText) commit.findViewById(R.id.setting_info_et_2)).setText("https://example.org/fog2");
        ((EditText) commit.findViewById(R.id.setting_info_et_3)).setText("求中文版");
        // The second submit carries name, link, note and the picked image.
        commit.findViewById(R.id.feed_back_bt).performClick();
        // Finishing is the sign that the submit went through; the success toast is checked
        // separately after it.
        waitFor("submitted", commit::isFinishing);
        waitFor("toast", () -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
