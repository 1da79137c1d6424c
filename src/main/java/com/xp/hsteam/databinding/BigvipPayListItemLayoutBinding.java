/*
 * Inflates bigvip_pay_list_item_layout and binds six of its views (two texts, an icon and three
 * nested LinearLayouts) under a LinearLayout root. The inflate overloads feed bind, which searches
 * the root's tree for each id in order and only constructs the object when all six are present, so
 * callers can use every field without null checks. The first id not found is reported by resource
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class BigvipPayListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private and reached only from bind; the fields are final, so a binding points at the same view
   * objects for its whole lifetime.
   */
  private BigvipPayListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayText, @NonNull LinearLayout itemLayout,
      @NonNull ImageView priceIcon, @NonNull TextView priceText, @NonNull LinearLayout tagLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.itemLayout = itemLayout;
    this.priceIcon = priceIcon;
    this.priceText = priceText;
    this.tagLayout = tagLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigvipPayListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigvipPayListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps root the inflated layout; parent only supplies layout
    // parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.bigvip_pay_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigvipPayListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // findViewById also matches the root itself, so an id placed on the top LinearLayout would
    // satisfy item_layout or top_layout; e.g. a missing price_icon stops the search before
    // price_text is tried.
    missingId: {
      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new BigvipPayListItemLayoutBinding((LinearLayout) rootView, dayText, itemLayout,
          priceIcon, priceText, tagLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
