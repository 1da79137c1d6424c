/*
 * Binds the welfare preview activity layout, a ConstraintLayout root holding one required
 * FrameLayout container. Both inflate overloads create the view tree and end in bind, and a caller
 * with an existing root can call bind directly. bind looks the container up by id and throws a
 * NullPointerException naming the missing resource when it is absent. The root is cast to
 * ConstraintLayout, so a root of any other type fails with a ClassCastException.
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

public final class WelfarePreviewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout welfarePreveiewContainer;

  private WelfarePreviewActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout welfarePreveiewContainer) {
    this.rootView = rootView;
    this.welfarePreveiewContainer = welfarePreveiewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfarePreviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfarePreviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and the view is added afterwards; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.welfare_preview_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfarePreviewActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.welfare_preveiew_container;
      FrameLayout welfarePreveiewContainer = rootView.findViewById(id);
      if (welfarePreveiewContainer == null) {
        break missingId;
      }

      return new WelfarePreviewActivityLayoutBinding((ConstraintLayout) rootView,
          welfarePreveiewContainer);
    }
    // Reached only through the break, so id still holds the id of the view that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
