// Stand-in for android-downloader's DownloadManager (com.ixuea): pauses and resumes a download.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {

    void pause(DownloadInfo downloadInfo);

    void resume(DownloadInfo downloadInfo);
}
