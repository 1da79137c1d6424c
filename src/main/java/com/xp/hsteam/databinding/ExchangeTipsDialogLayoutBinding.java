/*
 * Binds exchange_tips_dialog_layout, with two title/value text pairs and two buttons under a
 * ConstraintLayout root. Callers either inflate a fresh tree or hand an existing one to bind; both
 * paths end in the same six ordered lookups. The private constructor is called only from bind, so
 * a binding exists only once every view was found.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ExchangeTipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView tipsTv;

  private ExchangeTipsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeTitle, @NonNull TextView codeTv, @NonNull Button confirmBtn,
      @NonNull Button copyBtn, @NonNull TextView tipsTitle, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.codeTitle = codeTitle;
    this.codeTv = codeTv;
    this.confirmBtn = confirmBtn;
    this.copyBtn = copyBtn;
    this.tipsTitle = tipsTitle;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true and attached afterwards by
    // addView, so bind always receives the layout root itself rather than the parent that inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.exchange_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeTipsDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups follow in this order, each storing its id first; if copy_btn were absent, the
      // first three would succeed and id would hold R.id.copy_btn when the block is left.
      id = R.id.code_title;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      Button copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must stay of that type;
      // the cast runs only after all six children are found.
      return new ExchangeTipsDialogLayoutBinding((ConstraintLayout) rootView, codeTitle, codeTv,
          confirmBtn, copyBtn, tipsTitle, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
