/*
 * Gson model of an order reply holding a confirmation URL, an order id and a type, all as strings.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayOrder {
    @SerializedName("confirm_url")
    private String confirmUrl;
    @SerializedName("order_id")
    private String orderId;
    private String type;
}
