/*
 * Provides the rank tab, fourth in TabManager's default list, with the ranking icons and the title
 * "排行".
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.fragment.rank.RankTabContent;

public class RankTabProvider implements TabProvider {

    RankTabContent rankFragment;
    @Override
    public Fragment contentFragment() {
        // The fragment is created on the first request and then kept, so every call returns the
        // same instance.
        if (rankFragment==null){
            rankFragment=new RankTabContent();
        }
        return rankFragment;
    }

    @Override
    public int selectTabIcon() {
        return R.mipmap.icon_ranking_selected;
    }

    @Override
    public int unselectTabIcon() {
        return R.mipmap.icon_ranking_normal;
    }

    @Override
    public String tabTitle() {
        return "排行";
    }
}
