/*
 * Binds the activity_pre_view layout, a ConstraintLayout root holding one PhotoView. The inflate
 * overloads inflate the layout and pass the root to bind, which resolves photo_view or throws.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.xp.hsteam.R;

public final class ActivityPreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ActivityPreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. Adding the root to parent is a separate step, taken
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      // findViewById searches rootView and its descendants. A null result leaves id set to
      // photo_view for the error message below.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The cast runs only after photo_view is found, so any other root type fails here with
      // ClassCastException.
      return new ActivityPreViewBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
