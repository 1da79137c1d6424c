/*
 * Drives the welfare list for one type: paged loading from the server, restoring the previous item
 * count and scroll position, expanding items into their downloaded local media, and opening,
 * downloading, unpacking and collecting packages. Built with a collect id, it becomes a proxy that
 * mirrors a CollectViewModel's list, forwards refresh and paging to it, and skips the saved-state
 * logic. List contents from the server or the delegate pass through mapWelfareList, which looks up
 * local media rows in DbManager, so list positions can differ from server positions. A package is
 * opened, its first URL is downloaded unless the file already exists, and the file is unpacked,
 * recorded in the database and spliced back into the list.
 */
package com.xp.hsteam.activity.welfare.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.bean.LocalMedia;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.WelfareCollectResult;
import com.xp.hsteam.bean.WelfareItem;
import com.xp.hsteam.bean.WelfarePackage;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.download.CurlDownloadTask;
import com.xp.hsteam.download.util.FileUtil;
import com.xp.hsteam.log.LogUtils;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.FilePathUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SevenZipTask;
import com.xp.hsteam.utils.ToastGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class WelfareViewModel extends ViewModel {


    //福利列表
    private MutableLiveData<ArrayList<WelfareItem>> welfareItemList = new MutableLiveData<>();
    /**
     * Used only outside proxy mode; getLoadMoreEnable hands out the delegate's flag instead when
     * proxying.
     */
    private MutableLiveData<Boolean> loadMoreEnable = new MutableLiveData<>();
    //UI数据
    //是否显示loading
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    //列表位置
    public MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    //toast消息
    public MutableLiveData<String> toastMsg = new MutableLiveData<>();
    //显示支付弹窗
    public MutableLiveData<WelfareItem> showPayDialogPositon = new MutableLiveData<>();
    //Loading当前完成到第几步
    public MutableLiveData<Integer> loadingFinish = new MutableLiveData<>();
    //刷新收藏列表
    public MutableLiveData<String> collectFragmentRefersh = new MutableLiveData<>();
    //列表数据观察
    public MediatorLiveData<ArrayList<WelfareItem>> obser = new MediatorLiveData<>();
    //当前页
    private int page = 1;
    //加载一页个数
    private int limit;
    //加载全部个数
    private int packageSize = 0;
    // 内部数据
    private String type;
    /**
     * Set after the first successful page with data, so the saved scroll position is restored only
     * once per instance.
     */
    private boolean init = false;
    //////////////////////////收藏相关
    private CollectViewModel delegate;
    //是否为代理模式
    private boolean delegateViewModel = false;


    public WelfareViewModel(String type) {
        this.type = type;
        welfareItemList.setValue(new ArrayList<>());
        loadMoreEnable.setValue(false);
        // The stored limit is the item count saved on the last destroy, so the first page can
        // reload everything seen before; it never drops below 20 and is a whole number of pages.
        limit = MMKV.defaultMMKV().getInt("welfare_limit" + type, 20);
        // Rounds up to a multiple of 20: a stored 45 gives (45 + 19) / 20 = 3, times 20 = 60; a
        // stored 0 or 7 gives 20.
        limit = (Math.max(limit, 20) + 19) / 20 * 20;
    }

    /**
     * Proxy constructor: collect must already be registered through CollectViewModel.attachId, and
     * id picks the item to scroll to.
     */
    public WelfareViewModel(String type, String collect, int id) {
        this(type);
        delegateViewModel = true;
        delegate = CollectViewModel.getInstance(collect);
        // MediatorLiveData observes its sources only while obser itself has an active observer, so
        // the mapped copy follows the delegate only while the UI observes obser.
        obser.addSource(delegate.welfareItemList, new Observer<ArrayList<WelfareItem>>() {
            @Override
            public void onChanged(ArrayList<WelfareItem> newData) {
                ArrayList<WelfareItem> value = welfareItemList.getValue();
                value.clear();
                value.addAll(mapWelfareList(newData));
                welfareItemList.setValue(value);
            }
        });
        // Seeds the list right away from the delegate's current items, so the scroll target can be
        // found before any change is reported.
        ArrayList<WelfareItem> list = welfareItemList.getValue();
        list.clear();
        list.addAll(mapWelfareList(delegate.welfareItemList.getValue()));
        welfareItemList.setValue(list);
        int position = 0;
        // The position is taken in the mapped list, which may hold several entries per item; when
        // no entry matches, the list scrolls to the top.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                position = i;
                break;
            }
        }
        //跳转到指定位置
        scrollPosition.setValue(position);


    }

    public MutableLiveData<ArrayList<WelfareItem>> getWelfareList() {
        return welfareItemList;
    }

    public MutableLiveData<Boolean> getLoadMoreEnable() {
        if (delegateViewModel) {
            return delegate.loadmoreEnable;
        }
        return loadMoreEnable;
    }

    public void refresh() {
        if (delegateViewModel) {
            delegate.refersh();
            return;
        }
        page = 1;
        scrollPosition.setValue(0);
        loadWelfareList();
    }

    public void loadMore() {
        if (delegateViewModel) {
            delegate.loadMore();
            return;
        }
        // Disabled before the request so repeated scroll events can't ask for the same page twice;
        // the response sets it again.
        loadMoreEnable.setValue(false);
        page++;
        loadWelfareList();
    }

    public void loadWelfareList() {
        if (delegateViewModel) {
            delegate.loadCollectCategoryList();
            return;
        }
        HttpEngine.getInstance().getWelfareList(type, page, limit, new HttpResult<PageData<WelfareItem>>() {

            @Override
            public void success(PageData<WelfareItem> result) {

                ArrayList<WelfareItem> list = welfareItemList.getValue();

                if (page == 1) {
                    // After the first page the saved limit has done its job and paging goes back
                    // to 20 per page, going on after the pages the first one covered; packageSize
                    // restarts counting.
                    packageSize = 0;
                    // With limit 60 the first request covered pages 1 to 3 of 20, so page becomes
                    // 3 and the next loadMore asks for page 4 with 20 per page; with limit 20,
                    // page stays 1.
                    page = limit / 20;
                    limit = 20;
                    list.clear();
                }
                // Fewer than 20 entries ends paging; the first request may be larger, but the same
                // threshold applies.
                loadMoreEnable.setValue(result.count >= 20);
                if (result.count > 0 && result.data != null) {
                    list.addAll(mapWelfareList(result.data));
                    welfareItemList.setValue(list);
                    // packageSize is what onDestory saves as the next first-page size.
                    packageSize += result.count;
                    if (!init) {

                        int position = MMKV.defaultMMKV().getInt("welfare_position" + type, 0);
                        // A saved position past the loaded entries is ignored, and init is set
                        // anyway, so the restore is not tried again.
                        if (position < welfareItemList.getValue().size()) {
                            scrollPosition.setValue(position);
                        }
                        init = true;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Counts each call of onComplete, starting at 1 when nothing has been counted yet.
                loadingFinish.setValue(loadingFinish.getValue() != null ? loadingFinish.getValue() + 1 : 1);
            }

            @Override
            public boolean fails(int errorCode, String msg) {
                // A failed next page is asked for again on the next load more.
                if (page > 1) {
                    page--;
                    loadMoreEnable.setValue(true);
                }
                return false;
            }
        });
    }


    /**
     * Copies the tab category from the local media row with that id into the entry at position;
     * the row must exist, since the query result is used without a check.
     */
    public void updateWelfareItem(int position, Long id) {
        LocalMedia localMediaById = DbManager.getInstance().queryLocalMediaById(id);
        welfareItemList.getValue().get(position).setTabCategoryId(localMediaById.getTabCategoryId());
    }

    /**
     * Expands each item into one clone per local media row stored under its id, carrying that
     * row's path, id, tab category and type; items without rows pass through as the same object.
     * For example, an item with two rows becomes two entries, and an item with none stays one. A
     * clone that throws is left out.
     */
    private List<WelfareItem> mapWelfareList(List<WelfareItem> welfareItems) {
        List<WelfareItem> welfareItemList = new ArrayList<WelfareItem>();
        for (int i = 0; i < welfareItems.size(); i++) {
            WelfareItem welfareItem = welfareItems.get(i);
            List<LocalMedia> localMedias = DbManager.getInstance().queryLocalMediaByDataId(welfareItem.getId().longValue());
            if (localMedias != null && localMedias.size() > 0) {
                for (LocalMedia localMedia : localMedias) {
                    try {
                        WelfareItem clone = welfareItem.clone();
                        clone.setLocalMedia(true);
                        clone.setLocalPath(localMedia.getPath());
                        clone.setLocalId(localMedia.getId());
                        clone.setTabCategoryId(localMedia.getTabCategoryId());
                        clone.setLocaMediaType(localMedia.getType());
                        welfareItemList.add(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                welfareItemList.add(welfareItem);
            }
        }
        return welfareItemList;
    }

    /**
     * id is sent to the server while postion indexes the current list; the loading flag is flipped
     * before the request.
     */
    public void openWelfarePackage(int id, int postion) {
        showLoading();
        WelfareItem item = welfareItemList.getValue().get(postion);
        HttpEngine.getInstance().openWelfarePackage(String.valueOf(id), item.getMediaType(), new HttpResult<WelfarePackage>() {
            @Override
            public void success(WelfarePackage result) {
                List<String> urls = result.getUrl();
                if (urls != null && urls.size() != 0) {
                    // Only the first URL is used; the package's type is passed on to set the media
                    // type of the unpacked files.
                    downloadPakage(id, urls.get(0), postion, result.getType());
                } else {
                    DialogUtils.dismissdialog();
                    ToastGlobal.getInstance().showShort("拆包失败");
                }
            }

            @Override
            public boolean fails(int errorCode, String msg) {
                DialogUtils.dismissdialog();
                // Error code 999 also posts the item to showPayDialogPositon; other errors only
                // close the dialog.
                if (999 == errorCode) {
                    showPayDialogPositon.setValue(item);
                }
                return false;
            }
        });
    }

    private void downloadPakage(int id, String url, int position, String type) {
        showLoading();
        // The file name is the text after the last slash: for a path ending in x/pkg.7z, substring
        // keeps /pkg.7z and replaceFirst drops the slash, giving pkg.7z.
        String name = url.substring(url.lastIndexOf('/'));
        name = name.replaceFirst("/", "");
        String root = FilePathUtils.getWelfarePackageRoot(String.valueOf(id));
        File outFile = new File(root, name);
        // A file already at the target path is taken as downloaded and goes straight to unpacking.
        if (outFile.exists()) {
            unzipPackage(id, outFile.getAbsolutePath(), position, type);
            return;
        }

        new CurlDownloadTask(new CurlDownloadTask.CurlDownListener() {
            @Override
            public void onLoadFinish(boolean success, String filePath) {
                if (success) {
                    unzipPackage(id, filePath, position, type);
                } else {
                    DialogUtils.dismissdialog();
                }
            }
        }).execute(url, root, name);
    }


    /**
     * A mediaType of "image" stores entries as type 1 and anything else as type 2; positon must
     * still point at the opened item when the callback runs, since the list is edited in place
     * there.
     */
    private void unzipPackage(int id, String path, int positon, String mediaType) {
        new SevenZipTask(new SevenZipTask.ResultListener() {
            @Override
            public void onResult(boolean success, String filePath) {
                if (success) {
                    collectFragmentRefersh.setValue("unpackcollect");
                    LogUtils.i("welfare", "解压成功，路径为：" + filePath);
                    // Searches the parent folder of the returned path for files with these
                    // extensions.
                    List<String> unpacklist = FileUtil.findFileFromPath(new File(filePath).getParent(), new String[]{
                            "jpg", "gif", "png", "mp4", "mkv"
                    });
                    if (unpacklist != null && unpacklist.size() > 0) {
                        LogUtils.i("welfare", "发现解压文件为：" + unpacklist.toString());
                        List<LocalMedia> localMedias = new ArrayList<>();

                        for (String videoPath : unpacklist) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setDataId((long) id);
                            localMedia.setPath(videoPath);
                            localMedia.setType("image".equals(mediaType) ? 1 : 2);
                            localMedia.setTabCategoryId(404L);
                            localMedias.add(localMedia);
                        }
                        DbManager.getInstance().insertLocalMedia(localMedias);

                        //刷新本地文件列表
                        ArrayList<WelfareItem> value = welfareItemList.getValue();
                        // The single entry at positon is replaced by its freshly mapped entries,
                        // which now include the new rows, so one item may become several and later
                        // positions shift.
                        WelfareItem welfareitem = value.get(positon);
                        List<WelfareItem> welfareItems = mapWelfareList(new ArrayList<>(Arrays.asList(welfareitem)));
                        if (welfareItems.size() > 0) {
                            value.remove(positon);
                            value.addAll(positon, welfareItems);
                        }
                        welfareItemList.setValue(value);

                    }
                }
                // Runs on success and failure alike, closing the loading dialog.
                DialogUtils.dismissdialog();

            }
        }).execute(path);
    }

    public void collectPackage(int id, int postion) {
        // On success the reply's isCollect is written back as 1 or 0 onto the entry at postion.
        HttpEngine.getInstance().collectWelfarePackage(id, welfareItemList.getValue().get(postion).getMediaType(), new HttpResult<BaseResponse<WelfareCollectResult>>() {
            @Override
            public void success(BaseResponse<WelfareCollectResult> result) {
                if (result.isSuccess()) {
                    toastMsg.setValue(result.msg);
                    WelfareItem welfareItem = welfareItemList.getValue().get(postion);
                    welfareItem.setIsCollect(result.data.getIsCollect() ? 1 : 0);
                    collectFragmentRefersh.setValue("collect");
                    // In proxy mode the delegate's items are also updated by id, since mapped
                    // clones are separate objects from the delegate's entries.
                    if (delegateViewModel) {
                        Integer welfareId = welfareItem.getId();
                        for (WelfareItem item : delegate.welfareItemList.getValue()) {
                            if (Objects.equals(item.getId(), welfareId)) {
                                item.setIsCollect(welfareItem.getIsCollect());
                            }
                        }
                        // The collect view model registered under "17", if one is registered, then
                        // reloads from page 1.
                        CollectViewModel collectViewModel = CollectViewModel.getInstance("17");
                        if (collectViewModel != null) {
                            collectViewModel.refersh();
                        }
                    }

                }

            }

            @Override
            public boolean fails(int errorCode, String msg) {
                return false;
            }
        });
    }


    private void showLoading() {
        // Flips the flag on each call; if it was never set, the first call posts false.
        showLoading.setValue(showLoading.getValue() != null && !showLoading.getValue());
    }

    public void onDestory() {
        if (delegateViewModel) {
            return;
        }
        // Saves how many entries were loaded since the last first page, which the constructor
        // turns into the next first-page size.
        MMKV.defaultMMKV().putInt("welfare_limit" + type, packageSize);
    }

    public void savePostion(int position) {
        if (delegateViewModel) {
            return;
        }
        // Read back after the first successful page of the next instance of the same type.
        MMKV.defaultMMKV().putInt("welfare_position" + type, position);

    }

}
