/*
 * Exercises SearchActivity against the StandInServer. The first test types a name, searches with
 * the button and opens the single hit. It then checks that the row, rebound to a game without
 * tags, hides both tag labels, and leaves by the back arrow. The second swaps in an HttpServer
 * from AppTestSupport.serveOnly whose search answer has a null list, and expects the no-data view.
 * The third searches from the keyboard action and expects the no-data view along with three rows.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.adapter.SearchResultAdapter;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Search games: the stand-in matches names; a hit opens the detail, no hit shows the no-data view and suggestions. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Started for each test instance; the second test replaces it for a while and starts it again.
     */
    private final StandInServer server = StandInServer.start();

    /**
     * Returns the adapter's item count, or 0 before an adapter is set, so it can be polled from
     * the start; unlike getChildCount it also counts rows not laid out.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void searchButtonListsMatchingGameAndItOpensDetail() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView button = search.findViewById(R.id.activity_search_or_cancle);
        // The label follows the box: it reads 取消 while the box is empty and 搜索 once there is text.
        assertEquals("取消", button.getText().toString());
        ((EditText) search.findViewById(R.id.activity_search_et)).setText("雾港");
        assertEquals("搜索", button.getText().toString());
        button.performClick();

        RecyclerView list = search.findViewById(R.id.recycler_view_search);
        // Polled because the list fills only after the server answers.
        waitFor("hit", () -> count(list) == 1);
        // With a hit, the no-data view stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.search_nodata_ll).getVisibility());
        View hit = AppTestSupport.row(list, 0);
        assertEquals("雾港谜案", ((TextView) hit.findViewById(R.id.item_name)).getText().toString());
        hit.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the game id as a String extra, so id 4 arrives as "4".
        assertEquals("4", detail.getStringExtra("id"));

        // the row, recycled for a game with fewer tags, shows none of the hit's
        assertEquals(View.VISIBLE, hit.findViewById(R.id.item_lab_2).getVisibility());
        SearchResultAdapter adapter = (SearchResultAdapter) list.getAdapter();
        // Appends a game parsed from JSON with an empty sub_tag list, at adapter position 1.
        adapter.getData().add(new Gson().fromJson("{\"id\":9,\"name\":\"无标签\",\"tags\":{\"sub_tag\":[]}}",
                GameListBean.DataBeanX.DataBean.class));
        ((RecyclerView.Adapter) adapter).bindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        assertEquals(View.GONE, hit.findViewById(R.id.item_lab_1).getVisibility());
        assertEquals(View.GONE, hit.findViewById(R.id.item_lab_2).getVisibility());

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        search.findViewById(R.id.activity_back_img).performClick();
        // Idling runs whatever the back click posted to the main looper before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the back arrow closes search", search.isFinishing());
    }

    /** An answer whose result list is missing shows the no-data view. */
    @Test
    public void answerWithoutResultListShowsNoData() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.activity_search_et);
        View noData = search.findViewById(R.id.search_nodata_ll);
        RecyclerView list = search.findViewById(R.id.recycler_view_search);
        // The same query as the hit above, so the first search is answered normally.
        input.setText("雾港");
        search.findViewById(R.id.activity_search_or_cancle).performClick();
        waitFor("hit", () -> count(list) == 1);
        assertEquals(View.GONE, noData.getVisibility());

        // From here the search path answers with data.data null; the map holds only that one
        // route.
        HttpServer http = AppTestSupport.serveOnly(server,
                Collections.singletonMap("/api/game/search", "{\"code\":200,\"data\":{\"data\":null}}"));
        try {
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
            input.setText("雾港");
            search.findViewById(R.id.activity_search_or_cancle).performClick();
            // Polled because the answer is handled after the click returns.
            waitFor("no data", () -> noData.getVisibility() == View.VISIBLE);
        } finally {
            // In finally, the replacement server is stopped and StandInServer started again, so
            // later tests have it even if the wait fails.
            http.stop(0);
            StandInServer.start();
        }
    }

    @Test
    public void imeSearchWithoutMatchShowsNoDataAndThreeSuggestions() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.activity_search_et);
        // Focus is set both on the view and, below, in the activity's shadow.
        input.requestFocus();
        shadowOf(search).setCurrentFocus(input); // Robolectric keeps the activity's focus apart from the views'

        input.setText("不存在的游戏");
        // Fires the search action directly on the EditText, as pressing the keyboard's search key
        // would.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = search.findViewById(R.id.recycler_view_search);
        // A name that matches nothing still yields three rows, shown alongside the no-data view.
        waitFor("suggestions", () -> count(list) == 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_nodata_ll).getVisibility());

        // with an empty box the button reads 取消 and closes the screen
        input.setText("");
        // With the box emptied, the same button finishes the screen at once, with no looper idle
        // needed before the check.
        search.findViewById(R.id.activity_search_or_cancle).performClick();
        assertTrue(search.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
    }
}
