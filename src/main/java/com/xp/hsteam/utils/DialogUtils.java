/*
 * Keeps at most one progress dialog for the whole app in a static field. Both public methods route
 * their work through runOnMain, so they can be called from any thread, while showing and
 * dismissing happen only on the main thread. Showing always dismisses the previous dialog first,
 * so a new message replaces the old dialog instead of stacking on top of it.
 */
package com.xp.hsteam.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 全局唯一的等待框；可在任意线程调用，实际操作都在主线程执行。
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showdialog(final Context context, final boolean cancelable, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The old dialog is closed and the field cleared before anything else, so even
                // when the Activity is finishing and nothing new is shown, no stale dialog
                // remains.
                dismiss();
                if (context instanceof Activity && ((Activity) context).isFinishing()) return;
                progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(cancelable);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public static void dismissdialog() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private static void dismiss() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在的 Activity 已经销毁
            }
            // The field is cleared even if dismiss threw, so a dialog whose window is gone is not
            // dismissed a second time.
            progressDialog = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once; from other threads it is posted, and posted
        // runnables run in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
