/*
 * Holds typed references to the six views of the activity_reset_pwd layout: four text inputs, a
 * button and a text view, under a LinearLayout root. inflate creates the layout from the resource
 * and passes it to bind, and bind can also be called on a root that was inflated elsewhere.
 * Lookups run in the order the fields are declared. An instance exists only when all six views
 * were found.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailCodeEt;

  @NonNull
  public final EditText emailInputEt;

  @NonNull
  public final EditText pwdInputConfirm;

  @NonNull
  public final EditText pwdInputEt;

  @NonNull
  public final Button resetSendBtn;

  @NonNull
  public final TextView sendEmailCode;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText emailCodeEt,
      @NonNull EditText emailInputEt, @NonNull EditText pwdInputConfirm,
      @NonNull EditText pwdInputEt, @NonNull Button resetSendBtn, @NonNull TextView sendEmailCode) {
    this.rootView = rootView;
    this.emailCodeEt = emailCodeEt;
    this.emailInputEt = emailInputEt;
    this.pwdInputConfirm = pwdInputConfirm;
    this.pwdInputEt = pwdInputEt;
    this.resetSendBtn = resetSendBtn;
    this.sendEmailCode = sendEmailCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflation returns the
    // detached root and addView then adds it. With a null parent and attachToParent true, the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    // Each lookup searches rootView and its descendants. The first id not found ends the block, so
    // the views after it are not looked up.
    missingId: {
      EditText emailCodeEt = rootView.findViewById(R.id.email_code_et);
      if (emailCodeEt == null) {
        id = R.id.email_code_et;
        break missingId;
      }

      EditText emailInputEt = rootView.findViewById(R.id.email_input_et);
      if (emailInputEt == null) {
        id = R.id.email_input_et;
        break missingId;
      }

      EditText pwdInputConfirm = rootView.findViewById(R.id.pwd_input_confirm);
      if (pwdInputConfirm == null) {
        id = R.id.pwd_input_confirm;
        break missingId;
      }

      EditText pwdInputEt = rootView.findViewById(R.id.pwd_input_et);
      if (pwdInputEt == null) {
        id = R.id.pwd_input_et;
        break missingId;
      }

      Button resetSendBtn = rootView.findViewById(R.id.reset_send_btn);
      if (resetSendBtn == null) {
        id = R.id.reset_send_btn;
        break missingId;
      }

      TextView sendEmailCode = rootView.findViewById(R.id.send_email_code);
      if (sendEmailCode == null) {
        id = R.id.send_email_code;
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityResetPwdBinding((LinearLayout) rootView, emailCodeEt, emailInputEt,
          pwdInputConfirm, pwdInputEt, resetSendBtn, sendEmailCode);
    }
    // If both email_code_et and pwd_input_et are absent, only email_code_et is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
