/*
 * Gson model of a reply carrying a message and a list of purchasable packages, each with a price,
 * a day count and a list of label rows. Lombok generates accessors at all three nesting levels.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ImageWelfarePayInfo {

    @SerializedName("message")
    private String message;
    /**
     * Named packageX because package is a Java keyword, while the JSON key stays "package".
     */
    @SerializedName("package")
    private List<PackageDTO> packageX;

    @Data
    public static class PackageDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("days")
        private String days;
        @SerializedName("level_labels")
        private List<LevelLabelsDTO> levelLabels;
        /**
         * Reads the JSON order_type key into payType.
         */
        @SerializedName("order_type")
        private String payType;

        @Data
        public static class LevelLabelsDTO {
            @SerializedName("title")
            private String title;
            /**
             * Kept as the string received rather than parsed to a number.
             */
            @SerializedName("show_num")
            private String showNum;
        }
    }
}
