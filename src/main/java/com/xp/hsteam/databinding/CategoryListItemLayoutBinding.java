/*
 * Inflates category_list_item_layout and binds its name text and two ImageViews to a
 * RelativeLayout root. bind requires item_name, preimage and star_icon, in that order. Only when
 * all three are found does it call the private constructor; otherwise it throws, naming the first
 * id missing.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class CategoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView preimage;

  @NonNull
  public final ImageView starIcon;

  /**
   * Fields are final and filled from already checked lookups, so none can be null.
   */
  private CategoryListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemName, @NonNull ImageView preimage, @NonNull ImageView starIcon) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.preimage = preimage;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the RelativeLayout itself even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.category_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // E.g. with preimage absent, id is left as R.id.preimage and star_icon is never searched.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.preimage;
      ImageView preimage = rootView.findViewById(id);
      if (preimage == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new CategoryListItemLayoutBinding((RelativeLayout) rootView, itemName, preimage,
          starIcon);
    }
    // The message uses the resource name rather than the numeric id, so the failing view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
