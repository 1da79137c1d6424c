/*
 * Binds the welfare_fragment_layout tree, a ConstraintLayout root, to its RecyclerView and
 * SwipeRefreshLayout. inflate creates the detached root, optionally adds it to parent, and passes
 * it to bind. bind looks up both IDs and throws on the first that is missing.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class WelfareFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The two public fields are descendants found by searching from
   * this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView playList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private WelfareFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView playList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.playList = playList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created with default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.welfare_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // play_list is looked up before swipe_refresh, so if both are missing the exception names
    // play_list.
    missingId: {
      id = R.id.play_list;
      RecyclerView playList = rootView.findViewById(id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new WelfareFragmentLayoutBinding((ConstraintLayout) rootView, playList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
