/*
 * Presenter that links the details view to DetailsModelImpl. start stores the view and game id,
 * creates the model and asks for the details. Only after the details load does it fetch the guess
 * list, the comments and the collect status, and it keeps the detail bean for downloading. If the
 * details fail to load, the view is finished.
 */
package com.xp.hsteam.activity.details.impl;

import android.widget.Toast;

import com.xp.hsteam.activity.details.DetailsPresent;
import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.download.DownloadService;
import com.xp.hsteam.utils.DialogUtils;

public class DetailsPresentImpl implements DetailsPresent {

    private DetailsView detailsView;
    private DetailsModel detailsModel;
    // 请求游戏详情或收藏游戏用到
    private String gameId;

    // 下载游戏时用到
    private GameDetail gameDetailBean;


    /**
     * This must be called before any other method, because detailsView and detailsModel stay null
     * until then.
     */
    @Override
    public void start(DetailsView detailsView, String id) {
        this.detailsView = detailsView;
        this.gameId = id;
        detailsModel = new DetailsModelImpl(this);
        detailsModel.getDetails(gameId);
    }

    /**
     * Sends three independent requests. It is called only after the details load successfully, so
     * the secondary data never loads for a screen that is about to close.
     */
    private void init() {
        detailsModel.gussesListList(gameId);
        detailsModel.loadComment(gameId);
        detailsModel.getGameStatus(gameId);
    }

    @Override
    public String getGameId() {
        return gameId;
    }

    @Override
    public void addCollect() {
        detailsModel.addCollect(gameId);
    }

    @Override
    public void publishComment(String parentId, String content, String title, String images, String points) {
        detailsModel.publishComment(gameId, parentId, content, title, images, points);
    }

    @Override
    public void onDetailsLoaded(boolean isSuccess, GameDetail bean) {
        if (isSuccess) {
            gameDetailBean = bean;
            detailsView.initDetail(bean);
            init();
        } else {
            // A failed detail load closes the screen instead of showing it empty.
            detailsView.finish();
        }
    }

    @Override
    public void onGuessListLoaded(boolean isSuccess, GameListBean bean) {
        if (isSuccess) {
            detailsView.initGussesView(bean);
        }
    }

    @Override
    public void onCommentLoaded(boolean isSuccess, GameComment bean) {
        if (isSuccess) {
            detailsView.onCommentLoaded(bean);
        }
    }

    @Override
    public void onGameStatusLoaded(boolean isCollect) {
        detailsView.initGameCollectStatus(isCollect);
    }

    /**
     * This works only after a successful onDetailsLoaded, because gameDetailBean is set only
     * there.
     */
    @Override
    public void beginDownlaod() {
        DownloadService.startDownload(detailsView.getContext(),
                gameId,
                gameDetailBean.getName(),
                gameDetailBean.getWaterfallImage());
    }

    @Override
    public void commentSuccess(CommentResult result) {
        detailsView.updatePoints(result);
    }

    @Override
    public void showLoading() {
        DialogUtils.showdialog(detailsView.getContext(), false, "正在加载...");
    }

    @Override
    public void dismissLoading() {
        DialogUtils.dismissdialog();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(detailsView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
