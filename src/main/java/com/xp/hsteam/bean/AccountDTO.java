package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 游戏账号：账号、密码、价格和更新时间，都按文本显示。
 */
@Data
public class AccountDTO {
    @SerializedName("account")
    private String account;
    @SerializedName("password")
    private String password;
    @SerializedName("price")
    private String price;
    @SerializedName("updated_at")
    private String updatedAt;
}
