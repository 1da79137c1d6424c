/*
 * Runs subclass work on a single background HandlerThread. onCreate builds the notification
 * helper, the thread and its handler. onStartCommand then queues each non-null Intent as a
 * Message, and ServiceHandler passes them one at a time to onHandleIntent on that thread.
 * Subclasses share mServiceHandler and notificationHelper. onDestroy quits the looper, which drops
 * any messages still queued.
 */
package com.xp.hsteam.download;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xp.hsteam.utils.NotificationHelper;

/**
 * 类似 IntentService：每个启动 Intent 依次交给工作线程的 onHandleIntent，处理完后服务不自行停止，
 * 以便下载在后台继续。子类也可以把 obj 为 Intent 的 Message 发给 mServiceHandler 再次处理。
 */
public abstract class BaseDownService extends Service {
    protected NotificationHelper notificationHelper;
    protected Handler mServiceHandler;
    private HandlerThread handlerThread;

    private final class ServiceHandler extends Handler {
        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages whose obj is not an Intent are ignored, so a subclass can post other
            // messages here without triggering onHandleIntent.
            if (msg.obj instanceof Intent) {
                onHandleIntent((Intent) msg.obj);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new NotificationHelper(this);
        handlerThread = new HandlerThread("BaseDownService");
        handlerThread.start();
        // The handler is created after start() because getLooper blocks until the thread's looper
        // exists.
        mServiceHandler = new ServiceHandler(handlerThread.getLooper());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            Message message = mServiceHandler.obtainMessage();
            message.obj = intent;
            mServiceHandler.sendMessage(message);
        }
        // START_NOT_STICKY means a killed service is not recreated until another startService call
        // arrives.
        return START_NOT_STICKY;
    }

    protected abstract void onHandleIntent(Intent intent);

    public Notification getNotification(String title, String content) {
        // Builds a new Notification from the helper's builder on each call.
        return notificationHelper.getNotification(title, content).build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handlerThread.quit();
    }
}
