/*
 * Gson-mapped record entry with Lombok accessors; three fields take their JSON keys from
 * annotations rather than their own names.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RecordItem {
    private int id;
    @SerializedName("task_name")
    private String taskName;
    private String type;
    private String content;
    @SerializedName("num")
    private String ownNum;
    /**
     * Kept as the raw create_at string; no date parsing happens here.
     */
    @SerializedName("create_at")
    private String releasTime;
}
