/*
 * Binds the activity_task layout, a ConstraintLayout root with a single FrameLayout child, through
 * inflate or bind. bind resolves that one id and either returns a binding or throws, naming the
 * missing view.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; bind fails unless a FrameLayout with id fragmentholder exists under the
   * root.
   */
  @NonNull
  public final FrameLayout fragmentholder;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentholder) {
    this.rootView = rootView;
    this.fragmentholder = fragmentholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      FrameLayout fragmentholder = rootView.findViewById(R.id.fragmentholder);
      if (fragmentholder == null) {
        id = R.id.fragmentholder;
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's top view is of
      // some other type.
      return new ActivityTaskBinding((ConstraintLayout) rootView, fragmentholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
