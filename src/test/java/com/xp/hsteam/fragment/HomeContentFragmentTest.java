/*
 * Checks the home tab's category browsing against StandInServer: the category tabs, each page's
 * grid, the cache rewrite, the detail intent from a tap, the PC page's video list and video save,
 * and that a page's LiveData observers end with its view. A stale cached row is written first, so
 * the test can see the first page's answer replace it. The second test uses a server that answers
 * only the given paths with fixed bodies, sees a page answer with null data clear the grid, and
 * restarts StandInServer afterwards. page finds a category's fragment among HomeFragmentNew's
 * children by its "game_category" argument.
 */
package com.xp.hsteam.fragment;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.GameItem;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.fragment.home.HomeContentFragment;
import com.xp.hsteam.fragment.home.HomeContentViewModel;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.FilePathUtils;
import com.xp.hsteam.view.HomeVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Browse by category, with the category video: a tab per stand-in category, its grid, page 1 replacing the cache, a tap to the detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentFragmentTest {

    private final StandInServer server = StandInServer.start();
    /**
     * The controller is kept in a field so closeMain can take the activity through pause, stop and
     * destroy after each test.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) main.pause().stop().destroy();
    }

    /** A stale cache of the first category, from an earlier start. */
    private static void cacheStaleFirstCategory() {
        GameItem stale = new GameItem();
        stale.setId(99);
        stale.setName("旧缓存");
        // The category-1 cache is later expected to hold only the server's three names, so this
        // single stale row must be gone by then.
        DbManager.getInstance().removeGameItemByCatetory(1);
        DbManager.getInstance().insertGameItemList(Collections.singletonList(stale));
    }

    @Test
    public void categoryTabsFillGridsFromServerAndTapOpensDetail() throws Exception {
        AppTestSupport.login(server, "home_browse_user");
        cacheStaleFirstCategory();

        main = AppTestSupport.startMain();
        // The local main is the activity, while this.main stays the controller that closeMain
        // uses.
        MainActivity main = this.main.get();
        HomeFragmentNew home = AppTestSupport.tab(main, HomeFragmentNew.class);
        TabLayout tabs = home.getView().findViewById(R.id.homeTabs);
        // Three tabs are waited for, though only the first two labels are checked here.
        waitFor("category tabs", () -> tabs.getTabCount() == 3);
        assertEquals("手机游戏", tabs.getTabAt(0).getText().toString());
        assertEquals("PC游戏", tabs.getTabAt(1).getText().toString());

        HomeFragmentNew homeTab = home;
        // page returns null until the fragment has a view. So this holds once page 1's grid has
        // its three games and page 2's chapter list has an adapter.
        Callable<Boolean> pagesLoaded = () -> page(homeTab, 1) != null && page(homeTab, 2) != null
                && ((RecyclerView) page(homeTab, 1).getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3
                && ((RecyclerView) page(homeTab, 2).getView().findViewById(R.id.play_list)).getAdapter() != null;
        waitFor("pages", pagesLoaded);

        // page 1 replaced the stale cache with the category's games
        List<String> cached = new ArrayList<>();
        for (GameItem item : DbManager.getInstance().queryAllGameItemByCaterory(1)) cached.add(item.getName());
        // The names must appear in the order the server listed them.
        assertEquals("[云海旅人, 地底回响, 小镇农场]", cached.toString());

        View first = AppTestSupport.row(page(home, 1).getView().findViewById(R.id.recycler_view), 0);
        assertEquals("云海旅人", ((TextView) first.findViewById(R.id.game_title)).getText().toString());
        // no VIP level: the grid shows the locked icon
        assertEquals(R.mipmap.icon_get, shadowOf(((ImageView) first.findViewById(R.id.tag_status)).getDrawable()).getCreatedFromResId());
        first.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Other activities may be recorded before the detail one, so the loop drains intents until
        // it finds DetailActivity or runs out.
        while (detail != null && !DetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("a tap opens the game's detail", detail);
        assertEquals("1", detail.getStringExtra("id"));

        // the PC category shows its video block; picking the second chapter starts it
        tabs.getTabAt(1).select();
        View pcPage = page(home, 2).getView();
        assertEquals(View.VISIBLE, pcPage.findViewById(R.id.player_container).getVisibility());
        assertEquals(2, ((RecyclerView) pcPage.findViewById(R.id.play_list)).getAdapter().getItemCount());
        AppTestSupport.row(pcPage.findViewById(R.id.play_list), 1).performClick();
        assertTrue(((HomeVideoPlayer) pcPage.findViewById(R.id.home_player)).isInPlayingState());

        // the player's download button saves the playing video into the Movies folder
        LinearLayout bottomBar = pcPage.findViewById(com.shuyu.gsyvideoplayer.R.id.gsy_layout_bottom);
        // The last child of the player's bottom bar is taken as the download button.
        bottomBar.getChildAt(bottomBar.getChildCount() - 1).performClick();
        waitFor("video saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        // The saved file must be 24 bytes long, the full length the test server serves for this
        // video.
        assertEquals(24, new File(FilePathUtils.getVideoPath(), "2.mp4").length());

        // a page's list observers go with its view
        HomeContentViewModel model = new ViewModelProvider(main, new ViewModelProvider.NewInstanceFactory()).get("1", HomeContentViewModel.class);
        Field items = HomeContentViewModel.class.getDeclaredField("gameItems");
        items.setAccessible(true);
        LiveData<?> list = (LiveData<?>) items.get(model);
        assertTrue(list.hasObservers());
        // commitNow removes the page at once, destroying its view, so observers bound to the
        // view's lifecycle are dropped before the check.
        home.getChildFragmentManager().beginTransaction().remove(page(home, 1)).commitNow();
        assertFalse(list.hasObservers());
    }

    /** A page answer without a list empties the grid, cache and all. */
    @Test
    public void pageAnswerWithoutListEmptiesGrid() throws Exception {
        AppTestSupport.login(server, "home_empty_page_user");
        cacheStaleFirstCategory();
        Map<String, String> bodies = new HashMap<>();
        bodies.put("/api/game/category/list", "{\"code\":200,\"data\":[{\"id\":1,\"name\":\"手机游戏\",\"show_type\":\"page\"}]}");
        // The page answer has code 200 and count 0, with data null instead of a list.
        bodies.put("/api/user/game/category/1", "{\"code\":200,\"data\":{\"count\":0,\"data\":null}}");
        HttpServer http = AppTestSupport.serveOnly(server, bodies);
        try {
            main = AppTestSupport.startMain();
            HomeFragmentNew home = AppTestSupport.tab(main.get(), HomeFragmentNew.class);
            // answered records the paths the fixed-body server has served, which shows the page
            // request was made.
            waitFor("page answered", () -> AppTestSupport.answered.contains("/api/user/game/category/1"));
            waitFor("grid emptied", () -> page(home, 1) != null
                    && ((RecyclerView) page(home, 1).getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 0);
        } finally {
            http.stop(0);
            // Restarting StandInServer leaves a normal server for the tests that follow.
            StandInServer.start();
        }
    }

    private static HomeContentFragment page(HomeFragmentNew home, int categoryId) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Each child fragment is expected to carry a "game_category" Parcelable argument.
            Category category = f.getArguments().getParcelable("game_category");
            if (f instanceof HomeContentFragment && category.getId() == categoryId && f.getView() != null) {
                return (HomeContentFragment) f;
            }
        }
        return null;
    }
}
