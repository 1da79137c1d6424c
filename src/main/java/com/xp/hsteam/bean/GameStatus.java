package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 游戏收藏状态，接口直接返回（不包在 BaseResponse 里）。
 */
@Data
public class GameStatus {
    private int code;
    private String msg;
    @SerializedName("collect_status")
    private int collectStatus;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isCollect() {
        return collectStatus == 1;
    }
}
