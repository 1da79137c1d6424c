/*
 * Download listener for one task, identified by the tag passed to its constructor, that shows
 * toasts when the download starts, fails or finishes and logs its progress as a percentage. On
 * finish it reports the completed game to the server through HttpEngine with the task's tag and
 * date; on removal it deletes the matching database record by tag.
 */
package com.xp.hsteam.app;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.T;

import java.io.File;

public class SignalLoadListener extends DownloadListener {


    Context context;
    public SignalLoadListener(Context context, String tag) {
        super(tag);
        this.context = context;
    }

    @Override
    public void onStart(Progress progress) {
        T.showShort(context,progress.fileName+" 开始下载");
    }

    @Override
    public void onProgress(Progress progress) {
        Log.e("lupy",String.format("%s 当前进度：%.02f",progress.fileName,progress.fraction*100));
    }

    @Override
    public void onError(Progress progress) {
       T.showShort(context,progress.fileName+" 下载出错");
    }

    @Override
    public void onFinish(File file, Progress progress) {
        HttpEngine.getInstance().gameComplete(progress.tag, progress.date,null);
        T.showShort(context,progress.fileName + " 下载完成");

    }

    @Override
    public void onRemove(Progress progress) {
        DbManager.getInstance().removByid(progress.tag);
    }
}
