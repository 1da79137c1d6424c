// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo: one file added to the upload client,
// with the auth and address it is to be sent with.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {

    private String filePath;
    private String uploadAuth;
    private String uploadAddress;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }
}
