/*
 * Drives the download manager screen through one download's whole life, under Robolectric, against
 * the local StandInServer. A VIP user logs in, and a blocking task is parked on OkDownload's
 * thread pool so that the download started next stays queued. The screen is opened by clicking the
 * home top bar, then built from the intent that click recorded. The test checks both tabs and the
 * waiting row, releases the latch so the download runs, advances the main looper past one refresh,
 * and checks that the row moved to the finished page. It then closes the screen and checks that it
 * left EventBus.
 */
package com.xp.hsteam.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.download.activity.DownloadManagerActivity;
import com.xp.hsteam.download.adapter.DownloadManagerAdapter;
import com.xp.hsteam.download.fragment.BaseFragment;
import com.xp.hsteam.fragment.HomeFragmentNew;
import com.xp.hsteam.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** The download manager screen, opened from the home top bar, follows a download until it finishes. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerActivityTest {

    /**
     * The field initializer runs for each test instance, so the server is running before the test
     * method starts.
     */
    private final StandInServer server = StandInServer.start();
    private final DownloadFlow flow = new DownloadFlow();

    @After
    public void tearDown() {
        // @After runs even when an assertion failed, so the service teardown in DownloadFlow
        // happens either way.
        flow.destroyService();
    }

    @Test
    public void openedFromHomeShowsTabsAndRefreshesTheDownload() throws Exception {
        server.addUser("down_mgr_vip", "secret123");
        server.setVipLevel("down_mgr_vip", 1);
        DownloadFlow.login("down_mgr_vip", "secret123");
        MainActivity main = AppTestSupport.startMain().get();

        // a queued download (the one download thread is busy)
        CountDownLatch hold = new CountDownLatch(1);
        // The task blocks on hold until the countDown further down. While it holds the pool's
        // thread, the next download is recorded but cannot run. An interrupt is swallowed, so the
        // task simply ends.
        OkDownload.getInstance().getThreadPool().execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        DownloadService.startDownload(main, "1", "云海旅人", "");
        // A DownloadManager record for id "1" shows the task was registered, even though it has
        // not run yet.
        flow.await("queued", () -> DownloadManager.getInstance().get("1") != null);

        HomeFragmentNew home = AppTestSupport.tab(main, HomeFragmentNew.class);
        home.getView().findViewById(R.id.home_fragment_top_title_2).performClick();
        // Robolectric only records the started intent, so the next line builds the activity from
        // it, and setup() takes it through create, start and resume.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadManagerActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DownloadManagerActivity> managerController = Robolectric.buildActivity(DownloadManagerActivity.class, next).setup();
        DownloadManagerActivity manager = managerController.get();
        // Runs the pending main-looper work, so the pager's fragments have views before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = manager.findViewById(R.id.tl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("下载中", tabs.getTabAt(0).getText().toString());
        assertEquals("下载完成", tabs.getTabAt(1).getText().toString());
        // Index 0 is the in-progress page and index 1 the finished page, matching the tab order
        // asserted above.
        BaseFragment[] pages = ((DownloadManagerAdapter) ((ViewPager) manager.findViewById(R.id.vp)).getAdapter()).getFragments();
        RecyclerView rv = pages[0].getView().findViewById(R.id.rv);
        RecyclerView done = pages[1].getView().findViewById(R.id.rv);
        // The finished page starts empty because the held thread has not let the download run.
        assertEquals(0, done.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // polls rather than asserting at once.
        flow.await("listed", () -> rv.findViewHolderForAdapterPosition(0) != null);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        TextView action = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_action);
        assertEquals("云海旅人", name.getText().toString());
        assertEquals("等待", action.getText().toString());

        // the download runs; the screen's 1.5 s refresh moves it to the finished page
        hold.countDown();
        // Finishing is read from the OkGo record first. Idling 1600 ms of the paused main looper
        // then covers one 1.5 s refresh tick.
        flow.await("finished", () -> DownloadManager.getInstance().get("1").status == Progress.FINISH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        flow.await("moved", () -> done.findViewHolderForAdapterPosition(0) != null);
        assertEquals(0, rv.getAdapter().getItemCount());
        View row = done.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("打开", ((TextView) row.findViewById(R.id.bt_action)).getText().toString());
        TextView size = row.findViewById(R.id.tv_size);
        // The size text is the failure message, so a failing run shows what was displayed.
        assertTrue(size.getText().toString(), !size.getText().toString().startsWith("0"));

        manager.findViewById(R.id.activity_back_img).performClick();
        // Robolectric does not destroy a finishing activity by itself, so the controller drives
        // pause, stop and destroy before the EventBus check.
        assertTrue(manager.isFinishing());
        // a closed screen no longer takes install requests
        managerController.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(manager));
    }
}
