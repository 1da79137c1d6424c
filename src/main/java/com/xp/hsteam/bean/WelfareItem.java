/*
 * Gson maps a welfare entry into this class, which can also describe a local image or video; the
 * boolean helpers turn its string and int flags into checks, and clone gives a field-by-field
 * copy.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WelfareItem implements Cloneable{
    @SerializedName("id")
    private Integer id;//26
    @SerializedName("name")
    private String name;//已装T99号账号
    @SerializedName("waterfall_image")
    private String waterfallImage;
    @SerializedName("category_id")
    private Integer categoryId;//14
    @SerializedName("can_download")
    private int canDownload;
    @SerializedName("type")
    private String type;
    @SerializedName("welfare_type")
    private String welfareType;//account/image/video
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("detail")
    private String detail;
    private boolean isLocalMedia = false;

    private String localPath;//本地图片路径或视频地址
    private long localId;
    private Long tabCategoryId;//本地查询分组标签分类
    private Integer locaMediaType;//1图片，2视频

    public boolean isAccount() {
        return "account".equals(welfareType);
    }

    public boolean isImage() {
        return "image".equals(welfareType);
    }

    public boolean isVideo() {
        return "video".equals(welfareType);
    }

    /**
     * Any non-zero value counts as collected, while canDownload below needs exactly 1.
     */
    public boolean isCollect() {
        return isCollect != 0;
    }

    public boolean isCanDownload() {
        return canDownload == 1;
    }

    /**
     * Only a type of "image" yields "1"; every other type, null included, yields "2", matching the
     * 1 image, 2 video codes of locaMediaType.
     */
    public String getMediaType() {
        if ("image".equals(type)) {//图片
            return "1";
        } else {//视频
            return "2";
        }
    }

    /**
     * Object.clone copies each field as is, so both copies share the same String and boxed Integer
     * references.
     */
    public WelfareItem clone() throws CloneNotSupportedException {
        return (WelfareItem) super.clone();
    }
}
