/*
 * Binds one search result row: the game name, up to four colored tag labels taken from the item's
 * sub-tags, and an image loaded with Glide. BaseQuickAdapter calls convert for each visible row
 * and passes a holder that may already hold an earlier item, so each call first resets what it
 * might not overwrite. The Context given to the constructor is used only for the Glide image
 * loads.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.view.NiceImageView;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<GameListBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Context for the Glide requests, set once in the constructor.
     */
    Context context;

    public SearchResultAdapter(@Nullable List<GameListBean.DataBeanX.DataBean> data,Context mContext) {
        // Each row is inflated from item_search_result_item_layout, and the list given here
        // becomes the adapter's data.
        super(R.layout.item_search_result_item_layout, data);
        context=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataBeanX.DataBean item) {

        helper.setText(R.id.item_name,item.getName());

        // Every label is hidden first, so a recycled row shows only this item's tags.
        helper.setVisible(R.id.item_lab_1, false)
                .setVisible(R.id.item_lab_2, false)
                .setVisible(R.id.item_lab_3, false)
                .setVisible(R.id.item_lab_4, false);
        // With no tags, all four labels stay hidden. Only indices 0 to 3 have a branch, so a game
        // with six sub-tags shows its first four and skips the rest.
        if (item.getTags() != null) {
            // A null sub_tag list throws.
            for (int i = 0; i < item.getTags().getSub_tag().size(); i++) {
                if (i == 0) {
                    helper.setVisible(R.id.item_lab_1, true);
                    helper.setText(R.id.item_lab_1, item.getTags().getSub_tag().get(0).getName());
                    if (!TextUtils.isEmpty(item.getTags().getSub_tag().get(0).getBg_color())){
                        String bg_color = item.getTags().getSub_tag().get(0).getBg_color();
                        // A color is applied only when it contains a '#' and is exactly seven
                        // characters long, such as "#FF8800". A value like "#F80" is skipped, so
                        // Color.parseColor never sees it and the label keeps its layout
                        // background.
                        if (bg_color.contains("#") && bg_color.length() == 7){
                            helper.setBackgroundColor(R.id.item_lab_1, Color.parseColor(bg_color));
                        }
                    }
                }
                if (i == 1) {
                    helper.setVisible(R.id.item_lab_2, true);
                    helper.setText(R.id.item_lab_2, item.getTags().getSub_tag().get(1).getName());
                    String bg_color = item.getTags().getSub_tag().get(1).getBg_color();
                    // This is the same check as for the first label. The null test lets a tag
                    // without a color fall through.
                    if (bg_color != null && bg_color.contains("#") && bg_color.length() == 7){
                        helper.setBackgroundColor(R.id.item_lab_2, Color.parseColor(bg_color));
                    }
                }
                if (i == 2) {
                    helper.setVisible(R.id.item_lab_3, true);
                    helper.setText(R.id.item_lab_3, item.getTags().getSub_tag().get(2).getName());
                    String bg_color = item.getTags().getSub_tag().get(2).getBg_color();
                    if (bg_color != null && bg_color.contains("#") && bg_color.length() == 7){
                        helper.setBackgroundColor(R.id.item_lab_3, Color.parseColor(bg_color));
                    }
                }
                if (i == 3) {
                    helper.setVisible(R.id.item_lab_4, true);
                    helper.setText(R.id.item_lab_4, item.getTags().getSub_tag().get(3).getName());
                    String bg_color = item.getTags().getSub_tag().get(3).getBg_color();
                    if (bg_color != null && bg_color.contains("#") && bg_color.length() == 7){
                        helper.setBackgroundColor(R.id.item_lab_4, Color.parseColor(bg_color));
                    }
                }
            }
        }


        //游戏图标
        if (item != null && !TextUtils.isEmpty(item.getWaterfall_image())) {
            NiceImageView view = helper.getView(R.id.item_img);
            Glide.with(context).load(item.getWaterfall_image()).into(view);
        } else {
            // Clearing the image view stops any load still pending for an earlier item in this
            // recycled row and removes its picture.
            Glide.with(context).clear(helper.<NiceImageView>getView(R.id.item_img));
        }
    }
}
