// Stand-in for OkServer's OkDownload: the download folder, the one-thread pool the downloads run
// on and the tasks of this process by tag.
package com.lzy.okserver;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {

    private static final OkDownload instance = new OkDownload();

    private final XExecutor threadPool = new XExecutor();
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private String folder;

    public static OkDownload getInstance() {
        return instance;
    }

    /** A new task for tag downloading the request's url; it replaces any task of that tag. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = instance.folder;
        progress.date = System.currentTimeMillis();
        // OkServer's request hands back the task already kept for the tag rather than replacing
        // it.
        return instance.put(new DownloadTask(progress));
    }

    /** A task continuing a stored record; it replaces any task of that tag. */
    public static DownloadTask restore(Progress progress) {
        return instance.put(new DownloadTask(progress));
    }

    private DownloadTask put(DownloadTask task) {
        DownloadTask old = tasks.put(task.progress.tag, task);
        if (old != null) old.cancel();
        return task;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    /**
     * The task of tag; for a download stored by an earlier run of the app, a task restored from
     * its record. Null when there is neither.
     */
    public DownloadTask getTask(String tag) {
        DownloadTask task = tasks.get(tag);
        if (task == null) {
            Progress progress = DownloadManager.getInstance().get(tag);
            if (progress != null) task = restore(progress);
        }
        return task;
    }

    /** Stops the task of tag, drops its record and tells its listeners. */
    public DownloadTask removeTask(String tag) {
        DownloadTask task = tasks.remove(tag);
        if (task != null) task.remove();
        return task;
    }
}
