/*
 * Shows a list of suggested games with a title and waterfall image per cell, through
 * BaseQuickAdapter, which inflates the layout and calls convert for each item.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.List;

public class DetailIfYouLikeAdapter extends BaseQuickAdapter<GameListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Shared by every image load: center crop, high priority and GlideRoundTransform(5).
     */
    RequestOptions options = new RequestOptions().centerCrop()
            .priority(Priority.HIGH)
            .transform(new GlideRoundTransform(5));
    Context context;
    public DetailIfYouLikeAdapter(List<GameListBean.DataBeanX.DataBean> data, Context context) {
        // BaseQuickAdapter inflates this layout for every cell and keeps the data list.
        super(R.layout.home_content_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.game_title,item.getName());
        if(item!=null){
            // With no waterfall image the cell's earlier load is cleared.
            if(!TextUtils.isEmpty(item.getWaterfall_image())){
                ImageView imageView = helper.getView(R.id.game_pic);
                Glide.with(context).load(item.getWaterfall_image()).apply(options).into(imageView);
            } else {
                Glide.with(context).clear(helper.<ImageView>getView(R.id.game_pic));
            }
            // The status tag in this shared layout is always hidden in this list.
            ImageView v = helper.getView(R.id.tag_status);
            v.setVisibility(View.GONE);
        }
    }
}
