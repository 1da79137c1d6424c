/*
 * Binds the account_item_layout row to typed references: a LinearLayout root that holds four
 * TextViews for account, date, password and price. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one it cannot find,
 * so every instance it returns holds four non-null views.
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

public final class AccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView price;

  private AccountItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView date, @NonNull TextView password, @NonNull TextView price) {
    this.rootView = rootView;
    this.account = account;
    this.date = date;
    this.password = password;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply layout params without attaching the root.
    // The root is attached by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. A break out of this labeled block therefore leaves it naming the
    // first view that was not found, and the exception below reports that view.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountItemLayoutBinding((LinearLayout) rootView, account, date, password, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
