/*
 * Gson maps the JSON key "package" onto packageList, a list of VIP plans, on top of whatever
 * BaseVipData holds; Lombok @Data supplies the accessors.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BigVipData extends BaseVipData {

    /**
     * id : 1
     * name : Steam管理员
     * content : 不限时间使用安卓免更助手，畅享多功能。
     * price : 88.00
     * days : 30
     */

    @SerializedName("package")
    private List<BigVipItem> packageList;

    /**
     * One plan with its id, name, price kept as a string, day count and description; isSelect
     * starts false on every new item.
     */
    @Data
    public static class BigVipItem {
        /**
         * 套餐id
         */
        private int id;
        /**
         * 套餐名称
         */
        private String name;
        /**
         * 套餐价格
         */
        private String price;
        /**
         * 会员天数
         */
        private int days;
        /**
         * 介绍
         */
        private String content;

        /**
         * 是否选择
         */
        private boolean isSelect = false;
    }
}
