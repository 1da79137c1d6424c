package com.xp.hsteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Square container driven by the width. An exactly 300 px wide layout becomes 300 x 300 px
 * whatever its height spec says.
 */
public class SqureFramelayout extends FrameLayout {
    public SqureFramelayout(@NonNull Context context) {
        super(context);
    }

    public SqureFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以宽度为边长测量，保持正方形
        // Both dimensions are measured from the width spec, so the height always equals the width
        // whatever the height spec says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
