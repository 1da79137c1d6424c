/*
 * Supplies ViewPager pages from a fragment array built in setData. getItem returns those same
 * instances, while the count and tab titles come from the title list. The two stay the same length
 * because setData sizes the array from the list.
 */
package com.xp.hsteam.download.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xp.hsteam.download.fragment.BaseFragment;
import com.xp.hsteam.download.fragment.DownloadingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理页的分页：第一页是未完成的下载，第二页是已完成的，页面是不带顶栏的 DownloadingFragment。
 * 页面在 setData 时建好，getFragments 供下载管理页定时刷新。
 */
public class DownloadManagerAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private BaseFragment[] fragments = new BaseFragment[0];

    public DownloadManagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public void setData(List<String> titles) {
        this.titles = titles;
        // Each call replaces every page with new fragments, one per title. Index 0 shows
        // unfinished downloads and every other index shows finished ones, so three titles give one
        // downloading page and two finished pages.
        fragments = new BaseFragment[titles.size()];
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = DownloadingFragment.newInstance(false, i == 0 ? DownloadingFragment.SHOW_DOWNLOADING : DownloadingFragment.SHOW_FINISHED);
        }
        notifyDataSetChanged();
    }

    public BaseFragment[] getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Requires setData first, because before that the array is empty.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
