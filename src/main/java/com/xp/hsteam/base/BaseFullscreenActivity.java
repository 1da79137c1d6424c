package com.xp.hsteam.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 全屏页面（登录、注册）：内容延伸到透明的状态栏下面
 */
public class BaseFullscreenActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStatusBarTransparent();
    }
}
