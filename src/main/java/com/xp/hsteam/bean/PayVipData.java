/*
 * Adds a list of purchasable VIP packages, read from the JSON package key, to the fields of
 * BaseVipData. Because callSuper is false, equals and hashCode compare only packageList.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class PayVipData extends BaseVipData {

    @SerializedName("package")
    private List<PayVipItem> packageList;

    @Data
    public static class PayVipItem {
        /**
         * Boxed Integers stay null when their key is missing from the JSON, unlike the primitive
         * select.
         */
        private Integer id;
        private String name;
        private String price;
        private Integer days;
        @SerializedName("level_name")
        private String levelName;
        @SerializedName("level_id")
        private Integer levelId;
        @SerializedName("level_daily_quota")
        private Integer levelDailyQuota;
        /**
         * Stays false unless the JSON carries a select key.
         */
        private boolean select = false;
    }
}
