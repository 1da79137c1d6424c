/*
 * Provides the download tab, with the down icon resources and the title "下载", for TabManager.
 */
package com.xp.hsteam.activity.tab.provider;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.tab.TabProvider;
import com.xp.hsteam.download.fragment.DownloadingFragment;

public class DownloadTabProvider implements TabProvider {

    DownloadingFragment downloadingFragment;

    @Override
    public Fragment contentFragment() {
        // It is created once through newInstance(true), and later calls return that same fragment.
        if (downloadingFragment == null) {
            downloadingFragment = DownloadingFragment.newInstance(true);
        }
        return downloadingFragment;
    }

    @Override
    public int selectTabIcon() {
        return R.mipmap.down_active;
    }

    @Override
    public int unselectTabIcon() {
        return R.mipmap.down_nomal;
    }

    @Override
    public String tabTitle() {
        return "下载";
    }
}
