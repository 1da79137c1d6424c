package com.xp.hsteam.activity.details;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.adapter.CommentListAdapter;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A game's detail page fills from the server; the user collects it and sends a short feedback. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * A fresh server for each test.
     */
    private final StandInServer server = StandInServer.start();

    /** TabManager's tab fragments are process-wide: leave none held by this class's MainActivity. */
    @After
    public void releaseTabs() {
        AppTestSupport.releaseTabFragments();
    }

    /** MainActivity stays open beneath the detail page; ToastGlobal shows its toasts through it. */
    static MainActivity host;

    /** Opens the detail page from MainActivity the way RankAdapter and SearchActivity do: an "id" string extra. */
    static ActivityController<DetailActivity> open(String id) {
        // The detail page is opened from a running MainActivity, and its intent is built with that
        // activity as context.
        host = AppTestSupport.startMain().get();
        Intent intent = new Intent(host, DetailActivity.class);
        intent.putExtra("id", id);
        // setup only takes the page to the resumed state. Its data arrives asynchronously, so
        // callers wait for it.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    /** A user's tap: ButterKnife's click listener takes one tap per main-looper turn. */
    static void tap(View view) {
        // Idle before the click so an earlier tap's turn has passed, and after it so the work the
        // click posts runs.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // The view must exist and be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsGameAndCollectToggles() throws Exception {
        AppTestSupport.login(server, "detail_user");
        DetailActivity detail = open("4").get();
        View root = detail.getWindow().getDecorView();

        waitFor("detail", () -> "雾港谜案".equals(text(root, R.id.detail_name)));
        // the game's trailer loads in the video view, from a file the server serves
        String video = shadowOf((WebView) root.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(video).build()).execute()) {
            assertEquals("video/mp4", file.body().contentType().toString());
        }
        // Only presence is checked for these fields, not their values.
        assertTrue(text(root, R.id.detail_lable).trim().length() > 0);
        assertTrue(text(root, R.id.all_point_tv).endsWith("个评分"));
        assertTrue(text(root, R.id.game_version).length() > 0);
        RecyclerView guesses = root.findViewById(R.id.recycler_view_search);
        waitFor("guess you like", () -> guesses.getAdapter() != null && guesses.getAdapter().getItemCount() > 0);
        // a suggestion opens its own detail page
        tap(guesses.getChildAt(0));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // A suggestion passes its id as digits only, in the same "id" extra that open uses.
        assertTrue(next.getStringExtra("id").matches("\\d+"));
        RecyclerView comments = root.findViewById(R.id.comment_list);
        // Game "4" starts with one comment.
        waitFor("seed comment", () -> comments.getAdapter().getItemCount() == 1);
        // a row recycled for a comment whose owner has no avatar keeps no other user's picture
        CommentListAdapter commentAdapter = (CommentListAdapter) comments.getAdapter();
        // Two comments: the first has an avatar URL on this server, the second has no avatar at
        // all.
        commentAdapter.setmGameComment(new Gson().fromJson("{\"root_comment\":[{\"id\":\"1\",\"content\":\"好\",\"owner\":{\"name\":\"甲\",\"avatar\":\""
                + server.baseUrl() + "/static/img/game-4.png\"}},{\"id\":\"2\",\"content\":\"一般\",\"owner\":{\"name\":\"乙\"}}]}", GameComment.class));
        RecyclerView.ViewHolder commentRow = comments.getChildViewHolder(AppTestSupport.row(comments, 0));
        ImageView avatar = commentRow.itemView.findViewById(R.id.user_avatar);
        // The avatar loads asynchronously, so wait until the first row shows it.
        waitFor("avatar", () -> avatar.getDrawable() != null);
        ((RecyclerView.Adapter) commentAdapter).bindViewHolder(commentRow, 1);
        // A null drawable shows the first user's picture was cleared and not kept.
        assertNull(avatar.getDrawable());
        Button like = root.findViewById(R.id.detail_like_bt);
        // Tapping before the status arrives would toggle from an unknown state.
        waitFor("collect status", () -> "收藏".equals(like.getText().toString()));

        // Each tap flips the state, and both the label and the toast follow it.
        tap(like);
        waitFor("collected", () -> "已收藏".equals(like.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        tap(like);
        waitFor("uncollected", () -> "收藏".equals(like.getText().toString()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** The short feedback form refuses an empty text, then sends one and closes. */
    @Test
    public void shortFeedbackRefusesEmptyThenSends() throws Exception {
        AppTestSupport.login(server, "short_fb_user");
        DetailActivity detail = open("4").get();
        waitFor("detail", () -> "雾港谜案".equals(text(detail.getWindow().getDecorView(), R.id.detail_name)));
        // a comment list that loads later closes the open dialog: wait for it first
        RecyclerView comments = detail.findViewById(R.id.comment_list);
        waitFor("comments", () -> comments.getAdapter().getItemCount() > 0);
        tap(detail.findViewById(R.id.short_feedback));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In feedback mode the rating bar is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.comment_ratingbar).getVisibility());
        assertEquals("游戏反馈", text(dialog.getWindow().getDecorView(), R.id.media_title));
        tap(dialog.findViewById(R.id.submit_comment));
        waitFor("refusal", () -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // An empty text is refused on the spot, and the dialog stays open.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.comment_content)).setText("进入第二关后闪退");
        tap(dialog.findViewById(R.id.submit_comment));
        waitFor("sent", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // A sent feedback closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownGameClosesThePage() throws Exception {
        // The server knows no game with this id, so the page finishes itself.
        DetailActivity detail = open("999").get();
        waitFor("finish", detail::isFinishing);
    }
}
