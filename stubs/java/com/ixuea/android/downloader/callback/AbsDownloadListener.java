// Stand-in for android-downloader's AbsDownloadListener (com.ixuea): a download listener carrying
// a user tag held softly.
package com.ixuea.android.downloader.callback;

import java.lang.ref.SoftReference;

public abstract class AbsDownloadListener {

    private final SoftReference<Object> userTag;

    public AbsDownloadListener(SoftReference<Object> userTag) {
        this.userTag = userTag;
    }

    public SoftReference<Object> getUserTag() {
        return userTag;
    }
}
