/*
 * Wraps a Context to post download notifications on one app channel. The constructor registers
 * that channel on Android 8.0 and later, getNotification returns a preset builder bound to it, and
 * the notify and cancel methods pass ids to a NotificationManager that is fetched once and cached.
 */
package com.xp.hsteam.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.xp.hsteam.R;

public class NotificationHelper extends ContextWrapper {
    public static final String PRIMARY_CHANNEL = "default";
    private NotificationManager manager;

    public NotificationHelper(Context context) {
        super(context);
        // Channels exist only from API 26; on older versions the channel id given to the builder
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance, with lights, vibration and sound switched off below, so
            // notifications are prominent but silent.
            NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL, "download", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null,null);
            getManager().createNotificationChannel(notificationChannel);
        }
    }

    public NotificationCompat.Builder getNotification(String title, String content) {
        // Auto-cancel removes the notification when the user taps it; posting again with the same
        // id through notify replaces it.
        return new NotificationCompat.Builder(getApplicationContext(), PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setGroup("downgame")
                .setAutoCancel(true);
    }

    public void notify(int id, NotificationCompat.Builder builder) {
        getManager().notify(id, builder.build());
    }

    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    public void cancleAll(){
        getManager().cancelAll();
    }

    public void cancle(int id){
        getManager().cancel(id);
    }

    /**
     * Looked up lazily and cached, so the constructor can use it before any other method runs.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    private int getSmallIcon() {
        return R.mipmap.icon_login_logo;
    }
}
