/*
 * Connects HomeFragentNew-style binding for HomeFragmentNew to its inflated layout. The
 * constructor looks up each bound view by id, assigns it to the fragment's fields, and installs
 * click listeners on four views that all forward to onViewClicked. unbind reverses this by nulling
 * the fragment's fields and detaching the listeners, and it may run only once per binding.
 */
package com.xp.hsteam.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.view.NoViewPager;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private HomeFragmentNew target;

  /**
   * The four click views are kept so unbind can remove their listeners without searching the
   * layout again.
   */
  private View topTitle1View;
  private View searchTopView;
  private View topTitle2View;
  private View topTitle3View;

  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, and the quoted text names the field in that error.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.homeTabs, "field 'mTablayout'", TabLayout.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", NoViewPager.class);
    target.announceTitle = Utils.findRequiredViewAsType(source, R.id.announce_title, "field 'announceTitle'", TextView.class);
    target.downTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downTv'", TextView.class);
    target.waitDownTv = Utils.findRequiredViewAsType(source, R.id.wait_down_tv, "field 'waitDownTv'", TextView.class);
    target.allGameTv = Utils.findRequiredViewAsType(source, R.id.all_game_tv, "field 'allGameTv'", TextView.class);
    target.pcGameTv = Utils.findRequiredViewAsType(source, R.id.pc_game_tv, "field 'pcGameTv'", TextView.class);
    target.announceLayout = Utils.findRequiredView(source, R.id.announce_layout, "field 'announceLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.home_fragment_top_title_1, "method 'onViewClicked'");
    topTitle1View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_search_top_rl, "method 'onViewClicked'");
    searchTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_top_title_2, "method 'onViewClicked'");
    topTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_top_title_3, "method 'onViewClicked'");
    topTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind throws instead of running, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.pagerContent = null;
    target.announceTitle = null;
    target.downTv = null;
    target.waitDownTv = null;
    target.allGameTv = null;
    target.pcGameTv = null;
    target.announceLayout = null;

    // Clearing the listeners stops them from calling onViewClicked on a fragment whose view fields
    // are already null.
    topTitle1View.setOnClickListener(null);
    topTitle1View = null;
    searchTopView.setOnClickListener(null);
    searchTopView = null;
    topTitle2View.setOnClickListener(null);
    topTitle2View = null;
    topTitle3View.setOnClickListener(null);
    topTitle3View = null;
  }
}
