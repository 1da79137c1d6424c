package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 最新版本：版本号、更新内容（每行一条）和安装包地址。
 */
@Data
public class AppVersion {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("content")
    private List<String> content;
    @SerializedName("url")
    private String url;
}
