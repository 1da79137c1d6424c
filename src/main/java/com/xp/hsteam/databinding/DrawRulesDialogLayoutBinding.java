/*
 * Binds the draw_rules_dialog_layout tree to four typed fields (a close image, two text views and
 * a linear layout) under a ConstraintLayout root. Inflation delegates to bind, which resolves ids
 * in a fixed order and either returns a fully populated binding or throws, so no field is null
 * after construction.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class DrawRulesDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private DrawRulesDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull LinearLayout contentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawRulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so callers that need those attributes should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawRulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_rules_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawRulesDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Lookups run in the order close_btn, content, content_layout, title; because id is
      // reassigned before each one, a layout missing both content and title reports content.
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DrawRulesDialogLayoutBinding((ConstraintLayout) rootView, closeBtn, content,
          contentLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
