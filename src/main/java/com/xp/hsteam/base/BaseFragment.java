package com.xp.hsteam.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment 基类：getContentView 建立视图（默认加载 getViewLayoutId），绑定 ButterKnife 后调用 initView。
 * 方法都有默认实现，子类也可以直接重写 onCreateView。
 */
public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getContentView(container);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    protected int getViewLayoutId() {
        return 0;
    }

    protected View getContentView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getViewLayoutId(), container, false);
    }

    protected void initView(View rootView) {
    }

    /**
     * 把状态栏占位 View 的高度设为系统状态栏高度
     */
    protected void configStatusBarHeight(View statusBar) {
        int height = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        statusBar.setLayoutParams(params);
    }
}
