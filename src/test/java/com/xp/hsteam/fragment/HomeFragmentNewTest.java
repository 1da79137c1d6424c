/*
 * Exercises the home tab's dashboard against StandInServer: the counters and announcement shown
 * after login, the announcement opening the message centre with its full text, and the search bar
 * opening search. Two more tests cover failure. With the server stopped, the start-up request
 * surfaces a connect-error toast. With a server answering the category list with null data, the
 * home tab ends with no tabs. Both failure tests restart StandInServer in a finally block so later
 * tests find it running.
 */
package com.xp.hsteam.fragment;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.MessageCenterActivity;
import com.xp.hsteam.activity.SearchActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Home dashboard: the stand-in's counters and announcement on the home tab, the announcement opens the message centre; an unreachable server is reported. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewTest {

    private final StandInServer server = StandInServer.start();
    /**
     * The controller is kept in a field so closeMain can destroy the activity after each test.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Started intents are drained in order until one targets the given class, which is returned,
     * or none are left, giving null. Intents consumed on the way are lost to later calls.
     */
    private static Intent nextStarted(Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void dashboardShowsServerCountersAndAnnouncementOpensMessageCenter() throws Exception {
        AppTestSupport.login(server, "home_dash_user");

        main = AppTestSupport.startMain();
        MainActivity main = this.main.get();
        HomeFragmentNew home = AppTestSupport.tab(main, HomeFragmentNew.class);
        assertNotNull(home);
        TextView allGames = home.getView().findViewById(R.id.all_game_tv);
        // The first counter is polled because it fills in only after the server answers. The
        // others are read once it has appeared.
        waitFor("counters", () -> "6个".equals(allGames.getText().toString()));
        assertEquals("2个", ((TextView) home.getView().findViewById(R.id.pc_game_tv)).getText().toString());
        assertEquals("0个", ((TextView) home.getView().findViewById(R.id.download_tv)).getText().toString());
        assertEquals("0个", ((TextView) home.getView().findViewById(R.id.wait_down_tv)).getText().toString());
        assertEquals("欢迎使用 hsteam", ((TextView) home.getView().findViewById(R.id.announce_title)).getText().toString());

        home.getView().findViewById(R.id.announce_layout).performClick();
        Intent message = nextStarted(main, MessageCenterActivity.class);
        assertNotNull("announcement opens the message centre", message);
        // Robolectric only records the started intent, so the message centre is built from it to
        // check the text it carries.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, message).setup().get();
        assertEquals("欢迎使用 hsteam", ((TextView) center.findViewById(R.id.center_title)).getText().toString());
        assertEquals("本站游戏均经过测试。\n下载前请先开通会员。",
                ((TextView) center.findViewById(R.id.content_tv)).getText().toString());

        home.getView().findViewById(R.id.home_fragment_search_top_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        assertNotNull("the search bar opens search", nextStarted(main, SearchActivity.class));
    }

    /** With the server out of reach the home tab's request fails as a connect error, which the user is told. */
    @Test
    public void unreachableServerIsReported() throws Exception {
        AppTestSupport.login(server, "home_offline_user");
        // The server is stopped before the main screen starts, so the home tab's first request
        // cannot connect.
        server.stop();
        try {
            main = AppTestSupport.startMain();
            waitFor("connect error", () -> "服务器连接错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            StandInServer.start();
        }
    }

    /** A category answer without a list leaves the home tab without category tabs. */
    @Test
    public void categoryAnswerWithoutListShowsNoTabs() throws Exception {
        AppTestSupport.login(server, "home_nocat_user");
        HttpServer http = AppTestSupport.serveOnly(server,
                Collections.singletonMap("/api/game/category/list", "{\"code\":200,\"data\":null}"));
        try {
            main = AppTestSupport.startMain();
            waitFor("categories answered", () -> AppTestSupport.answered.contains("/api/game/category/list"));
            // Zero tabs would also hold before the answer is handled, so the test waits a further
            // 500 ms of real time after the answer arrives before asserting.
            long settled = System.currentTimeMillis() + 500;
            waitFor("answer handled", () -> System.currentTimeMillis() > settled);
            HomeFragmentNew home = AppTestSupport.tab(main.get(), HomeFragmentNew.class);
            assertEquals(0, ((TabLayout) home.getView().findViewById(R.id.homeTabs)).getTabCount());
        } finally {
            http.stop(0);
            StandInServer.start();
        }
    }
}
