package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * vod 上传凭证：图片得到 ImageId，视频得到 VideoId。
 */
@Data
public class VodUploadInfo {
    @SerializedName("information")
    private UploadInfomation information;

    @Data
    public static class UploadInfomation {
        @SerializedName("ImageId")
        private String imageId;
        @SerializedName("VideoId")
        private String videoId;
        @SerializedName("FileURL")
        private String fileURL;
        @SerializedName("UploadAuth")
        private String uploadAuth;
        @SerializedName("UploadAddress")
        private String uploadAddress;
    }
}
