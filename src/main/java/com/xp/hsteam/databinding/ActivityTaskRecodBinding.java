/*
 * Binds the activity_task_recod layout, a ConstraintLayout root holding a RecyclerView and four
 * TextViews. Instances come only from bind, called either directly or through one of the two
 * inflate overloads. bind requires all five ids to be present before it calls the private
 * constructor. A missing view surfaces as a NullPointerException naming the first absent id in
 * declaration order.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityTaskRecodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is bound here; nothing in this class fills it or sets an adapter.
   */
  @NonNull
  public final RecyclerView recodList;

  @NonNull
  public final TextView taskNameTitle;

  @NonNull
  public final TextView taskOwnAmountTitle;

  @NonNull
  public final TextView taskOwnTimeTitle;

  @NonNull
  public final TextView taskPublishTimeTitle;

  /**
   * Four TextView parameters follow the list, and their positions must stay in step with the
   * argument order in bind.
   */
  private ActivityTaskRecodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recodList, @NonNull TextView taskNameTitle,
      @NonNull TextView taskOwnAmountTitle, @NonNull TextView taskOwnTimeTitle,
      @NonNull TextView taskPublishTimeTitle) {
    this.rootView = rootView;
    this.recodList = recodList;
    this.taskNameTitle = taskNameTitle;
    this.taskOwnAmountTitle = taskOwnAmountTitle;
    this.taskOwnTimeTitle = taskOwnTimeTitle;
    this.taskPublishTimeTitle = taskPublishTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so nothing is attached and addView is never reached.
   */
  @NonNull
  public static ActivityTaskRecodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_recod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecodBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so a missing recod_list is reported even when the title views are absent
      // too.
      RecyclerView recodList = rootView.findViewById(R.id.recod_list);
      if (recodList == null) {
        id = R.id.recod_list;
        break missingId;
      }

      TextView taskNameTitle = rootView.findViewById(R.id.task_name_title);
      if (taskNameTitle == null) {
        id = R.id.task_name_title;
        break missingId;
      }

      TextView taskOwnAmountTitle = rootView.findViewById(R.id.task_own_amount_title);
      if (taskOwnAmountTitle == null) {
        id = R.id.task_own_amount_title;
        break missingId;
      }

      TextView taskOwnTimeTitle = rootView.findViewById(R.id.task_own_time_title);
      if (taskOwnTimeTitle == null) {
        id = R.id.task_own_time_title;
        break missingId;
      }

      TextView taskPublishTimeTitle = rootView.findViewById(R.id.task_publish_time_title);
      if (taskPublishTimeTitle == null) {
        id = R.id.task_publish_time_title;
        break missingId;
      }

      // The cast requires the root element of activity_task_recod to be a ConstraintLayout.
      return new ActivityTaskRecodBinding((ConstraintLayout) rootView, recodList, taskNameTitle,
          taskOwnAmountTitle, taskOwnTimeTitle, taskPublishTimeTitle);
    }
    // getResourceName turns the int id into package:type/entry form, such as
    // com.xp.hsteam:id/task_own_time_title, which can be matched directly against the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
