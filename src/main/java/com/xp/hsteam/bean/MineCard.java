/*
 * Gson model of a card record with secret, status and price strings.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MineCard {
    private int id;
    private String secret;
    private String status;
    private String price;
    /**
     * The JSON updated_at string is stored here as date.
     */
    @SerializedName("updated_at")
    private String date;
}
