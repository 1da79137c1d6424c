/*
 * Follows one comment through the detail page of game "5": rating, picture slot, permission
 * request, picker result, upload, and listing back. It then covers the full-screen preview and two
 * levels of replies. Shared helpers come from DetailActivityTest: open starts MainActivity beneath
 * the page, tap idles the main looper around each click, and text reads a TextView. row finds a
 * comment by its text among the list's attached children. Every server answer is asynchronous, so
 * each check after a submit polls.
 */
package com.xp.hsteam.activity.details;

import static com.xp.hsteam.AppTestSupport.login;
import static com.xp.hsteam.AppTestSupport.waitFor;
import static com.xp.hsteam.activity.details.DetailActivityTest.open;
import static com.xp.hsteam.activity.details.DetailActivityTest.tap;
import static com.xp.hsteam.activity.details.DetailActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.PreViewActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A rated comment with a picture is uploaded and listed back with its picture grid,
 * the picture opens full screen, and replies nest under the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPublishTest {

    /**
     * Started once per test method, because JUnit makes a new instance for each.
     */
    private final StandInServer server = StandInServer.start();

    /**
     * open() starts a MainActivity whose tab fragments are held process-wide, so they are released
     * after each test.
     */
    @After
    public void releaseTabs() {
        AppTestSupport.releaseTabFragments();
    }

    /**
     * Scans only attached child views, so a comment that is not laid out returns null. Rows
     * without a comment_content view are skipped.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.comment_content) != null
                    && text(child, R.id.comment_content).equals(text)) return child;
        }
        // null means no attached row shows that text, which lets waitFor keep polling.
        return null;
    }

    @Test
    public void commentWithPictureListsBackAndTakesReply() throws Exception {
        // Logs in as this user, so the posted comment and both replies carry this name.
        login(server, "comment_user");
        DetailActivity detail = open("5").get();
        View root = detail.getWindow().getDecorView();
        // The page fills asynchronously; the game name shows it has loaded. The next check expects
        // zero ratings before posting.
        waitFor("detail", () -> "冥河突围".equals(text(root, R.id.detail_name)));
        assertEquals("0个评分", text(root, R.id.all_point_tv));

        tap(root.findViewById(R.id.publish_comment));
        // Comments are written in the dialog the publish button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.comment_ratingbar)).setRating(4);
        // without storage and camera permissions a picture slot asks for them first
        tap(dialog.findViewById(R.id.image1));
        // The first slot tap must only request permissions, among them CAMERA; no picker opens
        // yet.
        assertTrue(Arrays.asList(shadowOf(detail).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        // Granted on the shadow application, so the second tap finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // then the slot opens the picker; it answers with a picked PNG
        tap(dialog.findViewById(R.id.image1));
        // The picker is started for a result; its intent is replayed below with the picked file.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = File.createTempFile("shot", ".png");
        // The first eight bytes are the PNG file signature, followed by three payload bytes; the
        // download later must return exactly these bytes.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(png.toPath(), bytes);
        // Delivers the picked file URI as the picker's answer to the detail page.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // without text the server refuses the post; the dialog stays for another try
        tap(dialog.findViewById(R.id.submit_comment));
        // The post without text is refused; the toast arrives asynchronously and the dialog must
        // still be showing.
        waitFor("refused", () -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.comment_content)).setText("剧情紧凑，推荐");
        tap(dialog.findViewById(R.id.submit_comment));

        RecyclerView comments = root.findViewById(R.id.comment_list);
        // Polls until the new comment is laid out, then checks the success toast, the count rising
        // from zero to one, author and the 4-star rating.
        waitFor("comment listed", () -> row(comments, "剧情紧凑，推荐") != null);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1个评分", text(root, R.id.all_point_tv));
        View comment = row(comments, "剧情紧凑，推荐");
        assertEquals("comment_user", text(comment, R.id.user_name));
        assertEquals(4f, ((RatingBar) comment.findViewById(R.id.comment_star)).getRating(), 0f);

        // the picture grid holds the uploaded file once; a tap opens it full screen, a tap there closes it
        RecyclerView pics = comment.findViewById(R.id.pic_grid_list);
        assertEquals(View.VISIBLE, pics.getVisibility());
        // Exactly one picture: the single file picked above, uploaded once.
        assertEquals(1, pics.getAdapter().getItemCount());
        tap(pics.getChildAt(0).findViewById(R.id.image));
        // The grid tap starts PreViewActivity with the picture's address in its "url" extra.
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreViewActivity.class.getName(), preview.getComponent().getClassName());
        String url = preview.getStringExtra("url");
        // The address points at the server, and fetching it returns the uploaded bytes unchanged.
        assertTrue(url, url.startsWith(server.baseUrl()));
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(bytes, file.body().bytes());
        }
        // Built from the popped intent; one tap on the photo finishes it.
        PreViewActivity pre = Robolectric.buildActivity(PreViewActivity.class, preview).setup().get();
        tap(pre.findViewById(R.id.photo_view));
        assertTrue(pre.isFinishing());

        // a reply to the comment nests under it
        tap(comment.findViewById(R.id.reply_btn));
        // The reply button opens a new dialog, so the latest dialog is taken again.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.comment_content)).setText("同意");
        tap(reply.findViewById(R.id.submit_comment));
        // The comment row is looked up on every poll, because the list may rebind and replace the
        // row between polls. The reply shows as "name：text".
        waitFor("reply nested", () -> {
            View c = row(comments, "剧情紧凑，推荐");
            RecyclerView replies = c == null ? null : c.findViewById(R.id.repay_list);
            return replies != null && replies.getChildCount() == 1
                    && "comment_user：同意".equals(text(replies.getChildAt(0), R.id.reply_text));
        });
        // a reply to that reply names whom it answers
        RecyclerView replies = row(comments, "剧情紧凑，推荐").findViewById(R.id.repay_list);
        // Tapping an existing reply opens a dialog that answers that reply.
        tap(replies.getChildAt(0));
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.comment_content)).setText("我也是");
        tap(again.findViewById(R.id.submit_comment));
        // The second reply is appended as the second child and names both the author and whom it
        // answers.
        waitFor("reply to reply", () -> {
            View c = row(comments, "剧情紧凑，推荐");
            RecyclerView list = c == null ? null : c.findViewById(R.id.repay_list);
            return list != null && list.getChildCount() == 2
                    && "comment_user回复comment_user：我也是".equals(text(list.getChildAt(1), R.id.reply_text));
        });
        // Replies nest inside the comment's row: the list still has one item and the rating count
        // stays at one.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("1个评分", text(root, R.id.all_point_tv));
    }
}
