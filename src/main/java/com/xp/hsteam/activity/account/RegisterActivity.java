/*
 * Registration screen that checks the image captcha, account and password on the device. It then
 * calls HttpEngine.register with the invitation code and, on success, applies the returned
 * LoginInfo through UserData and opens MainActivity. The captcha image and its expected code come
 * from the same CodeUtils singleton that LoginActivity uses. A saved "flag_is_login" preference
 * sends the user straight to MainActivity.
 */
package com.xp.hsteam.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.base.BaseFullscreenActivity;
import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.CodeUtils;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

public class RegisterActivity extends BaseFullscreenActivity {
    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.regitsterCodeImgInput)
    EditText imgCodeInput;
    @BindView(R.id.register_code_img)
    ImageView registerCodeImg;
    @BindView(R.id.invated_code)
    EditText invatedCode;
    @BindView(R.id.register_login_bt)
    Button loginLoginBt;
    /**
     * Opened from LoginActivity's register link; that screen finishes itself right after calling
     * this.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context,RegisterActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Same shortcut as on the login screen: a user who is already logged in is forwarded to
        // MainActivity.
        if(SharedPreferencesUtil.getBool("flag_is_login",false))
        {
            MainActivity.launch(this);
            this.finish();
        }
        setImageCodeRandom();

    }

    private void setImageCodeRandom() {
        // Drawing is posted so it runs after the view is laid out; tapping the image calls this
        // again.
        registerCodeImg.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = CodeUtils.getInstance().createBitmap(registerCodeImg);
                registerCodeImg.setImageBitmap(bitmap);
            }
        });
    }

    @OnClick({R.id.register_code_img, R.id.register_login_bt, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_code_img:
                setImageCodeRandom();
                break;
            case R.id.register_login_bt:
                beginRegister();
                break;
            // Returns to login and finishes, so the login and register screens swap rather than
            // stack.
            case R.id.login_tv:
                LoginActivity.launch(this);
                finish();
                break;
        }
    }
    /**
     * The captcha is checked first, then the account, then the password, and the first failure
     * shows a message and returns. So a wrong code is reported even when the other fields are
     * empty.
     */
    private void beginRegister()
    {
        String userName=loginUsernameEt.getText().toString();
        String password=loginPwd.getText().toString();
        String imgCode=imgCodeInput.getText().toString();
        // The invitation code is sent as typed, even when empty; only the account and password are
        // required.
        String invitedCode=invatedCode.getText().toString();

        // The comparison ignores case, so "ab3c" matches a drawn "AB3C".
        if(!CodeUtils.getInstance().getCode().equalsIgnoreCase(imgCode))
        {
            ToastGlobal.getInstance().showShort("验证码不正确");
            return;
        }
        if(TextUtils.isEmpty(userName))
        {
            Toast.makeText(this,"账号输入不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(password))
        {
            Toast.makeText(this,"密码数据不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // Dialog handling matches login: onStart shows a progress dialog and onComplete dismisses
        // it.
        HttpEngine.getInstance().register(userName, password, invitedCode, new HttpResult<LoginInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.showdialog(RegisterActivity.this,false,"正在注册。。。");

            }

            // Registration returns a LoginInfo that is applied exactly like a login, so the new
            // user arrives signed in.
            @Override
            public void success(LoginInfo data) {
                //数据处理，即注册成功
                 UserData.getInstance().applyLogin(data);
                MainActivity.launch(RegisterActivity.this);
                finish();
            }

            @Override
            public boolean fails(int errCode, String errMsg) {
                // 401 and 404 show the server message and count as handled; any other code returns
                // false to HttpResult.
                if(errCode==401||errCode==404) {
                    ToastGlobal.getInstance().showShort(errMsg);
                    return true;
                }
                return false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtils.dismissdialog();
            }
        });


    }

}
