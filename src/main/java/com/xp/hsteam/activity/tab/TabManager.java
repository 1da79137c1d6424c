/*
 * Singleton holding an ordered list of tab providers. It turns that list into parallel arrays of
 * icons, titles and fragments, all indexed by tab position. The default order is set in the
 * constructor, and addProvider appends to the end. Each getter walks the list anew, so the arrays
 * line up only while the list is not changed between calls.
 */
package com.xp.hsteam.activity.tab;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.activity.tab.provider.CommunityTabProvider;
import com.xp.hsteam.activity.tab.provider.DownloadTabProvider;
import com.xp.hsteam.activity.tab.provider.HomeTabProvider;
import com.xp.hsteam.activity.tab.provider.MineTabProvider;
import com.xp.hsteam.activity.tab.provider.RankTabProvider;

import java.util.ArrayList;
import java.util.List;

public class TabManager {

    private ArrayList<TabProvider> providers = new ArrayList<>();

    /**
     * The private constructor allows only the holder instance; this order sets the tab positions 0
     * to 4.
     */
    private TabManager() {
        providers.add(new HomeTabProvider());
        providers.add(new DownloadTabProvider());
        providers.add(new CommunityTabProvider());
        providers.add(new RankTabProvider());
        providers.add(new MineTabProvider());
    }

    /**
     * Holder-class idiom: class initialization creates the instance once, on the first call.
     */
    public static TabManager getInstance() {
        return Holder.tabManager;
    }

    /**
     * contains uses equals, and the providers shown do not override it, so only the same object
     * counts as a duplicate; a second new instance of one class is added.
     */
    public void addProvider(TabProvider p) {
        if (!providers.contains(p))
            this.providers.add(p);
    }

    public int[] getSelectIcons() {
        int[] icons = new int[providers.size()];
        for (int i = 0; i < providers.size(); i++) {
            icons[i] = providers.get(i).selectTabIcon();
        }
        return icons;
    }

    public int[] getUnSelectIcons() {
        int[] icons = new int[providers.size()];
        for (int i = 0; i < providers.size(); i++) {
            icons[i] = providers.get(i).unselectTabIcon();
        }
        return icons;
    }

    /**
     * Each provider shown caches its fragment, so repeated calls return the same instances.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < providers.size(); i++) {
            fragments.add(providers.get(i).contentFragment());
        }
        return fragments;
    }

    public String[] getTitles() {
        String[] titles = new String[providers.size()];
        for (int i = 0; i < providers.size(); i++)
            titles[i] = providers.get(i).tabTitle();
        return titles;
    }

    public int getTabSize() {
        return providers.size();
    }

    private static class Holder {
        static TabManager tabManager = new TabManager();
    }
}
