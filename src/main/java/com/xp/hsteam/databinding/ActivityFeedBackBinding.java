/*
 * Binds the feedback layout, a LinearLayout root holding a back image, a button and a text field.
 * bind looks up all three by ID, in that order, and throws a NullPointerException naming the first
 * one missing.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  /**
   * Declared as Button, so whatever view carries feed_back_bt must be a Button or a subclass, or
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final Button feedBackBt;

  /**
   * The field name differs from its layout ID, setting_info_et_1, so search for that ID when
   * changing the layout.
   */
  @NonNull
  public final EditText settingInfoEt1;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull Button feedBackBt,
      @NonNull EditText settingInfoEt1) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.feedBackBt = feedBackBt;
    this.settingInfoEt1 = settingInfoEt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.activity_back_img;
      ImageView activityBackImg = rootView.findViewById(id);
      if (activityBackImg == null) {
        break missingId;
      }

      // Tried only after the back image is found, so one error reports one missing ID even if
      // several are absent.
      id = R.id.feed_back_bt;
      Button feedBackBt = rootView.findViewById(id);
      if (feedBackBt == null) {
        break missingId;
      }

      id = R.id.setting_info_et_1;
      EditText settingInfoEt1 = rootView.findViewById(id);
      if (settingInfoEt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, activityBackImg, feedBackBt,
          settingInfoEt1);
    }
    // id names the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
