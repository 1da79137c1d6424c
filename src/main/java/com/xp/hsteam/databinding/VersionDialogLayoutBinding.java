/*
 * Binds the version_dialog_layout tree, whose root is a LinearLayout, to seven typed child fields:
 * a LinearLayout, two TextViews, three Buttons and a ProgressBar. A binding is created either
 * through inflate, which passes the detached root to bind, or by calling bind directly on an
 * existing tree. bind requires all seven IDs to be present. The binding itself never shows, hides
 * or updates these views; callers do that through the public fields.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class VersionDialogLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the seven public fields are descendants found by searching from
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button downloadComplete;

  @NonNull
  public final Button downloadNow;

  @NonNull
  public final Button nextTime;

  @NonNull
  public final ProgressBar progressIndate;

  @NonNull
  public final TextView versionInfo;

  private VersionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView dialogTitle,
      @NonNull Button downloadComplete, @NonNull Button downloadNow, @NonNull Button nextTime,
      @NonNull ProgressBar progressIndate, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.dialogTitle = dialogTitle;
    this.downloadComplete = downloadComplete;
    this.downloadNow = downloadNow;
    this.nextTime = nextTime;
    this.progressIndate = progressIndate;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is created with default layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which keeps the returned view the layout root
    // bind expects. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.version_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order from btn_layout to version_info, and id holds the ID being
    // checked, so a break reports exactly the first absent view. If the layout lacked only
    // next_time, the first four lookups succeed, the fifth breaks, and the message names
    // next_time.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.download_complete;
      Button downloadComplete = rootView.findViewById(id);
      if (downloadComplete == null) {
        break missingId;
      }

      id = R.id.download_now;
      Button downloadNow = rootView.findViewById(id);
      if (downloadNow == null) {
        break missingId;
      }

      id = R.id.next_time;
      Button nextTime = rootView.findViewById(id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.progress_indate;
      ProgressBar progressIndate = rootView.findViewById(id);
      if (progressIndate == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = rootView.findViewById(id);
      if (versionInfo == null) {
        break missingId;
      }

      // All seven views were found, so the constructor receives non-null arguments. The root cast
      // to LinearLayout is the last step that can still fail.
      return new VersionDialogLayoutBinding((LinearLayout) rootView, btnLayout, dialogTitle,
          downloadComplete, downloadNow, nextTime, progressIndate, versionInfo);
    }
    // Turns the numeric ID into its resource name and reports the absence as a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
