/*
 * Binds a single pay item layout: a RelativeLayout root with one required text view, textItem.
 * Both inflate overloads create the view and pass it to bind, which either returns the binding or
 * throws a NullPointerException naming text_item when that view is missing. A root that is not a
 * RelativeLayout fails the cast in bind.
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

public final class WelfareVideoPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textItem;

  private WelfareVideoPayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareVideoPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareVideoPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the view is added separately, so a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.welfare_video_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareVideoPayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      // Only reached after textItem was found; the cast ties the binding to a RelativeLayout root.
      return new WelfareVideoPayItemBinding((RelativeLayout) rootView, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
