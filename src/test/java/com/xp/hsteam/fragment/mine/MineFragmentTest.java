/*
 * Checks the mine tab of the main screen against a server prepared before the activity starts. The
 * setup logs a user in through HttpEngine, sets VIP level 2 and records one completed download.
 * The test then reads the tab's name, email, level marker and boss ranking row, and rebinds a game
 * row to check that a recycled picture is cleared. It renames the user through a dialog, posts an
 * EventBus message with what 4000 to reload the level, and taps settings. Each step relies on the
 * state left by the steps before it, and closeMain tears the activity down afterwards.
 */
package com.xp.hsteam.fragment.mine;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.SettingActivity;
import com.xp.hsteam.adapter.MineSimpleGameAdapter;
import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Consumer;

/** The mine tab shows the logged-in user, the level from api/user/info, the boss ranking; 4000 reloads it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final StandInServer server = StandInServer.start();

    /** Runs one HttpEngine call and waits until it succeeded. */
    private static void call(Consumer<HttpResult<Object>> request) throws Exception {
        // A one-element array, because the anonymous HttpResult cannot assign a local variable.
        // Only success sets the flag; fails only returns false, so a failed call never ends the
        // wait.
        boolean[] ok = new boolean[1];
        request.accept(new HttpResult<Object>() {
            @Override
            public void success(Object data) {
                ok[0] = true;
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
        waitFor("call", () -> ok[0]);
    }

    /**
     * The level markers show the current level through their selected state, not their text.
     */
    private static boolean selected(View root, int id) {
        return root.findViewById(id).isSelected();
    }

    /**
     * Kept so that closeMain can take the activity through pause, stop and destroy; it stays null
     * if a test never started the activity.
     */
    private ActivityController<MainActivity> mainController;

    private MainActivity startMain() {
        mainController = AppTestSupport.startMain();
        return mainController.get();
    }

    @After
    public void closeMain() {
        if (mainController != null) mainController.pause().stop().destroy();
    }

    @Test
    public void mineTabShowsUserLevelAndBossRankAndReloadsOn4000() throws Exception {
        server.addUser("mine_user", "secret123");
        // Login must come first so the calls after it carry the session. getGameDownInfo followed
        // by gameComplete for game 3 records the finished download that puts this user in the boss
        // ranking.
        call(r -> HttpEngine.getInstance().login("mine_user", "secret123", (HttpResult) r));
        // a member who finished one download, so the boss ranking lists this user
        server.setVipLevel("mine_user", 2);
        call(r -> HttpEngine.getInstance().getGameDownInfo("3", (HttpResult) r));
        call(r -> HttpEngine.getInstance().gameComplete("3", System.currentTimeMillis(), r));

        // A 2000dp-tall screen gives RecyclerView room to create views for the lower lists, such
        // as the boss list; it only creates rows that fit.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        MainActivity main = startMain();
        MineFragment mine = AppTestSupport.tab(main, MineFragment.class);
        View root = mine.getView();
        assertEquals("mine_user", ((TextView) root.findViewById(R.id.fragment_mine_user_name)).getText().toString());
        assertEquals("未绑定邮箱", ((TextView) root.findViewById(R.id.fragment_mine_user_email)).getText().toString());
        // login said level 0; api/user/info says 2 (畅玩会员)
        waitFor("level 2", () -> selected(root, R.id.play_level_tv));
        assertFalse(selected(root, R.id.normal_level_tv));

        RecyclerView bosses = root.findViewById(R.id.boss_order_list);
        View[] row = new View[1];
        // Scans the boss list's attached rows for this user's name and stores the match in a
        // one-element array so the lambda can hand it back.
        waitFor("boss row", () -> {
            for (int i = 0; i < bosses.getChildCount(); i++) {
                TextView name = bosses.getChildAt(i).findViewById(R.id.user_name);
                if ("mine_user".equals(name.getText().toString())) row[0] = bosses.getChildAt(i);
            }
            return row[0] != null;
        });
        // exp_num_tv reads 1, matching the single completed download recorded in the setup.
        assertEquals("1", ((TextView) row[0].findViewById(R.id.exp_num_tv)).getText().toString());
        RecyclerView games = row[0].findViewById(R.id.game_list);
        waitFor("boss games", () -> games.getChildCount() == 1);
        assertEquals("小镇农场", ((TextView) games.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // the game row, recycled for a game without a picture, shows none
        MineSimpleGameAdapter gameAdapter = (MineSimpleGameAdapter) games.getAdapter();
        // Two items are appended straight to the adapter's backing list without a notify. Item 1
        // has a game_image URL on this server and item 2 has none. Binding row 0's holder to each
        // in turn reuses one ImageView, so the second bind must clear the picture the first one
        // loaded.
        gameAdapter.getData().add(new Gson().fromJson("{\"id\":4,\"name\":\"雾港谜案\",\"game_image\":\""
                + server.baseUrl() + "/static/img/game-4.png\"}", GameItemBean.class));
        gameAdapter.getData().add(new Gson().fromJson("{\"id\":5,\"name\":\"冥河突围\"}", GameItemBean.class));
        RecyclerView.ViewHolder gameRow = games.findViewHolderForAdapterPosition(0);
        ImageView picture = gameRow.itemView.findViewById(R.id.item_img);
        ((RecyclerView.Adapter) gameAdapter).bindViewHolder(gameRow, 1);
        waitFor("picture", () -> picture.getDrawable() != null);
        ((RecyclerView.Adapter) gameAdapter).bindViewHolder(gameRow, 2);
        assertNull(picture.getDrawable());

        // the pencil renames the user on the server; tag and avatar stay, the tab shows the new name
        root.findViewById(R.id.edit_icon).performClick();
        // answerDialog types the new name into the dialog the pencil opened.
        AppTestSupport.answerDialog("新名字");
        TextView name = root.findViewById(R.id.fragment_mine_user_name);
        waitFor("renamed", () -> "新名字".equals(name.getText().toString()));

        // a paid order's 4000 (user info changed) reloads the level
        server.setVipLevel("mine_user", 1);
        Message changed = new Message();
        changed.what = 4000;
        EventBus.getDefault().post(changed);
        waitFor("level 1", () -> selected(root, R.id.high_level_tv));

        root.findViewById(R.id.home_fragment_top_setting).performClick();
        // Robolectric records the started intent rather than launching the activity, so the next
        // started activity's component is compared with SettingActivity.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
