/*
 * Backs an endless list of game pictures: once any game is added, the item count is
 * Integer.MAX_VALUE, and each position shows a randomly chosen game. The inflater and context are
 * taken in onAttachedToRecyclerView, so the adapter must be attached before any view is created.
 * Each row stores the game id as its tag, and findGameitemByid maps that id back to the full item.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.DrawGameItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameDrawAdapter extends RecyclerView.Adapter<GameDrawAdapter.ItemViewHolder>{

    List<DrawGameItem> lists = new ArrayList<>();
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared Glide options: center-crop and high load priority for every picture.
     */
    RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Both fields stay null until the adapter is attached, and onCreateViewHolder depends on
        // mLayoutInflater.
        context = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(mLayoutInflater.inflate(R.layout.draw_list_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each slot shows a random game; the game id is kept as the view tag
        int randomPosition = getRandomPosition();
        // The choice is not stored per position, so the same position can show a different game
        // each time it is rebound.
        DrawGameItem gameItem = lists.get(randomPosition);
        Glide.with(context).load(gameItem.getGamePic()).apply(options).into(holder.gamePic);
        holder.itemView.setTag(gameItem.getId());
    }

    public int getRandomPosition(){
        // A new Random is created on each call. nextInt(0) would throw, but binding never happens
        // on an empty list because the count is 0 then.
        return new Random().nextInt(lists.size());
    }

    public void additem(List<DrawGameItem> items){
        // Appends the new items rather than replacing the old ones, then refreshes every row.
        lists.addAll(items);
        notifyDataSetChanged();
    }

    public DrawGameItem findGameitemByid(int id){
        // Falls back to the first item when no id matches; with ids 4, 7, 9, a lookup of 5 returns
        // the item with id 4. On an empty list, get(0) throws.
        DrawGameItem drawGameItem = lists.get(0);
        for(DrawGameItem gameItem :lists){
            if(gameItem.getId()==id){
                drawGameItem = gameItem;
                break;
            }
        }
        return drawGameItem;
    }

    @Override
    public int getItemCount() {
        // Endless list once any item is present
        return lists.size()==0?0:Integer.MAX_VALUE;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder{

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView field gamePic from this row's view.
            ButterKnife.bind(this,itemView);
        }
        @BindView(R.id.game_pic)
        ImageView gamePic;
    }
}
