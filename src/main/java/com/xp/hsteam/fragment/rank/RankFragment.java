/*
 * Shows one ranking list as a paged, pull-to-refresh list. The index chosen at construction is
 * saved in the arguments and read back in onCreateView. getType then maps it to the list type sent
 * with each request. initView must run before loadData, because the request callbacks use the
 * adapter it creates. page and rankItemList are shared by the refresh, load-more and response
 * paths: refresh resets to page 1, load more advances the page, and a first-page response replaces
 * the list while later pages append to it.
 */
package com.xp.hsteam.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.LoadMoreListener;
import com.xp.hsteam.adapter.RankAdapter;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.RankItem;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;

public class RankFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private int page = 1;

    RankAdapter rankAdapter;

    /**
     * The adapter is given this same list object, so it is only cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<RankItem> rankItemList = new ArrayList<>();

    /**
     * 0：评分榜
     * 1：下载榜
     * 2：评论榜
     */
    private int index;

    /**
     * The system rebuilds the fragment through this constructor; the index comes back from the
     * arguments.
     */
    public RankFragment() {
    }

    /**
     * Used by RankTabContent. The index goes both into the field and into the arguments, so a
     * fragment rebuilt through the empty constructor, which starts with index 0, gets its real
     * index back in onCreateView.
     */
    RankFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_rank, null);
        // Reading the index here overrides the field, so the arguments decide which list is shown.
        index = getArguments().getInt("index");
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void loadData() {
        HttpEngine.getInstance().rankListRequest(getType(), page, new HttpResult<PageData<RankItem>>() {
            @Override
            public void success(PageData<RankItem> data) {
                if (page == 1) rankItemList.clear();
                // A negative count from the server turns load more off; only a pull to refresh
                // turns it on again.
                if (data.count < 0) rankAdapter.setLoadEnable(false);
                // A missing or empty page adds nothing, so an empty first page leaves the list
                // cleared.
                if (data.data != null && data.data.size() != 0) {
                    rankItemList.addAll(data.data);
                    rankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh spinner once the request ends; in BaseObserver this runs after
                // both success and failure.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public boolean fails(int code, String errorMsg) {
                // A failed next page is asked for again on the next load more.
                if (page > 1) page--;
                // Returning false means BaseObserver shows the error message as a toast.
                return false;
            }
        });
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load more is enabled again and the list is emptied before page 1 is requested,
                // so the first-page response refills the list from nothing.
                rankAdapter.setLoadEnable(true);
                page = 1;
                rankItemList.clear();
                rankAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        rankAdapter = new RankAdapter(getContext(), index, rankItemList);
        rankAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                // The page advances before the request; a failed request moves it back.
                page++;
                loadData();
            }
        });
        recyclerView.setAdapter(rankAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Example: index 1 gives "downloads" and 2 gives "comments"; 0, or any other value, gives
     * "points".
     */
    private String getType() {
        String type;
        if (index == 1) {
            type = "downloads";
        } else if (index == 2) {
            type = "comments";
        } else {
            type = "points";
        }
        return type;
    }
}
