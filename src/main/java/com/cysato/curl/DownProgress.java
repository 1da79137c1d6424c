/*
 * Logs download callbacks, keeping the total size from the header so each progress value can be
 * logged as a percentage.
 */
package com.cysato.curl;

import android.util.Log;

public class DownProgress {
    private long totalSize= -1;// 文件的总大小

    // 头信息的流的大小

    public void onHeaderSize(String size) {
        Log.e("lupy", "头信息中的size：" + size);
        totalSize = Long.parseLong(size);
    }

    // 当前的进度值
    public void onProgress( long progress) {

        // 前面的过滤只是为了计算  百分比
        long total = totalSize;
        long current = progress;
        // Divides both values by 1024 until the total fits in an int, so a total of 3221225472
        // becomes 3145728 and the ratio stays about the same.
        while (total - Integer.MAX_VALUE > 0) {
            total /= 1024;
            current /= 1024;
        }

        Log.e("lupy", String.format("当前进度百分比：%.02f", ((double) current / (double) total) * 100));
    }

    public void onSuccess(String path) {
        Log.e("lupy", "文件下载成功 path:" + path);
    }

    public void onPause() {
        Log.e("lupy", "onPause: 下载暂停");
    }

    public void onError(int erroCode) {
        Log.e("lupy", "错误信息：");
    }

}
