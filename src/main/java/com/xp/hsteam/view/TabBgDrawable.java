/*
 * Solid-color drawable with every corner rounded by 2dp. The canvas is clipped to a rounded
 * rectangle before the color fill.
 */
package com.xp.hsteam.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.xp.hsteam.utils.ScreenUtils;

public class TabBgDrawable extends ColorDrawable {


    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] radiusArray = new float[]{ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2),ScreenUtils.dp2px(2)};

    public TabBgDrawable(int currentColor) {
        super(currentColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        Path pathRound = new Path();
        RectF cRect = new RectF(0, 0, bounds.width(), bounds.height());
        pathRound.addRoundRect(cRect, radiusArray, Path.Direction.CW);
        // The clip must come before super.draw, which fills the clipped area with the color.
        canvas.clipPath(pathRound);
        super.draw(canvas);
    }
}
