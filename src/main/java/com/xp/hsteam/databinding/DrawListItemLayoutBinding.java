/*
 * Wraps the inflated draw_list_item_layout card so callers reach its image view through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which checks the required
 * child before building the binding, so every instance holds a non-null root and image.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class DrawListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView gamePic;

  private DrawListItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView gamePic) {
    this.rootView = rootView;
    this.gamePic = gamePic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root, while attaching is left to the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.draw_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_pic;
      ImageView gamePic = rootView.findViewById(id);
      if (gamePic == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new DrawListItemLayoutBinding((CardView) rootView, gamePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
