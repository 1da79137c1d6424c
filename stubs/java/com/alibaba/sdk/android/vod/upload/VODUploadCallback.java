// Stand-in for the Aliyun VOD upload SDK's VODUploadCallback: the upload events of one file, called
// on the client's upload thread. Every callback does nothing unless overridden.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * Lacks the SDK's progress and token-expiry callbacks.
 */
public abstract class VODUploadCallback {

    /** Called before a file is sent; set its auth and address here (setUploadAuthAndAddress). */
    public void onUploadStarted(UploadFileInfo info) {
    }

    public void onUploadSucceed(UploadFileInfo info) {
    }

    public void onUploadFailed(UploadFileInfo info, String code, String message) {
    }
}
