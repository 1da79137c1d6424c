/*
 * Supplies one tab's fragment, selected and unselected icon resources, and title.
 */
package com.xp.hsteam.activity.tab;

import androidx.fragment.app.Fragment;

public interface TabProvider {

    Fragment contentFragment();
    int selectTabIcon();
    int unselectTabIcon();
    String tabTitle();
}
