/*
 * Binds the download-manager layout, whose LinearLayout root holds a back image, a TabLayout and a
 * ViewPager. bind finds the image, tab strip and pager by ID and stops at the first one missing
 * with a NullPointerException naming it. The root is also exposed under a second field, so two
 * fields refer to one view.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;

public final class ActivityDownloadManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  /**
   * The same object as rootView: bind assigns the root itself to this field instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout activityDownloadManager;

  /**
   * Found by ID independently of vp; this binding does not link the tab strip to the pager.
   */
  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager vp;

  private ActivityDownloadManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull LinearLayout activityDownloadManager,
      @NonNull TabLayout tl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.activityDownloadManager = activityDownloadManager;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.activity_back_img;
      ImageView activityBackImg = rootView.findViewById(id);
      if (activityBackImg == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this view can never trigger the missing-view error;
      // the cast throws ClassCastException if the root is not a LinearLayout, before tl and vp are
      // looked up.
      LinearLayout activityDownloadManager = (LinearLayout) rootView;

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView and activityDownloadManager receive the same object.
      return new ActivityDownloadManagerBinding((LinearLayout) rootView, activityBackImg,
          activityDownloadManager, tl, vp);
    }
    // By this point id is activity_back_img, tl or vp, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
