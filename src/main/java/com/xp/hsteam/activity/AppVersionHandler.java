package com.xp.hsteam.activity;

import android.os.MessageQueue;

import com.xp.hsteam.BuildConfig;
import com.xp.hsteam.bean.AppVersion;
import com.xp.hsteam.dialog.AppversionDialog;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.lang.ref.WeakReference;

/**
 * MainActivity 创建后主线程第一次空闲时检查一次新版本（api/version）：服务器版本号大于本机 BuildConfig.VERSION_CODE 时弹出更新对话框。
 */
public class AppVersionHandler implements MessageQueue.IdleHandler {

    private final WeakReference<MainActivity> activityRef;

    public AppVersionHandler(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean queueIdle() {
        HttpEngine.getInstance().getAppVersion(new HttpResult<AppVersion>() {
            @Override
            public void success(AppVersion version) {
                MainActivity activity = activityRef.get();
                if (version == null || activity == null || activity.isFinishing()) {
                    return;
                }
                if (version.getVersionCode() > BuildConfig.VERSION_CODE) {
                    new AppversionDialog(activity, version.getContent(), version.getUrl()).show();
                }
            }

            @Override
            public boolean fails(int code, String msg) {
                // 检查失败不打扰用户
                return true;
            }
        });
        // 返回 false：执行一次后即从消息队列移除，每次启动只查一次
        return false;
    }
}
