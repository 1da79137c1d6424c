/*
 * Binds task_list_fragment_layout, a ConstraintLayout root with a SwipeRefreshLayout under
 * swipe_refresh and a RecyclerView under tasklist. bind runs both lookups from the root, and
 * findViewById searches all descendants, so tasklist is found whether or not it is nested inside
 * the refresh layout. Inflation always ends in bind, and an instance exists only if both views are
 * present.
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

public final class TaskListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tasklist;

  private TaskListFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tasklist) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tasklist = tasklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the ConstraintLayout root; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: a layout with tasklist but no swipe_refresh exits at the first check with id
    // R.id.swipe_refresh.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tasklist;
      RecyclerView tasklist = rootView.findViewById(id);
      if (tasklist == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new TaskListFragmentLayoutBinding((ConstraintLayout) rootView, swipeRefresh, tasklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id; the exception type is
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
