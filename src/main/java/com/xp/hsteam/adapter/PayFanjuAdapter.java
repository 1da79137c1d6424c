/*
 * Binds PayVipData.PayVipItem entries to the shared item_pay layout through BaseQuickAdapter. The
 * price is drawn in the bundled font and a fixed accent color, next to the days and the item's
 * name on a badge background. The card background switches between a selected drawable and the
 * shared unselected one based on the item's select flag.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.PayVipData;

import java.util.List;

public class PayFanjuAdapter extends BaseQuickAdapter<PayVipData.PayVipItem, BaseViewHolder> {

    /**
     * Supplies assets and resources on every bind.
     */
    private Context context;
    public PayFanjuAdapter(@Nullable List<PayVipData.PayVipItem> data, Context context) {
        super(R.layout.item_pay, data);
        this.context = context;
    }

    /**
     * Runs once per bound row and loads the font from assets on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, PayVipData.PayVipItem item) {

        ((TextView)helper.getView(R.id.item_pay_money)).setTypeface(
                Typeface.createFromAsset(context.getAssets(),"fonts/futura.ttf"));

        helper.setText(R.id.item_pay_money,""+item.getPrice())
                .setText(R.id.item_pay_days,""+item.getDays());

        // Sets the money text color explicitly; PayDrawAdapter, which uses the same layout, leaves
        // it as the layout sets it.
        helper.setTextColor(R.id.item_pay_money, Color.parseColor("#EBAF31"));
        helper.setText(R.id.item_pay_meitian,  item.getName());
        // Replaces the badge background on every bind, so recycled rows never keep another
        // adapter's styling.
        helper.getView(R.id.item_pay_meitian).setBackgroundResource(R.drawable.login_bt_vip_20dp_fanju);
        LinearLayout linearLayout = helper.getView(R.id.item_pay_ll);
        // Only the selected state uses a drawable of this adapter's own; unselected cards share
        // the common gray background.
        if (item.isSelect())
        {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_selected_10_fanju));
        }
        else
        {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_pay_gray_10));
        }
    }
}
