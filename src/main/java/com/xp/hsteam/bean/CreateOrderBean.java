package com.xp.hsteam.bean;

import lombok.Data;

/**
 * 提交订单的完整返回 {code,msg,data:{order_id,confirm_url}}，由 Gson 直接解析。
 */
@Data
public class CreateOrderBean {
    private int code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private String order_id;
        private String confirm_url;
    }
}
