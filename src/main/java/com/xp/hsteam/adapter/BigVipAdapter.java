/*
 * Renders membership plan options, each showing price, day count, name and an HTML description,
 * with the card background chosen by the item's selected flag. BaseQuickAdapter inflates
 * item_superpay and calls convert for each item. The Context passed in supplies the assets and
 * drawables. Selection state lives on the items themselves, so whoever flips isSelect must refresh
 * the adapter before the background changes.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.BigVipData;

import java.util.List;

public class BigVipAdapter extends BaseQuickAdapter<BigVipData.BigVipItem, BaseViewHolder> {

    private Context context;

    public BigVipAdapter(List<BigVipData.BigVipItem> data, Context context) {

        super(R.layout.item_superpay, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BigVipData.BigVipItem item) {
        TextView textView = baseViewHolder.getView(R.id.item_pay_money);
        // The font file is loaded from assets again on every bind; it is not cached between rows.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura.ttf");
        textView.setTypeface(typeface);
        // Appending an empty string turns the numeric price and day values into text for setText.
        baseViewHolder.setText(R.id.item_pay_money, item.getPrice() + "").setText(R.id.item_pay_days, item.getDays() + "");
        baseViewHolder.setTextColor(R.id.item_pay_money, Color.parseColor("#0090FF"));
        baseViewHolder.setText(R.id.item_pay_meitian, item.getName());
        baseViewHolder.getView(R.id.item_pay_meitian).setBackgroundResource(R.drawable.login_bt_vip_20dp_bigvip);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.item_pay_ll);
        if (item.isSelect()) {
            // The selected card gets the highlighted shape, and every other card gets the plain
            // gray one. Setting the background in both branches resets recycled views.
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_selected_10_bigvip));
        } else {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_10));
        }

        // Compact mode parses the item's HTML content into styled text for the description view.
        baseViewHolder.setText(R.id.item_des, HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT));

    }
}
