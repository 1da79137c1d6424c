/*
 * Shows a download list screen. onCreate inflates the layout, binds views, registers for EventBus
 * and reads an optional GameItemBean from JSON in the downLoadBeanJson extra. initListener then
 * wires a DownloadListAdapter into the RecyclerView. The list data comes from getDownloadListData,
 * which returns a new empty list. An EventBus message with the open-apk code passes its path to
 * FileUtil.startInstall until onDestroy unregisters.
 */
package com.xp.hsteam.download.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xp.hsteam.R;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.download.adapter.BaseRecyclerViewAdapter;
import com.xp.hsteam.download.adapter.DownloadListAdapter;
import com.xp.hsteam.download.domain.MyBusinessInfo;
import com.xp.hsteam.download.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadListActivity extends AppCompatActivity implements BaseRecyclerViewAdapter.OnItemClickListener{

    @BindView(R.id.rv_download_list)
    RecyclerView rv;
    GameItemBean downLoadBean;

    private DownloadListAdapter downloadListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        // The binding must run before initListener, which uses rv.
        ButterKnife.bind(this);
        // Registered for EventBus here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        String downLoadBeanJson = getIntent().getStringExtra("downLoadBeanJson");
        // Without the extra, downLoadBean stays null.
        if (!TextUtils.isEmpty(downLoadBeanJson)) {
            downLoadBean = new Gson().fromJson(downLoadBeanJson, GameItemBean.class);
        }
        initListener();


    }
    public void initListener()
    {
        downloadListAdapter = new DownloadListAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(downloadListAdapter);
        // The adapter starts with the empty list built below.
        downloadListAdapter.setData(getDownloadListData());
        downloadListAdapter.setOnItemClickListener(this);
    }


    @OnClick(R.id.activity_back_img)
    public void onViewClicked() {
        finish();
    }

    private List<MyBusinessInfo> getDownloadListData() {
        List<MyBusinessInfo> list =new ArrayList<MyBusinessInfo>();
        return list;
    }


    private void startInstall(String path) {
        FileUtil.startInstall(this, path);
    }

    // 4004：请求安装 obj 中路径指向的安装包
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message message){
        // POSTING delivers on the thread that posted the message, so the install starts on that
        // thread. obj must be a String path, or the cast throws.
        if (message.what == Config.eventbus_code_to_openapk) {
            startInstall(((String) message.obj));
        }
    }


    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further event deliveries while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
