/*
 * Retrofit interface for the game-related backend calls: home data, categories, paged game lists
 * and search, game detail, collecting and collect status, comments and download URLs. Each method
 * returns an RxJava Observable that sends its request when subscribed. getGameStatus returns
 * GameStatus directly and addCollect uses the raw BaseResponse type; the rest are typed
 * BaseResponse wrappers. Paths starting with "/" resolve from the host root, while the two without
 * it resolve against the base URL's path.
 */
package com.xp.hsteam.network;

import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameDownloadInfo;
import com.xp.hsteam.bean.GameItem;
import com.xp.hsteam.bean.GameStatus;
import com.xp.hsteam.bean.GuessLikeBean;
import com.xp.hsteam.bean.HomeData;
import com.xp.hsteam.bean.PageData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paging uses the page and limit query parameters; getSearchByKey takes limit before page.
 * publishComment sends form fields, and getGameDownloadUrl fills {path} and {id} by annotation, so
 * its argument order differs from the URL order.
 */
public interface FanJuApiService extends ApiServer {


    //获取首页数据
    @GET("/api/index/play-data/user")
    Observable<BaseResponse<HomeData>> homeDataAndNotice();

    //游戏列表
    @GET("api/user/play/category/{id}")
    Observable<BaseResponse<PageData<GameItem>>> getGameListByid(@Path("id") int id, @Query("page") int page, @Query("limit") int size);

    //搜索游戏
    @GET("/api/play/search")
    Observable<BaseResponse<PageData<GuessLikeBean>>> getSearchByKey(@Query("limit") int size, @Query("page") int page, @Query("search") String KEY);

    //游戏详情
    @GET("/api/play/{gameId}")
    Observable<BaseResponse<GameDetail>> getGameDetail(@Path("gameId") String gameId);

    //收藏游戏
    @GET("/api/user/play/collect/{Id}")
    Observable<BaseResponse> addCollect(@Path("Id") String gameId);

    //游戏是否收藏
    @GET("/api/user/play/collect/status/{gameId}")
    Observable<GameStatus> getGameStatus(@Path("gameId") String gameId);

    //游戏评论列表
    @GET("/api/plays/{gameId}/comment")
    Observable<BaseResponse<GameComment>> getGameCommentList(@Path("gameId") String gameId);

    //发表游戏评论
    @FormUrlEncoded
    @POST("/api/plays/{gameId}/comment")
    Observable<BaseResponse<CommentResult>> publishComment(@Path("gameId") String gameId, @Field("parent_id") String parent_id, @Field("content") String content, @Field("title") String title, @Field("images") String images, @Field("points") String points);


    //首页分类
    @GET("api/play/category/list")
    Observable<BaseResponse<List<Category>>> getHomeListCategory();

    //游戏获取下载路径
    @GET("/api/user/play/{path}/{id}")
    Observable<BaseResponse<GameDownloadInfo>> getGameDownloadUrl(@Path("id") String id, @Path("path") String path);

}
