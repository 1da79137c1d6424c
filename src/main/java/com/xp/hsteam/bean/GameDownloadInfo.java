package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 游戏下载信息，与 WelfarePackage 同一结构。
 */
@Data
public class GameDownloadInfo {
    @SerializedName("url")
    private List<String> url;
    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private Integer id;
    @SerializedName("surffix")
    private String surffix;
    @SerializedName("package_name")
    private String packageName;
}
