/*
 * Binds record_item_layout: a ConstraintLayout root with four TextViews whose ids begin with
 * task_. inflate builds the tree with the parent only lending layout params, optionally adds it to
 * that parent, and then calls bind. bind resolves the four ids in a fixed order and calls the
 * private constructor only when all four are found, so each public field is non-null for the life
 * of the instance.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class RecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four TextView fields is final and set once by the constructor; use them instead of
   * calling findViewById again on the root.
   */
  @NonNull
  public final TextView taskContentStatus;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskOwnAmount;

  @NonNull
  public final TextView taskOwnTime;

  private RecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskContentStatus, @NonNull TextView taskName,
      @NonNull TextView taskOwnAmount, @NonNull TextView taskOwnTime) {
    this.rootView = rootView;
    this.taskContentStatus = taskContentStatus;
    this.taskName = taskName;
    this.taskOwnAmount = taskOwnAmount;
    this.taskOwnTime = taskOwnTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_item_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: a layout lacking task_own_amount passes two lookups and breaks on the third with id
    // set to R.id.task_own_amount; task_own_time is never checked.
    missingId: {
      id = R.id.task_content_status;
      TextView taskContentStatus = rootView.findViewById(id);
      if (taskContentStatus == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_own_amount;
      TextView taskOwnAmount = rootView.findViewById(id);
      if (taskOwnAmount == null) {
        break missingId;
      }

      id = R.id.task_own_time;
      TextView taskOwnTime = rootView.findViewById(id);
      if (taskOwnTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails the cast with ClassCastException.
      return new RecordItemLayoutBinding((ConstraintLayout) rootView, taskContentStatus, taskName,
          taskOwnAmount, taskOwnTime);
    }
    // Resolves the failing id to its resource name for the message; the exception thrown is always
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
