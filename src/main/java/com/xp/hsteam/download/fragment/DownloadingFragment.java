/*
 * Lists stored download records in a RecyclerView, pairing each DbManager record with its okgo
 * Progress to fill in sizes and to split unfinished from finished downloads. initData registers on
 * EventBus, attaches the adapter and runs the first fetchData. Each DownloadStatusChanged event
 * rebuilds the list, while refresh patches rows in place when it can and otherwise rebuilds too.
 * The arguments bundle from newInstance carries the show_bar flag and the show mode that these
 * methods read.
 */
package com.xp.hsteam.download.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.SettingActivity;
import com.xp.hsteam.bean.DownLocalInfo;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.download.DownloadListDecoration;
import com.xp.hsteam.download.adapter.DownloadAdapter;
import com.xp.hsteam.download.event.DownloadStatusChanged;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadingFragment extends BaseFragment {
    private boolean hasDownloading;
    private DownloadAdapter downloadAdapter;
    private RecyclerView rv;
    private View statusBar;

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_downloading, null);
        rv = view.findViewById(R.id.rv);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        rv = getView().findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DownloadListDecoration());
        // Arguments come from newInstance; a fragment created without them has a null bundle and
        // this call throws.
        boolean showBar = getArguments().getBoolean(SHOWBAR_KEY, false);

        getView().findViewById(R.id.top_layout).setVisibility(showBar ? View.VISIBLE : View.GONE);

        getView().findViewById(R.id.home_fragment_top_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });

        statusBar = getView().findViewById(R.id.status_bar);
        if (showBar) {
            configStatusBarHeight(statusBar);
        }else {
            statusBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is attached before fetchData so that setData has a target; the registration
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        downloadAdapter = new DownloadAdapter(getActivity());
        rv.setAdapter(downloadAdapter);
        fetchData();

    }

    /**
     * SHOWBAR_KEY toggles the top layout and status bar, and also decides whether recorrectRange
     * clears Progress.hasFinish.
     */
    private static final String SHOWBAR_KEY = "show_bar";
    // 列表显示哪些下载：全部、未完成的、已完成的（下载管理页的两页）
    private static final String SHOW_KEY = "show";
    public static final int SHOW_ALL = 0;
    public static final int SHOW_DOWNLOADING = 1;
    public static final int SHOW_FINISHED = 2;
    @Override
    protected void initListener() {
        super.initListener();
    }

    @Subscribe
    public void onEventMainThread(DownloadStatusChanged event) {
        fetchData();
    }

    /**
     * Records with no Progress are deleted from the database and skipped; the rest get their sizes
     * from Progress and go into an unfinished or a finished bucket.
     */
    private void fetchData() {
        List<DownLocalInfo> downLocalInfoList = DbManager.getInstance().queryAllDownInfo();
        List<DownLocalInfo> downloadingMovies = new ArrayList<>();
        List<DownLocalInfo> finishedMovies = new ArrayList<>();
        for (DownLocalInfo downLocalInfo : downLocalInfoList) {
            String downloadId = downLocalInfo.getId().toString();

            //查询下载的Progress
            Progress progress = DownloadManager.getInstance().get(downloadId);
            if (progress == null) {
                DbManager.getInstance().removByid(downLocalInfo.getId().toString());
                continue;
            }else{
                downLocalInfo.setFileSize(progress.totalSize);
                long currentSize = progress.currentSize;
                long fileSize = progress.totalSize;

                // A total of -1 means the size is unknown, so there is no clamping; for example,
                // currentSize 1200 against totalSize 1000 shows 1000 and marks the progress ERROR
                // in DownloadManager.
                if (currentSize > fileSize &&  fileSize!= -1L) {
                    downLocalInfo.setCurrentSize(progress.totalSize);

                    progress.status = Progress.ERROR;
                    DownloadManager.getInstance().update(progress);
                }else {
                    downLocalInfo.setCurrentSize(progress.currentSize);
                }

                //已完成
                if (progress.status == Progress.FINISH) {
                    finishedMovies.add(downLocalInfo);
                } else
                    downloadingMovies.add(downLocalInfo);
            }

        }
        // SHOW_ALL gives unfinished then finished rows, SHOW_DOWNLOADING keeps only unfinished,
        // and SHOW_FINISHED clears the unfinished list before appending, leaving only finished.
        int show = getArguments().getInt(SHOW_KEY, SHOW_ALL);
        if (show == SHOW_FINISHED) downloadingMovies.clear();
        if (show != SHOW_DOWNLOADING) downloadingMovies.addAll(finishedMovies);
        downloadAdapter.setData(downloadingMovies);

    }

    @Override
    public void refresh() {
        // Skipped before the list exists or while it scrolls.
        if (rv == null) return;
        if(rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;

        int fileSize = DbManager.getInstance().queryAllDownInfo().size();

        //本地列表大小和db中文件一样大的话 就只更新列表（只显示一部分的列表每次重建）
        if (fileSize == downloadAdapter.getItemCount() && getArguments().getInt(SHOW_KEY, SHOW_ALL) == SHOW_ALL) {
            List<DownLocalInfo> downloads = downloadAdapter.getData();

            for (int i = 0; i < downloads.size(); i++) {
                DownLocalInfo downLocalInfo = downloads.get(i);
                Progress progress = DownloadManager.getInstance().get(downLocalInfo.getId().toString());
                // A row whose progress record is gone is dropped by rebuilding the list.
                if (progress == null) {
                    fetchData();
                    return;
                }
                long currentSize = progress.currentSize;

                long totalSize = progress.totalSize;
                //如果下载完成当前大小大于总大小 则修改currentsize
                if (currentSize > totalSize && totalSize!= -1L) {
                    downLocalInfo.setCurrentSize(progress.totalSize);
                    progress.status = Progress.ERROR;
                    DownloadManager.getInstance().update(progress);
                    downloadAdapter.notifyItemChanged(i);
                } else {
                    downLocalInfo.setCurrentSize(progress.currentSize);
                    // An unknown size of -1 is filled in from Progress; a known size is kept.
                    if (downLocalInfo.getFileSize() ==  -1L) {
                        downLocalInfo.setFileSize(progress.totalSize);
                    }
                    downloadAdapter.notifyItemChanged(i,downLocalInfo);
                    //完成数据排序
                    if (progress.status==Progress.FINISH) {
                        break;
                    }

                }
            }
            recorrectRange();
        } else {//更新整个数据集合
            fetchData();
        }
    }

    /**
     * Moves finished rows to the end in place with two pointers, only while the static
     * Progress.hasFinish flag is set. For [F, D, D], head 0 is finished and tail 2 is not, so they
     * swap to [D, D, F] and tail drops to 1; then head 0 is unfinished, head moves to 1 and the
     * loop ends. Order inside each group isn't kept.
     */
    private void recorrectRange() {
        if (!Progress.hasFinish) {
            return;
        }
        List<DownLocalInfo> downloads = downloadAdapter.getData();
        int head = 0;
        int tail = downloads.size() - 1;

        while (head < tail) {
            String id1 = downloads.get(head).getId().toString();

            String id2 = downloads.get(tail).getId().toString();

            Progress progress1 = DownloadManager.getInstance().get(id1);
            Progress progress2 = DownloadManager.getInstance().get(id2);

            // progress1 is read before the swap, so the pointer step below uses the status of the
            // row that was at head.
            if (progress1.status==Progress.FINISH && progress2.status != Progress.FINISH) {
                DownLocalInfo temp = downloads.get(head);
                downloads.set(head, downloads.get(tail));
                downloads.set(tail, temp);
            }
            if (!(progress1.status==Progress.FINISH)) {
                head++;
            } else
                tail--;
        }
        downloadAdapter.notifyDataSetChanged();
        // Only an instance showing the bar clears the shared flag; others reorder on every refresh
        // while it stays set.
        if (getArguments().getBoolean(SHOWBAR_KEY, false)) {
            Progress.hasFinish = false;
        }
    }



    @Override
    public void onDestroy() {
        // Pairs with the registration in initData, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static DownloadingFragment newInstance(boolean showBar) {
        return newInstance(showBar, SHOW_ALL);
    }

    /**
     * show: SHOW_ALL, SHOW_DOWNLOADING or SHOW_FINISHED.
     */
    public static DownloadingFragment newInstance(boolean showBar, int show) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOWBAR_KEY, showBar);
        bundle.putInt(SHOW_KEY, show);
        DownloadingFragment downloadingFragment = new DownloadingFragment();
        downloadingFragment.setArguments(bundle);

        return downloadingFragment;
    }

}
