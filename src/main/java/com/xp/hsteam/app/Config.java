/*
 * Holds app-wide constants: integer codes for event-bus messages and the server endpoint URLs, all
 * built from one base address.
 */
package com.xp.hsteam.app;

public class Config {

    public static final int eventbus_code_update_userinfo = 4000;//用户信息更新
    public static final int eventbus_code_update_download = 4002;//更新下载列表

    public static final int eventbus_code_to_openapk = 4004;//更新下载完成
    public static final int eventbus_code_to_start_download = 4005;//自启动下载

    public static final int eventbus_code_to_query_pay_staus = 4006;//支付成功后状态

    public static final int eventbus_code_pay_success = 4007;//支付确认成功

    public static final int count = 12;


    // 服务器地址：系统属性 hsteam.base_url，未设置时为默认地址
    public static final String base_url = System.getProperty("hsteam.base_url", "http://203.0.113.10");

    public static final String get_rank_list = base_url + "/api/games";

    public static final String banner_list = base_url + "/api/game/carousel/list";

    /**
     * This endpoint, get_list_by_sort_id and add_like end with a slash, leaving room for a further
     * path segment to be appended.
     */
    public static final String game_detail = base_url + "/api/game/";

    public static final String get_sort = base_url + "/api/game/category/list";

    public static final String get_vip_list = base_url + "/api/vip/package";

    public static final String game_if_you_like = base_url + "/api/user/may/like";

    public static final String get_list_by_sort_id = base_url + "/api/game/category/";

    public static final String add_like = base_url + "/api/user/game/collect/";

    public static final String feedback = base_url + "/api/user/feedback/submit";

    public static final String search_game = base_url + "/api/game/search";

    public static final String create_order = base_url + "/api/user/order/submit";

    public static final String order_state = base_url + "/api/user/order/watch";

    public static final String commit_game = base_url + "/api/user/game/submit";

    public static final String upload_file = base_url + "/api/user/image";

    public static final String get_new_list = base_url + "/api/game/new/list";

    /**
     * Unlike the other endpoints, this one sits under /android rather than /api.
     */
    public static final String list = base_url + "/android/game/list";

}
