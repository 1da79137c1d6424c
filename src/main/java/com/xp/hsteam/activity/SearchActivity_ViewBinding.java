/*
 * Connects SearchActivity's annotated fields to views found under a root view, and sends clicks on
 * the back image and the search/cancel text to its onViewClicked. Every lookup is required, so a
 * missing id fails at bind time with a message naming the field or method. unbind reverses all of
 * this once.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View activityBackImgView;

  private View activitySearchOrCancleView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.activitySearchEt = Utils.findRequiredViewAsType(source, R.id.activity_search_et, "field 'activitySearchEt'", EditText.class);
    // This one view fills a field and also receives a click handler, so the lookup message names
    // both.
    view = Utils.findRequiredView(source, R.id.activity_search_or_cancle, "field 'activitySearchOrCancle' and method 'onViewClicked'");
    target.activitySearchOrCancle = Utils.castView(view, R.id.activity_search_or_cancle, "field 'activitySearchOrCancle'", TextView.class);
    activitySearchOrCancleView = view;
    // The debouncing listener keeps rapid repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchNodataLl = Utils.findRequiredViewAsType(source, R.id.search_nodata_ll, "field 'searchNodataLl'", LinearLayout.class);
    // The back image gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.activity_back_img, "method 'onViewClicked'");
    activityBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.activitySearchEt = null;
    target.activitySearchOrCancle = null;
    target.searchNodataLl = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    activitySearchOrCancleView.setOnClickListener(null);
    activitySearchOrCancleView = null;
    activityBackImgView.setOnClickListener(null);
    activityBackImgView = null;
  }
}
