/*
 * Gson-bound seller entry: seller_id is stored in id, total stays a string while num is an int.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TaskOrderItem {
    @SerializedName("seller_id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("total")
    private String total;
    @SerializedName("num")
    private int num;
}
