/*
 * Shows the game and anime download lists as two tabs over a ViewPager. Each page is one of two
 * DownloadingFragment instances, built up front with index 0 or 1. The adapter always hands back
 * those same instances, so onRefresh can reach both pages directly and refresh them together.
 */
package com.xp.hsteam.download.fragment;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.interfaced.RefreshInterface;

public class DownloadTabFragment extends BaseFragment implements RefreshInterface{
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    String[] title={"游戏下载","番剧下载"};
    /**
     * Both pages are created when this fragment is constructed, and getItem returns them by
     * position, so this array must have as many entries as title.
     */
    DownloadingFragment[] fragments = new DownloadingFragment[]{DownloadingFragment.newInstance( 0),DownloadingFragment.newInstance(1)};
    @Override
    protected void initView(View rootView) {
        configStatusBarHeight(statusBar);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // The page count comes from the title array, so fragments has to stay the same
                // length or getItem will index past its end.
                return title.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }

            @Nullable
            @Override
            public Parcelable saveState() {
                // Returning null means the adapter saves no page state along with the ViewPager.
                return null;
            }
        });
        // With only two pages, a limit of 2 keeps both pages alive once the pager has created
        // them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onRefresh(){
        fragments[0].refresh();
        fragments[1].refresh();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.download_tab_fragment_layout;
    }
}
