// Stand-in for OkServer's DownloadTask: one download of progress.url into folder/fileName over
// OkHttp on OkDownload's thread pool. It resumes a partial file with a Range request (starting
// over when the server answers with the whole file), keeps its record in DownloadManager up to date
// and reports to its listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final long SAVE_INTERVAL_MS = 300;

    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The token of the queued or running download; a download whose token is gone stops. */
    private volatile Object running;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    /** Adds the listener, replacing one registered with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    /** Stores the record now, so it can be found by tag before the download begins. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        updateFilePath();
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        updateFilePath();
        return this;
    }

    private void updateFilePath() {
        if (progress.folder != null && progress.fileName != null) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
    }

    /** Queues the download (WAITING) unless it is already queued or running. */
    public synchronized void start() {
        if (running != null) return;
        final Object token = new Object();
        running = token;
        progress.status = Progress.WAITING;
        save();
        OkDownload.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                download(token);
            }
        });
    }

    /** Downloads again from zero. */
    public void restart() {
        cancel();
        if (progress.filePath != null) new File(progress.filePath).delete();
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.status = Progress.NONE;
        start();
    }

    /** Stops a queued or running download and stores it as PAUSE. */
    public void pause() {
        cancel();
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
        save();
        post(new Event() {
            public void to(DownloadListener l) {
                l.onProgress(progress);
            }
        });
    }

    /** Stops the download without touching its record. */
    public synchronized void cancel() {
        running = null;
    }

    /** Stops the download, drops its record and tells the listeners. */
    public void remove() {
        // OkServer's remove also takes the task out of OkDownload's map; here only
        // OkDownload.removeTask does that.
        cancel();
        DownloadManager.getInstance().delete(progress.tag);
        post(new Event() {
            public void to(DownloadListener l) {
                l.onRemove(progress);
            }
        });
    }

    private void download(Object token) {
        if (running != token) return;
        progress.status = Progress.LOADING;
        save();
        post(new Event() {
            public void to(DownloadListener l) {
                l.onStart(progress);
            }
        });
        updateFilePath();
        final File file;
        try {
            file = new File(progress.filePath);
            if (!transfer(token, file)) return;
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                if (running != token) return;
                running = null;
            }
            e.printStackTrace();
            progress.status = Progress.ERROR;
            save();
            post(new Event() {
                public void to(DownloadListener l) {
                    l.onError(progress);
                }
            });
            return;
        }
        synchronized (this) {
            if (running != token) return;
            running = null;
        }
        if (progress.totalSize == -1) progress.totalSize = progress.currentSize;
        progress.fraction = 1;
        progress.status = Progress.FINISH;
        save();
        Progress.hasFinish = true;
        post(new Event() {
            public void to(DownloadListener l) {
                l.onFinish(file, progress);
            }
        });
    }

    /** Fetches the url into file, after the bytes it already has; false when stopped on the way. */
    private boolean transfer(Object token, File file) throws IOException {
        long start = file.exists() ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(progress.url);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().toMap().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (start > 0) builder.header("Range", "bytes=" + start + "-");
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(builder.build()).execute()) {
            if (response.code() == 416 && start > 0) {
                // The server has no bytes after ours (the file is whole or stale): fetch it anew.
                file.delete();
                return transfer(token, file);
            }
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean append = start > 0 && response.code() == 206;
            if (!append) start = 0;
            ResponseBody body = response.body();
            long length = body.contentLength();
            progress.totalSize = length == -1 ? -1 : start + length;
            progress.currentSize = start;
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long lastSave = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (running != token) return false;
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (now - lastSave >= SAVE_INTERVAL_MS) {
                        lastSave = now;
                        save();
                        post(new Event() {
                            public void to(DownloadListener l) {
                                l.onProgress(progress);
                            }
                        });
                    }
                }
            }
        }
        return true;
    }

    private interface Event {
        void to(DownloadListener listener);
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners.values()) {
                    event.to(listener);
                }
            }
        });
    }
}
