/*
 * Builds the home screen: it binds views with ButterKnife, wires a TabLayout to a paging adapter,
 * then makes two independent HttpEngine requests. One request fills the announcement and the
 * counters, and the other supplies the category tab titles. onViewCreated runs initView before
 * both requests because the category callback writes into the adapter that initView creates. A
 * lazily created MediaPlayer, used through playAsmrLocal, plays local audio files until onDestroy
 * releases it.
 */
package com.xp.hsteam.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.FeedBackListActvity;
import com.xp.hsteam.activity.MessageCenterActivity;
import com.xp.hsteam.activity.SearchActivity;
import com.xp.hsteam.adapter.HomeViewPagerAdapter;
import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.HomeData;
import com.xp.hsteam.download.activity.DownloadManagerActivity;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.view.NoViewPager;
import com.xp.hsteam.view.TabTitleSelectListener;

import java.io.IOException;
import java.util.List;

/**
 * 首页Fragment
 */
public class HomeFragmentNew extends Fragment {

    @BindView(R.id.homeTabs)
    TabLayout mTablayout;
    @BindView(R.id.pager_content)
    NoViewPager pagerContent;
    @BindView(R.id.announce_title)
    TextView announceTitle;
    @BindView(R.id.download_tv)
    TextView downTv;
    @BindView(R.id.wait_down_tv)
    TextView waitDownTv;
    @BindView(R.id.all_game_tv)
    TextView allGameTv;
    @BindView(R.id.pc_game_tv)
    TextView pcGameTv;
    @BindView(R.id.announce_layout)
    View announceLayout;

    LayoutInflater mLayoutInflater;
    private HomeViewPagerAdapter homeviewpageAdapter;
    private MediaPlayer asmrPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_new_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initHomeData();
        initGameCatetory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView has bound the views, so focus is requested only
        // once announceTitle exists.
        if (announceTitle != null) {
            announceTitle.requestFocus();
        }
    }

    /**
     * Fills the announcement title and four counters from the home response. A null response
     * changes nothing, and an empty title leaves the layout's own text.
     */
    private void initHomeData() {
        HttpEngine.getInstance().getHomeInfo(new HttpResult<HomeData>() {
            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void success(HomeData homeData) {
                if (homeData != null) {
                    if (!TextUtils.isEmpty(homeData.getAnnounceTitle())) {
                        announceTitle.setText(homeData.getAnnounceTitle());
                        announceTitle.requestFocus();
                    }
                    // Each count gets the suffix 个, so a download number of 12 shows as 12个.
                    downTv.setText(homeData.getDownloadNumber() + "个");
                    waitDownTv.setText(homeData.getWaitDownload() + "个");
                    allGameTv.setText(homeData.getAllGameNumber() + "个");
                    pcGameTv.setText(homeData.getAllPCgameNumber() + "个");
                    // The click handler is attached only when there is announcement content. It
                    // keeps this response's content and title and passes them as extras to the
                    // message center.
                    if (!TextUtils.isEmpty(homeData.getAnnounceContent())) {
                        announceLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                                intent.putExtra("content", homeData.getAnnounceContent());
                                intent.putExtra("title", homeData.getAnnounceTitle());
                                startActivity(intent);
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * The adapter uses the child fragment manager, so its pages belong to this fragment.
     * setupWithViewPager then builds the tabs from the adapter's page titles.
     */
    private void initView() {
        mTablayout.addOnTabSelectedListener(new TabTitleSelectListener(getContext()));
        homeviewpageAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        pagerContent.setAdapter(homeviewpageAdapter);
        mTablayout.setupWithViewPager(pagerContent);
    }

    private void initGameCatetory() {
        HttpEngine.getInstance().getGameCategory(new HttpResult<List<Category>>() {
            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void success(List<Category> gameCategories) {
                // An empty body leaves the tabs as they are.
                if (gameCategories == null) return;
                // The offscreen limit equals the category count, so every category page stays
                // alive while swiping; for example, 5 categories keep all 5 pages in memory.
                homeviewpageAdapter.updateTitles(gameCategories);
                pagerContent.setOffscreenPageLimit(gameCategories.size());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // The inflater is taken from the first attached context only, and later attaches keep it.
        super.onAttach(context);
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    /**
     * 播放本地音频文件（分类页条目的音频），再次调用时换成新的文件
     */
    public void playAsmrLocal(String filePath) throws IOException {
        // One player is created on the first call and reused by later calls.
        if (asmrPlayer == null) {
            asmrPlayer = new MediaPlayer();
        }
        // reset returns the player to the idle state that setDataSource requires, so a call during
        // playback stops the current file first.
        asmrPlayer.reset();
        asmrPlayer.setDataSource(filePath);
        // prepare blocks the calling thread until the file is ready. An IOException from it or
        // from setDataSource reaches the caller and leaves the player unstarted.
        asmrPlayer.prepare();
        asmrPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the player makes a later playAsmrLocal call build a fresh one
        // instead of using a released instance.
        if (asmrPlayer != null) {
            asmrPlayer.release();
            asmrPlayer = null;
        }
    }

    @OnClick({R.id.home_fragment_top_title_1, R.id.home_fragment_search_top_rl, R.id.home_fragment_top_title_2, R.id.home_fragment_top_title_3})
    public void onViewClicked(View view) {
        // Each handled id opens one screen through an explicit intent built on this fragment's
        // context.
        switch (view.getId()) {
            case R.id.home_fragment_search_top_rl:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.home_fragment_top_title_2:
                startActivity(new Intent(getContext(), DownloadManagerActivity.class));
                break;
            case R.id.home_fragment_top_title_3:
                startActivity(new Intent(getContext(), FeedBackListActvity.class));
                break;
        }
    }
}
