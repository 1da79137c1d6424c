/*
 * Binds the download-list layout, a LinearLayout root holding a back image and a RecyclerView.
 * inflate builds the tree and bind finds both children by ID, throwing a NullPointerException that
 * names the first ID it cannot find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  /**
   * Looked up as a RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDownloadList;

  private ActivityDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull RecyclerView rvDownloadList) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.rvDownloadList = rvDownloadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The back image is tried first, so when both views are missing the error names
      // activity_back_img.
      id = R.id.activity_back_img;
      ImageView activityBackImg = rootView.findViewById(id);
      if (activityBackImg == null) {
        break missingId;
      }

      id = R.id.rv_download_list;
      RecyclerView rvDownloadList = rootView.findViewById(id);
      if (rvDownloadList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDownloadListBinding((LinearLayout) rootView, activityBackImg,
          rvDownloadList);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
