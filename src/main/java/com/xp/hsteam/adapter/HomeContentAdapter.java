/*
 * Fills each item_home_hot row from one game list entry: the title, up to three coloured tag
 * labels, the waterfall image and a sound button. Views are recycled, so each call to convert
 * resets or overwrites every part of the row. The download button and the sound area are
 * registered as child clicks, so the screen that owns the adapter handles those taps. The sound
 * icon reflects the entry's is_playing flag. The screen must change that flag and rebind the row
 * before the icon switches.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.view.NiceImageView;

import java.util.List;

public class HomeContentAdapter extends BaseQuickAdapter<GameListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Context used for every Glide load in convert. It is held for the adapter's whole life.
     */
    Context context;


    public HomeContentAdapter(List<GameListBean.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_home_hot, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataBeanX.DataBean item) {
        // addOnClickListener registers the view for the adapter's child-click callback rather than
        // handling the tap here.
        helper.addOnClickListener(R.id.item_hot_download_bt)
                .setText(R.id.item_new_title, item.getName());
        //标签
        // Every label is hidden first, so a recycled row shows only this item's tags.
        helper.setVisible(R.id.item_lab_1, false)
                .setVisible(R.id.item_lab_2, false)
                .setVisible(R.id.item_lab_3, false);
        // Only three label views exist, so sub-tags at index 3 and above pass through the loop
        // with no effect. For example, five sub-tags show labels 1 to 3 with tags 0 to 2.
        if (item.getTags().getSub_tag() != null){
            for (int i=0;i<item.getTags().getSub_tag().size();i++){
                if (i==0){
                    helper.setVisible(R.id.item_lab_1,true)
                            .setText(R.id.item_lab_1,item.getTags().getSub_tag().get(0).getName());
                    if (!TextUtils.isEmpty(item.getTags().getSub_tag().get(0).getBg_color())){
                        String color=item.getTags().getSub_tag().get(0).getBg_color();
                        // A colour is applied only when it is seven characters and contains '#',
                        // as in "#FF8800". Shorter forms such as "#F80" or nine-character ARGB
                        // values are skipped, and the label's background is left as it is.
                        if (color.contains("#")&&color.length()==7){
                            helper.setBackgroundColor(R.id.item_lab_1, Color.parseColor(color));
                        }
                    }

                }
                if (i==1){
                    helper.setVisible(R.id.item_lab_2,true)
                            .setText(R.id.item_lab_2,item.getTags().getSub_tag().get(1).getName());
                    String color=item.getTags().getSub_tag().get(1).getBg_color();
                    // This is the same colour check as for the first label, with the emptiness
                    // test folded into one condition.
                    if (!TextUtils.isEmpty(color)&&color.contains("#")&&color.length()==7){
                        helper.setBackgroundColor(R.id.item_lab_2, Color.parseColor(color));
                    }
                }
                if (i==2){
                    helper.setVisible(R.id.item_lab_3,true)
                            .setText(R.id.item_lab_3,item.getTags().getSub_tag().get(2).getName());
                    String color=item.getTags().getSub_tag().get(2).getBg_color();
                    if (!TextUtils.isEmpty(color)&&color.contains("#")&&color.length()==7){
                        helper.setBackgroundColor(R.id.item_lab_3, Color.parseColor(color));
                    }
                }
            }
        }

        // With no waterfall image the view's earlier load is cleared.
        if (!TextUtils.isEmpty(item.getWaterfall_image()) ){
            NiceImageView imageView=helper.getView(R.id.item_img_content);
            Glide.with(context).load(item.getWaterfall_image()).into(imageView);
        } else {
            Glide.with(context).clear(helper.<NiceImageView>getView(R.id.item_img_content));
        }
        // A row whose item has no comment URL hides the sound area. Otherwise the area is shown
        // and registered for child clicks.
        if (TextUtils.isEmpty(item.getComment_url())){
            helper.setVisible(R.id.item_shengyin_ll,false);
        }else {
            helper.setVisible(R.id.item_shengyin_ll,true);
            helper.addOnClickListener(R.id.item_shengyin_ll);
        }
        // The icon is set on every bind, so a recycled row never keeps the previous item's on or
        // off state.
        ImageView imageView=helper.getView(R.id.item_shengyin_img);
        if (item.isIs_playing()){
            imageView.setImageResource(R.mipmap.icon_home_shengyin_on);
        }else {
            imageView.setImageResource(R.mipmap.icon_home_shengyin_off);
        }
    }
}
