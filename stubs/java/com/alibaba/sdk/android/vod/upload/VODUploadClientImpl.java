// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl. The cloud service can't be had, so
// the upload goes to the app's own server, in this wire form:
//   uploadAddress is a full http(s) URL; the file is sent to it with
//   PUT <uploadAddress>
//   Authorization: <uploadAuth>
//   Content-Type: application/octet-stream
//   <the file's bytes as the body>
// and any 2xx answer counts as success. Otherwise onUploadFailed gets the HTTP status as code
// ("NoAddress" when no address was set, "IOException" when the request could not be made) and
// the response body or error text as message.
// start() sends the added files one after another on a new thread: for each it calls
// onUploadStarted (where the caller sets the auth and address), uploads, then calls exactly one of
// onUploadSucceed / onUploadFailed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODUploadClientImpl implements VODUploadClient {

    private static final OkHttpClient client = new OkHttpClient();

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth);
        info.setUploadAddress(uploadAddress);
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        files.add(info);
    }

    @Override
    public void start() {
        final List<UploadFileInfo> queue = new ArrayList<>(files);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo info : queue) {
                    upload(info);
                }
            }
        }, "vod-upload").start();
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        if (info.getUploadAddress() == null || info.getUploadAddress().isEmpty()) {
            callback.onUploadFailed(info, "NoAddress", "no upload address was set");
            return;
        }
        String code = null;
        String message = null;
        try {
            Request.Builder request = new Request.Builder()
                    .url(info.getUploadAddress())
                    .put(RequestBody.create(MediaType.get("application/octet-stream"),
                            new File(info.getFilePath())));
            if (info.getUploadAuth() != null) request.header("Authorization", info.getUploadAuth());
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    code = String.valueOf(response.code());
                    message = response.body() == null ? response.message() : response.body().string();
                }
            }
        } catch (IOException | RuntimeException e) {
            code = "IOException";
            message = String.valueOf(e.getMessage());
        }
        if (code == null) {
            callback.onUploadSucceed(info);
            return;
        }
        callback.onUploadFailed(info, code, message);
    }
}
