/*
 * Binds the views of the activity_register layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up eight child views by id and fails on the first one it cannot find. Only after all eight are
 * found does it call the private constructor, so every field of a built instance refers to a found
 * view. The root is kept private and exposed through getRoot.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText invatedCode;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText loginUsernameEt;

  @NonNull
  public final ImageView registerCodeImg;

  @NonNull
  public final Button registerLoginBt;

  @NonNull
  public final EditText regitsterCodeImgInput;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EditText invatedCode,
      @NonNull EditText loginPwd, @NonNull TextView loginTv, @NonNull EditText loginUsernameEt,
      @NonNull ImageView registerCodeImg, @NonNull Button registerLoginBt,
      @NonNull EditText regitsterCodeImgInput) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.invatedCode = invatedCode;
    this.loginPwd = loginPwd;
    this.loginTv = loginTv;
    this.loginUsernameEt = loginUsernameEt;
    this.registerCodeImg = registerCodeImg;
    this.registerLoginBt = registerLoginBt;
    this.regitsterCodeImgInput = regitsterCodeImgInput;
  }

  /**
   * Exposes the private root with its concrete LinearLayout type, so the caller needs no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false. The root is then added by hand when attachToParent is set, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      EditText invatedCode = rootView.findViewById(R.id.invated_code);
      if (invatedCode == null) {
        id = R.id.invated_code;
        break missingId;
      }

      EditText loginPwd = rootView.findViewById(R.id.login_pwd);
      if (loginPwd == null) {
        id = R.id.login_pwd;
        break missingId;
      }

      TextView loginTv = rootView.findViewById(R.id.login_tv);
      if (loginTv == null) {
        id = R.id.login_tv;
        break missingId;
      }

      EditText loginUsernameEt = rootView.findViewById(R.id.login_username_et);
      if (loginUsernameEt == null) {
        id = R.id.login_username_et;
        break missingId;
      }

      ImageView registerCodeImg = rootView.findViewById(R.id.register_code_img);
      if (registerCodeImg == null) {
        id = R.id.register_code_img;
        break missingId;
      }

      Button registerLoginBt = rootView.findViewById(R.id.register_login_bt);
      if (registerLoginBt == null) {
        id = R.id.register_login_bt;
        break missingId;
      }

      // This id is written in camel case, unlike its siblings, and the lookup uses it exactly as
      // written, so the layout must declare it the same way.
      EditText regitsterCodeImgInput = rootView.findViewById(R.id.regitsterCodeImgInput);
      if (regitsterCodeImgInput == null) {
        id = R.id.regitsterCodeImgInput;
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, bottomLayout, invatedCode,
          loginPwd, loginTv, loginUsernameEt, registerCodeImg, registerLoginBt,
          regitsterCodeImgInput);
    }
    // Because the checks run in field order, only the first absent view is named. For example, if
    // login_pwd is missing, getResourceName yields com.xp.hsteam:id/login_pwd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
