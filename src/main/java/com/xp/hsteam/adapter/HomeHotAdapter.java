/*
 * Binds HomeNewstBean items to the item_home_hot layout. It registers only the download button for
 * the adapter's child-click callback and writes no item data into the row.
 */
package com.xp.hsteam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.HomeNewstBean;

import java.util.List;

public class HomeHotAdapter extends BaseQuickAdapter<HomeNewstBean,BaseViewHolder> {

    public HomeHotAdapter(List<HomeNewstBean> data) {
        super(R.layout.item_home_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewstBean item) {
        helper.getLayoutPosition();

        helper.addOnClickListener(R.id.item_hot_download_bt);



    }
}
