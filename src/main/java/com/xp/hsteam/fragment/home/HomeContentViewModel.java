/*
 * Holds one category's state as LiveData: the game list, whether paging may continue, a refresh
 * toggle, whether the video area shows, the video data and the current video. The game list is a
 * single ArrayList created in the constructor and changed in place. Each change sets that same
 * list again and records notifyStartPosition, so the observer can tell a replacement from an
 * append. Paging starts at page 1: page 1 replaces both the list and the category's database
 * cache, and later pages append to the list.
 */
package com.xp.hsteam.fragment.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.GameItem;
import com.xp.hsteam.bean.HomeVideo;
import com.xp.hsteam.bean.HomeVideoData;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.log.LogUtils;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class HomeContentViewModel extends ViewModel {
    MutableLiveData<List<GameItem>> gameItems = new MutableLiveData<>();
    MutableLiveData<Boolean> loadMoreEnable = new MutableLiveData<>();
    MutableLiveData<Boolean> refreshIng = new MutableLiveData<>();
    MutableLiveData<Boolean> showVideoLayout = new MutableLiveData<>();
    MutableLiveData<HomeVideoData> videoData = new MutableLiveData<>();
    MutableLiveData<HomeVideo> currentPlay = new MutableLiveData<>();
    /**
     * 0 means the list was replaced; any other value is the index where the newly appended items
     * begin.
     */
    private int notifyStartPosition = 0;
    /**
     * The next page to fetch; it rises by one after every successful response.
     */
    private int currentPage = 1;
    private Category gameCategory;

    HomeContentViewModel(Category category) {
        this.gameCategory = category;
        gameItems.setValue(new ArrayList<>());
        // postValue delivers on the main thread later, while the video request is started only for
        // categories that show video.
        showVideoLayout.postValue(gameCategory.isShowVideo());
        if (gameCategory.isShowVideo()) {
            initCategoryVideo();
        }
    }

    public void setCurrentPlay(HomeVideo homeVideo) {
        currentPlay.setValue(homeVideo);
    }

    public List<GameItem> getGameItems() {
        return gameItems.getValue();
    }

    public int getNotifyStartPosition() {
        return notifyStartPosition;
    }

    public boolean showPlayLayout() {
        return showVideoLayout.getValue() != null && showVideoLayout.getValue();
    }

    void loadCacheItem() {
        List<GameItem> list = DbManager.getInstance().queryAllGameItemByCaterory(gameCategory.getId());
        // The cache is used only when it has rows. Load-more is turned off while cached items are
        // shown, and currentPage stays unchanged, so the next network load still fetches page 1.
        if (list != null && list.size() > 0) {
            loadMoreEnable.setValue(false);
            List<GameItem> value = gameItems.getValue();
            notifyStartPosition = 0;
            value.clear();
            value.addAll(list);
            gameItems.setValue(value);
        }
    }

    void refreshPage() {
        // Going back to page 1 makes the next success replace the list and the cache instead of
        // appending.
        currentPage = 1;
        loadMoreEnable.setValue(true);
        loadFromNet();
    }

    void loadFromNet() {
        HttpEngine.getInstance().getGameListById(gameCategory.getId(), currentPage, new HttpResult<PageData<GameItem>>() {
            @Override
            public void success(PageData<GameItem> data) {
                // A page counts as full at 20 or more items: 20 items enables load-more, while 15
                // items or a null list disables it.
                if (data.data != null && data.data.size() >= 20) {
                    loadMoreEnable.setValue(true);
                } else {
                    loadMoreEnable.setValue(false);
                }
                // The first page replaces the visible list and rewrites this category's database
                // cache with the same items.
                if (currentPage == 1) {
                    List<GameItem> value = gameItems.getValue();
                    notifyStartPosition = 0;
                    value.clear();
                    if (data.data != null) value.addAll(data.data);
                    gameItems.setValue(value);
                    DbManager.getInstance().removeGameItemByCatetory(gameCategory.getId());
                    DbManager.getInstance().insertGameItemList(data.data);
                } else if (data.data != null && data.data.size() > 0) {
                    List<GameItem> value = gameItems.getValue();
                    notifyStartPosition = value.size();
                    value.addAll(data.data);
                    gameItems.setValue(value);
                }
                currentPage++;
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Flips the toggle on every completed request: null or true becomes false, and
                // false becomes true. The fragment only needs some change here to stop its
                // spinner.
                Boolean refreshing = refreshIng.getValue();
                refreshIng.setValue(refreshing != null && !refreshIng.getValue());
            }
        });
    }

    //拉取游戏分类视频信息
    public void initCategoryVideo() {
        HttpEngine.getInstance().getHomeVideo(new HttpResult<HomeVideoData>() {
            @Override
            public void success(HomeVideoData data) {
                // A null response leaves videoData unset, so the player strip is never filled.
                if (data != null) {
                    videoData.setValue(data);
                }
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }

    //上传日志
    public void postVideoLog(String activity) {
        // No log is sent until a video has been made current.
        if (currentPlay.getValue() == null) {
            return;
        }
        HttpEngine.getInstance().homeVideoLogPost(currentPlay.getValue().getId(), activity, new HttpResult() {
            @Override
            public void success(Object data) {
                LogUtils.i("homevideologpost:", data.toString());
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }
}
