/*
 * Lottery draw counts and a message, parsed by Gson.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 抽奖信息
 */
@Data
public class DrawInfo {
    /**
     * True when either the daily or the long-term count is nonzero; both must be non-null, because
     * comparing an Integer with 0 unboxes it.
     */
    public boolean canDraw(){
        return luckdrawNum != 0 || luckdrawLongNum != 0;
    }


    /**
     * day_luckdraw_num : 1 日常抽奖次数
     * luckdraw_long_num : 1 长久抽奖次数
     * message :
     */

    @SerializedName("day_luckdraw_num")
    private Integer luckdrawNum;
    @SerializedName("luckdraw_long_num")
    private Integer luckdrawLongNum;
    private String message;
}
