/*
 * Inflates base_tabcontent_layout and exposes its status bar view, TabLayout and ViewPager
 * together with the LinearLayout root. bind must find all three ids under the root before the
 * private constructor runs; a miss throws with the missing id's resource name.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;

public final class BaseTabcontentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying the status_bar id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private BaseTabcontentLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabcontentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabcontentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout, not the parent; attaching is
    // done afterwards by addView, and only when asked.
    View root = inflater.inflate(R.layout.base_tabcontent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabcontentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Lookups go status_bar, tab_layout, viewpager; the first null stops the search, so with
    // tab_layout absent viewpager is never looked up.
    missingId: {
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException here.
      return new BaseTabcontentLayoutBinding((LinearLayout) rootView, statusBar, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
