/*
 * Base for download pages that replaces the parent's view creation. The subclass inflates its
 * layout in getLayoutView, then the three init hooks run in a fixed order once the view exists, so
 * initData and initListener can rely on views found in initView.
 */
package com.xp.hsteam.download.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 下载页面的 Fragment 基类：getLayoutView 建立视图，视图建好后依次调用 initView、initData、initListener；
 * refresh 由下载管理页面定时调用。
 */
public abstract class BaseFragment extends com.xp.hsteam.base.BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    protected abstract View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Abstract, so every page must define how it reloads.
     */
    public abstract void refresh();
}
