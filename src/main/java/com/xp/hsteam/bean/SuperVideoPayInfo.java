/*
 * Gson target for a pay-info response: a message plus one nested package object, whose level
 * labels form a list of title and show_num pairs. Lombok generates accessors at every nesting
 * level.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SuperVideoPayInfo {
    @SerializedName("message")
    private String message;
    /**
     * Named packageX because package is a Java keyword; the annotation restores the JSON key.
     */
    @SerializedName("package")
    private PackageDTO packageX;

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
         * The JSON key order_type lands in payType.
         */
        @SerializedName("order_type")
        private String payType;

        @Data
        public static class LevelLabelsDTO {
            @SerializedName("title")
            private String title;
            @SerializedName("show_num")
            private String showNum;
        }
    }
}
