/*
 * Binds one home_content_list_item_layout row, rooted at a LinearLayout, to typed fields for its
 * picture, title, square image frame, option icon, progress bar and status tag. Each inflate
 * overload routes through bind. bind resolves the six child ids in sequence and either returns a
 * complete instance or throws naming the first absent id.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.SqureFramelayout;

public final class HomeContentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gamePic;

  @NonNull
  public final TextView gameTitle;

  /**
   * Declared with the project's SqureFramelayout class; the lookup below casts to it, so the view
   * under image_layout must be that class or a subclass.
   */
  @NonNull
  public final SqureFramelayout imageLayout;

  @NonNull
  public final ImageView itemOpt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tagStatus;

  private HomeContentListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gamePic, @NonNull TextView gameTitle,
      @NonNull SqureFramelayout imageLayout, @NonNull ImageView itemOpt,
      @NonNull ProgressBar progressBar, @NonNull ImageView tagStatus) {
    this.rootView = rootView;
    this.gamePic = gamePic;
    this.gameTitle = gameTitle;
    this.imageLayout = imageLayout;
    this.itemOpt = itemOpt;
    this.progressBar = progressBar;
    this.tagStatus = tagStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while attachment is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.home_content_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw with id
    // set to the failing lookup.
    missingId: {
      id = R.id.game_pic;
      ImageView gamePic = rootView.findViewById(id);
      if (gamePic == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.image_layout;
      SqureFramelayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_opt;
      ImageView itemOpt = rootView.findViewById(id);
      if (itemOpt == null) {
        break missingId;
      }

      // This resource id is progressBar in camelCase, unlike the snake_case ids around it; the
      // field name matches it.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag_status;
      ImageView tagStatus = rootView.findViewById(id);
      if (tagStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a LinearLayout.
      return new HomeContentListItemLayoutBinding((LinearLayout) rootView, gamePic, gameTitle,
          imageLayout, itemOpt, progressBar, tagStatus);
    }
    // Reports the full resource name of the first id among the six that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
