/*
 * Provides the home tab, placed first in TabManager's default list, with the home icons and the
 * title "首页".
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.fragment.HomeFragmentNew;

public class HomeTabProvider implements TabProvider {

    HomeFragmentNew homeFragmentNew;

    public HomeTabProvider() {
    }

    @Override
    public Fragment contentFragment() {
        // The fragment is created lazily on the first call and then reused for the lifetime of the
        // provider.
        if (homeFragmentNew == null) {
            homeFragmentNew = new HomeFragmentNew();
        }
        return homeFragmentNew;
    }

    @Override
    public int selectTabIcon() {
        return R.mipmap.icon_home_selected;
    }

    @Override
    public int unselectTabIcon() {
        return R.mipmap.icon_home_normal;
    }

    @Override
    public String tabTitle() {
        return "首页";
    }
}
