/*
 * Lazily creates one process-wide client. An OkHttp client carrying a token interceptor feeds
 * Retrofit, which builds ApiServer with Gson parsing and RxJava2 Observables. Each request method
 * builds an ApiServer call and passes the Observable to execute, directly or through executeRaw.
 * execute subscribes on the IO scheduler and delivers results on the main thread through
 * BaseObserver. Replies not wrapped in BaseResponse, and the file download, go through wrap so the
 * same path handles them.
 */
package com.xp.hsteam.network;

import com.xp.hsteam.app.Config;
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
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：Retrofit + ApiServer，结果经 BaseObserver 在主线程回调 HttpResult。
 * 登录后保存的 token 以 "Authorization: Bearer token" 随每个请求发送。
 */
public class HttpEngine {

    /**
     * Page size for every paged request. It is kept as a string because most ApiServer methods
     * take it that way, and getGameListById parses it back to an int.
     */
    private static final String PAGE_LIMIT = "20";

    private final ApiServer apiServer;

    private HttpEngine() {
        // Timeouts are 15 s to connect and 30 s per read.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so logging in or out takes effect
                    // without rebuilding the client.
                    String token = SharedPreferencesUtil.getString("token", "");
                    // With no saved token, the request goes out unchanged.
                    if (token != null && token.length() > 0) {
                        // header() replaces any Authorization header already on the request
                        // instead of adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.base_url + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    /**
     * Holder is initialized by the JVM on the first getInstance call, so the instance is created
     * exactly once, even with concurrent callers, without locks.
     */
    private static class Holder {
        private static final HttpEngine instance = new HttpEngine();
    }

    public static HttpEngine getInstance() {
        return Holder.instance;
    }

    private <T> void execute(Observable<BaseResponse<T>> observable, HttpResult<T> result) {
        // Network work runs on Schedulers.io(), and callbacks run on the Android main thread,
        // where views can be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(result));
    }

    /**
     * data 不定类型的接口（返回 BaseResponse 原始类型），回调也是原始类型的 HttpResult。
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void executeRaw(Observable<BaseResponse> observable, HttpResult result) {
        // The raw cast only lets untyped calls reuse execute; no conversion takes place.
        execute((Observable) observable, result);
    }

    /**
     * 不包 BaseResponse 的接口：成功时包成 code 200 交给 BaseObserver，由调用方自己看内容里的 code。
     */
    private static <T> BaseResponse<T> wrap(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = 200;
        response.data = data;
        return response;
    }

    // 账号

    public void login(String user, String pwd, HttpResult<LoginInfo> result) {
        execute(apiServer.login(user, pwd), result);
    }

    public void register(String user, String pwd, String inviteCode, HttpResult<LoginInfo> result) {
        // user fills both of the first two ApiServer arguments and pwd both password arguments, so
        // the two password values are always equal.
        execute(apiServer.register(user, user, pwd, pwd, inviteCode), result);
    }

    public void sendCodeToEmail(String email, HttpResult result) {
        executeRaw(apiServer.sendCodeToEmail(email), result);
    }

    public void resetPwd(String email, String code, String pwd, String pwdConfirm, HttpResult result) {
        executeRaw(apiServer.resetPassword(email, code, pwd, pwdConfirm), result);
    }

    public void bindEmail(String email, String code, HttpResult result) {
        executeRaw(apiServer.bindEmail(email, code), result);
    }

    public void bindSecret(String cardSecret, HttpResult result) {
        executeRaw(apiServer.cardBind(cardSecret), result);
    }

    public void getUserInfo(HttpResult<UserInfoCenter> result) {
        execute(apiServer.getUserInfo(), result);
    }

    public void setUserInfo(String name, String tag, String avatarUrl, HttpResult result) {
        executeRaw(apiServer.setUserInfo(name, tag, avatarUrl), result);
    }

    public void bossRank(HttpResult<BossRank> result) {
        execute(apiServer.bossRank(), result);
    }

    // 首页

    public void getHomeInfo(HttpResult<HomeData> result) {
        execute(apiServer.homeDataAndNotice(), result);
    }

    public void getGameCategory(HttpResult<List<Category>> result) {
        execute(apiServer.getHomeListCategory(), result);
    }

    public void getGameListById(int categoryId, int page, HttpResult<PageData<GameItem>> result) {
        // PAGE_LIMIT is parsed to an int for this endpoint, giving 20.
        execute(apiServer.getGameListByid(categoryId, page, Integer.parseInt(PAGE_LIMIT)), result);
    }

    public void getHomeVideo(HttpResult<HomeVideoData> result) {
        execute(apiServer.getHomeVideo(), result);
    }

    public void homeVideoLogPost(int videoId, String activity, HttpResult result) {
        executeRaw(apiServer.homeVideoLog(videoId, activity), result);
    }

    public void linkGameList(HttpResult<LinkGameWrap> result) {
        execute(apiServer.linkGameList(PAGE_LIMIT, "1"), result);
    }

    public void linkLoginUrlGet(HttpResult<LinkGameUrl> result) {
        execute(apiServer.linkLogin(), result);
    }

    public void linkGameMakeOrder(String userId, String linkPrizeId, String payType, String authCode, String uid,
                                  HttpResult<LinkGameOrder> result) {
        execute(apiServer.linkGameOrder(userId, linkPrizeId, payType, authCode, uid), result);
    }

    public void checkGamePayStatus(String orderId, HttpResult<LinkGamePayStatus> result) {
        // This endpoint's reply is not wrapped in BaseResponse, so wrap adapts it.
        execute(apiServer.checkGamePayStatus(orderId).map(HttpEngine::wrap), result);
    }

    public void rankListRequest(String type, int page, HttpResult<PageData<RankItem>> result) {
        execute(apiServer.rankList(type, String.valueOf(page), PAGE_LIMIT), result);
    }

    // 游戏详情

    public void getGameDetail(String id, HttpResult<GameDetail> result) {
        execute(apiServer.getGameDetail(id), result);
    }

    public void getGameCommentList(String id, HttpResult<GameComment> result) {
        execute(apiServer.getGameCommentList(id), result);
    }

    public void publishComment(String gameId, String parentId, String content, String title, String images,
                               String points, HttpResult<CommentResult> result) {
        execute(apiServer.publishComment(gameId, parentId, content, title, images, points), result);
    }

    public void getGameStatus(String id, HttpResult<GameStatus> result) {
        // Uses the same unwrapped-reply handling as checkGamePayStatus.
        execute(apiServer.getGameStatus(id).map(HttpEngine::wrap), result);
    }

    public void shortFeedBack(String gameId, String detail, String images, HttpResult result) {
        executeRaw(apiServer.shortFeedBack(gameId, detail, images), result);
    }

    // 下载

    public void getGameDownInfo(String gameId, HttpResult<GameDownloadInfo> result) {
        execute(apiServer.getGameDownloadUrl(gameId), result);
    }

    /**
     * 下载完成记录；tag 是游戏 id，date 是任务创建时间（毫秒），result 可以为 null。
     */
    public void gameComplete(String tag, long date, HttpResult result) {
        // Elapsed whole seconds, clamped at 0 when date is in the future. For example, a date 90
        // 500 ms ago gives 90.
        String useTime = String.valueOf(Math.max(0, System.currentTimeMillis() - date) / 1000);
        // tag must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException on the caller's thread before any request is made.
        executeRaw(apiServer.gameDownloadComplete(Integer.parseInt(tag), 1, useTime), result);
    }

    /**
     * 把 url 下载到 filePath，成功时回调本地路径。
     */
    public void downloadFileToPath(String url, String filePath, HttpResult<String> result) {
        // The copy runs inside map, so it happens on the IO scheduler rather than the main thread.
        execute(apiServer.downloadFile(url).map(body -> {
            File file = new File(filePath);
            // Missing parent directories are created before the file is opened.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            // Copies in 8 KB chunks so a large file is never held whole in memory. An existing
            // file at filePath is overwritten.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // body is closed in finally even if the copy throws, and an IOException from the
                // copy reaches the callback as an error.
                body.close();
            }
            return wrap(filePath);
        }), result);
    }

    // 上传

    public void getVodVideo(String title, String fileName, String type, HttpResult<VodUploadInfo> result) {
        execute(apiServer.getVodVideoAuth(title, fileName, type), result);
    }

    public void vodComplete(String type, String mediaId, HttpResult<OssUrl> result) {
        execute(apiServer.vodComplete(type, mediaId), result);
    }

    public void uploadFile(File file, HttpResult<UploadResult> result) {
        // Sends one multipart field named file, typed application/octet-stream and carrying the
        // file's own name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        execute(apiServer.uploadFile(body), result);
    }

    // 反馈、报错、日志

    public void getFeedBackList(String page, HttpResult<PageData<FeedBackBean>> result) {
        // page is already a string here and is passed straight through.
        execute(apiServer.getFeedBackList(PAGE_LIMIT, page), result);
    }

    public void submitError(String title, String detail, HttpResult result) {
        executeRaw(apiServer.submitError(title, detail), result);
    }

    public void uploadLog(String log) {
        // No callback is given, so the caller never learns the outcome.
        executeRaw(apiServer.uploadLog(log), null);
    }

    // 专区

    public void getTopicCategory(HttpResult<List<TopicCatagory>> result) {
        execute(apiServer.getTopicCatagory(), result);
    }

    public void getTopicsList(String categoryId, int page, String search, HttpResult<PageData<TopicItem>> result) {
        // PAGE_LIMIT caps each page at 20, which TopicPage relies on to detect the last page.
        execute(apiServer.getTopicsList(categoryId, String.valueOf(page), PAGE_LIMIT, search), result);
    }

    public void submitTopic(String title, String body, String categoryId, String urls, String type, HttpResult result) {
        executeRaw(apiServer.submitTopic(title, body, categoryId, urls, type), result);
    }

    public void submitTopicReply(String topicId, String parentId, String content, String images, HttpResult result) {
        executeRaw(apiServer.sumitTopicReply(topicId, parentId, content, images), result);
    }

    // 版本

    public void getAppVersion(HttpResult<AppVersion> result) {
        execute(apiServer.getAppVersion(), result);
    }
}
