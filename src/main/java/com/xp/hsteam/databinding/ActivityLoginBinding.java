/*
 * Binds the login layout, a LinearLayout root holding text links, an image, a button and three
 * text fields. inflate builds the tree and hands it to bind. bind looks up all eight children by
 * ID in a fixed order, stopping at the first one missing with a NullPointerException that names
 * its ID. The binding keeps only these references and adds no listeners or input handling.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscore from its layout ID, backto_register, so search for that ID
   * when editing the layout.
   */
  @NonNull
  public final TextView backtoRegister;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only the ImageView reference is held; what it displays is left to the caller.
   */
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final Button loginLoginBt;

  /**
   * Looked up separately from the username and password fields, so any of the three can be
   * reported missing alone.
   */
  @NonNull
  public final EditText loginMessageCodeEt;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final EditText loginUsernameEt;

  @NonNull
  public final TextView resetPwd;

  /**
   * Receives views already checked for null by bind, in the same order as its arguments.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView backtoRegister,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView codeImg, @NonNull Button loginLoginBt,
      @NonNull EditText loginMessageCodeEt, @NonNull EditText loginPwd,
      @NonNull EditText loginUsernameEt, @NonNull TextView resetPwd) {
    this.rootView = rootView;
    this.backtoRegister = backtoRegister;
    this.bottomLayout = bottomLayout;
    this.codeImg = codeImg;
    this.loginLoginBt = loginLoginBt;
    this.loginMessageCodeEt = loginMessageCodeEt;
    this.loginPwd = loginPwd;
    this.loginUsernameEt = loginUsernameEt;
    this.resetPwd = resetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below so that this returns
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // backto_register is tried first; the error names only the first missing ID even if later
      // ones are also absent.
      id = R.id.backto_register;
      TextView backtoRegister = rootView.findViewById(id);
      if (backtoRegister == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.login_login_bt;
      Button loginLoginBt = rootView.findViewById(id);
      if (loginLoginBt == null) {
        break missingId;
      }

      // Typed as EditText; a view with this ID of another type makes the assignment throw
      // ClassCastException rather than reach the null check.
      id = R.id.login_message_code_et;
      EditText loginMessageCodeEt = rootView.findViewById(id);
      if (loginMessageCodeEt == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_username_et;
      EditText loginUsernameEt = rootView.findViewById(id);
      if (loginUsernameEt == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      TextView resetPwd = rootView.findViewById(id);
      if (resetPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, checked only after
      // all eight lookups succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, backtoRegister, bottomLayout,
          codeImg, loginLoginBt, loginMessageCodeEt, loginPwd, loginUsernameEt, resetPwd);
    }
    // id holds the ID of the failed lookup, since every assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
