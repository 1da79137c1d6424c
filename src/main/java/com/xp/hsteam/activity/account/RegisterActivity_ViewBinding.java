/*
 * Connects RegisterActivity's six annotated fields to views in its layout. It sends clicks on the
 * captcha image, the register button and the login link to onViewClicked. Views that carry
 * listeners are kept in fields so unbind can remove them. unbind clears the target first and
 * throws if it is called a second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerCodeImgView;

  private View registerLoginBtView;

  private View loginTvView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root for the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    // A missing or wrongly typed id fails here, during onCreate's bind call, with the quoted field
    // name, rather than later when the field is used.
    target.imgCodeInput = Utils.findRequiredViewAsType(source, R.id.regitsterCodeImgInput, "field 'imgCodeInput'", EditText.class);
    // The captcha image is both a field and a click target, so one lookup feeds the cast, the
    // listener and registerCodeImgView.
    view = Utils.findRequiredView(source, R.id.register_code_img, "field 'registerCodeImg' and method 'onViewClicked'");
    target.registerCodeImg = Utils.castView(view, R.id.register_code_img, "field 'registerCodeImg'", ImageView.class);
    registerCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invatedCode = Utils.findRequiredViewAsType(source, R.id.invated_code, "field 'invatedCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_login_bt, "field 'loginLoginBt' and method 'onViewClicked'");
    target.loginLoginBt = Utils.castView(view, R.id.register_login_bt, "field 'loginLoginBt'", Button.class);
    registerLoginBtView = view;
    // Debouncing ignores a repeat click until the UI thread has handled the first, so a double tap
    // on the register button starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login link has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.loginUsernameEt = null;
    target.loginPwd = null;
    target.imgCodeInput = null;
    target.registerCodeImg = null;
    target.invatedCode = null;
    target.loginLoginBt = null;

    // Detaching the listeners drops the references they capture to the activity.
    registerCodeImgView.setOnClickListener(null);
    registerCodeImgView = null;
    registerLoginBtView.setOnClickListener(null);
    registerLoginBtView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
