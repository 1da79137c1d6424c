/*
 * Sends feedback two ways against the StandInServer. First it goes through FeedBackActivity,
 * opened from a SettingActivity click, where a too-short text is refused and a longer one closes
 * the screen. Then it goes through FeedBackListActvity's inline input, whose list shows the newest
 * entry at row 0. A third send runs with nothing focused, after the looper has been idled.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback sent from Settings and from the feedback list, and listed back for its user. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final StandInServer server = StandInServer.start();

    /**
     * Reads feed_text from the row laid out at a child position, which matches the adapter
     * position only while no row has scrolled away, as in these short lists.
     */
    private static String feedText(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.feed_text)).getText().toString();
    }

    @Test
    public void feedbackFromSettingsAndFromListIsListedBack() throws Exception {
        // A user name of its own, so the list below holds only this test's feedback.
        AppTestSupport.login(server, "feedback_user");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_feedback_rl).performClick();
        // The settings click only records the intent, which is then used to build
        // FeedBackActivity.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();

        EditText input = feedback.findViewById(R.id.setting_info_et_1);
        input.setText("太慢了");
        feedback.findViewById(R.id.feed_back_bt).performClick();
        // A short text is refused by toast, and the screen stays open.
        waitFor("refusal", () -> "反馈内容太少".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());

        input.setText("下载到一半总是断开");
        feedback.findViewById(R.id.feed_back_bt).performClick();
        // Finishing marks an accepted send; the success toast is polled separately.
        waitFor("feedback sent", feedback::isFinishing);
        waitFor("toast", () -> "反馈成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the list (Home's third title) shows it, and its own form adds another on top
        FeedBackListActvity list = Robolectric.buildActivity(FeedBackListActvity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.feed_back_list);
        // Polled because rows appear only after the server's answer is bound.
        waitFor("listed", () -> rows.getChildCount() == 1);
        assertEquals("下载到一半总是断开", feedText(rows, 0));

        EditText listInput = list.findViewById(R.id.feed_input);
        // This send is made with the input focused; the later send with no focus covers the other
        // case.
        shadowOf(list).setCurrentFocus(listInput); // typed into, as a user does
        listInput.setText("希望增加夜间模式");
        list.findViewById(R.id.send_feed).performClick();
        waitFor("second listed", () -> rows.getChildCount() == 2);
        // The new entry is inserted at row 0 and pushes the earlier one to row 1.
        assertEquals("希望增加夜间模式", feedText(rows, 0));
        assertEquals("下载到一半总是断开", feedText(rows, 1));
        // The input is cleared after a successful send.
        assertEquals("", listInput.getText().toString());

        // sent again once nothing holds the focus
        shadowOf(list).setCurrentFocus(null);
        listInput.setText("能支持手柄吗");
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        list.findViewById(R.id.send_feed).performClick();
        waitFor("third listed", () -> rows.getChildCount() == 3);
        // The third entry again takes row 0.
        assertEquals("能支持手柄吗", feedText(rows, 0));
    }
}
