/*
 * Recommended-item entry mapped by Gson, with several image fields named after their snake_case
 * JSON keys and an is_asmr flag.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GuessLikeBean {

    /**
     * id : 3258
     * name : 露西亚被遗忘的幻境2(Lucia Second Chapter)
     * order : 0
     * is_asmr : 1
     */

    private int id;
    private String name;
    private String image;
    private int order;
    private String waterfall_image;
    private String carousel_image;
    private String screenshot;
    private String feature_image;
    private String comment_url;
    @SerializedName("is_asmr")
    private int isAsmr;

    /**
     * Only the value 1 counts as ASMR; 0 or any other number returns false.
     */
    public boolean isAsmrItem(){
        return isAsmr == 1;
    }
}
