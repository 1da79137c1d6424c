/*
 * Hosts the three ranking lists behind a tab bar and a swiping pager. The constructor fills titles
 * and fragments in matching order, so each position from 0 to 2 pairs a title with the
 * RankFragment for that index. onCreateView binds the views and sizes the status bar area, and
 * onViewCreated then attaches the pager adapter and links the tabs to it.
 */
package com.xp.hsteam.fragment.rank;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.base.BaseFragment;

public class RankTabContent extends BaseFragment {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    String[] titles = new String[3];

    BaseFragment[] fragments = new BaseFragment[3];

    public RankTabContent() {
        titles[0] = "评分榜";
        titles[1] = "下载榜";
        titles[2] = "评论榜";

        fragments[0] = new RankFragment(0);
        fragments[1] = new RankFragment(1);
        fragments[2] = new RankFragment(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rank_tabcontent_layout, container, false);
        ButterKnife.bind(this, view);
        configStatusBarHeight(statusBar);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made in the constructor rather than new ones, so each tab
                // reuses its fragment.
                return fragments[position];
            }

            @Override
            public int getCount() {
                // The page count comes from titles, so titles and fragments must keep the same
                // length.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        });
        // With three pages and a limit of 3, every page is kept alive, so all three lists are
        // created, and request their first page, when the pager is set up.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }
}
