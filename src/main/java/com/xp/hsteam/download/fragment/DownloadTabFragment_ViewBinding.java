/*
 * Binds the status bar, tab layout and pager fields of DownloadTabFragment to views found by id in
 * the inflated layout, and nulls them again on unbind. Utils throws if a required view is missing
 * or is not of the expected type.
 */
package com.xp.hsteam.download.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;

public class DownloadTabFragment_ViewBinding implements Unbinder {
  private DownloadTabFragment target;

  @UiThread
  public DownloadTabFragment_ViewBinding(DownloadTabFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadTabFragment target = this.target;
    // Unbinding a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
