/*
 * Keeps a started service that does no work per start command and hands each binding client a new
 * PlayBind.
 */
package com.xp.hsteam.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台保活服务：MainActivity 每次 onResume 时启动，让应用退到后台后下载仍能继续；
 * 被系统回收后重新启动。绑定时返回 PlayBind。
 */
public class BackPlayService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it. The Intent is never
        // read, so the null Intent it receives on recreation needs no handling.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBind();
    }
}
