// Stand-in for GSYVideoPlayer's Debuger: writes a debug line to logcat.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String log) {
        // Always logs, "null" included; GSYVideoPlayer's Debuger logs only after Debuger.enable().
        Log.i("GSYVideoPlayer", String.valueOf(log));
    }
}
