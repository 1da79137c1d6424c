// Stand-in for android-downloader's DownloadService (com.ixuea): holds the download manager. With
// no downloader behind it, pause and resume only set the status the app reads (4 paused,
// 3 waiting). Compile-only: no app code creates a DownloadInfo.
package com.ixuea.android.downloader;

import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;

public class DownloadService {

    public static DownloadManager downloadManager = new DownloadManager() {
        @Override
        public void pause(DownloadInfo downloadInfo) {
            downloadInfo.setStatus(4);
        }

        @Override
        public void resume(DownloadInfo downloadInfo) {
            downloadInfo.setStatus(3);
        }
    };
}
