/*
 * FrameLayout measured as a square whose side comes from its height spec.
 */
package com.xp.hsteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SqureVerticalFramelayout extends FrameLayout {
    public SqureVerticalFramelayout(@NonNull Context context) {
        super(context);
    }

    public SqureVerticalFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureVerticalFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以高度为边长测量，保持正方形
        int heightSqure = heightMeasureSpec;
        // The height spec is passed for both dimensions, so width follows height. For example, an
        // exact 120dp height also measures the width as exactly 120dp, whatever width the parent
        // offered.
        super.onMeasure(heightSqure, heightSqure);
    }
}
