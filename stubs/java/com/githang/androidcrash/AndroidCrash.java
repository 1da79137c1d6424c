// Stand-in for AndroidCrash (com.githang): its log(tag, msg) writes the line to logcat.
package com.githang.androidcrash;

import android.util.Log;

public class AndroidCrash {

    private static final AndroidCrash instance = new AndroidCrash();

    public static AndroidCrash getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
