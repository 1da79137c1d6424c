/*
 * Builds a game store home screen from four server requests: a category list, a banner carousel,
 * the newest games and a paged list of games for the chosen category. initData fires the first
 * three together, and their callbacks pass UI work to the main thread through runOnUiThread. When
 * the category response arrives, it builds a tabbed pager, and selecting a tab loads that
 * category's games into the bottom list, one page of 12 at a time. Scrolling to the end of the
 * outer scroll view loads the next page. The fields page, flag_has_more, type_id and gameBottom
 * carry paging state between these calls. A single MediaPlayer plays an item's audio comment, and
 * the item that is playing is marked through its is_playing flag.
 */
package com.xp.hsteam.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.SearchActivity;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.adapter.HomeContentAdapter;
import com.xp.hsteam.adapter.HomeNewAdapter;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.bean.SortBean;
import com.xp.hsteam.download.DownloadService;
import com.xp.hsteam.download.activity.DownloadManagerActivity;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the home screen; every view field below is filled by ButterKnife.bind in
 * onCreateView.
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.room_top_viewPager)
    ViewPager roomTopViewPager;
    @BindView(R.id.room_top_viewPager2)
    ViewPager roomTopViewPager2;
    @BindView(R.id.home_dot_ll)
    LinearLayout homeDotLl;
    @BindView(R.id.home_binner_title)
    TextView homeBinnerTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tablayout2)
    SlidingTabLayout tablayout2;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Root view inflated in onCreateView and used as the ButterKnife binding target.
     */
    View view;
    GameListBean gameListBean;
    /**
     * gameNewBean holds the newest-games response; gameBottomBean holds only the most recent page
     * of the category list.
     */
    GameListBean gameNewBean,gameBottomBean;
    /**
     * Starts as an empty bean and is replaced by the parsed category response in getSortList.
     */
    SortBean sortBean = new SortBean();

    HomeNewAdapter homeNewAdapter;
    HomeContentAdapter homeHotAdapter;
    /**
     * Backing list of the bottom adapter. A first-page response replaces it, and later pages are
     * appended to it, so it grows with each page loaded for the current category.
     */
    List<GameListBean.DataBeanX.DataBean> gameBottom = new ArrayList<>();
    /**
     * Banner pages; cleared and refilled every time the banner response is applied.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Category pages, one per category; cleared and refilled every time the category response is
     * applied.
     */
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();

    private MediaPlayer mediaPlayer;//播放器
    /**
     * One-based page number sent to the category list request; reset to 1 on a tab change and
     * incremented when the list is scrolled to the end.
     */
    int page = 1;
    /**
     * True only when the last page came back full (12 items); the scroll listener checks it before
     * requesting another page.
     */
    boolean flag_has_more = false;//是否有更多
    /**
     * Id of the selected category, reused when the scroll listener loads further pages.
     */
    private int type_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = View.inflate(getContext(), R.layout.fragment_home, null);
        // Binding must follow the inflate so the annotated fields point into this view.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One player is created per fragment and reused for every audio comment; it is reset
        // before each new source and released in onDestroy.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Position stored by the audio click handler when playback began.
                int playingPosition = SharedPreferencesUtil.getInt("playing_position",0);
                // The list may have been replaced by a shorter category while the audio played.
                if (playingPosition < gameBottom.size()) gameBottom.get(playingPosition).setIs_playing(false);
                // homeHotAdapter is set by initContentView, which also installs the only handler
                // that starts playback.
                homeHotAdapter.notifyDataSetChanged();
                Log.e("xiaopeng====","播放完毕");
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reruns the same three requests; the spinner is stopped at once
                // because the requests run asynchronously and report back later.
                initData();
                refreshLayout.setRefreshing(false);
            }
        });
        // The loading dialog is dismissed by getBottomList's callbacks or by getNewList's error
        // path.
        DialogUtils.showdialog(getContext(),false,"正在加载...");
        initData();
    }
    /**
     * The three requests are independent, so their answers can arrive in any order.
     */
    private void initData() {
        getSortList();
        getBannerList();
        getNewList();
    }
    /***
     * 获取最新游戏列表
     */
    private void getNewList() {
        String url = Config.base_url + "/api/game/new/list";
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String result) {
                Log.i("xiaopeng-----",url+result);
                Gson gson = new Gson();
                // Only a body starting with an opening brace is parsed; any other body is ignored,
                // and the section keeps whatever it showed before.
                if ("{".equals(result.substring(0, 1))) {
                    gameNewBean = gson.fromJson(result, GameListBean.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A code of 200 marks success; any other code leaves the newest-games
                            // strip as it was.
                            if (gameNewBean.getCode() == 200){
                                ininNewGameView();
                            }
                        }
                    });
                }
            }
            @Override
            public void onError(String message) {
                ToastGlobal.getInstance().showShort("网络错误");
                DialogUtils.dismissdialog();
            }
        });
    }
    /**
     * Creates a new adapter on every response instead of updating the old one, so a refresh
     * replaces the strip wholesale.
     */
    private void ininNewGameView() {
        homeNewAdapter=new HomeNewAdapter(gameNewBean.getData().getData(), getContext());
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        recyclerViewNew.setLayoutManager(new GridLayoutManager(getContext(), 1,RecyclerView.HORIZONTAL,false));
        recyclerViewNew.setAdapter(homeNewAdapter);
        /* 设置item的点击事件 */
        homeNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // The game id is passed as a String extra by concatenating it with an empty
                // string.
                intent.putExtra("id",gameNewBean.getData().getData().get(position).getId()+"");
                startActivity(intent);
            }
        });
        homeNewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_download_bt){
                    DownloadService.startDownload(getContext(),gameNewBean.getData().getData().get(position).getId()+"", gameNewBean.getData().getData().get(position).getName(),gameNewBean.getData().getData().get(position).getWaterfall_image());
                }
            }
        });
        recyclerViewNew.setHasFixedSize(true);
        recyclerViewNew.setNestedScrollingEnabled(false);
    }

    /**
     * Requests the first page of at most 5 carousel items.
     */
    private void getBannerList() {
        String url = Config.base_url + "/api/game/carousel/list?limit=5&page=1";
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                if ("{".equals(result.substring(0, 1))) {
                    gameListBean = gson.fromJson(result, GameListBean.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gameListBean.getCode() == 200){
                                // initBinnerView reads item 0 and dot 0, so an empty carousel is
                                // skipped instead of being built.
                                if (gameListBean.getData().getData().size()>0){
                                    initBinnerView();
                                }
                            }else {
                                int code = gameListBean.getCode();
                            }
                        }
                    });
                }
            }
            @Override
            public void onError(String message) {
                ToastGlobal.getInstance().showShort("网络错误");
            }
        });
    }
    /**
     * 获取分类
     */
    private void getSortList() {
        String url = Config.base_url + "/api/game/category/list";
        Log.i("xiaopeng-----url",url+"");
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String result) {
                Log.i("xiaopeng-----url",result+"");
                Gson gson = new Gson();
                sortBean = gson.fromJson(result, SortBean.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sortBean.getCode() == 200){
                            // initSortBean reads category 0 and title view 0, so an empty category
                            // list is skipped.
                            if (sortBean.getData().size()>0){
                                //设置tablayout
                                initSortBean();
                            }
                        }
                    }
                });
            }
            @Override
            public void onError(String message) {
                ToastGlobal.getInstance().showShort("网络错误");
            }
        });
    }

    /**
     * Uses the child fragment manager because the category pages are nested inside this fragment.
     */
    private void initSortBean() {
        roomTopViewPager2.setVisibility(View.VISIBLE);
        mFragments2.clear();
        // Pages are added in server order, so pager position i matches sortBean.getData().get(i),
        // which the page listener relies on to look up the category id.
        for (int i = 0; i < sortBean.getData().size(); i++) {
            mFragments2.add(ContentFragment.getInstance(sortBean.getData().get(i)));
        }
        MyPagerAdapter2 mAdapter2 = new MyPagerAdapter2(getChildFragmentManager());
        roomTopViewPager2.setAdapter(mAdapter2);
        roomTopViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The selected title is drawn at 22 and bold, and every other title at 18 and
                // normal, so exactly one tab stands out.
                for (int i = 0; i < tablayout2.getTabCount(); i++) {
                    if (position== i){
                        tablayout2.getTitleView(position).setTextSize(22);
                        tablayout2.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                        roomTopViewPager2.setCurrentItem(position);
                    }else{
                        tablayout2.getTitleView(i).setTextSize(18);
                        tablayout2.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
                roomTopViewPager2.setCurrentItem(position);

                // Switching category restarts paging: page 1 replaces gameBottom in getBottomList,
                // and further pages stay off until that response sets flag_has_more.
                type_id = sortBean.getData().get(position).getId();
                page = 1;
                flag_has_more = false;
                getBottomList(type_id+"");
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attached after the adapter is set so the tab titles can be read from getPageTitle.
        tablayout2.setViewPager(roomTopViewPager2);
        roomTopViewPager2.setCurrentItem(0);
        // The first tab is styled and its games loaded directly here, without relying on the page
        // listener firing for the initial page.
        tablayout2.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        tablayout2.getTitleView(0).setTextSize(22);
        type_id = sortBean.getData().get(0).getId();
        getBottomList(type_id+"");
    }

    private void initBinnerView() {
        // Dots are created first so their count matches the banner count before the loops below
        // index into them.
        initDotView();
        roomTopViewPager.setVisibility(View.VISIBLE);
        mFragments.clear();
        for (int i = 0; i < gameListBean.getData().getData().size(); i++) {
            mFragments.add(BinnerFragment.getInstance(gameListBean.getData().getData().get(i)));
        }
        // Unlike the category pager, this one uses getFragmentManager rather than the child
        // manager.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getFragmentManager());
        roomTopViewPager.setAdapter(mAdapter);
        roomTopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The caption follows the shown banner; the dot at the selected index turns white
                // and the rest turn gray.
                homeBinnerTitle.setText(gameListBean.getData().getData().get(position).getName());
                for (int i = 0; i < homeDotLl.getChildCount(); i++) {
                    if (position == i){
                        TextView dotView = homeDotLl.getChildAt(i).
                                findViewById(R.id.item_dot);
                        dotView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_white));
                    }else {
                        TextView dotView = homeDotLl.getChildAt(i).
                                findViewById(R.id.item_dot);
                        dotView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_gray));
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is given its caption and white dot directly, since the listener only handles
        // later selections.
        roomTopViewPager.setCurrentItem(0);
        TextView firetDotView = homeDotLl.getChildAt(0).
                findViewById(R.id.item_dot);
        homeBinnerTitle.setText(gameListBean.getData().getData().get(0).getName());
        firetDotView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_white));
    }

    private void initDotView() {
        // Old dots are removed first, so a refresh does not add a second set.
        homeDotLl.removeAllViews();
        for (int i = 0; i < gameListBean.getData().getData().size(); i++) {
            View dotView = View.inflate(getActivity(), R.layout.item_home_dot, null);
            homeDotLl.addView(dotView);
        }
    }

    /**
     * Count and pages are read from mFragments at call time, so the list must be refilled before
     * the new adapter is set.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return sortBean.getData().get(position).getName();
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Pages come from mFragments2; titles are the category names at the same index, which
     * tablayout2 shows as tab labels.
     */
    private class MyPagerAdapter2 extends FragmentPagerAdapter {
        public MyPagerAdapter2(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments2.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return sortBean.getData().get(position).getName();
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments2.get(position);
        }
    }

    @OnClick({R.id.home_fragment_top_title_1, R.id.home_fragment_search_top_rl, R.id.home_fragment_top_title_2, R.id.home_fragment_top_title_3})
    public void onViewClicked(View view) {
        // Of the four bound ids, only the search box and the second title lead anywhere; the
        // others fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.home_fragment_search_top_rl:
                Intent intent1 = new Intent(getContext(),  SearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.home_fragment_top_title_2:
                Intent intent2 = new Intent(getContext(),  DownloadManagerActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /***
     * 获取分类列表
     * @param typeId
     */
    private void getBottomList(String typeId) {
        // A loading dialog is shown for every page request; both callbacks dismiss it.
        DialogUtils.showdialog(getContext(),false,"正在加载...");
        // Page size 12 matches the fewer-than-12 check that decides whether more pages exist.
        String url = Config.base_url + "/api/game/category/"+typeId+"?limit=12&page="+page;
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                gameBottomBean = gson.fromJson(result, GameListBean.class);
                // The screen may have been left before the answer came.
                if (getActivity() == null) {
                    DialogUtils.dismissdialog();
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A full page suggests more may follow, e.g. 12 items sets the flag and 7
                        // clears it. With exactly 24 items in total, a third request returns 0
                        // items and then clears it.
                        if (gameBottomBean.getData().getData().size()<12){
                            flag_has_more = false;
                        }else {
                            flag_has_more = true;
                        }
                        // On page 1 gameBottom becomes the response's own list, and later pages
                        // are appended to that same list.
                        if (page==1){
                            gameBottom = gameBottomBean.getData().getData();
                        }else {
                            gameBottom.addAll(gameBottomBean.getData().getData());
                        }
                        // The adapter and scroll listener are rebuilt after every page, not only
                        // the first.
                        initContentView();
                    }
                });
                DialogUtils.dismissdialog();
            }
            @Override
            public void onError(String message) {
                DialogUtils.dismissdialog();
                Log.i("xiaopeng-----faile",url+message);

            }
        });
    }

    /***
     * 设置热门推荐列表
     */
    private void initContentView() {
        // Shows the empty-state panel when no games are loaded and the list otherwise.
        if (gameBottom.size()>0){
            nodataLl.setVisibility(View.GONE);
            recyclerViewBottom.setVisibility(View.VISIBLE);
        }else {
            nodataLl.setVisibility(View.VISIBLE);
            recyclerViewBottom.setVisibility(View.GONE);
        }
        // A new adapter over gameBottom; the click handlers below index into that same list by
        // position.
        homeHotAdapter=new HomeContentAdapter(gameBottom, getContext());
        recyclerViewBottom.setLayoutManager(new GridLayoutManager(getContext(), 1,GridLayoutManager.VERTICAL,false));
        recyclerViewBottom.setAdapter(homeHotAdapter);
        homeHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(),  DetailActivity.class);
                intent.putExtra("id",gameBottom.get(position).getId()+"");
                startActivity(intent);
            }
        });
        homeHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_hot_download_bt){
                    DownloadService.startDownload(getContext(),gameBottom.get(position).getId()+"", gameBottom.get(position).getName(),gameBottom.get(position).getWaterfall_image());
                }
                // The audio comment plays only when the item has a non-empty comment URL.
                if (view.getId() == R.id.item_shengyin_ll){
                    if (!TextUtils.isEmpty(gameBottom.get(position).getComment_url())){
                        try {
                            // reset returns the player to idle, so a new source can be set even
                            // while another comment is playing.
                            mediaPlayer.reset();
                            // Saved so the completion listener knows which item's flag to clear.
                            SharedPreferencesUtil.putInt("playing_position",position);
                            // Marks exactly one item as playing, e.g. tapping position 3 sets item
                            // 3 and clears every other item.
                            for (int i = 0; i < gameBottom.size(); i++) {
                                gameBottom.get(i).setIs_playing(i==position);
                            }
                            homeHotAdapter.notifyDataSetChanged();
                            mediaPlayer.setDataSource(gameBottom.get(position).getComment_url()); // 设置资源链接
                            // A network address is prepared off the main thread and starts when ready.
                            mediaPlayer.setOnPreparedListener(mp -> mp.start());
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // When the source cannot be set, the item's playing mark is cleared
                            // again.
                            gameBottom.get(position).setIs_playing(false);
                            homeHotAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        recyclerViewBottom.setHasFixedSize(true);
        recyclerViewBottom.setNestedScrollingEnabled(false);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动到底部且还有更多数据时加载下一页
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    if (flag_has_more) {
                        // Off until this page answers, so repeated scroll events ask only once.
                        flag_has_more = false;
                        page++;
                        getBottomList(type_id+"");
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is created in onActivityCreated, so the null check covers a fragment
        // destroyed before that point.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }


}
