/*
 * Password recovery screen with two independent actions. One requests an email code for the
 * entered address; the other submits that code together with a new password and its confirmation.
 * Both go through HttpEngine and report results by toast. A successful reset closes the screen and
 * returns to whatever opened it, such as LoginActivity. Unlike the account screens, it extends
 * BaseActivity and carries the UserCommonTitle annotation.
 */
package com.xp.hsteam.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.R;
import com.xp.hsteam.annotation.UserCommonTitle;
import com.xp.hsteam.base.BaseActivity;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ToastGlobal;

@UserCommonTitle(title = "找回密码")
public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.email_input_et)
    EditText emailInput;
    @BindView(R.id.email_code_et)
    EditText emailCodeInput;
    @BindView(R.id.pwd_input_et)
    EditText pwdInput;
    @BindView(R.id.pwd_input_confirm)
    EditText pwdInputConfim;
    public static void launch(Context context){
        context.startActivity(new Intent(context,ResetPwdActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);

    }

    /**
     * The handler is named onViewClick here, and the binding calls it by that name.
     */
    @OnClick({R.id.send_email_code, R.id.reset_send_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.send_email_code:
                sendEmailCode();
                break;
            case R.id.reset_send_btn:
                resetPassword();
                break;
        }
    }

    private void sendEmailCode(){
        // Trimming before the empty check means an address of only spaces counts as empty.
        String email = emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(email)){
            ToastGlobal.getInstance().showShort("邮箱输入不能为空");
            return;
        }
        // Every failure, whatever its code, shows the server message and returns true as handled.
        HttpEngine.getInstance().sendCodeToEmail(email, new HttpResult() {
            @Override
            public void success(Object data) {
                ToastGlobal.getInstance().showShort("发送成功");
            }

            @Override
            public boolean fails(int errCode, String errMsg) {
                ToastGlobal.getInstance().showShort("发送失败："+errMsg);
                return true;
            }
        });

    }
    /**
     * All four fields are trimmed and must be non-empty. The password and its confirmation are not
     * compared here; both are passed to resetPwd.
     */
    private void resetPassword(){
        String email = emailInput.getText().toString().trim();
        String emailCode = emailCodeInput.getText().toString().trim();
        String pwd = pwdInput.getText().toString().trim();
        String pwdConfirm = pwdInputConfim.getText().toString().trim();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(emailCode)
                ||TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdConfirm)){
            ToastGlobal.getInstance().showShort("输入不能为空");
            return;
        }
        // Neither request here shows a progress dialog, unlike login and register.
        HttpEngine.getInstance().resetPwd(email, emailCode, pwd, pwdConfirm, new HttpResult() {
            @Override
            public void success(Object data) {
                ToastGlobal.getInstance().showShort("重置密码成功");
                // Finishing on success returns to the screen below, because LoginActivity stays
                // open when it launches this one.
                finish();
            }

            @Override
            public boolean fails(int errCode, String errMsg) {
                ToastGlobal.getInstance().showShort("密码重置失败："+errMsg);
                return true;
            }
        });
    }
}
