/*
 * Checks the rank tab of the main screen. It has three tabs, and each tab's RankFragment list,
 * once pulled to refresh, must show six distinct games whose numbers never rise from one row to
 * the next. Tapping the download list's first row must start DetailActivity with that game's id.
 * The server is then stopped so that a refresh fails and empties the list. Finally the activity is
 * recreated to check that the tab comes back with its three tabs.
 */
package com.xp.hsteam.fragment.rank;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.tab.TabManager;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** The rank tab's three lists (score, downloads, comments), each highest first; a tap opens the game. */
@RunWith(RobolectricTestRunner.class)
public class RankTabContentTest {

    private final StandInServer server = StandInServer.start();

    private ActivityController<MainActivity> mainController;

    private MainActivity startMain() {
        mainController = AppTestSupport.startMain();
        return mainController.get();
    }

    @After
    public void closeMain() {
        if (mainController != null) mainController.pause().stop().destroy();
    }

    /** What SwipeRefreshLayout does when the user pulls the list down far enough. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field named mListener, so reflection
        // reads it. setRefreshing(true) first puts the layout in the state a real pull would, so
        // the test can wait for the fragment to clear it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void rankTabShowsThreeListsHighestFirstAndTapOpensDetail() throws Exception {
        AppTestSupport.login(server, "rank_user");

        RuntimeEnvironment.setQualifiers("+h2000dp");
        MainActivity main = startMain();
        RankTabContent rank = AppTestSupport.tab(main, RankTabContent.class);
        assertEquals(3, rank.tabLayout.getTabCount());
        assertEquals("下载榜", rank.tabLayout.getTabAt(1).getText().toString());

        // t walks the three tabs. Tab 0 (score) is compared on points_tv and the other two on
        // title_count.
        for (int t = 0; t < 3; t++) {
            RecyclerView list = ((RankFragment) rank.fragments[t]).recyclerView;
            // TabManager keeps these fragments (and their lists) from an earlier main screen: pull to refresh
            waitFor("rows", () -> list.getChildCount() > 0);
            SwipeRefreshLayout refresh = ((RankFragment) rank.fragments[t]).refreshLayout;
            pullToRefresh(refresh);
            // The wait ends when refreshing is off and the list holds six rows, the full set of
            // seed games.
            waitFor("refreshed", () -> !refresh.isRefreshing() && list.getChildCount() == 6);
            // every game once, highest first
            Set<String> names = new HashSet<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
                TextView count = list.getChildAt(i).findViewById(t == 0 ? R.id.points_tv : R.id.title_count);
                TextView above = i == 0 ? null : list.getChildAt(i - 1).findViewById(t == 0 ? R.id.points_tv : R.id.title_count);
                // Each row's number is parsed as a double and compared with the row above it.
                // Equal values pass, so ties may appear in either order.
                if (above != null) {
                    assertTrue(count.getText() + " after " + above.getText(),
                            Double.parseDouble(count.getText().toString()) <= Double.parseDouble(above.getText().toString()));
                }
            }
            // The set catches a game that is listed twice, which a count of six rows alone would
            // not reveal.
            assertEquals(6, names.size());
        }

        RecyclerView downloads = ((RankFragment) rank.fragments[1]).recyclerView;
        downloads.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // the seed's most downloaded game
        assertEquals("掌机合集", ((TextView) downloads.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // The first download row's game must reach DetailActivity as the string extra "id" with
        // the value "6".
        assertEquals("6", detail.getStringExtra("id"));

        // a failed refresh empties the list the user sees
        server.stop();
        try {
            RecyclerView points = ((RankFragment) rank.fragments[0]).recyclerView;
            SwipeRefreshLayout refresh = ((RankFragment) rank.fragments[0]).refreshLayout;
            pullToRefresh(refresh);
            waitFor("refresh failed", () -> !refresh.isRefreshing());
            waitFor("emptied", () -> points.getChildCount() == 0);
        } finally {
            StandInServer.start();
        }

        // the system rebuilds the screen (a configuration change) with its rank lists
        mainController.recreate();
        assertEquals(3, AppTestSupport.tab(mainController.get(), RankTabContent.class).tabLayout.getTabCount());
    }
}
