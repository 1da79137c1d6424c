/*
 * Inflates big_category_item and binds its title TextView and its payItemList RecyclerView to the
 * LinearLayout root. inflate always ends in bind, which builds an instance only when both ids are
 * found and otherwise throws, naming the first one missing.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class BigCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView payItemList;

  private BigCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView payItemList) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.payItemList = payItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // category_title is checked before payItemList, so if both are missing the message names
    // category_title.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.payItemList;
      RecyclerView payItemList = rootView.findViewById(id);
      if (payItemList == null) {
        break missingId;
      }

      // Only reached after both lookups returned non-null; a root that isn't a LinearLayout throws
      // ClassCastException here.
      return new BigCategoryItemBinding((LinearLayout) rootView, categoryTitle, payItemList);
    }
    // id still holds the failing lookup, e.g. R.id.payItemList when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
