/*
 * Holds final references to the six id-carrying views of the item_superpay layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which checks each id in turn. bind
 * throws on the first id it cannot find, so a returned binding always has all six views.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * A view binding class for the layout file {@code R.layout.item_superpay}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class ItemSuperpayBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemPayDays;

  /**
   * The only container among the bound children; the other five bound views are TextViews.
   */
  @NonNull
  public final LinearLayout itemPayLl;

  @NonNull
  public final TextView itemPayMeitian;

  @NonNull
  public final TextView itemPayMoney;

  private ItemSuperpayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView itemDes, @NonNull TextView itemPayDays, @NonNull LinearLayout itemPayLl,
      @NonNull TextView itemPayMeitian, @NonNull TextView itemPayMoney) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.itemDes = itemDes;
    this.itemPayDays = itemPayDays;
    this.itemPayLl = itemPayLl;
    this.itemPayMeitian = itemPayMeitian;
    this.itemPayMoney = itemPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to derive LayoutParams from; use the three-argument
    // form to place the item in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater so the call returns the item root, not the parent;
    // attaching then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_superpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The shared id is set before each search, so the break target knows which view failed; if
    // item_pay_ll is missing, the first three lookups succeed and the message names item_pay_ll.
    missingId: {
      id = R.id.day_title;
      TextView dayTitle = rootView.findViewById(id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_pay_days;
      TextView itemPayDays = rootView.findViewById(id);
      if (itemPayDays == null) {
        break missingId;
      }

      id = R.id.item_pay_ll;
      LinearLayout itemPayLl = rootView.findViewById(id);
      if (itemPayLl == null) {
        break missingId;
      }

      id = R.id.item_pay_meitian;
      TextView itemPayMeitian = rootView.findViewById(id);
      if (itemPayMeitian == null) {
        break missingId;
      }

      id = R.id.item_pay_money;
      TextView itemPayMoney = rootView.findViewById(id);
      if (itemPayMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after every lookup has already passed.
      return new ItemSuperpayBinding((LinearLayout) rootView, dayTitle, itemDes, itemPayDays,
          itemPayLl, itemPayMeitian, itemPayMoney);
    }
    // getResourceName turns the int id back into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
