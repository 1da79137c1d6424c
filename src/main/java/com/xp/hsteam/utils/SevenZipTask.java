/*
 * Extracts an archive off the main thread and reports the output directory to the listener on the
 * main thread. It tries FileUtil.unzip first and uses ZipUtils.UnZipFolder if that throws.
 */
package com.xp.hsteam.utils;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.xp.hsteam.download.util.FileUtil;

public class SevenZipTask extends AsyncTask<String, Double, String> {
    private static final String TAG = SevenZipTask.class.getSimpleName();
    private ResultListener listener;

    public SevenZipTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Only the first argument is used; with none, the result is null and the listener is told
        // of a failure.
        if (strings != null && strings.length >= 1) {
            String fileSrc = strings[0];
            Log.e(TAG, "doInBackground: 开始解压：" + fileSrc);
            try {
                FileUtil.unzip(fileSrc);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "解压 doInBackground: 解压失败 ", e);
                try {
                    // The fallback extracts into the source path with every ".zip" removed, for
                    // example /sdcard/game.zip becomes /sdcard/game.
                    ZipUtils.UnZipFolder(fileSrc, fileSrc.replace(".zip", ""));
                } catch (Exception ex) {
                    return null;
                }
            }
            // Reached when either extractor succeeds; this same stripped path is reported as the
            // output directory.
            return fileSrc.replace(".zip", "");
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        if (TextUtils.isEmpty(s)) {
            Log.e(TAG, "onPostExecute: 解压失败");
        } else {
            Log.e(TAG, "onPostExecute: 解压完成：" + s);
        }
        listener.onResult(!TextUtils.isEmpty(s), s);
    }

    public interface ResultListener{
        void onResult(boolean isSucc,String outPutDir);

    }
}
