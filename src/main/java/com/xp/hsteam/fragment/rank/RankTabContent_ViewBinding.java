/*
 * Looks up the status bar, tab bar and pager for RankTabContent, and clears them on unbind. The
 * status bar is taken as a plain View with no cast. The other two are cast to their types and fail
 * if the id is missing or the type differs. A second unbind throws.
 */
package com.xp.hsteam.fragment.rank;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;

public class RankTabContent_ViewBinding implements Unbinder {
  private RankTabContent target;

  public RankTabContent_ViewBinding(RankTabContent target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankTabContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
