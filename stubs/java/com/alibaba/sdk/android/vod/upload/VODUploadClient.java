// Stand-in for the Aliyun VOD upload SDK's VODUploadClient: add files, start, and set each file's
// upload auth and address when its upload starts. See VODUploadClientImpl for the wire form.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

/**
 * Lacks the SDK's stop, pause and resume.
 */
public interface VODUploadClient {

    void init(VODUploadCallback callback);

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void addFile(String filePath, VodInfo vodInfo);

    void start();
}
