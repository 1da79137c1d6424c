package com.xp.hsteam.bean;

import java.util.List;

import lombok.Data;

/**
 * 游戏列表的完整返回 {code,msg,data:{current_page,total_page,total_count,count,data:[...]}}，
 * 用于猜你喜欢、搜索、新游戏和分类列表。
 */
@Data
public class GameListBean {
    private int code;
    private String msg;
    private DataBeanX data;

    @Data
    public static class DataBeanX {
        private int current_page;
        private int total_page;
        private int total_count;
        private int count;
        private List<DataBean> data;

        @Data
        public static class DataBean {
            private int id;
            private String name;
            private String waterfall_image;
            private String feature_image;
            private String comment_url;
            private TagsBean tags;
            /**
             * 本地播放状态，不来自接口。
             */
            private boolean is_playing;

            public boolean isIs_playing() {
                return is_playing;
            }

            public void setIs_playing(boolean is_playing) {
                this.is_playing = is_playing;
            }

            @Data
            public static class TagsBean {
                private List<MainTagBean> main_tag;
                private List<SubTagBean> sub_tag;

                @Data
                public static class MainTagBean {
                    private String name;
                }

                @Data
                public static class SubTagBean {
                    private String name;
                    private String font_color;
                    private String bg_color;
                }
            }
        }
    }
}
