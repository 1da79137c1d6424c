/*
 * Model half of the game details screen: it sends the network requests for a game's detail,
 * comments, collect state and "may like" list, and reports each result to the presenter given to
 * the constructor. Most requests go through HttpEngine with HttpResult callbacks, while addCollect
 * and gussesListList use OkHttpUtils and handle the raw JSON text themselves. Some requests chain
 * into others: a successful publish reloads the comments, and a successful collect asks for the
 * game status again, so the presenter then gets onGameStatusLoaded. getDetails and addCollect show
 * the loading dialog and dismiss it again when their request ends.
 */
package com.xp.hsteam.activity.details.impl;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.activity.details.DetailsPresent;
import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.bean.GameStatus;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsModelImpl implements DetailsPresent.DetailsModel {

    /**
     * Presenter that receives every callback; it is set once in the constructor.
     */
    DetailsPresent mPresent;

    DetailsModelImpl(DetailsPresent present) {
        mPresent = present;
    }

    @Override
    public void loadComment(String id) {
        // On failure the presenter gets (false, null), so its callback must handle a null bean.
        HttpEngine.getInstance().getGameCommentList(id, new HttpResult<GameComment>() {
            @Override
            public void success(GameComment bean) {
                mPresent.onCommentLoaded(true, bean);
            }

            @Override
            public boolean fails(int code, String msg) {
                mPresent.onCommentLoaded(false, null);
                return false;
            }
        });
    }

    @Override
    public void publishComment(final String id, String parentId, String content, String title, String images, String
                               points) {
        // On success this shows a toast, passes the result to the presenter, and then reloads the
        // comment list for the same id so the new comment appears. On failure only a toast is
        // shown and the presenter is not told. The id is final so the callback can use it.
        HttpEngine.getInstance().publishComment(id, parentId, content, title, images, points, new HttpResult<CommentResult>() {
            @Override
            public void success(CommentResult bean) {
                ToastGlobal.getInstance().showShort("发布成功");
                mPresent.commentSuccess(bean);
                loadComment(id);
            }

            @Override
            public boolean fails(int code, String msg) {
                ToastGlobal.getInstance().showShort("发布失败");
                return true;
            }
        });
    }

    @Override
    public void getDetails(String id) {
        // The dialog shown here is dismissed only in onComplete below, not in success or fails.
        mPresent.showLoading();
        HttpEngine.getInstance().getGameDetail(id, new HttpResult<GameDetail>() {
            @Override
            public void success(GameDetail result) {
                mPresent.onDetailsLoaded(true, result);
            }

            @Override
            public boolean fails(int code, String msg) {
                mPresent.onDetailsLoaded(false, null);
                return false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mPresent.dismissLoading();
            }
        });
    }

    @Override
    public void addCollect(final String id) {
        mPresent.showLoading();
        // The URL ends with the game id, and the saved token is sent with it, or an empty string
        // if none is stored.
        String url = Config.base_url + "/api/user/game/collect/" + id;

        OkHttpUtils.getInstance().doget(url, SharedPreferencesUtil.getString("token", ""), new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {
                // Success is a plain text match on the body, so only a body containing exactly
                // "code":200 counts. Any other body only dismisses the loading dialog.
                if (json.contains("\"code\":200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        final String msg = jsonObject.getString("msg");
                        // The toast is posted to the main looper so that it is shown on the UI
                        // thread, whatever thread this callback runs on.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mPresent.showToast(msg);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The status is requested again even if reading msg failed, so the collect
                    // state on screen is refreshed.
                    getGameStatus(id);
                }
                mPresent.dismissLoading();
            }

            @Override
            public void onError(String msg) {
                mPresent.dismissLoading();
            }
        });

    }

    @Override
    public void gussesListList(String id) {
        // The query is fixed to the first page of eight items and does not include the game id.
        OkHttpUtils.getInstance().doget(Config.base_url + "/api/user/may/like?limit=8&page=1", new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(final String json) {
                // Gson parses the body inside the main-thread runnable. Errors in onError below
                // are ignored, so the presenter gets no failure callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        GameListBean gameListBean = new Gson().fromJson(json, GameListBean.class);
                        mPresent.onGuessListLoaded(true, gameListBean);
                    }
                });

            }

            @Override
            public void onError(String msg) {
            }
        });

    }

    @Override
    public void getGameStatus(String id) {
        HttpEngine.getInstance().getGameStatus(id, new HttpResult<GameStatus>() {
            @Override
            public void success(GameStatus result) {
                // The presenter is told only when the result reports success; every other result
                // is dropped.
                if (result.isSuccess()) {
                    mPresent.onGameStatusLoaded(result.isCollect());
                }
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }
}
