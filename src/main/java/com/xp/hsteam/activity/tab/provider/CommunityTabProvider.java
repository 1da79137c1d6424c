/*
 * Provides the community tab, with the role icon resources and the title "社区", for TabManager.
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.fragment.community.CommunityTabFragment;

public class CommunityTabProvider implements TabProvider {

    private CommunityTabFragment communityTabFragment;

    @Override
    public Fragment contentFragment() {
        // The fragment is created on the first request, and every later call reuses the same
        // instance.
        if (communityTabFragment == null) {
            communityTabFragment = new CommunityTabFragment();
        }
        return communityTabFragment;
    }

    @Override
    public int selectTabIcon() {
        return R.mipmap.role_active;
    }

    @Override
    public int unselectTabIcon() {
        return R.mipmap.role_nomal;
    }

    @Override
    public String tabTitle() {
        return "社区";
    }
}
