/*
 * Inflates base_content_with_title_layout and keeps typed references to six of its views plus the
 * LinearLayout root. Both inflate overloads route through bind, which must find every required id
 * before the private constructor runs, so no public field is null on a built instance. A failed
 * lookup is turned into the id's resource name and reported by throwing NullPointerException.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class BaseContentWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightPart;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are final and set once.
   */
  private BaseContentWithTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull TextView centerTitle,
      @NonNull ImageView rightIcon, @NonNull LinearLayout rightPart, @NonNull TextView rightText,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.centerTitle = centerTitle;
    this.rightIcon = rightIcon;
    this.rightPart = rightPart;
    this.rightText = rightText;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root itself;
    // parent, when non-null, only provides its layout parameters, and attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.base_content_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentWithTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Order matters only for the message: if both right_part and view_container are missing, only
    // right_part is reported, because the search stops at the first null.
    missingId: {
      id = R.id.activity_back_img;
      ImageView activityBackImg = rootView.findViewById(id);
      if (activityBackImg == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_part;
      LinearLayout rightPart = rootView.findViewById(id);
      if (rightPart == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout, even after all
      // six lookups succeeded.
      return new BaseContentWithTitleLayoutBinding((LinearLayout) rootView, activityBackImg,
          centerTitle, rightIcon, rightPart, rightText, viewContainer);
    }
    // getResourceName yields the full package:type/entry form, e.g. a name ending in
    // id/view_container when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
