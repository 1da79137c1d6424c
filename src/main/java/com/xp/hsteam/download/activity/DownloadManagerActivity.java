/*
 * Hosts two tabs of download fragments from DownloadManagerAdapter and refreshes them every 1.5
 * seconds through a LoopHander that holds this activity weakly. onCreate registers for EventBus,
 * builds the views and tabs, then starts the loop. onDestroy unregisters and ends the loop. An
 * EventBus message with the open-apk code launches the system package installer for the path it
 * carries.
 */
package com.xp.hsteam.download.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.download.LoopHander;
import com.xp.hsteam.download.adapter.DownloadManagerAdapter;
import com.xp.hsteam.download.fragment.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadManagerActivity extends AppCompatActivity {
    private TabLayout tl;
    private ViewPager vp;

    private DownloadManagerAdapter downloadManagerAdapter;
    LoopHander<DownloadManagerActivity> refreshHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        EventBus.getDefault().register(this);
        initView();
        initData();
        // isRun also queues the next tick, so each refresh schedules the following one.
        refreshHandler = new LoopHander<DownloadManagerActivity>(this) {

            @Override
            public void handleMessage(Message msg) {
                if (isRun(msg)){
                    getRef().refreshList();
                }
            }
        };
        // The first refresh fires 1.5 s after onCreate.
        refreshHandler.benginLoop();
    }

    protected void initView()
    {

        tl = findViewById(R.id.tl);
        vp = findViewById(R.id.vp);

        findViewById(R.id.activity_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadManagerActivity.this.finish();
            }
        });
    }

    protected void initData() {
        downloadManagerAdapter = new DownloadManagerAdapter(getSupportFragmentManager(), getApplicationContext());
        // The titles are given in tab order.
        List<String> titleList = new ArrayList<String>();
        titleList.add("下载中");
        titleList.add("下载完成");
        downloadManagerAdapter.setData(titleList);
        vp.setAdapter(downloadManagerAdapter);
        tl.setupWithViewPager(vp);
        tl.setTabsFromPagerAdapter(downloadManagerAdapter);

    }

    /**
     * Asks every fragment from the adapter to refresh. Nothing happens before initData has created
     * the adapter.
     */
    public void refreshList(){
        if (downloadManagerAdapter!=null){
            BaseFragment[] fragments = downloadManagerAdapter.getFragments();
            for (BaseFragment fragment : fragments) {
                fragment.refresh();
            }
        }
    }

    // 4004：请求安装 obj 中路径指向的安装包
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message message){
        // obj must be a String path, or the cast throws.
        if (message.what == Config.eventbus_code_to_openapk) {
            startInstall(((String) message.obj));
        }
    }

    private void startInstall(String path) {
        File file = new File(path);
        // A missing file ends here without any message.
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.xp.hsteam.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file URI.
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        this.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // endLoop clears the run flag and pending ticks, so no refresh reaches the destroyed
        // activity.
        refreshHandler.endLoop();
    }
}
