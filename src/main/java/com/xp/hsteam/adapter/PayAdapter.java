/*
 * Fills each item_pay row with a plan's price, days and daily quota in the futura font. The row
 * gets a selected or plain rounded background according to the bean's selected flag. Selection
 * lives in the beans, so the screen changes the flag and notifies to move the highlight.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.PayBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayBean.DataBean, BaseViewHolder> {
    Context context;


    public PayAdapter(List<PayBean.DataBean> data, Context context) {
        super(R.layout.item_pay, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean.DataBean item) {
        TextView textView=helper.getView(R.id.item_pay_money);
        // The typeface is loaded from assets on every bind. A missing font file makes
        // createFromAsset fail.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/futura.ttf"));

        helper.setText(R.id.item_pay_money,""+item.getPrice())
                .setText(R.id.item_pay_days,""+item.getDays());
        // The quota is placed before "个/每天", so a quota of 5 shows "5个/每天".
        helper.setText(R.id.item_pay_meitian,String.format("%s个/每天",item.getLevel_daily_quota()));

        LinearLayout linearLayout=helper.getView(R.id.item_pay_ll);
        // The background is chosen on every bind, so recycled rows never keep another plan's
        // highlight.
        linearLayout.setBackground(item.isFlag_selected()?
                context.getResources().getDrawable(R.drawable.shape_pay_gray_selected_10):
                context.getResources().getDrawable(R.drawable.shape_pay_gray_10)
        );
    }
}
