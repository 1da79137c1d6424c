/*
 * Shows an image clipped to a rounded rectangle that fills the view, with a fixed corner radius of
 * 6 dp. The path is rebuilt in onSizeChanged and applied around the whole of draw, so the
 * background is clipped too, and the canvas is restored afterwards so later drawing is not
 * clipped.
 */
package com.xp.hsteam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：图片和背景都裁成圆角矩形。
 */
public class NiceImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final float radius;

    public NiceImageView(@NonNull Context context) {
        this(context, null);
    }

    public NiceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 圆角半径 6dp
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The path covers the full bounds from (0, 0) to (w, h), and all four corners share the
        // same x and y radius.
        clipPath.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() rather than onDraw() rounds the background too.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }
}
