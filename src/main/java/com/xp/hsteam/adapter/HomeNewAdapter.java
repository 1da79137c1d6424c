/*
 * Fills each item_home_new row with the game's title, a line of hash-prefixed main tags and the
 * feature image. The download button is registered as a child click for the owning screen. Every
 * part of the row is rewritten or cleared on each bind, so recycled views show only the current
 * game.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.GameListBean;

import java.util.List;

public class HomeNewAdapter extends BaseQuickAdapter<GameListBean.DataBeanX.DataBean, BaseViewHolder> {
    Context context;


    public HomeNewAdapter(List<GameListBean.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_home_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.item_download_bt)
                .setText(R.id.item_new_title, item.getName());

        //标签
        List<GameListBean.DataBeanX.DataBean.TagsBean.MainTagBean> main_tag=  item.getTags().getMain_tag();
        // Each main tag adds "#name " to the text, so tags A and B give "#A #B " with a trailing
        // space. A null list gives an empty string, which clears the label on a recycled row.
        String temp="";
        if (main_tag!=null){
            for (int i=0;i<item.getTags().getMain_tag().size();i++){
                temp=temp+"#"+item.getTags().getMain_tag().get(i).getName()+" ";
            }
        }

        helper.setText(R.id.item_home_label,temp);

        if (item != null&&!TextUtils.isEmpty(item.getFeature_image())){
            ImageView imageView=helper.getView(R.id.home_new_img);
            Glide.with(context).load(item.getFeature_image())
                     .into(imageView);
        } else {
            // Without a picture the row's earlier load is cleared.
            Glide.with(context).clear(helper.<ImageView>getView(R.id.home_new_img));
        }
    }
}
