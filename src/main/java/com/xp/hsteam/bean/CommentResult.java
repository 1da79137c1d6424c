/*
 * Comment record with owner details in OwnerBean and a point summary that reuses GameDetail's
 * PointAndAuthor type.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class CommentResult {

    /**
     * Without SerializedName, each field name must match its JSON key exactly.
     */
    private Integer id;
    private Integer game_id;
    private Integer user_id;
    private Integer parent_id;
    private String time;
    private String content;
    private String points;
    private String title;
    private String images;
    private OwnerBean owner;
    private GameDetail.PointAndAuthor point_and_author;

    @Data
    public static class OwnerBean {

        private Integer id;
        private String name;
        private String tag;
        private String avatar;
        private Integer have_game_num;
    }
}
