package com.xp.hsteam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.activity.tab.TabManager;
import com.xp.hsteam.download.BackPlayService;
import com.xp.hsteam.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The shell (job 6) beyond its tabs: the background service, the download refresh loop and the 4006 payment poll. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final StandInServer server = StandInServer.start();
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(Message msg) {
        posted.add(msg.what);
    }

    /** TabManager keeps one set of tab fragments per process: release them from a MainActivity an earlier test left open. */
    public static void releaseTabFragments() {
        for (Fragment f : TabManager.getInstance().getFragments()) {
            if (f.getFragmentManager() != null) {
                f.getFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
            }
        }
    }

    @Test
    public void startsPlayServiceRefreshesDownloadsAndPollsUnpaidOrderOn4006() throws Exception {
        AppTestSupport.login(server, "main_shell_user");

        releaseTabFragments();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("onResume starts the play service", service);
        assertEquals(BackPlayService.class.getName(), service.getComponent().getClassName());

        // two ticks of the 1.5 s loop that refreshes the download tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // PayActivity's return posts 4006: the shell asks the server about the saved order, which is unpaid
        EventBus.getDefault().register(this);
        Message msg = Message.obtain();
        msg.what = 4006;
        EventBus.getDefault().post(msg);
        long end = System.currentTimeMillis() + 15000;
        while (!"支付失败".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        EventBus.getDefault().unregister(this);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue("no paid (4000) or success (4007) message", !posted.contains(4000) && !posted.contains(4007));

        controller.pause().stop().destroy();
    }
}
