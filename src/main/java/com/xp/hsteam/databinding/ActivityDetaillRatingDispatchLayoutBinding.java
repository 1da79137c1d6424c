/*
 * Binds activity_detaill_rating_dispatch_layout, whose ConstraintLayout root holds three
 * TextViews, five ProgressBars and a LinearLayout. The two inflate methods and bind form one path:
 * inflate without attaching, optionally add the root to parent, then let bind resolve the nine
 * child ids in order. bind builds an instance only when every field is non-null. getRoot here
 * returns a ConstraintLayout, so bind casts the root to that type rather than to LinearLayout.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityDetaillRatingDispatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPointTv;

  @NonNull
  public final TextView fullPointTv;

  @NonNull
  public final TextView pointTv;

  /**
   * progress1 to progress5 are five separate fields looked up from ids progress1 to progress5.
   * bind checks them in ascending order after the three TextViews.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  /**
   * ratingBarLayout is looked up last, so it is reported missing only when every other view was
   * found.
   */
  @NonNull
  public final LinearLayout ratingBarLayout;

  private ActivityDetaillRatingDispatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPointTv, @NonNull TextView fullPointTv, @NonNull TextView pointTv,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull ProgressBar progress4,
      @NonNull ProgressBar progress5, @NonNull LinearLayout ratingBarLayout) {
    this.rootView = rootView;
    this.allPointTv = allPointTv;
    this.fullPointTv = fullPointTv;
    this.pointTv = pointTv;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.ratingBarLayout = ratingBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetaillRatingDispatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetaillRatingDispatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only contributes layout
    // params. addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detaill_rating_dispatch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetaillRatingDispatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id whose lookup returned null. If point_tv is missing, for
    // instance, the exception names point_tv even when later ids are also absent, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.all_point_tv;
      TextView allPointTv = rootView.findViewById(id);
      if (allPointTv == null) {
        break missingId;
      }

      id = R.id.full_point_tv;
      TextView fullPointTv = rootView.findViewById(id);
      if (fullPointTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = rootView.findViewById(id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      ProgressBar progress5 = rootView.findViewById(id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.rating_bar_layout;
      LinearLayout ratingBarLayout = rootView.findViewById(id);
      if (ratingBarLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new ActivityDetaillRatingDispatchLayoutBinding((ConstraintLayout) rootView, allPointTv,
          fullPointTv, pointTv, progress1, progress2, progress3, progress4, progress5,
          ratingBarLayout);
    }
    // Only a break reaches this line. The resource name of the missing id becomes the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
