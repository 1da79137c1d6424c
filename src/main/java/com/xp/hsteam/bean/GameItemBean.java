package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 简单游戏条目；game_image 可以是相对路径（BossRank 给出前缀）。
 */
@Data
public class GameItemBean {
    private int id;
    private String name;
    @SerializedName("game_image")
    private String gameImage;
}
