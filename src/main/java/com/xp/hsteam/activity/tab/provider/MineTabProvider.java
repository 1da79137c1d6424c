/*
 * Provides the last default tab in TabManager, with the mine icons and the title "我的".
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.fragment.mine.MineFragment;

public class MineTabProvider implements TabProvider {

    MineFragment mineFragment;
    @Override
    public Fragment contentFragment() {
        // The fragment is created on the first call, and every later call returns the same
        // instance.
        if (mineFragment==null){
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    @Override
    public int selectTabIcon() {
        return R.mipmap.icon_mine_selected;
    }

    @Override
    public int unselectTabIcon() {
        return R.mipmap.icon_mine_normal;
    }

    @Override
    public String tabTitle() {
        return "我的";
    }
}
