/*
 * Downloads a URL to a file in the background with a curl loader and reports the outcome through a
 * listener. doInBackground takes the URL, target directory and file name in that order. It
 * registers progress and result callbacks and creates the directory if needed before starting the
 * load. On success the listener receives the saved path; on failure it receives the error
 * description for the curl code.
 */
package com.xp.hsteam.download;

import android.os.AsyncTask;

import com.cysato.curl.CurlDownUtils;
import com.cysato.curl.CurlError;
import com.cysato.curl.DownProgress;
import com.xp.hsteam.log.LogUtils;

import java.io.File;

public class CurlDownloadTask extends AsyncTask<String, Long, String> {

    private CurlDownListener curlDownListener;
    public CurlDownloadTask(CurlDownListener curlDownListener) {

        this.curlDownListener = curlDownListener;

    }

    int loaderId;
    /**
     * Set from the header callback and passed along as the total in each progress update.
     */
    long contentLength;
    @Override
    protected String doInBackground(String... params) {
        String mUrl = params[0];
        String DOWNLOAD_DIR = params[1];
        String mFileName = params[2];

        loaderId = CurlDownUtils.prepareLoader(new DownProgress() {
            @Override
            public void onHeaderSize(String headerSize) {
                // The size arrives as text; a non-numeric value makes parseLong throw.
                contentLength = Long.parseLong(headerSize);
            }

            @Override
            public void onProgress(long position, double percUp) {
                CurlDownloadTask.this.onProgressUpdate(position, contentLength);
            }

            @Override
            public void onSuccess(String pathSave) {
                if (curlDownListener != null)
                    curlDownListener.onLoadFinish(true, pathSave);
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (curlDownListener != null)
                    curlDownListener.onLoadFinish(false, CurlError.getErrorByCode(errorCode).getDescription());
            }
        });
        File dir = new File(DOWNLOAD_DIR);
        if (!dir.exists())
            dir.mkdirs();
        LogUtils.i("curl","开始下载："+mUrl);
        CurlDownUtils.loadUrl(loaderId, mUrl, DOWNLOAD_DIR, mFileName);
        // The background result is always null; the outcome reaches the caller only through
        // curlDownListener.
        return null;
    }


    public interface CurlDownListener{
        /**
         * 下载是否成功
         */
        void onLoadFinish(boolean isLoadOk, String error);
    }
}
