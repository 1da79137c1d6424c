/*
 * Connects LoginActivity's annotated fields to views in its layout and routes four click targets
 * to onViewClicked, then undoes both in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. It keeps every clickable view so that unbind can detach its
 * listener. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.xp.hsteam.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View codeImgView;

  private View loginLoginBtView;

  private View backtoRegisterView;

  private View resetPwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the whole window, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises when the view is missing or
    // has the wrong type, so the layout must contain every one of these ids.
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
    target.loginMessageCodeEt = Utils.findRequiredViewAsType(source, R.id.login_message_code_et, "field 'loginMessageCodeEt'", EditText.class);
    target.loginPwdet = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwdet'", EditText.class);
    // The captcha image is both a field and a click target, so one lookup feeds the cast, the
    // listener and codeImgView.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImage' and method 'onViewClicked'");
    target.codeImage = Utils.castView(view, R.id.code_img, "field 'codeImage'", ImageView.class);
    codeImgView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the UI thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is looked up the same way, so a double tap here also sends one login
    // request.
    view = Utils.findRequiredView(source, R.id.login_login_bt, "field 'loginLoginBt' and method 'onViewClicked'");
    target.loginLoginBt = Utils.castView(view, R.id.login_login_bt, "field 'loginLoginBt'", Button.class);
    loginLoginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // backto_register has no field, only a click handler, so the view is kept only to remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.backto_register, "method 'onViewClicked'");
    backtoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd, "method 'onViewClicked'");
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above instead of
    // touching released views.
    this.target = null;

    target.loginUsernameEt = null;
    target.loginMessageCodeEt = null;
    target.loginPwdet = null;
    target.codeImage = null;
    target.loginLoginBt = null;

    // Removing the listeners drops the references they capture to the activity.
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    loginLoginBtView.setOnClickListener(null);
    loginLoginBtView = null;
    backtoRegisterView.setOnClickListener(null);
    backtoRegisterView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
  }
}
