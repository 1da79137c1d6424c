/*
 * Static native entry points that start, pause, restart and stop downloads, each keyed by an
 * integer task id.
 */
package com.cysato.curl;

public class CurlDownUtils {

    public static native void init();

    public static native void cleanUP();

    public static native int loadUrl(int taskId,String urlStr, String pathInfo,String fileName);

    public static native int prepareLoader( DownProgress downProgress);

    public static native void pause(int taskId);

    public static native void restart(int taskId);

    public static native void stop(int taskId);

    static {
        // Loaded during class initialization, before any native method can run.
        System.loadLibrary("download-lib");
    }


}
