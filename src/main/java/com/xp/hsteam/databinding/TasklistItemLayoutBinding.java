/*
 * Holds typed references to the views of the tasklist_item_layout resource so callers avoid
 * repeated lookups. Both inflate overloads create the view tree and hand its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves the eight child IDs
 * and only then calls the private constructor. Every field is final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class TasklistItemLayoutBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts the passed view to ConstraintLayout
   * only after all child lookups succeed, so a root of another type fails with a
   * ClassCastException at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView haveNumber;

  @NonNull
  public final TextView numPrecent;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Button submitCapture;

  @NonNull
  public final TextView taskDes;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTips;

  private TasklistItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveNumber, @NonNull TextView numPrecent, @NonNull ProgressBar pb,
      @NonNull Button submitCapture, @NonNull TextView taskDes, @NonNull ImageView taskIcon,
      @NonNull TextView taskName, @NonNull TextView taskTips) {
    this.rootView = rootView;
    this.haveNumber = haveNumber;
    this.numPrecent = numPrecent;
    this.pb = pb;
    this.submitCapture = submitCapture;
    this.taskDes = taskDes;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskTips = taskTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the root gets no parent-specific layout params
    // and stays detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. parent is still passed so the root's layout params are built for that container.
    // Attaching is done by hand below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tasklist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the first view
    // not found, and later views are never looked up. For example, if have_number resolves but
    // num_precent does not, the exception names num_precent.
    missingId: {
      id = R.id.have_number;
      TextView haveNumber = rootView.findViewById(id);
      if (haveNumber == null) {
        break missingId;
      }

      id = R.id.num_precent;
      TextView numPrecent = rootView.findViewById(id);
      if (numPrecent == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.submit_capture;
      Button submitCapture = rootView.findViewById(id);
      if (submitCapture == null) {
        break missingId;
      }

      id = R.id.task_des;
      TextView taskDes = rootView.findViewById(id);
      if (taskDes == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_tips;
      TextView taskTips = rootView.findViewById(id);
      if (taskTips == null) {
        break missingId;
      }

      return new TasklistItemLayoutBinding((ConstraintLayout) rootView, haveNumber, numPrecent, pb,
          submitCapture, taskDes, taskIcon, taskName, taskTips);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
