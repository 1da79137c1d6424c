/*
 * Makes image captchas for login and registration from one shared instance. createBitmap picks a
 * new four-character code, stores it in the instance, and paints it with random colours, skew,
 * offsets and noise lines. getCode returns that same code so it can be compared with the user's
 * input. The code is replaced on every createBitmap call, so input must be checked against the
 * code of the bitmap currently shown, and all callers of getInstance share that one code.
 */
package com.xp.hsteam.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 登录、注册用的图片验证码：createBitmap 画出一个新验证码，getCode 返回最近画出的验证码。
 */
public class CodeUtils {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 4;
    /**
     * 控件尚未测量时使用的默认尺寸（dp）
     */
    private static final int DEFAULT_WIDTH = 100;
    private static final int DEFAULT_HEIGHT = 40;

    private static CodeUtils instance;

    private final Random random = new SecureRandom();
    private String code;

    private CodeUtils() {
        // 未画图前也有一个码，避免调用方比较时空指针；用户看不到它，所以无法匹配
        code = createCode();
    }

    /**
     * The instance is created lazily, and the method is synchronized, so concurrent first calls
     * still produce a single instance and a single stored code.
     */
    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap(ImageView target) {
        int width = target.getWidth() > 0 ? target.getWidth() : ScreenUtils.dp2px(DEFAULT_WIDTH);
        int height = target.getHeight() > 0 ? target.getHeight() : ScreenUtils.dp2px(DEFAULT_HEIGHT);
        // A new code is set before drawing, so getCode always matches the bitmap this call
        // returns.
        code = createCode();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        paint.setFakeBoldText(true);
        // The width is split into five slots for four characters; at width 300 each slot is 60, so
        // character i starts at 60 × (i + 0.5) plus up to 18 of jitter (first 30–48, last
        // 210–228).
        float charWidth = width / (float) (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            float x = charWidth * (i + 0.5f) + random.nextFloat() * charWidth * 0.3f;
            // The baseline falls between 0.65 and 0.85 of the height, and the text size is 0.6 of
            // the height.
            float y = height * 0.65f + random.nextFloat() * height * 0.2f;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return builder.toString();
    }

    private int randomColor() {
        // Each channel stays below 160, which keeps text and lines darker than the white
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
