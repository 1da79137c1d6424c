/*
 * Gson-mapped ranking payload: shared image prefixes, a total game count and an ordered list of
 * entries, each pairing a user with their games.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BossRank {

    /**
     * JSON key is avatar_prefix, so this holds a prefix despite the field name.
     */
    @SerializedName("avatar_prefix")
    private String avatarUrl;
    @SerializedName("waterfall_image_prefix")
    private String waterfallImage;
    @SerializedName("all_game_num")
    private Integer allGameNum;
    @SerializedName("boss_order")
    private List<BossOrderBean> bossRankList;

    @Data
    public static class BossOrderBean {

        private Integer have_game_num;
        private UserInfoBean user_info;
        private List<GameItemBean> games;

        @Data
        public static class UserInfoBean {

            private Integer id;
            private String name;
            private String tag;
            private String avatar;
        }
    }
}
