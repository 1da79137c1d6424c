/*
 * Ranked item with images, tag groups and counters. Lombok @Data generates the accessors, and the
 * Gson annotation maps the JSON key detail_image onto detailImages.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RankItem {
    private Integer id;
    private String name;
    private String waterfall_image;
    private TagsBean tags;
    @SerializedName("detail_image")
    private List<String> detailImages;
    /**
     * Boxed Integer counters stay null rather than 0 when no value is set.
     */
    private Integer comments; //评论
    private Integer points; //点赞
    private Integer downloads; //下载

    @Data
    public static class TagsBean {

        private List<Tag> main_tag;
        private List<Tag> sub_tag;

        @Data
        public static class Tag {
            private String name;
            private String font_color;
            private String bg_color;
        }
    }
}
