/*
 * Binds PayDrawItem entries to the shared item_pay layout through BaseQuickAdapter. Each card
 * shows the price, the name and a count, with the day title hidden. The card background follows
 * the item's selection flag.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.PayDrawItem;

import java.util.List;

public class PayDrawAdapter extends BaseQuickAdapter< PayDrawItem, BaseViewHolder> {

    /**
     * Used for asset and drawable lookups on every bind.
     */
    Context context;
    public PayDrawAdapter(@Nullable List<PayDrawItem> data, Context context) {
        super(R.layout.item_pay, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDrawItem item) {
        ((TextView)helper.getView(R.id.item_pay_money)).setTypeface(
                Typeface.createFromAsset(context.getAssets(),"fonts/futura.ttf"));

        // Concatenating with an empty string turns each value into text before it is set.
        helper.setText(R.id.item_pay_money,""+item.getPrice())
                .setText(R.id.item_pay_days,""+item.getName());

        helper.getView(R.id.day_title).setVisibility(View.GONE);

        // The "%d" format needs getNum to return an integer type; any other type makes
        // String.format throw.
        helper.setText(R.id.item_pay_meitian, String.format("%d", item.getNum()));
        LinearLayout linearLayout = helper.getView(R.id.item_pay_ll);
        // Selection only swaps the background, so a change to an item's select flag shows only
        // after the row is rebound.
        if (item.isSelect())
        {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_selected_10));
        }
        else
        {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_10));
        }
    }
}
