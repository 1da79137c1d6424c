/*
 * Fills each item_mine_like row with a game's name and image from a GameItemBean list. getId lets
 * the owning screen turn a tapped position into the game's id.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.view.NiceImageView;

import java.util.List;

public class MineSimpleGameAdapter extends BaseQuickAdapter<GameItemBean,BaseViewHolder> {
    Context context;

    public MineSimpleGameAdapter(List<GameItemBean> data, Context context) {
        super(R.layout.item_mine_like,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameItemBean item) {
        helper.getLayoutPosition();
        helper.setText(R.id.item_name,item.getName());
        if (!TextUtils.isEmpty(item.getGameImage())){
            NiceImageView imageView=helper.getView(R.id.item_img);
            Glide.with(context).load(item.getGameImage()).into(imageView);
        } else {
            // When the game has no image, the earlier load is cleared so a recycled row does not
            // show another game's picture.
            Glide.with(context).clear(helper.<NiceImageView>getView(R.id.item_img));
        }

    }
    /**
     * Reads from the adapter's current data. A position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public int getId(int position){
        GameItemBean item= getData().get(position);
        return item.getId();
    }

}
