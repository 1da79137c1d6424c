/*
 * Hosts the app's main screen: a bottom tab bar whose fragments come from TabManager, plus a
 * drawer holding a game list and a two-column prop grid that a link-game request fills at startup.
 * onCreate binds views, builds this UI, asks for storage and camera permissions, initialises the
 * curl downloader and starts a LoopHander whose accepted messages refresh the downloading tab.
 * Messages reaching dispatchMessage are passed to the mine tab, and code 4006 triggers a
 * payment-status query whose success is posted over EventBus. Back sends the task to the
 * background instead of closing it, and a logout intent switches to the login screen.
 */
package com.xp.hsteam.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysato.curl.CurlDownUtils;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.account.LoginActivity;
import com.xp.hsteam.activity.tab.TabManager;
import com.xp.hsteam.adapter.HomeGameListAdapter;
import com.xp.hsteam.adapter.PropAdapter;
import com.xp.hsteam.base.BaseActivity;
import com.xp.hsteam.bean.LinkGame;
import com.xp.hsteam.bean.LinkGameWrap;
import com.xp.hsteam.download.BackPlayService;
import com.xp.hsteam.download.LoopHander;
import com.xp.hsteam.download.fragment.DownloadingFragment;
import com.xp.hsteam.fragment.RoleFragment;
import com.xp.hsteam.fragment.mine.MineFragment;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    @BindView(R.id.game_list_left)
    RecyclerView gameList;
    @BindView(R.id.prop_list)
    RecyclerView propList;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.marquee_tips)
    TextView marqueeTips;

    static {
        // Loads the native library when the class is first initialised; if it cannot be found, an
        // UnsatisfiedLinkError is thrown before any instance exists.
        System.loadLibrary("download-lib");
    }

    /**
     * Permissions that initPermission asks for together in a single request.
     */
    private static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static int REQUEST_PERMISSION_CODE = 1;
    private static boolean isExit = false;
    private RoleFragment roleFragment;
    private HomeGameListAdapter adapter;
    /**
     * Backing list handed to HomeGameListAdapter; the link-game callback appends to it and then
     * notifies the adapter, so it stays empty until that request succeeds.
     */
    private List<LinkGame> linkGames = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an "action" extra equal to "logout" has an effect; any other value, or none, leaves
        // the screen as it is.
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action) && "logout".equals(action)) {
            LoginActivity.launch(this);
            // Finishing here keeps the main screen from remaining beneath the login screen.
            finish();
        }
    }

    private LoopHander loopHander;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since initView reads the bound views.
        initView();
        initPermission();
        CurlDownUtils.init();
        // Each message this handler accepts through isRun calls refreshDownload on the referenced
        // activity; the loop started below is stopped in onDestroy.
        loopHander = new LoopHander<MainActivity>(this) {
            @Override
            public void handleMessage(Message msg) {
                if (isRun(msg)) {
                    getRef().refreshDownload();
                }
            }
        };
        loopHander.benginLoop();
        // Queues an idle handler that the main looper runs when it has no pending messages, so its
        // work waits until startup messages are drained.
        Looper.myQueue().addIdleHandler(new AppVersionHandler(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; starting a service that is already running delivers another
        // onStartCommand rather than creating a second instance.
        startService(new Intent(this, BackPlayService.class));
    }

    private void initView() {
        TabManager tabManager = TabManager.getInstance();
        // Tab titles, icons and fragments are all read from the TabManager singleton, and the same
        // fragment list is later scanned by dispatchMessage and refreshDownload.
        navigationBar.titleItems(tabManager.getTitles())
                .normalIconItems(tabManager.getUnSelectIcons())
                .selectIconItems(tabManager.getSelectIcons())
                .fragmentList(tabManager.getFragments())
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(0)
                .addLayoutBottom(100)
                .addNormalTextColor(Color.parseColor("#BCBCBC"))
                .addSelectTextColor(Color.parseColor("#666666"))
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        return false;
                    }
                })
                .anim(Anim.ZoomIn)
                .build();

        // Setting the offscreen limit to the tab count keeps every tab page alive in the pager
        // instead of destroying pages far from the current one.
        navigationBar.getmViewPager().setOffscreenPageLimit(tabManager.getTabSize());
        // Locked closed, the drawer cannot be opened by swiping; openDrawer is the way shown to
        // reveal it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        gameList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeGameListAdapter(this, linkGames);
        gameList.setAdapter(adapter);

        propList.setLayoutManager(new GridLayoutManager(this, 2));
        PropAdapter propAdapter = new PropAdapter(this);
        propList.setAdapter(propAdapter);
        // Choosing a prop closes the drawer and hands the prop id to roleFragment to place an
        // order.
        propAdapter.setOnPropItemClick(new PropAdapter.OnPropItemClick() {
            @Override
            public void onPropClick(String propId) {
                mDrawerLayout.closeDrawers();
                roleFragment.makeGameOrder(propId);
            }
        });

        adapter.bindAdapter(propAdapter);

        // Fills the drawer's game list once at startup; on failure nothing is shown and the list
        // stays empty.
        HttpEngine.getInstance().linkGameList(new HttpResult<LinkGameWrap>() {
            @Override
            public void success(LinkGameWrap linkGameWrap) {
                // A null data field skips the list update but still gives the tips view focus.
                if (null != linkGameWrap.data) {
                    linkGames.addAll(linkGameWrap.data);
                    adapter.notifyDataSetChanged();
                    adapter.linkGamePirzeUpdata();
                }
                // Focus is requested on the tips view because a TextView with marquee ellipsizing
                // only scrolls while it is focused.
                marqueeTips.setFocusable(true);
                marqueeTips.setFocusableInTouchMode(true);
                marqueeTips.requestFocus();
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });

        makeStatusBarTransparent();
    }

    /**
     * Opens the left drawer with animation; the lock mode set in initView does not stop opening
     * from code.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.LEFT, true);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Every message goes to each MineFragment among the tabs before code 4006 is checked, so
        // the mine tab also sees 4006.
        List<Fragment> fragments = TabManager.getInstance().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof MineFragment) {
                ((MineFragment) f).onReceive(msg);
            }
        }
        if (msg.what == 4006) {
            orderStatus();
        }
    }

    /**
     * Asks for all three permissions at once if either write-storage or camera is missing; when
     * both are granted nothing is requested, even if read-storage is not.
     */
    private void initPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loop begun in onCreate so the handler no longer calls refreshDownload once the
        // activity is destroyed.
        loopHander.endLoop();
    }

    private void orderStatus() {
        Map param = new HashMap();
        // Sends the stored order id, or "0" when none has been saved, to the order-watch endpoint.
        param.put("order_id", "" + SharedPreferencesUtil.getString("order_id", "0"));
        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/order/watch", param, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(final String json) {
                //更新UI  必须要切换到主线程
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Both "code" and "status" must be present; a missing key or malformed
                            // body lands in the JSONException branch and is reported as a failure.
                            // Example: code 200 with status 0 shows the failure toast.
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            int status = jsonObject.getInt("status");
                            if (code == 200 && status == 1) {
                                // On success, 4007 is posted first and 4000 second, both through
                                // the default EventBus.
                                noticeSuccess();
                                Message msg1 = new Message();
                                msg1.what = 4000;
                                EventBus.getDefault().post(msg1);

                                T.showShort(getApplicationContext(), "支付成功");
                            } else {
                                T.showShort(getApplicationContext(), "支付失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            T.showShort(getApplicationContext(), "支付失败");
                        }
                    }
                });
                // Logs on the callback's thread, so it can run before the UI runnable above.
                Log.i("xiaopeng-----", Config.base_url + "/api/user/order/watch" + "json" + json);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void noticeSuccess() {
        Message message = Message.obtain();
        message.what = 4007;
        EventBus.getDefault().post(message);
    }

    /**
     * Called from the loop handler; refreshes each DownloadingFragment in the tab list and skips
     * null entries.
     */
    public void refreshDownload(){
        List<Fragment> fragments = TabManager.getInstance().getFragments();
        for (Fragment f : fragments) {
            if (f != null && f instanceof DownloadingFragment) {
                ((DownloadingFragment) f).refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With false, the task moves back only when this activity is the task's root; the activity
        // is not finished either way.
        moveTaskToBack(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment attached to the support fragment manager; a null
        // or empty list forwards nothing.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null == fragments) {
            return;
        }
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
