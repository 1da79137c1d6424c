/*
 * Holds a parsed pay-order status response: result code, status and message, plus a data block
 * with type, tips, title and game info; isPaySuccess judges the outcome from code and status
 * alone.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayOrderStatus {
    private int code;
    private int status;
    private String msg;
    @SerializedName("data")
    private DataInfoDTO data;

    @Data
    public static class DataInfoDTO {
        @SerializedName("type")
        private String type;
        @SerializedName("tips")
        private String tips;
        @SerializedName("title")
        private String title;
        @SerializedName("game_info")
        private GameItemBean gameInfo;

    }


    /**
     * Both must match, so code 200 with status 0, or status 1 with code 500, counts as not paid.
     */
    public boolean isPaySuccess(){
        return code == 200 && status == 1;
    }

}
