/*
 * Video episode entry on a detail page; Gson fills partNum from the JSON key part_num.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DetailsVideoItem {

    /**
     * id : 19603
     * part_num : 1
     * order : 1
     */

    private int id;
    private String name;
    private String url;
    @SerializedName("part_num")
    private int partNum;
    private int order;
}
