package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 会员套餐数据的公共父类。
 */
@Data
public class BaseVipData {
    @SerializedName("message")
    private String message;
}
