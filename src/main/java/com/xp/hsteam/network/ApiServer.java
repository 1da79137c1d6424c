/*
 * Declares the app's server calls as a Retrofit interface, where each method maps to one HTTP
 * request and Retrofit builds the implementation. Form methods send their @Field values as a
 * URL-encoded body. @Query values are appended to the URL, and @Path values fill the braces in the
 * path. Most calls return an Observable of BaseResponse, which BaseObserver unwraps.
 * checkGamePayStatus, getGameStatus and downloadFile return their types directly, so they need a
 * different observer.
 */
package com.xp.hsteam.network;

import com.xp.hsteam.bean.AppVersion;
import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.bean.BossRank;
import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.FeedBackBean;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameDownloadInfo;
import com.xp.hsteam.bean.GameItem;
import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.bean.GameStatus;
import com.xp.hsteam.bean.HomeData;
import com.xp.hsteam.bean.HomeVideoData;
import com.xp.hsteam.bean.LinkGameOrder;
import com.xp.hsteam.bean.LinkGamePayStatus;
import com.xp.hsteam.bean.LinkGameUrl;
import com.xp.hsteam.bean.LinkGameWrap;
import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.bean.OssUrl;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.RankItem;
import com.xp.hsteam.bean.TopicCatagory;
import com.xp.hsteam.bean.TopicItem;
import com.xp.hsteam.bean.UploadResult;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.bean.VodUploadInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    // 登录
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<LoginInfo>> login(
        @Field("phone") String phone,
        @Field("password") String password
    );

    // 上传文件
    @POST("/api/user/image")
    Observable<BaseResponse<UploadResult>> uploadFile(
        @Body RequestBody body
    );

    // 获取vod的上传凭证
    @FormUrlEncoded
    @POST("api/vod/apply")
    Observable<BaseResponse<VodUploadInfo>> getVodVideoAuth(
        @Field("title") String title,
        @Field("file_name") String file_name,
        @Field("type") String type
    );

    // vod上传完成
    @FormUrlEncoded
    @POST("api/vod/complete")
    Observable<BaseResponse<OssUrl>> vodComplete(
        @Field("type") String type,
        @Field("MediaId") String MediaId
    );

    // 获取boss排行榜
    @GET("api/bosses/order")
    Observable<BaseResponse<BossRank>> bossRank();

    // 首页数据和公告
    @GET("/api/index/data/user")
    Observable<BaseResponse<HomeData>> homeDataAndNotice();

    //首页分类
    @GET("api/game/category/list")
    Observable<BaseResponse<List<Category>>> getHomeListCategory();

    //首页分类 游戏列表
    @GET("api/user/game/category/{id}")
    Observable<BaseResponse<PageData<GameItem>>> getGameListByid(@Path(value = "id") int id, @Query("page") int page, @Query("limit") int limit);

    //游戏详情
    @GET("/api/game/{gameId}")
    Observable<BaseResponse<GameDetail>> getGameDetail(@Path(value = "gameId") String gameId);

    //获取游戏下载链接
    @GET("/api/user/game/download-new/get/{gameId}")
    Observable<BaseResponse<GameDownloadInfo>> getGameDownloadUrl(@Path(value = "gameId") String gameId);

    // 获取用户信息
    @GET("/api/user/info")
    Observable<BaseResponse<UserInfoCenter>> getUserInfo();

    // 注册
    @POST("api/user/register")
    @FormUrlEncoded
    Observable<BaseResponse<LoginInfo>> register(
        @Field("name") String name,
        @Field("phone") String phone,
        @Field("password") String password,
        @Field("password_confirmation") String password_confirmation,
        @Field("invitate_code") String invitate_code
    );

    // 发邮箱验证码
    @FormUrlEncoded
    @POST("api/email/code")
    Observable<BaseResponse> sendCodeToEmail(
        @Field("email") String email
    );

    // 绑定邮箱
    @POST("api/user/bind/email")
    @FormUrlEncoded
    Observable<BaseResponse> bindEmail(
        @Field("email") String email,
        @Field("validate_code") String code
    );

    // 更新用户信息
    @POST("api/user/setting")
    @FormUrlEncoded
    Observable<BaseResponse> setUserInfo(
        @Field("name") String name,
        @Field("tag") String tag,
        @Field("avatar_url") String avatar_url
    );

    // 重置密码
    @POST("api/user/found/password")
    @FormUrlEncoded
    Observable<BaseResponse> resetPassword(
        @Field("email") String email,
        @Field("validate_code") String validate_code,
        @Field("password") String password,
        @Field("password_confirmation") String password_confirmation
    );

    // 提交报错
    @POST("api/user/requestresource/submit")
    @FormUrlEncoded
    Observable<BaseResponse> submitError(
        @Field("title") String title,
        @Field("detail") String detail
    );

    // 获取反馈列表
    @GET("api/user/feedback/list")
    Observable<BaseResponse<PageData<FeedBackBean>>> getFeedBackList(
        @Query("limit") String limit,
        @Query("page") String page
    );

    //获取新游戏列表
    @GET("api/user/new/games")
    Observable<BaseResponse<List<GameItemBean>>> getNewGame();

    // 短反馈
    @POST("api/game/{id}/feedback")
    @FormUrlEncoded
    Observable<BaseResponse> shortFeedBack(
        @Path("id") String id,
        @Field("detail") String detail,
        @Field("images") String images
    );

    // 绑定卡密
    @POST("api/card/bind")
    @FormUrlEncoded
    Observable<BaseResponse> cardBind(
        @Field("card_secret") String card_secret
    );

    // 专区分类
    @GET("api/topic-category")
    Observable<BaseResponse<List<TopicCatagory>>> getTopicCatagory();

    // 专区列表
    @GET("api/topics")
    Observable<BaseResponse<PageData<TopicItem>>> getTopicsList(
        @Query("category_id") String category_id,
        @Query("page") String page,
        @Query("limit") String limit,
        @Query("search") String search
    );

    // 提交专区
    @POST("api/topic")
    @FormUrlEncoded
    Observable<BaseResponse> submitTopic(
        @Field("title") String title,
        @Field("body") String body,
        @Field("category_id") String category_id,
        @Field("urls") String urls,
        @Field("type") String type
    );

    // 提交专区回复
    @POST("api/topics/{topic}/replies")
    @FormUrlEncoded
    Observable<BaseResponse> sumitTopicReply(
        @Path("topic") String topic,
        @Field("parent_id") String parent_id,
        @Field("content") String content,
        @Field("images") String images
    );

    // 获取版本号
    @GET("api/version")
    Observable<BaseResponse<AppVersion>> getAppVersion();

    // 联动名单列表
    @GET("api/linkgame")
    Observable<BaseResponse<LinkGameWrap>> linkGameList(
        @Query("limit") String limit,
        @Query("page") String page
    );

    // 获取联动登录链接
    @GET("api/user/link/login")
    Observable<BaseResponse<LinkGameUrl>> linkLogin();

    // 联动名单下单
    @FormUrlEncoded
    @POST("api/user/linkorder/submit")
    Observable<BaseResponse<LinkGameOrder>> linkGameOrder(
        @Field("user_id") String user_id,
        @Field("link_prize_id") String link_prize_id,
        @Field("pay_type") String pay_type,
        @Field("code") String code,
        @Field("uid") String uid
    );

    // 查询订单状态
    @FormUrlEncoded
    @POST("api/user/linkorder/watch")
    Observable<LinkGamePayStatus> checkGamePayStatus(
        @Field("order_id") String order_id
    );

    // 检查游戏收藏状态
    @GET("/api/user/game/collect/status/{gameId}")
    Observable<GameStatus> getGameStatus(
        @Path(value = "gameId") String game_id
    );

    // 游戏下载完成记录
    @FormUrlEncoded
    @POST("/api/user/game/download/complete")
    Observable<BaseResponse> gameDownloadComplete(
        @Field("game_id") int game_id,
        @Field("is_complete") int is_complete,
        @Field("use_time") String use_time
    );

    // 评论列表
    @GET("/api/games/{gameId}/comment")
    Observable<BaseResponse<GameComment>> getGameCommentList(
        @Path(value = "gameId") String gameId
    );

    // 排行榜列表
    @GET("api/various/order")
    Observable<BaseResponse<PageData<RankItem>>> rankList(
        @Query("type") String type,
        @Query("page") String page,
        @Query("limit") String limit
    );

    // 发表评论
    @POST("/api/games/{gameId}/comment")
    @FormUrlEncoded
    Observable<BaseResponse<CommentResult>> publishComment(
        @Path("gameId") String game_id,
        @Field("parent_id") String parent_id,
        @Field("content") String content,
        @Field("title") String title,
        @Field("images") String images,
        @Field("points") String points
    );

    // 首页分类视频
    @GET("api/index/video")
    Observable<BaseResponse<HomeVideoData>> getHomeVideo();

    // 视频播放记录
    @FormUrlEncoded
    @POST("api/index/video/log")
    Observable<BaseResponse> homeVideoLog(
        @Field("video_id") int video_id,
        @Field("activity") String activity
    );

    // 上传日志
    @FormUrlEncoded
    @POST("api/log/upload")
    Observable<BaseResponse> uploadLog(
        @Field("log") String log
    );

    // 下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
