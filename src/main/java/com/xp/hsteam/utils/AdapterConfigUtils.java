/*
 * Builds the horizontal row of games shown inside a list item. configRecyclerView gives the
 * RecyclerView a horizontal LinearLayoutManager and a MineSimpleGameAdapter over the given items.
 * A tap on an item starts DetailActivity with that item's id. The context is taken from the
 * RecyclerView, so the detail screen is started from whatever context the list was inflated with.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.adapter.MineSimpleGameAdapter;
import com.xp.hsteam.bean.GameItemBean;

import java.util.List;

/**
 * 列表中嵌套的横向游戏列表（榜单里老板的游戏），点击游戏进入详情页
 */
public class AdapterConfigUtils {

    public static void configRecyclerView(RecyclerView recyclerView, List<GameItemBean> gameItems) {
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final MineSimpleGameAdapter adapter = new MineSimpleGameAdapter(gameItems, context);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(context, DetailActivity.class);
                // The id is sent as a string extra under "id", made by appending "" to whatever
                // getId returns for the tapped position.
                intent.putExtra("id", adapter.getId(position) + "");
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
