// Stand-in for OkGo's Progress: the state of one download, keyed by tag, as DownloadManager stores
// it and the download listeners receive it.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Set when any download finishes; the download list clears it after reordering. */
    public static boolean hasFinish;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    /** -1 while the size is unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    /** Creation time in milliseconds. */
    public long date;
}
