/*
 * Data holder whose fields mirror the JSON keys in its sample comment: one topic post, its author
 * as a UserBean, and a list of replies that can nest through each reply's own childrens list.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the outer class and
 * both nested classes.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

@Data
public class TopicItem {


    /**
     * id : 1
     * title : 求助
     * body : 谁能帮我做一个公众号
     * category_id : 2
     * user_id : 2
     * order : 1
     * status : 1
     * user : {"id":2,"name":"...","tag":"ⅴ玩家","avatar":""}
     * urls : uploads/S1Bko1xpRveq7WRwf7aJknIBd9HWEFvWIdmMDxJw.png
     * type : topic
     * replys : [] //评论
     */

    private Integer id;
    private String title;
    private String body;
    /**
     * The numeric fields are boxed Integer, so a key missing from the JSON leaves null rather than
     * 0, and unboxing one without a check throws NullPointerException.
     */
    private Integer category_id;
    private Integer user_id;
    private Integer order;
    private Integer status;
    private String created_at;
    private UserBean user;
    private String urls;
    private String type;
    /**
     * Each reply can hold its own childrens list, so the replies form a tree of any depth below
     * the topic.
     */
    private List<ReplysBean> replys;

    //额外字段 父级名，即一级评论
    @Expose(serialize = false, deserialize = false)
    private String parantName;
    //额外字段，判断是否已经点击展开
    @Expose(serialize = false, deserialize = false)
    private boolean expend = false;

    @Data
    public static class UserBean {
        /**
         * id : 2
         * tag : ⅴ玩家
         * avatar :
         */
        private Integer id;
        private String name;
        private String tag;
        private String avatar;
    }

    @Data
    public static class ReplysBean{

        //被评论的人的名字
        @Expose(serialize = false, deserialize = false)
        private String parentName;

        /**
         * "id": 6,
         * "user_id": 1,
         * "topic_id": 6,
         * "parent_id": 5,
         * "content": "eeeeeee"
         */
        private Integer id;
        private Integer user_id;
        private Integer topic_id;
        private Integer parent_id;
        private String content;
        private String created_at;
        private String updated_at;
        private String images;
        private UserBean user;

        /**
         * Uses the same type as the enclosing reply, which allows the nesting, and stays null
         * rather than empty when the key is absent.
         */
        private List<ReplysBean> childrens;
    }
}
