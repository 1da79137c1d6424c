/*
 * Binds fragment_downloading, a LinearLayout root with two image views, a RecyclerView, a plain
 * View and a RelativeLayout. bind checks all five in order and only then builds the binding;
 * inflate reuses that check after creating the tree.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeFragmentBack;

  @NonNull
  public final ImageView homeFragmentTopSetting;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as plain View, so any widget type placed at status_bar in the layout passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeFragmentBack, @NonNull ImageView homeFragmentTopSetting,
      @NonNull RecyclerView rv, @NonNull View statusBar, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.homeFragmentBack = homeFragmentBack;
    this.homeFragmentTopSetting = homeFragmentTopSetting;
    this.rv = rv;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    // addView appends the root as the parent's last child, using the layout params computed during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order home_fragment_back, home_fragment_top_setting, rv, status_bar,
      // top_layout; if both images are absent, the error names home_fragment_back.
      id = R.id.home_fragment_back;
      ImageView homeFragmentBack = rootView.findViewById(id);
      if (homeFragmentBack == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_setting;
      ImageView homeFragmentTopSetting = rootView.findViewById(id);
      if (homeFragmentTopSetting == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Unlike the typed lookups, this one cannot fail on type, only on absence.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were checked, matching its
      // parameter list.
      return new FragmentDownloadingBinding((LinearLayout) rootView, homeFragmentBack,
          homeFragmentTopSetting, rv, statusBar, topLayout);
    }
    // The message comes from getResourceName, ending in id/top_layout when only the last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
