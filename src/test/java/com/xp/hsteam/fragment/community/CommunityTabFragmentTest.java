/*
 * Drives the community tab end to end against the server started for each test instance. The test
 * logs a user in, moves the main screen's navigation pager to its third page, and waits for the
 * server's categories to become pager pages. On the second category's page it publishes a topic
 * through the publish dialog, then replies to that topic and to the reply through the reply
 * dialog. The helpers row, contains and submit find rows by their visible text and fill whichever
 * dialog was shown last. Each step therefore depends on the step before it having opened that
 * dialog.
 */
package com.xp.hsteam.fragment.community;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The community tab lists a category's topics; a user publishes a topic and replies to it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabFragmentTest {

    /**
     * A field initializer, so each test instance starts its own server before the test method
     * runs; the login and the tab's requests go to it.
     */
    private final StandInServer server = StandInServer.start();

    /** The row (a direct child of list) that shows text somewhere inside it, or null. */
    private static View row(RecyclerView list, String text) {
        // Only the list's attached children are searched. A row that is scrolled away or not yet
        // laid out gives null, so callers poll with waitFor until it appears.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Searches the view tree depth first and returns true at the first TextView whose text
     * contains the given text. Because this is a substring match, a row also matches when the text
     * is part of a longer line.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Works on the dialog that was shown last, whichever screen opened it. It fails unless that
     * dialog is showing and its media_title reads header. It sets comment_title only when title is
     * non-null (reply dialogs pass null), then sets the content and clicks submit. The dialog is
     * returned so the caller can check whether it closed.
     */
    private static Dialog submit(String header, String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(header, ((TextView) dialog.findViewById(R.id.media_title)).getText().toString());
        if (title != null) ((EditText) dialog.findViewById(R.id.comment_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.comment_content)).setText(content);
        dialog.findViewById(R.id.submit_comment).performClick();
        return dialog;
    }

    @Test
    public void userPublishesTopicInCategoryAndRepliesToIt() throws Exception {
        AppTestSupport.login(server, "comm_user");

        MainActivity main = AppTestSupport.startMain().get();
        EasyNavigationBar bar = main.findViewById(R.id.navigationBar);
        // Index 2 of the navigation bar's pager selects the community tab; AppTestSupport.tab then
        // looks up its fragment.
        bar.getmViewPager().setCurrentItem(2);
        CommunityTabFragment community = AppTestSupport.tab(main, CommunityTabFragment.class);
        assertNotNull(community);
        ViewPager pages = community.getView().findViewById(R.id.viewpager);
        // The adapter is filled from the server asynchronously, so the count is polled; a count of
        // 2 means both seed categories arrived.
        waitFor("categories as tabs", () -> pages.getAdapter().getCount() == 2);
        assertEquals("综合", pages.getAdapter().getPageTitle(0));
        assertEquals("求助", pages.getAdapter().getPageTitle(1));
        // titles added again leave the shown page where it is
        community.addTiltes(Collections.emptyList());
        assertEquals(0, pages.getCurrentItem());
        pages.setCurrentItem(1);
        // the selected title stands out from the orange strip it sits on
        TabLayout strip = community.getView().findViewById(R.id.tab_layout);
        // Reads the colour the strip gives a selected tab's text and requires it to differ from
        // colorAccent.
        assertNotEquals(main.getResources().getColor(R.color.colorAccent),
                strip.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        // For a position the pager already holds, instantiateItem returns the existing fragment,
        // and that fragment's view holds the topic list for page 1.
        View page = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView();
        RecyclerView topics = page.findViewById(R.id.topic_list);
        waitFor("seed topic of 求助", () -> row(topics, "下载后无法安装怎么办") != null);
        // A topic from the other category must not appear here, which shows the list is filtered
        // by category.
        assertEquals(null, row(topics, "社区规则"));

        // an empty title is refused before anything is sent
        page.findViewById(R.id.publish_topic_btn).performClick();
        // The title is empty and the content is not, so the refusal toast must appear and the
        // dialog must stay open. The same dialog is then reused below with only the title filled
        // in.
        Dialog publish = submit("发表帖子", "", "没有标题");
        waitFor("refusal", () -> "标题和内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isShowing());

        ((EditText) publish.findViewById(R.id.comment_title)).setText("求一个解谜游戏");
        publish.findViewById(R.id.submit_comment).performClick();
        waitFor("new topic listed", () -> row(topics, "求一个解谜游戏") != null);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // On success the dialog closes, and the new row's user_name shows the logged-in user.
        assertTrue(!publish.isShowing());
        View topic = row(topics, "求一个解谜游戏");
        assertEquals("comm_user", ((TextView) topic.findViewById(R.id.user_name)).getText().toString());

        // reply to the topic, then to that reply: both show under it, the second naming whom it answers
        topic.findViewById(R.id.reply_btn).performClick();
        submit("回复帖子", null, "试试雾港谜案");
        // The topic row is looked up again on every poll, because the list may rebind after a
        // reply and replace the view found earlier.
        waitFor("reply listed", () -> {
            View t = row(topics, "求一个解谜游戏");
            return t != null && row((RecyclerView) t.findViewById(R.id.reply_list), "试试雾港谜案") != null;
        });
        RecyclerView replies = row(topics, "求一个解谜游戏").findViewById(R.id.reply_list);
        row(replies, "试试雾港谜案").findViewById(R.id.reply_btn).performClick();
        submit("回复帖子", null, "谢谢推荐");
        waitFor("nested reply listed", () -> {
            View t = row(topics, "求一个解谜游戏");
            return t != null && row((RecyclerView) t.findViewById(R.id.reply_list), "谢谢推荐") != null;
        });
        View nested = row((RecyclerView) row(topics, "求一个解谜游戏").findViewById(R.id.reply_list), "谢谢推荐");
        // A nested reply names its author and the user it answers. Both are comm_user here because
        // one account wrote both the reply and the answer to it.
        assertEquals("comm_user 回复 comm_user:",
                ((TextView) nested.findViewById(R.id.user_name)).getText().toString());
    }
}
