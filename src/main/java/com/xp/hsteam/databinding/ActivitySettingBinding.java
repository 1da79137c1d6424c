/*
 * Binds the activity_setting layout: a back ImageView and six RelativeLayout rows under a
 * LinearLayout root. A binding comes either from inflate, which creates the tree from the resource
 * and calls bind, or from bind on an existing root. bind looks up the seven ids one after another.
 * It either returns a fully populated instance or throws, naming the first id it could not find.
 * Every child field is final and set once, so an instance keeps pointing at the same views for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search layout binding also uses the id activity_back_img. Each binding looks it up only
   * inside its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView activityBackImg;

  @NonNull
  public final RelativeLayout cardScretaRl;

  @NonNull
  public final RelativeLayout passwordCommitRl;

  @NonNull
  public final RelativeLayout settingCommitRl;

  @NonNull
  public final RelativeLayout settingEmailRl;

  @NonNull
  public final RelativeLayout settingExitRl;

  @NonNull
  public final RelativeLayout settingFeedbackRl;

  /**
   * Argument order must match the call in bind. Six parameters share the RelativeLayout type, so a
   * swap would still compile but bind the wrong rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull RelativeLayout cardScretaRl,
      @NonNull RelativeLayout passwordCommitRl, @NonNull RelativeLayout settingCommitRl,
      @NonNull RelativeLayout settingEmailRl, @NonNull RelativeLayout settingExitRl,
      @NonNull RelativeLayout settingFeedbackRl) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.cardScretaRl = cardScretaRl;
    this.passwordCommitRl = passwordCommitRl;
    this.settingCommitRl = settingCommitRl;
    this.settingEmailRl = settingEmailRl;
    this.settingExitRl = settingExitRl;
    this.settingFeedbackRl = settingFeedbackRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to generate layout params from for the root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves the add to the step below, which runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      ImageView activityBackImg = rootView.findViewById(R.id.activity_back_img);
      if (activityBackImg == null) {
        id = R.id.activity_back_img;
        break missingId;
      }

      RelativeLayout cardScretaRl = rootView.findViewById(R.id.card_screta_rl);
      if (cardScretaRl == null) {
        id = R.id.card_screta_rl;
        break missingId;
      }

      RelativeLayout passwordCommitRl = rootView.findViewById(R.id.password_commit_rl);
      if (passwordCommitRl == null) {
        id = R.id.password_commit_rl;
        break missingId;
      }

      RelativeLayout settingCommitRl = rootView.findViewById(R.id.setting_commit_rl);
      if (settingCommitRl == null) {
        id = R.id.setting_commit_rl;
        break missingId;
      }

      RelativeLayout settingEmailRl = rootView.findViewById(R.id.setting_email_rl);
      if (settingEmailRl == null) {
        id = R.id.setting_email_rl;
        break missingId;
      }

      RelativeLayout settingExitRl = rootView.findViewById(R.id.setting_exit_rl);
      if (settingExitRl == null) {
        id = R.id.setting_exit_rl;
        break missingId;
      }

      RelativeLayout settingFeedbackRl = rootView.findViewById(R.id.setting_feedback_rl);
      if (settingFeedbackRl == null) {
        id = R.id.setting_feedback_rl;
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a missing id is
      // reported before a wrong root type would be.
      return new ActivitySettingBinding((LinearLayout) rootView, activityBackImg, cardScretaRl,
          passwordCommitRl, settingCommitRl, settingEmailRl, settingExitRl, settingFeedbackRl);
    }
    // For example, if setting_exit_rl is absent but every earlier row exists, the message ends
    // with com.xp.hsteam:id/setting_exit_rl, and setting_feedback_rl is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
