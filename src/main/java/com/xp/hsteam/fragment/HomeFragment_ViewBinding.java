/*
 * Binds a HomeFragment to its layout. Eleven views are looked up by id and stored in the
 * fragment's fields, among them two SlidingTabLayout and ViewPager pairs, two RecyclerViews, a
 * SwipeRefreshLayout and a NestedScrollView. Four views get click listeners that forward to the
 * fragment's onViewClicked. unbind clears those fields and listeners and refuses to run twice.
 */
package com.xp.hsteam.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xp.hsteam.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the check in unbind relies on that.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can detach the listeners installed in the constructor.
   */
  private View topTitle1View;
  private View searchTopView;
  private View topTitle2View;
  private View topTitle3View;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws at bind time,
    // with the quoted field name in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.roomTopViewPager = Utils.findRequiredViewAsType(source, R.id.room_top_viewPager, "field 'roomTopViewPager'", ViewPager.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", SlidingTabLayout.class);
    target.roomTopViewPager2 = Utils.findRequiredViewAsType(source, R.id.room_top_viewPager2, "field 'roomTopViewPager2'", ViewPager.class);
    target.homeDotLl = Utils.findRequiredViewAsType(source, R.id.home_dot_ll, "field 'homeDotLl'", LinearLayout.class);
    target.homeBinnerTitle = Utils.findRequiredViewAsType(source, R.id.home_binner_title, "field 'homeBinnerTitle'", TextView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // One local variable is reused for each click view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.home_fragment_top_title_1, "method 'onViewClicked'");
    topTitle1View = view;
    // Each listener ignores further clicks until the main thread has run its re-enable step, then
    // passes the clicked view to onViewClicked.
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
    // Copying target to a local lets the field be nulled first, so a second call hits the
    // IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment drop its references to the view hierarchy.
    target.tablayout = null;
    target.roomTopViewPager = null;
    target.recyclerViewNew = null;
    target.refreshLayout = null;
    target.tablayout2 = null;
    target.roomTopViewPager2 = null;
    target.homeDotLl = null;
    target.homeBinnerTitle = null;
    target.recyclerViewBottom = null;
    target.nodataLl = null;
    target.nestedScrollView = null;

    // Listeners are removed so a click after unbinding no longer reaches the fragment.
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
