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
 * A view binding class for the layout file {@code R.layout.mine_card_item_layout}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class MineCardItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secretNumber;

  @NonNull
  public final TextView status;

  private MineCardItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView date, @NonNull TextView price, @NonNull TextView secretNumber,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.date = date;
    this.price = price;
    this.secretNumber = secretNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than by the inflater, so the layout root is what bind
    // receives.
    View root = inflater.inflate(R.layout.mine_card_item_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCardItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first missing view; ids after it are not reported.
    missingId: {
      id = R.id.copy_btn;
      TextView copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.secret_number;
      TextView secretNumber = rootView.findViewById(id);
      if (secretNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws here.
      return new MineCardItemLayoutBinding((LinearLayout) rootView, copyBtn, date, price,
          secretNumber, status);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
