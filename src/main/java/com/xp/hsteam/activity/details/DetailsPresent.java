/*
 * Declares the contract between the game detail screen and the code that loads its data.
 * DetailActivity implements the nested DetailsView and calls start with itself and a game id. It
 * then uses the outer methods for download, collecting and reading the game id, and the comment
 * dialog is given the same presenter object. DetailsModel lists loading and publishing calls keyed
 * by a game id, and the outer on... methods receive results together with a success flag.
 */
package com.xp.hsteam.activity.details;

import android.content.Context;

import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameListBean;

public interface DetailsPresent {
    public void start(DetailsView detailsView, String id);


    interface DetailsModel {
        public void getDetails(String id);

        public void getGameStatus(String id);

        public void addCollect(String id);

        public void loadComment(String id);

        /**
         * Besides the game id, every comment field is passed as a String, including images and
         * points.
         */
        public void publishComment(String id, String parentId, String content, String title, String images, String points);

        public void gussesListList(String id);
    }

    interface DetailsView {
        public void initDetail(GameDetail gameDetail);

        /**
         * 获取当前的收藏状态
         *
         * @param collected 是否收藏
         */
        public void initGameCollectStatus(boolean collected);

        public void initGussesView(GameListBean gameListBean);

        public void onCommentLoaded(GameComment gameComment);

        /**
         * Lets the presenter close the screen; an Activity already provides this method.
         */
        public void finish();

        public Context getContext();

        public void updatePoints(CommentResult commentResult);
    }

    public void dismissLoading();

    public void showLoading();

    public void showToast(String msg);

    /**
     * 开始下载
     */
    public void beginDownlaod();

    /**
     * 详情加载
     *
     * @param isSucc
     * @param detail
     */
    public void onDetailsLoaded(boolean isSucc, GameDetail detail);

    /**
     * 获取游戏的收藏状态
     *
     * @param isCollected
     */
    public void onGameStatusLoaded(boolean isCollected);

    public void addCollect();

    public String getGameId();

    /**
     * 获取评论
     *
     * @param isSuc
     * @param gameComment
     */
    public void onCommentLoaded(boolean isSuc, GameComment gameComment);

    /**
     * 提交评论
     *
     * @param parentId
     * @param content
     * @param title
     * @param images
     * @param points
     */
    public void publishComment(String parentId, String content, String title, String images, String points);

    public void commentSuccess(CommentResult resultBody);

    public void onGuessListLoaded(boolean isSucc, GameListBean resultBody);
}
