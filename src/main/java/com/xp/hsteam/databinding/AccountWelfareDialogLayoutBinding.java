/*
 * Holds typed references to the views of account_welfare_dialog_layout: a LinearLayout root with
 * details, a dialog title and a get button, all TextViews. The one-argument inflate delegates to
 * the three-argument one with no parent, which inflates the layout and then calls bind. bind
 * checks the three ids in order and either returns a fully populated instance or throws.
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

public final class AccountWelfareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView getBtn;

  private AccountWelfareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView details, @NonNull TextView dialogTitle, @NonNull TextView getBtn) {
    this.rootView = rootView;
    this.details = details;
    this.dialogTitle = dialogTitle;
    this.getBtn = getBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountWelfareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountWelfareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a null parent is accepted when
    // nothing is attached. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.account_welfare_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountWelfareDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = rootView.findViewById(id);
      if (getBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new AccountWelfareDialogLayoutBinding((LinearLayout) rootView, details, dialogTitle,
          getBtn);
    }
    // Reached only through a break, with id set to the absent view's id. getResourceName turns
    // that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
