/*
 * Binds activity_change_pwd, a LinearLayout screen with three EditText fields (account, password
 * and password confirmation) and a Button. inflate builds the view tree and hands it to bind. bind
 * resolves the four ids in a fixed order and stops at the first one not found, so a returned
 * instance never carries a null view, and getRoot returns the same LinearLayout that was bound.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountInputEt;

  @NonNull
  public final EditText pwdInputConfirm;

  @NonNull
  public final EditText pwdInputEt;

  @NonNull
  public final Button resetSendBtn;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountInputEt, @NonNull EditText pwdInputConfirm,
      @NonNull EditText pwdInputEt, @NonNull Button resetSendBtn) {
    this.rootView = rootView;
    this.accountInputEt = accountInputEt;
    this.pwdInputConfirm = pwdInputConfirm;
    this.pwdInputEt = pwdInputEt;
    this.resetSendBtn = resetSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. When attachToParent is true the
    // root is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just looked
    // up. For example, if pwd_input_confirm is absent, account_input_et was found and id equals
    // R.id.pwd_input_confirm when the exception is built.
    missingId: {
      id = R.id.account_input_et;
      EditText accountInputEt = rootView.findViewById(id);
      if (accountInputEt == null) {
        break missingId;
      }

      id = R.id.pwd_input_confirm;
      EditText pwdInputConfirm = rootView.findViewById(id);
      if (pwdInputConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_input_et;
      EditText pwdInputEt = rootView.findViewById(id);
      if (pwdInputEt == null) {
        break missingId;
      }

      id = R.id.reset_send_btn;
      Button resetSendBtn = rootView.findViewById(id);
      if (resetSendBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on any other root type
      // throws ClassCastException after all four lookups succeed.
      return new ActivityChangePwdBinding((LinearLayout) rootView, accountInputEt,
          pwdInputConfirm, pwdInputEt, resetSendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
