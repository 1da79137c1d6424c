/*
 * Builds small views in code. One is a clickable HTML label with a leading icon, centered inside a
 * RelativeLayout. The other fills a level tag text made of a name, "Lv" and the level number.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.xp.hsteam.R;

public class ViewUtils {
    public static View getAlipayTextLable(Context context, String url) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        TextView alipayTip = new TextView(context);
        // The text is parsed as HTML. Together with the LinkMovementMethod set below, links in it
        // respond to taps.
        alipayTip.setText(HtmlCompat.fromHtml(url, HtmlCompat.FROM_HTML_MODE_COMPACT));

        alipayTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        alipayTip.setTextColor(Color.parseColor("#ff0090ff"));
        alipayTip.setBackgroundResource(R.drawable.alipay_tag_bg);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.alipay_icon);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized here to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        alipayTip.setCompoundDrawables(drawable, null, null, null);
        alipayTip.setCompoundDrawablePadding(ScreenUtils.dp2px(4));
        alipayTip.setGravity(Gravity.CENTER);
        alipayTip.setPadding(ScreenUtils.dp2px(8),
                ScreenUtils.dp2px(8),
                ScreenUtils.dp2px(8),
                ScreenUtils.dp2px(8));

        // Without this movement method, links in the HTML text would not react to taps.
        alipayTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The wrapping RelativeLayout keeps the label at wrap_content and centered, whatever size
        // the caller gives the container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(alipayTip, layoutParams);
        return relativeLayout;
    }

    /**
     * Example: name "VIP" with level 3 gives "VIPLv3". Level 0 gives "VIPLv0" and also switches
     * the background to normal_tag_bg; other levels keep the current background.
     */
    public static void initLevelTabView(TextView textView, String name, int currentLevel) {
        if (currentLevel == 0) {
            textView.setText(String.format("%sLv%d", name, currentLevel));
            textView.setBackgroundResource(R.drawable.normal_tag_bg);
        } else {
            textView.setText(String.format("%sLv%d", name, currentLevel));
        }
    }
}
