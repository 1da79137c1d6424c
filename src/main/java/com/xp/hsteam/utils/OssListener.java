/*
 * Callback that reports whether an upload finished and, for videos, the resulting URL.
 */
package com.xp.hsteam.utils;

public interface OssListener {
    void onOssResult(boolean isSuccess,String ossPath);
}
