/*
 * Binds task_rank_order_item, a LinearLayout root holding a CircleImageView under head_image and
 * four TextViews under name, num, rankNumber and total. The inflate overloads build the tree and
 * pass it to bind. bind looks up the five ids in that order and constructs the instance only when
 * every one is found, so each public field is non-null.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public final class TaskRankOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView; a view of another class under head_image makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView total;

  private TaskRankOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView rankNumber, @NonNull TextView total) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.name = name;
    this.num = num;
    this.rankNumber = rankNumber;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRankOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRankOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag keeps the returned view as the
    // LinearLayout root for bind.
    View root = inflater.inflate(R.layout.task_rank_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRankOrderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if head_image, name and num are found but rankNumber is missing, id holds
    // R.id.rankNumber when the block exits, and total is never checked.
    missingId: {
      id = R.id.head_image;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rankNumber;
      TextView rankNumber = rootView.findViewById(id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TaskRankOrderItemBinding((LinearLayout) rootView, headImage, name, num, rankNumber,
          total);
    }
    // Only the first missing id is reported, so a layout missing several views fails on them one
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
