/*
 * Static toast helpers, all gated by the isToastShow flag. Only the CharSequence showShort posts
 * to the main looper; every other method builds and shows the toast on the calling thread. The
 * showShort variants also write the text into the default view's first child, and one of them sets
 * its text size.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class T {
    /**
     * Static-only utility; the constructor throws to block instances, even through reflection.
     */
    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Public and mutable; setting it to false silences every method here, because each one checks
     * it before building a toast.
     */
    public static boolean isToastShow = true;

    public static void showShort(final Context context, final CharSequence message) {
        if (isToastShow){
            // Posting lets this overload be called from background threads; the captured context
            // is used when the main looper runs the task.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The default view's first TextView gets the text too; this depends on the
                    // default toast layout being a LinearLayout. From targetSdk 30 a text toast
                    // has no view and the system shows its text.
                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                    LinearLayout toastView = (LinearLayout) toast.getView();
                    if (toastView != null) {
                        TextView toastTextView = (TextView) toastView.getChildAt(0);
                        toastTextView.setText(message);
                    }
                    toast.show();
                }
            });

        }
    }

    /**
     * Not posted to the main looper, so callers must be on a thread with a Looper, as
     * Toast.makeText requires.
     */
    public static void showShort(final Context context, final int message) {
        if (isToastShow){
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                LinearLayout toastView = (LinearLayout) toast.getView();
                if (toastView != null) {
                    TextView toastTextView = (TextView) toastView.getChildAt(0);
                    // Here message is a string resource id, which setText resolves.
                    toastTextView.setText(message);
                }
                toast.show();


        }
    }

    public static void showLong(final Context context, final CharSequence message) {
        // The long variants skip the view changes and show the standard toast.
        if (isToastShow) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(final Context context, final int message) {
        if (isToastShow) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(final Context context, final CharSequence message, final int duration) {
        if (isToastShow) Toast.makeText(context, message, duration).show();
    }

    public static void show(final Context context, final int message, final int duration) {
        if (isToastShow) Toast.makeText(context, message, duration).show();
    }

    public static void showShort(final Context context, final CharSequence message,final int textSize) {
        if (isToastShow){
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                LinearLayout toastView = (LinearLayout) toast.getView();
                if (toastView != null) {
                    TextView toastTextView = (TextView) toastView.getChildAt(0);
                    // textSize is passed to setTextSize, which reads it in scaled pixels.
                    toastTextView.setTextSize(textSize);
                    toastTextView.setText(message);
                }
                toast.show();

        }
    }
}
