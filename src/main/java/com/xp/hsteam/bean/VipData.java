/*
 * Gson maps the VIP response into this class, which adds a list of purchasable packages to the
 * fields inherited from BaseVipData. Lombok @Data generates accessors, equals and hashCode.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class VipData extends BaseVipData{
    /**
     * The JSON key is the Java keyword "package", so the field needs another name.
     */
    @SerializedName("package")
    List<VipItemData> packageList;

    @Data
    public static class VipItemData {
        private int id;
        private String name;//6个月
        private String price;//28.8
        private int days;//180
        @SerializedName("level_name")
        private String levelName;//VIP
        @SerializedName("level_daily_quota")
        private String levelDailyQuota;//3
        @SerializedName("level_id")
        private int levelId;//3
        private boolean isSelect = false;
    }
}
