/*
 * Inflates the activity_welfare layout and keeps typed references to seven of its views, looked up
 * by id under a ConstraintLayout root. Both inflate overloads end in bind. bind searches the root
 * and its descendants for each required id in a fixed order, and only then calls the private
 * constructor, so every public field is non-null once an instance exists. If any id is absent,
 * bind resolves it to its resource name and throws instead of returning a partly filled object.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NoViewPager;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup bottomGroup;

  @NonNull
  public final RadioButton collectTab;

  @NonNull
  public final NoViewPager contentPager;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final RadioButton localCollect;

  @NonNull
  public final TextView refreshTab;

  @NonNull
  public final RadioButton welfareTab;

  /**
   * Private, so bind is the only way to build an instance; each argument goes into its final field
   * unchanged and is not checked again here.
   */
  private ActivityWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup bottomGroup, @NonNull RadioButton collectTab,
      @NonNull NoViewPager contentPager, @NonNull TextView homeTab, @NonNull RadioButton localCollect,
      @NonNull TextView refreshTab, @NonNull RadioButton welfareTab) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.collectTab = collectTab;
    this.contentPager = contentPager;
    this.homeTab = homeTab;
    this.localCollect = localCollect;
    this.refreshTab = refreshTab;
    this.welfareTab = welfareTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // top view rather than the parent, which is what bind casts; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Checks run in field order; e.g. with bottom_group found but collect_tab absent, the break
    // leaves id as R.id.collect_tab, the exception names collect_tab, and later ids are never
    // searched.
    missingId: {
      id = R.id.bottom_group;
      RadioGroup bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.collect_tab;
      RadioButton collectTab = rootView.findViewById(id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.content_Pager;
      NoViewPager contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TextView homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.local_collect;
      RadioButton localCollect = rootView.findViewById(id);
      if (localCollect == null) {
        break missingId;
      }

      id = R.id.refresh_tab;
      TextView refreshTab = rootView.findViewById(id);
      if (refreshTab == null) {
        break missingId;
      }

      id = R.id.welfare_tab;
      RadioButton welfareTab = rootView.findViewById(id);
      if (welfareTab == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityWelfareBinding((ConstraintLayout) rootView, bottomGroup, collectTab,
          contentPager, homeTab, localCollect, refreshTab, welfareTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
