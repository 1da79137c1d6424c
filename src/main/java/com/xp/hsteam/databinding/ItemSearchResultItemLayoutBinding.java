/*
 * Holds final references to the seven id-carrying views of the item_search_result_item_layout
 * layout, whose root is a RelativeLayout. inflate creates the tree and hands it to bind. bind
 * searches the ids in declaration order and either builds the binding with all seven views or
 * throws an exception naming the first id it could not find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

/**
 * A view binding class for the layout file {@code R.layout.item_search_result_item_layout}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class ItemSearchResultItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHotDownloadBt;

  /**
   * The one field of the custom NiceImageView type; because findViewById is generic, a view with
   * id item_img of another class fails with ClassCastException at this assignment rather than with
   * the missing-id exception.
   */
  @NonNull
  public final NiceImageView itemImg;

  @NonNull
  public final TextView itemLab1;

  @NonNull
  public final TextView itemLab2;

  @NonNull
  public final TextView itemLab3;

  @NonNull
  public final TextView itemLab4;

  @NonNull
  public final TextView itemName;

  private ItemSearchResultItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHotDownloadBt, @NonNull NiceImageView itemImg,
      @NonNull TextView itemLab1, @NonNull TextView itemLab2, @NonNull TextView itemLab3,
      @NonNull TextView itemLab4, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemHotDownloadBt = itemHotDownloadBt;
    this.itemImg = itemImg;
    this.itemLab1 = itemLab1;
    this.itemLab2 = itemLab2;
    this.itemLab3 = itemLab3;
    this.itemLab4 = itemLab4;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, so the returned root has
    // no parent and no generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the flag below rather than by the inflater, so the result is always
    // the item's own root; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup, so after a break it names the first missing view;
    // with item_lab_3 absent, item_hot_download_bt, item_img, item_lab_1 and item_lab_2 succeed
    // and the exception names item_lab_3.
    missingId: {
      id = R.id.item_hot_download_bt;
      TextView itemHotDownloadBt = rootView.findViewById(id);
      if (itemHotDownloadBt == null) {
        break missingId;
      }

      id = R.id.item_img;
      NiceImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_lab_1;
      TextView itemLab1 = rootView.findViewById(id);
      if (itemLab1 == null) {
        break missingId;
      }

      id = R.id.item_lab_2;
      TextView itemLab2 = rootView.findViewById(id);
      if (itemLab2 == null) {
        break missingId;
      }

      id = R.id.item_lab_3;
      TextView itemLab3 = rootView.findViewById(id);
      if (itemLab3 == null) {
        break missingId;
      }

      id = R.id.item_lab_4;
      TextView itemLab4 = rootView.findViewById(id);
      if (itemLab4 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The RelativeLayout cast means bind accepts only a RelativeLayout root carrying all seven
      // ids.
      return new ItemSearchResultItemLayoutBinding((RelativeLayout) rootView, itemHotDownloadBt,
          itemImg, itemLab1, itemLab2, itemLab3, itemLab4, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
