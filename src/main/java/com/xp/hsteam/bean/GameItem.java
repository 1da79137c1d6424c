/*
 * Summary record for one game in a list, mapped from snake_case JSON keys. Unlike GameDetail, tags
 * is one object holding main and sub lists.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GameItem {

    private int id;
    private String name;

    @SerializedName("upload_user")
    private String uploadUser;
    @SerializedName("comment_url")
    private String commentUrl;

    /**
     * Raw flag from the response; Lombok's getCanDownload returns it unchanged, while
     * canDownload() turns it into a boolean.
     */
    @SerializedName("can_download")
    private int canDownload;
    private int order;
    @SerializedName("waterfall_image")
    private String waterfallImage;
    private Tag tags;

    @Getter
    @Setter
    public static class Tag {
        @SerializedName("main_tag")
        private List<TagItem> mainTag;
        @SerializedName("sub_tag")
        private List<TagItem> subTag;
    }

    @Getter
    @Setter
    public static class TagItem {
        private String name;
        @SerializedName("font_color")
        private String fontColor;
        @SerializedName("bg_color")
        private String bgColor;
    }

    /**
     * Only the value 1 counts as downloadable; 0, 2 or any other value give false.
     */
    public boolean canDownload() {
        return canDownload == 1;
    }
}
