/*
 * Converts dp and sp to whole pixels using the system display metrics, rounding to the nearest
 * pixel by adding 0.5 before truncating. At density 2.75, 40 dp is 110.0 and gives 110, and 41 dp
 * is 112.75 and gives 113.
 */
package com.xp.hsteam.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸换算，按系统屏幕密度计算
 */
public class ScreenUtils {

    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
