/*
 * Binds the eleven views of the activity_task_list layout under a ConstraintLayout root, among
 * them a SwipeRefreshLayout, a RecyclerView, a Guideline, a Button and five TextViews. inflate
 * builds the tree from the resource and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks the ids up in declaration order, stops at the first missing one and
 * throws, naming it. A constructed binding therefore holds all eleven references. The class only
 * stores these references and sets no text, listener or adapter on them.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView exchangeMsg;

  /**
   * Typed as Button; the lookup casts to Button, so the view with id exchange_title must be one,
   * or a ClassCastException follows.
   */
  @NonNull
  public final Button exchangeTitle;

  @NonNull
  public final LinearLayout leftPart;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like any other child and has to exist
   * under the root for bind to succeed.
   */
  @NonNull
  public final Guideline middleGuideV;

  /**
   * Declared as the androidx SwipeRefreshLayout. The generic lookup throws ClassCastException if
   * the view with id refresh_layout is of another class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightPart;

  @NonNull
  public final TextView sumAmount;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView taskNumber;

  /**
   * Eleven child parameters, several of the same TextView type, and bind passes them by position.
   * Reordering them here without reordering the call there would compile but bind the wrong views.
   */
  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTitle, @NonNull TextView amountValue, @NonNull TextView exchangeMsg,
      @NonNull Button exchangeTitle, @NonNull LinearLayout leftPart,
      @NonNull Guideline middleGuideV, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rightPart, @NonNull TextView sumAmount,
      @NonNull RecyclerView taskList, @NonNull TextView taskNumber) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.exchangeMsg = exchangeMsg;
    this.exchangeTitle = exchangeTitle;
    this.leftPart = leftPart;
    this.middleGuideV = middleGuideV;
    this.refreshLayout = refreshLayout;
    this.rightPart = rightPart;
    this.sumAmount = sumAmount;
    this.taskList = taskList;
    this.taskNumber = taskNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation and only when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // Each lookup searches the whole subtree of rootView, so a view nested inside another bound
    // layout is still found.
    missingId: {
      TextView amountTitle = rootView.findViewById(R.id.amount_title);
      if (amountTitle == null) {
        id = R.id.amount_title;
        break missingId;
      }

      TextView amountValue = rootView.findViewById(R.id.amount_value);
      if (amountValue == null) {
        id = R.id.amount_value;
        break missingId;
      }

      TextView exchangeMsg = rootView.findViewById(R.id.exchange_msg);
      if (exchangeMsg == null) {
        id = R.id.exchange_msg;
        break missingId;
      }

      Button exchangeTitle = rootView.findViewById(R.id.exchange_title);
      if (exchangeTitle == null) {
        id = R.id.exchange_title;
        break missingId;
      }

      LinearLayout leftPart = rootView.findViewById(R.id.left_part);
      if (leftPart == null) {
        id = R.id.left_part;
        break missingId;
      }

      Guideline middleGuideV = rootView.findViewById(R.id.middle_guide_v);
      if (middleGuideV == null) {
        id = R.id.middle_guide_v;
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      LinearLayout rightPart = rootView.findViewById(R.id.right_part);
      if (rightPart == null) {
        id = R.id.right_part;
        break missingId;
      }

      TextView sumAmount = rootView.findViewById(R.id.sum_amount);
      if (sumAmount == null) {
        id = R.id.sum_amount;
        break missingId;
      }

      RecyclerView taskList = rootView.findViewById(R.id.task_list);
      if (taskList == null) {
        id = R.id.task_list;
        break missingId;
      }

      TextView taskNumber = rootView.findViewById(R.id.task_number);
      if (taskNumber == null) {
        id = R.id.task_number;
        break missingId;
      }

      // The ConstraintLayout cast happens last, after all eleven ids have resolved.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, amountTitle, amountValue,
          exchangeMsg, exchangeTitle, leftPart, middleGuideV, refreshLayout, rightPart, sumAmount,
          taskList, taskNumber);
    }
    // For example, a layout lacking both exchange_msg and task_list yields a message ending in
    // com.xp.hsteam:id/exchange_msg, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
