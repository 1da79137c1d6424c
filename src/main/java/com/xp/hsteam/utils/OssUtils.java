/*
 * Uploads one local file with the Alibaba Cloud VOD upload client and reports the outcome to an
 * OssListener. Each call makes a new client and gives it callbacks, then queues the file and
 * starts the upload. Images report success with no path. Videos first call the server's
 * vodComplete with the select value, then report the URL it returns.
 */
package com.xp.hsteam.utils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.xp.hsteam.app.App;
import com.xp.hsteam.bean.OssUrl;
import com.xp.hsteam.network.HttpEngine;

public class OssUtils {

    public static void uploadFileOss(String select, boolean isPic, String filePath, String auth, String uploadURL, OssListener ossListener) {
        VODUploadClient uploader = new VODUploadClientImpl(App.instance);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // Image uploads need no server step, so the path passed on is null.
                if (isPic) {
                    ossListener.onOssResult(true, null);
                } else {
                    // If this completion request fails, the upload is reported as failed even
                    // though the file itself was sent.
                    HttpEngine.getInstance().vodComplete("video", select, new HttpResult<OssUrl>() {
                        @Override
                        public void success(OssUrl result) {
                            ossListener.onOssResult(true, result.getUrl());
                        }

                        @Override
                        public boolean fails(int code, String msg) {
                            ossListener.onOssResult(false, null);
                            return false;
                        }
                    });
                }
            }
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                ossListener.onOssResult(false, null);

            }
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                OSSLog.logError("onUploadStarted ------------- ");
                // The auth and uploadURL passed in are applied to each file when its upload
                // starts.
                uploader.setUploadAuthAndAddress(info, auth,
                        uploadURL);
            }

        });
        uploader.addFile(filePath, new VodInfo());
        uploader.start();
    }
}
