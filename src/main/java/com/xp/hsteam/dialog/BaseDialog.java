package com.xp.hsteam.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框基类：显示时加载 getLayoutId（为 0 时用 getContentView），再调用 initView；
 * 子类在 initView 中自行绑定 ButterKnife。窗口宽度为屏幕宽度乘以 getWindowScale。
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // 在 Activity 上显示时记下它，申请权限等要用 getOwnerActivity
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(getContentView());
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWindowScale());
            window.setAttributes(params);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected View getContentView() {
        return null;
    }

    protected void initView() {
    }

    protected float getWindowScale() {
        return 0.85f;
    }
}
