/*
 * Shows an image clipped to a circle centred in the view, with the shorter side as its diameter.
 * The clip path is rebuilt whenever the size changes and is applied around the whole of draw, so
 * the background is clipped as well as the image.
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
 * 圆形图片（头像）：图片和背景都裁成以中心为圆心、短边为直径的圆。
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();

    public CircleImageView(@NonNull Context context) {
        super(context);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // For a 200 × 120 view, the circle is centred at (100, 60) with radius 60, so 40 px on
        // each side stay transparent.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() rather than onDraw() makes the background round too.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        // The canvas is restored to its saved state, so the clip does not affect anything drawn
        // after this view.
        canvas.restoreToCount(count);
    }
}
