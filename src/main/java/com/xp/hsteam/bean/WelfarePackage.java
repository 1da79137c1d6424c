/*
 * Gson maps a download package into this class: a list of URLs with its type, id, surffix, package
 * name and download_from_server flag; Lombok @Data generates the accessors.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class WelfarePackage {
    @SerializedName("url")
    private List<String> url;
    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private Integer id;//26
    @SerializedName("surffix")
    private String surffix;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("download_from_server")
    private Integer downloadFromServer;
}
