/*
 * Event type whose delivery makes DownloadingFragment reload its download list.
 */
package com.xp.hsteam.download.event;

import com.ixuea.android.downloader.domain.DownloadInfo;

public class DownloadStatusChanged {
    //事件  下载状态发生改变
    public DownloadStatusChanged(DownloadInfo downloadInfo) {
    }
}
