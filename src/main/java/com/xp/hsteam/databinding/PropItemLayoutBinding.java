/*
 * Binds prop_item_layout, a SqureFramelayout root with an ImageView under prop_img and a TextView
 * under text_lable. bind resolves both ids in that order and throws on the first missing one, so
 * an instance always carries both children; the inflate overloads just produce the tree and
 * delegate to bind.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.SqureFramelayout;

public final class PropItemLayoutBinding implements ViewBinding {
  /**
   * Kept as the concrete SqureFramelayout class, and getRoot returns that type instead of View.
   */
  @NonNull
  private final SqureFramelayout rootView;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final TextView textLable;

  private PropItemLayoutBinding(@NonNull SqureFramelayout rootView, @NonNull ImageView propImg,
      @NonNull TextView textLable) {
    this.rootView = rootView;
    this.propImg = propImg;
    this.textLable = textLable;
  }

  @Override
  @NonNull
  public SqureFramelayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.prop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if prop_img is found but text_lable is not, id holds R.id.text_lable and the
    // message reports it.
    missingId: {
      id = R.id.prop_img;
      ImageView propImg = rootView.findViewById(id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.text_lable;
      TextView textLable = rootView.findViewById(id);
      if (textLable == null) {
        break missingId;
      }

      // The root passed to bind must be a SqureFramelayout, or the cast throws ClassCastException.
      return new PropItemLayoutBinding((SqureFramelayout) rootView, propImg, textLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
