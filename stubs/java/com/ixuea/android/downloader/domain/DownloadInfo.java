// Stand-in for android-downloader's DownloadInfo (com.ixuea): one download's id, uri, path, status,
// bytes done and size, and its listener. Compile-only: no app code creates one (the app's
// downloads run on com.lzy okserver).
package com.ixuea.android.downloader.domain;

import com.ixuea.android.downloader.callback.AbsDownloadListener;

public class DownloadInfo {

    private String id;
    private String uri;
    private String path;
    private int status;
    private long progress;
    private long size;
    private AbsDownloadListener downloadListener;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    public void setDownloadListener(AbsDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
