package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 游戏评论：一级评论列表，以及按一级评论 id 分组的全部回复（含回复的回复）。
 */
@Data
public class GameComment {
    @SerializedName("root_comment")
    private List<CommentItem> rootComment;
    @SerializedName("sub_comment")
    private Map<String, List<CommentItem>> subComments;

    /**
     * 某条一级评论下的回复，没有时为 null。
     */
    public List<CommentItem> getSubComment(String rootId) {
        return subComments == null ? null : subComments.get(rootId);
    }

    @Data
    public static class CommentItem {
        private String id;
        @SerializedName("parent_id")
        private String parentId;
        private String content;
        @SerializedName("created_at")
        private String createTime;
        private float points;
        /**
         * 逗号分隔的图片地址。
         */
        private String images;
        private Owner owner;
    }

    @Data
    public static class Owner {
        private Integer id;
        private String name;
        private String tag;
        private String avatar;
        @SerializedName("have_game_num")
        private int haveGameNum;
    }
}
