/*
 * A ViewPager whose pages cannot be changed by dragging. It never intercepts and never consumes
 * touches, so gestures go to the page content, and pages change only through setCurrentItem, for
 * example from the tabs.
 */
package com.xp.hsteam.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的ViewPager：只能通过标签（setCurrentItem）切换页面。
 */
public class NoViewPager extends ViewPager {
    public NoViewPager(@NonNull Context context) {
        super(context);
    }

    public NoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go on to the page's children instead of starting a swipe.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager consumes no touches, so a drag that reaches it still
        // never scrolls it.
        return false;
    }
}
