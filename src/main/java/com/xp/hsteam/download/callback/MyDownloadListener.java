/*
 * Abstract download callback that hands a soft-referenced tag to the library listener and adds one
 * refresh hook for subclasses.
 */
package com.xp.hsteam.download.callback;

import com.ixuea.android.downloader.callback.AbsDownloadListener;

import java.lang.ref.SoftReference;

/**
 * 下载监听：下载状态变化时回调 onRefresh，userTag 软引用持有列表条目。
 */
public abstract class MyDownloadListener extends AbsDownloadListener {

    public MyDownloadListener(SoftReference<Object> userTag) {
        super(userTag);
    }

    public abstract void onRefresh();
}
