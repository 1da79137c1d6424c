/*
 * Login screen that checks the account, password and an image captcha on the device, then sends
 * the credentials through HttpEngine. On success it stores the returned LoginInfo in UserData and
 * opens MainActivity. The captcha image is drawn by the CodeUtils singleton, and onViewClicked
 * compares the user's entry with that same instance's getCode. If the saved "flag_is_login"
 * preference is true, the screen forwards straight to MainActivity when it is created. Clicks
 * reach onViewClicked through the ButterKnife binding.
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

import java.util.Timer;

public class LoginActivity extends BaseFullscreenActivity {
    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.login_message_code_et)
    EditText loginMessageCodeEt;
    @BindView(R.id.login_pwd)
    EditText loginPwdet;
    @BindView(R.id.code_img)
    ImageView codeImage;
    @BindView(R.id.login_login_bt)
    Button loginLoginBt;
    private Timer timer;

    /**
     * Static entry point that other screens, such as RegisterActivity, use to open this screen
     * from any Context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context,LoginActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView because it looks up views in the layout just set;
        // the annotated fields are null before this call.
        ButterKnife.bind(this);
        // A saved login flag skips the form and replaces this screen with MainActivity.
        if(SharedPreferencesUtil.getBool("flag_is_login",false))
        {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
        setImageCode();
    }

    private void setImageCode() {
        // Posting queues the drawing on the UI thread behind the current setup work, so
        // createBitmap gets the ImageView after it has been laid out.
        codeImage.post(new Runnable() {
            @Override
            public void run() {
                // The same CodeUtils instance is later asked for getCode in onViewClicked to check
                // what the user typed.
                Bitmap bitmap = CodeUtils.getInstance().createBitmap(codeImage);
                codeImage.setImageBitmap(bitmap);
            }
        });
    }




    private void login(String userName, String pwd) {
        // The callback's onStart opens a progress dialog and onComplete closes it, so the dialog
        // brackets the request.
        HttpEngine.getInstance().login(userName, pwd, new HttpResult<LoginInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                //开始请求等待框
                DialogUtils.showdialog(LoginActivity.this,false,"正在登陆...");
            }

            @Override
            public void success(LoginInfo data) {
                // The session is stored in UserData before MainActivity starts, and finishing this
                // screen keeps Back from returning to the login form.
                UserData.getInstance().applyLogin(data);
                MainActivity.launch(LoginActivity.this);
                finish();

            }



            // Only 401 and 404 show the server's message and return true as handled; any other
            // code returns false to HttpResult.
            @Override
            public boolean fails(int errCode, String errMsg) {
                //处理常规错误
                if (errCode == 401 || errCode == 404) {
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


    @OnClick({R.id.backto_register, R.id.code_img, R.id.login_login_bt, R.id.reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens registration and finishes this screen, so the login and register screens
            // replace each other rather than stacking.
            case R.id.backto_register:
                RegisterActivity.launch(LoginActivity.this);
                finish();
                break;
            // Tapping the image draws it again through setImageCode.
            case R.id.code_img:
                setImageCode();
                break;
            case R.id.login_login_bt:
                // Checks run in order: account, then password, then captcha, and the first failure
                // shows a toast and returns without a request.
                String input_username = loginUsernameEt.getText().toString();
                String input_pwd = loginPwdet.getText().toString();
                String input_message_code = loginMessageCodeEt.getText().toString();
                if (TextUtils.isEmpty(input_username)) {

                    ToastGlobal.getInstance().showShort("请输入账号");

                    return;
                }
                if (TextUtils.isEmpty(input_pwd)) {
                    ToastGlobal.getInstance().showShort("请输入密码");
                    return;
                }

                // The comparison ignores case, so a typed "xy4k" matches a drawn "XY4K".
                if (!CodeUtils.getInstance().getCode().equalsIgnoreCase(input_message_code)) {
                    ToastGlobal.getInstance().showShort("验证码不正确");
                    return;
                }


                login(input_username, input_pwd);


                break;
            // Unlike the register link, this one opens on top without finishing, so closing the
            // reset screen comes back here.
            case R.id.reset_pwd:
                ResetPwdActivity.launch(this);
                break;
        }
    }

}
