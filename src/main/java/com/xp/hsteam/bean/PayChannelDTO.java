/*
 * Gson model that pairs a channel id with a url.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayChannelDTO {

    private Integer id;
    @SerializedName("url")
    private String url;

    /**
     * Replaces Lombok's Integer getter with a String one; a null id becomes the text "null".
     */
    public String getId() {
        return String.valueOf(id);
    }
}
