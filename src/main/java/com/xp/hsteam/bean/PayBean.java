package com.xp.hsteam.bean;

import java.util.List;

import lombok.Data;

/**
 * 会员套餐列表的完整返回 {code,msg,data:[...]}。
 */
@Data
public class PayBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int id;
        private String name;
        private String price;
        private int days;
        private int level_id;
        private String level_name;
        private String level_daily_quota;
        /**
         * 本地选中状态，不来自接口。
         */
        private boolean flag_selected;
    }
}
