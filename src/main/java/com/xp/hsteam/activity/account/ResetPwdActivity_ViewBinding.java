/*
 * Binds ResetPwdActivity's four text fields and sends clicks on the send-code and reset buttons to
 * onViewClick. The two buttons have no fields of their own and are kept only so unbind can detach
 * their listeners. unbind clears the target first and throws on a repeated call.
 */
package com.xp.hsteam.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View sendEmailCodeView;

  private View resetSendBtnView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time, naming the quoted field, if the layout lacks the id or the
    // view is not an EditText.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input_et, "field 'emailInput'", EditText.class);
    target.emailCodeInput = Utils.findRequiredViewAsType(source, R.id.email_code_et, "field 'emailCodeInput'", EditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.pwd_input_et, "field 'pwdInput'", EditText.class);
    target.pwdInputConfim = Utils.findRequiredViewAsType(source, R.id.pwd_input_confirm, "field 'pwdInputConfim'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_email_code, "method 'onViewClick'");
    sendEmailCodeView = view;
    // The debouncing listener ignores a second tap until the UI thread has processed the first, so
    // a double tap sends one email request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_send_btn, "method 'onViewClick'");
    resetSendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.emailCodeInput = null;
    target.pwdInput = null;
    target.pwdInputConfim = null;

    // Removing the listeners releases the references they capture to the activity.
    sendEmailCodeView.setOnClickListener(null);
    sendEmailCodeView = null;
    resetSendBtnView.setOnClickListener(null);
    resetSendBtnView = null;
  }
}
