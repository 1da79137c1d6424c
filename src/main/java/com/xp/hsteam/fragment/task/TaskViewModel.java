/*
 * Holds the four lists and a page counter shared by all loads. refreshList sets page to 1 and
 * fetches the list for an index, while loadMore increments page and then fetches accounts or
 * cards. Each success callback clears and refills the existing list object and sets it again, so
 * adapters holding that object see the new rows; every set makes adapterchange emit. Only the card
 * fetch pages: it appends pages after the first and turns on loadmoreEnable when a page held 20
 * cards.
 */
package com.xp.hsteam.fragment.task;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xp.hsteam.bean.AccountDTO;
import com.xp.hsteam.bean.MineCard;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.TaskItem;
import com.xp.hsteam.bean.TaskOrderItem;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class TaskViewModel extends ViewModel {
    /**
     * uploadImages changes this value before each upload so that observers receive an emission.
     */
    MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();//加载弹框

    MutableLiveData<List<TaskItem>> taskLists = new MutableLiveData<>();//任务列表
    MutableLiveData<List<TaskOrderItem>> taskOrderList = new MutableLiveData<>();//获取排行
    MutableLiveData<List<MineCard>> mineCardList = new MutableLiveData<>();//我的卡密
    MutableLiveData<List<AccountDTO>> accountDTOList = new MutableLiveData<>();//所有账号


    /**
     * Emits once for every setValue on any of the four lists, by flipping its own value.
     */
    MediatorLiveData<Boolean> adapterchange = new MediatorLiveData<>();
    MutableLiveData<Boolean> loadmoreEnable = new MutableLiveData<>();
    /**
     * One-based and shared by cards and accounts; refreshList resets it, loadMore increments it,
     * and a failed card request decrements it.
     */
    private int page = 1;

    /**
     * Every list starts as an empty non-null ArrayList, so the adapters and the success callbacks
     * can call getValue without a null check.
     */
    TaskViewModel() {
        loadmoreEnable.setValue(false);
        taskLists.setValue(new ArrayList<>());
        taskOrderList.setValue(new ArrayList<>());
        mineCardList.setValue(new ArrayList<>());
        accountDTOList.setValue(new ArrayList<>());

        // This must be non-null before the sources are added, because each source callback negates
        // getValue(), and negating null would fail on unboxing.
        adapterchange.setValue(false);
        adapterchange.addSource(taskLists,
                list -> adapterchange.setValue(!adapterchange.getValue()));
        adapterchange.addSource(taskOrderList,
                list -> adapterchange.setValue(!adapterchange.getValue()));
        adapterchange.addSource(mineCardList,
                list -> adapterchange.setValue(!adapterchange.getValue()));
        adapterchange.addSource(accountDTOList,
                list -> adapterchange.setValue(!adapterchange.getValue()));
    }

    public void refreshList(int index) {
        page = 1;
        if (index == 1) {//获取排行
            getTaskRankOrder();
        } else if (index == 2) {//卡密
            getMineCards();
        } else if (index == 3) {//所有账号
            getAccountTask();
        } else {//任务列表
            getTaskList();
        }
    }

    private void getAccountTask() {
        HttpEngine.getInstance().getAccountLIst(new HttpResult<List<AccountDTO>>() {
            @Override
            public void success(List<AccountDTO> item) {
                // The list is replaced in place, keeping the same object that AccountAdapter
                // holds.
                List<AccountDTO> accountDTOS = accountDTOList.getValue();
                accountDTOS.clear();
                accountDTOS.addAll(item);
                accountDTOList.setValue(accountDTOS);
            }

            @Override
            public boolean fails(int errorcode, String msg) {
                return false;
            }
        });
    }

    private void getTaskList() {
        // page is passed on, but only refreshList calls this method, so it is always 1 here.
        HttpEngine.getInstance().getTaskList(page, new HttpResult<List<TaskItem>>() {
            @Override
            public void success(List<TaskItem> item) {
                List<TaskItem> taskItems = taskLists.getValue();
                taskItems.clear();
                taskItems.addAll(item);
                taskLists.setValue(taskItems);
            }

            @Override
            public boolean fails(int errorcode, String msg) {
                return false;
            }
        });
    }

    private void getTaskRankOrder() {
        HttpEngine.getInstance().getTaskRankOrder(new HttpResult<List<TaskOrderItem>>() {
            @Override
            public void success(List<TaskOrderItem> item) {
                List<TaskOrderItem> taskOrderItems = taskOrderList.getValue();
                taskOrderItems.clear();
                taskOrderItems.addAll(item);
                taskOrderList.setValue(taskOrderItems);
            }

            @Override
            public boolean fails(int errorcode, String msg) {
                return false;
            }
        });
    }

    private void getMineCards() {
        HttpEngine.getInstance().mineCards(page, new HttpResult<PageData<MineCard>>() {
            @Override
            public void success(PageData<MineCard> item) {
                List<MineCard> mineCards = mineCardList.getValue();
                // On page 1 the list is cleared and set at once, so an empty result still redraws
                // as an empty list.
                if (page == 1) {
                    mineCards.clear();
                    mineCardList.setValue(mineCards);
                }
                // For example, 20 cards returned turns load more on, while 7 turns it off because
                // that page was the last.
                loadmoreEnable.setValue(item.count == 20);
                // A count of 0 or missing data leaves the list as it is, which after the page-1
                // clear means empty.
                if (item.count > 0) {
                    if (item.data == null) {return;}
                    mineCards.addAll(item.data);
                    mineCardList.setValue(mineCards);
                }
            }

            @Override
            public boolean fails(int errorcode, String msg) {
                // A failed next page is asked for again on the next load more.
                if (page > 1) page--;
                return false;
            }
        });
    }

    void initData(int index) {
        //初始化列表
        refreshList(index);
    }

    /**
     * The page is incremented before the fetch, so getMineCards sees the new page and appends; any
     * index other than 3 loads cards.
     */
    void loadMore(int index) {
        page++;
        if (index == 3) {//所有账号
            getAccountTask();
        } else {//卡密
            getMineCards();
        }
    }

    public void uploadImages(int id, String mediaPath) {
        // Starts at false when the value is null and otherwise flips it, so each upload emits
        // once, and the fragment shows the loading dialog on that emission.
        showLoadingDialog.setValue(showLoadingDialog.getValue() == null ? false : !showLoadingDialog.getValue());
        HttpEngine.getInstance().uploadTaskPics(id, mediaPath, new HttpResult() {
            @Override
            public void success(Object item) {

            }

            @Override
            public boolean fails(int errorcode, String msg) {
                return false;
            }

            // Dismisses the loading dialog that the showLoadingDialog emission opened at the start
            // of the upload.
            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtils.dismissdialog();
            }
        });
    }
}
