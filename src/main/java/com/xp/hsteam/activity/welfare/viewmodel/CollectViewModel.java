/*
 * Keeps a paged list of collected welfare items for one id and exposes it as LiveData. attachId
 * must run before any load, because the id goes into each request and also registers the instance
 * in a static map that other view models read through getInstance; clean empties that map. refersh
 * restarts at page 1, and loadMore asks for the next page only after a page has reported a full
 * page. The callback clears the list on page 1, appends on later pages, and rolls the page back
 * when a later page fails.
 */
package com.xp.hsteam.activity.welfare.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.WelfareItem;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectViewModel extends ViewModel {

    /**
     * Shared by all instances: the last view model attached under an id replaces any earlier one,
     * and entries stay until clean is called.
     */
    private static Map<String, CollectViewModel> instanceMap = new HashMap<>();
    public MutableLiveData<ArrayList<WelfareItem>> welfareItemList = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadmoreEnable = new MutableLiveData<>();
    private String id;
    private int page = 1;

    public CollectViewModel() {
        welfareItemList.setValue(new ArrayList<>());
    }

    public static CollectViewModel getInstance(String id) {
        return instanceMap.get(id);
    }

    public static void clean() {
        instanceMap.clear();
    }

    public void attachId(String id) {
        this.id = id;
        instanceMap.put(id, this);
    }

    public void loadMore() {
        // loadmoreEnable has no value until a first page has loaded.
        if (!Boolean.TRUE.equals(loadmoreEnable.getValue())) {
            return;
        }
        loadmoreEnable.setValue(false);
        page++;
        loadCollectCategoryList();
    }

    public void refersh() {
        page = 1;
        loadCollectCategoryList();
    }

    public void loadCollectCategoryList() {
        HttpEngine.getInstance().getCollectWelfareCategoryList(id, page, new HttpResult<PageData<WelfareItem>>() {
            @Override
            public void success(PageData<WelfareItem> result) {
                ArrayList<WelfareItem> list = welfareItemList.getValue();
                if (page == 1) {
                    list.clear();
                }
                // A page with at least 20 entries is taken to mean more may follow; fewer ends
                // paging until the next refresh.
                loadmoreEnable.setValue(result.count >= 20);
                if (result.count > 0 && result.data != null) {
                    list.addAll(result.data);
                }
                welfareItemList.setValue(list);
            }

            @Override
            public boolean fails(int errorCode, String msg) {
                // A failed next page is asked for again on the next load more.
                if (page > 1) {
                    page--;
                    loadmoreEnable.setValue(true);
                }
                return false;
            }
        });
    }
}
