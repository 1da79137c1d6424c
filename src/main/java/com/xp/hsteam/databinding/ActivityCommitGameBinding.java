/*
 * Binds activity_commit_game, a LinearLayout screen holding a back image, six ImageViews, six
 * RelativeLayouts, a Button and three EditTexts, with the images and layouts numbered 1 to 6. Both
 * inflate methods route through the three-argument form, which inflates without attaching,
 * optionally adds the root to parent and calls bind. bind resolves all seventeen child ids in
 * declaration order. It either passes every view to the private constructor or throws, naming the
 * first id it could not find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityCommitGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  /**
   * The six ImageViews come from ids commit_game_img_1 to commit_game_img_6. They are separate
   * fields rather than an array, so code that touches every slot must name each one.
   */
  @NonNull
  public final ImageView commitGameImg1;

  @NonNull
  public final ImageView commitGameImg2;

  @NonNull
  public final ImageView commitGameImg3;

  @NonNull
  public final ImageView commitGameImg4;

  @NonNull
  public final ImageView commitGameImg5;

  @NonNull
  public final ImageView commitGameImg6;

  /**
   * The six RelativeLayouts come from commit_game_img_rv_1 to commit_game_img_rv_6. bind looks
   * these up only after all six ImageViews were found.
   */
  @NonNull
  public final RelativeLayout commitGameImgRv1;

  @NonNull
  public final RelativeLayout commitGameImgRv2;

  @NonNull
  public final RelativeLayout commitGameImgRv3;

  @NonNull
  public final RelativeLayout commitGameImgRv4;

  @NonNull
  public final RelativeLayout commitGameImgRv5;

  @NonNull
  public final RelativeLayout commitGameImgRv6;

  @NonNull
  public final Button feedBackBt;

  /**
   * The three EditTexts map to setting_info_et_1 to setting_info_et_3 and are the last views bind
   * resolves.
   */
  @NonNull
  public final EditText settingInfoEt1;

  @NonNull
  public final EditText settingInfoEt2;

  @NonNull
  public final EditText settingInfoEt3;

  /**
   * The constructor only stores references. Its one caller, bind, has already checked every
   * argument for null, and the constructor stays private so no instance can skip those checks.
   */
  private ActivityCommitGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull ImageView commitGameImg1,
      @NonNull ImageView commitGameImg2, @NonNull ImageView commitGameImg3,
      @NonNull ImageView commitGameImg4, @NonNull ImageView commitGameImg5,
      @NonNull ImageView commitGameImg6, @NonNull RelativeLayout commitGameImgRv1,
      @NonNull RelativeLayout commitGameImgRv2, @NonNull RelativeLayout commitGameImgRv3,
      @NonNull RelativeLayout commitGameImgRv4, @NonNull RelativeLayout commitGameImgRv5,
      @NonNull RelativeLayout commitGameImgRv6, @NonNull Button feedBackBt,
      @NonNull EditText settingInfoEt1, @NonNull EditText settingInfoEt2,
      @NonNull EditText settingInfoEt3) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.commitGameImg1 = commitGameImg1;
    this.commitGameImg2 = commitGameImg2;
    this.commitGameImg3 = commitGameImg3;
    this.commitGameImg4 = commitGameImg4;
    this.commitGameImg5 = commitGameImg5;
    this.commitGameImg6 = commitGameImg6;
    this.commitGameImgRv1 = commitGameImgRv1;
    this.commitGameImgRv2 = commitGameImgRv2;
    this.commitGameImgRv3 = commitGameImgRv3;
    this.commitGameImgRv4 = commitGameImgRv4;
    this.commitGameImgRv5 = commitGameImgRv5;
    this.commitGameImgRv6 = commitGameImgRv6;
    this.feedBackBt = feedBackBt;
    this.settingInfoEt1 = settingInfoEt1;
    this.settingInfoEt2 = settingInfoEt2;
    this.settingInfoEt3 = settingInfoEt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent, when present, only provides layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_commit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing id. For
    // example, if commit_game_img_rv_3 is absent, the back image, all six ImageViews and the first
    // two RelativeLayouts were found, and the message names commit_game_img_rv_3 even if later ids
    // are missing too.
    missingId: {
      id = R.id.activity_back_img;
      ImageView activityBackImg = rootView.findViewById(id);
      if (activityBackImg == null) {
        break missingId;
      }

      id = R.id.commit_game_img_1;
      ImageView commitGameImg1 = rootView.findViewById(id);
      if (commitGameImg1 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_2;
      ImageView commitGameImg2 = rootView.findViewById(id);
      if (commitGameImg2 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_3;
      ImageView commitGameImg3 = rootView.findViewById(id);
      if (commitGameImg3 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_4;
      ImageView commitGameImg4 = rootView.findViewById(id);
      if (commitGameImg4 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_5;
      ImageView commitGameImg5 = rootView.findViewById(id);
      if (commitGameImg5 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_6;
      ImageView commitGameImg6 = rootView.findViewById(id);
      if (commitGameImg6 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_1;
      RelativeLayout commitGameImgRv1 = rootView.findViewById(id);
      if (commitGameImgRv1 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_2;
      RelativeLayout commitGameImgRv2 = rootView.findViewById(id);
      if (commitGameImgRv2 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_3;
      RelativeLayout commitGameImgRv3 = rootView.findViewById(id);
      if (commitGameImgRv3 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_4;
      RelativeLayout commitGameImgRv4 = rootView.findViewById(id);
      if (commitGameImgRv4 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_5;
      RelativeLayout commitGameImgRv5 = rootView.findViewById(id);
      if (commitGameImgRv5 == null) {
        break missingId;
      }

      id = R.id.commit_game_img_rv_6;
      RelativeLayout commitGameImgRv6 = rootView.findViewById(id);
      if (commitGameImgRv6 == null) {
        break missingId;
      }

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

      id = R.id.setting_info_et_2;
      EditText settingInfoEt2 = rootView.findViewById(id);
      if (settingInfoEt2 == null) {
        break missingId;
      }

      id = R.id.setting_info_et_3;
      EditText settingInfoEt3 = rootView.findViewById(id);
      if (settingInfoEt3 == null) {
        break missingId;
      }

      // All seventeen lookups succeeded at this point. The cast requires the layout root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here instead of the missing-view
      // exception.
      return new ActivityCommitGameBinding((LinearLayout) rootView, activityBackImg, commitGameImg1,
          commitGameImg2, commitGameImg3, commitGameImg4, commitGameImg5, commitGameImg6,
          commitGameImgRv1, commitGameImgRv2, commitGameImgRv3, commitGameImgRv4,
          commitGameImgRv5, commitGameImgRv6, feedBackBt, settingInfoEt1, settingInfoEt2,
          settingInfoEt3);
    }
    // Reached only by a break. The resource name of the missing id forms the message of a
    // NullPointerException, so a mismatch between layout and binding surfaces at bind time rather
    // than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
