/*
 * Holds the full details of one game, filled from JSON whose snake_case keys are mapped to fields
 * by Gson's @SerializedName. Lombok @Data generates the accessors, equals, hashCode and toString.
 * Nested types carry the rating breakdown, the size and language information, and the styled tags.
 * The tag getters read groups out of the tags map by key.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class GameDetail {
    private int id;
    private String name;
    private String detail;
    private String video;
    @SerializedName("waterfall_image")
    private String waterfallImage;
    private String screenshot;
    @SerializedName("detail_image")
    private List<String> detailImages;
    /**
     * Tag groups keyed by name; getMainTags and getSubTags read the "main_tag" and "sub_tag"
     * entries.
     */
    private Map<String, List<Tag>> tags;
    @SerializedName("upload_user")
    private String uploaderName;
    @SerializedName("comment_url")
    private String commentUrl;
    @SerializedName("collect_status")
    private int collectStatus;
    @SerializedName("point_and_author")
    private PointAndAuthor pointAndAuthor;
    @SerializedName("information")
    private Information gameInformation;
    @SerializedName("is_can_point")
    private int canPoint;

    /**
     * Returns the "sub_tag" group, or a fresh empty list when that key is absent, so callers can
     * iterate without a null check; adding to that empty list leaves tags unchanged.
     */
    public List<Tag> getSubTags() {
        List<Tag> t = tags.get("sub_tag");
        if (t == null) {
            return new ArrayList<>();
        }
        return t;
    }

    /**
     * Same lookup as getSubTags, for the "main_tag" key.
     */
    public List<Tag> getMainTags() {
        List<Tag> t = tags.get("main_tag");
        if (t == null) {
            return new ArrayList<>();
        }
        return t;
    }

    /**
     * 评分以及评论做者
     */
    @Data
    public static class PointAndAuthor {
        private float points;
        @SerializedName("all_point")
        private int allPoint;
        private String author;
        @SerializedName("author_type")
        private String authorType;
        @SerializedName("game_order")
        private int gameOrder;
        @SerializedName("game_order_type")
        private String gameOrderType;
        @SerializedName("one_star_num")
        private int oneStarNum;
        @SerializedName("two_star_num")
        private int twoStarNum;
        @SerializedName("three_star_num")
        private int threeStarNum;
        @SerializedName("four_star_num")
        private int fourStarNum;
        @SerializedName("five_star_num")
        private int fiveStarNum;

        /**
         * Sums the five per-star counts, e.g. 4+3+2+0+1 gives 10, using the Lombok-generated
         * getters.
         */
        public int getAllStartNum() {
            return getFiveStarNum() + getFourStarNum() + getThreeStarNum() + getTwoStarNum() + getOneStarNum();
        }
    }

    @Data
    public static class Information {
        private String size;
        private String version;
        private String language;
        @SerializedName("language_from")
        private String languageFrom;
    }

    /**
     * Colours are kept as raw strings from the response, next to the tag name.
     */
    @Data
    public static class Tag {
        private String name;
        @SerializedName("font_color")
        private String fontColor;
        @SerializedName("bg_color")
        private String bgColor;
    }
}
