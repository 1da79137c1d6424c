/*
 * Pages are supplied by updateTitles, and the tab text comes from each Category's getName. getItem
 * returns a cached fragment when one exists for the page's key, so a category whose toString
 * matches an earlier one reuses that fragment after the title list is replaced.
 */
package com.xp.hsteam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xp.hsteam.bean.Category;
import com.xp.hsteam.fragment.home.HomeContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pager of HomeContentFragment pages, one per Category, with fragments cached by the
 * category's toString value.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    List<Category> titles = new ArrayList<>();

    HashMap<String, Fragment> fragmentCache = new HashMap<>();

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A null argument is ignored. Otherwise the adapter keeps the new list by reference and
     * notifies the pager to recount pages.
     */
    public void updateTitles(List titles) {
        if (titles != null) {
            this.titles.clear();
            this.titles = titles;
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(final int position) {
        String title = titles.get(position).toString();
        // A cache hit returns the existing fragment, and newInstance runs only once per distinct
        // key.
        if (fragmentCache.containsKey(title) && fragmentCache.get(title) != null) {
            return fragmentCache.get(title);
        }

        Fragment fragment = HomeContentFragment.newInstance(titles.get(position));
        fragmentCache.put(title, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label uses getName, while the cache key uses toString. Two categories with the
        // same name but different toString values get separate fragments.
        return titles.get(position).getName();
    }
}
