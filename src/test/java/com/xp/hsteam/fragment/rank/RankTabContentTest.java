package com.xp.hsteam.fragment.rank;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.MainActivityTest;
import com.xp.hsteam.activity.tab.TabManager;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.Scanner;

/** Job 32: the rank tab's three lists (score, downloads, comments) in the stand-in's order; a tap opens the game. */
@RunWith(RobolectricTestRunner.class)
public class RankTabContentTest {

    private final StandInServer server = StandInServer.start();

    private JsonArray served(String type) throws Exception {
        try (Scanner in = new Scanner(new URL(server.baseUrl() + "/api/various/order?type=" + type + "&page=1").openStream(),
                StandardCharsets.UTF_8.name())) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("data");
        }
    }

    private ActivityController<MainActivity> mainController;

    private MainActivity startMain() {
        MainActivityTest.releaseTabFragments();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    @After
    public void closeMain() {
        if (mainController != null) mainController.pause().stop().destroy();
    }

    /** What SwipeRefreshLayout does when the user pulls the list down far enough. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void rankTabShowsThreeListsAsServedAndTapOpensDetail() throws Exception {
        AppTestSupport.login(server, "rank_user");

        RuntimeEnvironment.setQualifiers("+h2000dp");
        MainActivity main = startMain();
        RankTabContent rank = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankTabContent) rank = (RankTabContent) f;
        }
        assertEquals(3, rank.tabLayout.getTabCount());
        assertEquals("下载榜", rank.tabLayout.getTabAt(1).getText().toString());

        String[] types = {"points", "downloads", "comments"};
        for (int t = 0; t < 3; t++) {
            JsonArray expected = served(types[t]);
            RecyclerView list = ((RankFragment) rank.fragments[t]).recyclerView;
            // TabManager keeps these fragments (and their lists) from an earlier main screen: pull to refresh
            waitFor(() -> list.getChildCount() > 0);
            SwipeRefreshLayout refresh = ((RankFragment) rank.fragments[t]).refreshLayout;
            pullToRefresh(refresh);
            waitFor(() -> !refresh.isRefreshing() && list.getChildCount() == expected.size());
            for (int i = 0; i < expected.size(); i++) {
                JsonObject game = expected.get(i).getAsJsonObject();
                TextView name = list.getChildAt(i).findViewById(R.id.item_name);
                assertEquals(game.get("name").getAsString(), name.getText().toString());
                TextView count = list.getChildAt(i).findViewById(t == 0 ? R.id.points_tv : R.id.title_count);
                assertEquals(game.get(types[t]).getAsString(), count.getText().toString());
                if (i > 0) {
                    assertTrue(game.get(types[t]).getAsInt() <= expected.get(i - 1).getAsJsonObject().get(types[t]).getAsInt());
                }
            }
        }

        RecyclerView downloads = ((RankFragment) rank.fragments[1]).recyclerView;
        downloads.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(served("downloads").get(0).getAsJsonObject().get("id").getAsString(), detail.getStringExtra("id"));
    }
}
