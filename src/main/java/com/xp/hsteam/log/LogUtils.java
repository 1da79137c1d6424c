/*
 * Static shortcuts that forward to the LogManager singleton. log and logException both end at the
 * info level under the tag "default", so the tag given to logException only becomes the start of
 * the message text.
 */
package com.xp.hsteam.log;

import android.util.Log;

public class LogUtils {


    public static void log(String message) {
        i("default", message);
    }

    /**
     * 直接打印异常
     */
    public static void logException(String tag, Exception e) {
        // The cause part prints "null" when there is no cause.
        log(tag + "：" + e.getMessage() + "\n" + Log.getStackTraceString(e) + "\n cause by:" + (e.getCause() == null ? null : e.getCause().getMessage()));
    }

    public static void e(String tag, String message) {
        LogManager.getInstance().e(tag, message);
    }

    public static void i(String tag, String message) {
        LogManager.getInstance().i(tag, message);
    }

}
