/*
 * Role tab provider, titled "角色", which TabManager does not add by default. It uses the same icons
 * as the community tab.
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.fragment.RoleFragment;

public class RoleTabProvider implements TabProvider {

    @Override
    public Fragment contentFragment() {
        // Unlike the other providers, this builds a new fragment on every call instead of caching
        // one.
        return new RoleFragment();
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
        return "角色";
    }
}
