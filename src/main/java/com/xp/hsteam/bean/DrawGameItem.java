/*
 * Game entry for the draw feature; Gson fills gamePic from the JSON key waterfall_image.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DrawGameItem {
    /**
     * id : 587
     * name : 致远星起航
     */

    private int id;
    private String name;
    @SerializedName("waterfall_image")
    private String gamePic;
}
