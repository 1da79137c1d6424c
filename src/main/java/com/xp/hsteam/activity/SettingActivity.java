/*
 * Settings screen that sends each tapped row to one action: going back, opening feedback,
 * confirming logout, binding an email, submitting a game, or redeeming a card code. Email binding
 * takes two dialogs. The first sends a code to the typed address; on success it stores that
 * address in inpuEmail and reopens the dialog in code mode, whose input bindEmail sends together
 * with the stored address. The card-code dialog posts its input to bindSecret and shows the
 * outcome in an alert.
 */
package com.xp.hsteam.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.R;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

public class SettingActivity extends AppCompatActivity {


    /**
     * Set only after the code was sent successfully, and read by bindEmail, so the code step
     * always pairs with the most recently accepted address.
     */
    private String inpuEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding wires the six rows listed on onViewClicked to that method.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.activity_back_img, R.id.setting_feedback_rl,R.id.setting_exit_rl,R.id.setting_email_rl,R.id.setting_commit_rl,R.id.card_screta_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_back_img:
                finish();
                break;
            case R.id.setting_feedback_rl:
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
            case R.id.setting_exit_rl:
                showExitLoginDialog();
                break;
            case R.id.setting_email_rl:
                showEditDialog(true);
                break;
            case R.id.setting_commit_rl:
                startActivity(new Intent(this,CommitGameActivity.class));
                break;
            case R.id.card_screta_rl:
                cardScreCall();
                break;
        }
    }

    /**
     * true shows the email step and false shows the verification-code step; the same builder code
     * serves both.
     */
    private void showEditDialog(final boolean intputEmail) {
        final EditText editText = new EditText(this);
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(this);
        inputDialog.setTitle(intputEmail ? "请输入绑定邮箱" :"请输入验证码").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        final String inputContent = editText.getText().toString().trim();
                        // Empty or whitespace-only input shows a toast and sends nothing; the
                        // dialog still closes, so the user has to open it again.
                        if(TextUtils.isEmpty(inputContent)){
                            ToastGlobal.getInstance().showShort("内容不能为空");
                        }else {
                            if(intputEmail){
                                HttpEngine.getInstance().sendCodeToEmail(inputContent,new HttpResult(){
                                    @Override
                                    public void success(Object data) {
                                        inpuEmail = inputContent;
                                        ToastGlobal.getInstance().showShort("发送成功");
                                        // Moves on to the second step, reopening the dialog to ask
                                        // for the code.
                                        showEditDialog(false);
                                    }
                                    @Override
                                    public boolean fails(int code, String message) {
                                        ToastGlobal.getInstance().showShort("发送失败：" + message);
                                        return true;
                                    }
                                });
                            }else {
                                bindEmail(inputContent);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Sends the code together with the email remembered from the first step.
     */
    private void bindEmail(String code) {
        HttpEngine.getInstance().bindEmail(inpuEmail, code, new HttpResult(){
            @Override
            public void success(Object data) {
               ToastGlobal.getInstance().showShort("激活成功");
            }
            @Override
            public boolean fails(int code, String message) {
                ToastGlobal.getInstance().showShort("激活失败");
                return true;
            }
        });
    }

    private void showExitLoginDialog() {
        final Dialog dialog = new Dialog(this);
        // With no title and a transparent window background, only the inflated layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View dialogView = View.inflate(this,R.layout.dialog_exit_login,null);
        TextView tvConfirm = dialogView.findViewById(R.id.dialog_exit_login_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Clears the stored login flag before MainActivity is started with the logout
                // action; only the confirm view gets a listener here.
                SharedPreferencesUtil.putBool("flag_is_login",false);
                Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                intent.putExtra("action", "logout");
                startActivity(intent);
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Card-code dialog: the same input and empty-check pattern, with the result shown in an alert
     * instead of a toast.
     */
    private void cardScreCall() {
        final EditText editText = new EditText(this);
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入卡密").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        final String inputContent = editText.getText().toString().trim();
                        if(TextUtils.isEmpty(inputContent)){
                            ToastGlobal.getInstance().showShort("内容不能为空");
                        }else {
                            HttpEngine.getInstance().bindSecret(inputContent, new HttpResult() {
                                @Override
                                public void success(Object data) {
                                    showAlert("绑定成功");
                                }
                                @Override
                                public boolean fails(int code, String message) {
                                    showAlert("绑定失败");
                                    return true;
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * Uses the platform AlertDialog; the OK button has no listener, so it only dismisses the
     * alert.
     */
    private void showAlert(String s) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(s).setPositiveButton("确定", null).show();
    }
}
