/*
 * Models the membership purchase screen as a tree: user statistics, then categories, each holding
 * packages, each package holding level labels. Gson fills it by the serialized names, and Lombok's
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class PayStyleBean {
    //会员信息
    @SerializedName("user_info")
    private List<StaticsInfo> staticsInfos;
    //会员类型
    @SerializedName("categorys")
    private List<Category> categorys;

    /**
     * One entry of the user_info list; the JSON desc key lands in description.
     */
    @Data
    public static class StaticsInfo {
        private String title;
        @SerializedName("desc")
        private String description;
        /**
         * The two counts are ints, so a non-numeric JSON value fails parsing, while left_days is
         * kept as a String.
         */
        @SerializedName("today_num")
        private int todayNum;
        @SerializedName("permanent_num")
        private int permanentNum;
        @SerializedName("left_days")
        private String leftDays;
    }

    @Data
    public static class PackageInfo {
        private int id;
        private String name;
        private String price;
        private String days;
        private String desc;
        @SerializedName("days_text")
        private String daysText;
        /**
         * show_num is read as text here, unlike the int counts above, and order_type is stored as
         * payType.
         */
        @SerializedName("show_num")
        private String showNumber;
        @SerializedName("order_type")
        private String payType;
        @SerializedName("level_labels")
        private List<LevelLabel> levelLabels;
    }

    @Data
    public static class LevelLabel {
        private String title;
        @SerializedName("show_num")
        private String showNumber;
        @SerializedName("bg_color")
        private String bgColor;
    }


    @Data
    public static class Category {
        private String title;
        /**
         * Lombok names the getter for this boolean isShowTabs, not getShowTabs.
         */
        @SerializedName("is_show_tabs")
        private boolean showTabs;
        @SerializedName("package_info")
        private List<PackageInfo> packageInfos;
    }

}
