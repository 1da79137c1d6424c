/*
 * Process-wide toast helper bound to one remembered Activity. init stores it weakly, and each show
 * call posts a toast to the main looper with that Activity. It does nothing if no Activity was set
 * or it has been collected.
 */
package com.xp.hsteam.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastGlobal {
    private ToastGlobal() {
    }

    WeakReference<Activity>  activity;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class loading makes
     * this thread-safe.
     */
    private static class Holder {
        public static final ToastGlobal instance = new ToastGlobal();
    }

    public static ToastGlobal getInstance() {
        return Holder.instance;
    }

    public void init(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void showShort(String message) {
        showMessage(message, Toast.LENGTH_SHORT);
    }

    public void showLong(String message) {
        showMessage(message, Toast.LENGTH_LONG);
    }

    private void showMessage(final String message, final int time) {
        if (null == this.activity||this.activity.get()==null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ToastGlobal.this.activity.get(), message, time).show();
            }
        });
    }
}
