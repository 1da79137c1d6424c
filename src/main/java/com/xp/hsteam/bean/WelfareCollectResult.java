/*
 * Gson maps the reply to a collect action into this class: the item id, its welfare type and
 * whether the item is now collected.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WelfareCollectResult {
    @SerializedName("id")
    private String id;
    @SerializedName("welfare_type")
    private String welfareType;//account/image/video
    @SerializedName("is_collect")
    private Boolean isCollect;
}
