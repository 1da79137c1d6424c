/*
 * Shows a list of video chapters with one highlighted row, index 0 by default. Each row shows the
 * video's title and name, and selectStyle sets the colors and background by whether that row is
 * the selected one. Rows respond to taps only when a listener is given. A tap on another row tells
 * the listener first, then moves selectIndex and redraws the new and old rows.
 */
package com.xp.hsteam.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.R;
import com.xp.hsteam.bean.HomeVideo;
import com.xp.hsteam.databinding.HomeVideoListItemBinding;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.HomeVideoViewHolder> {

    List<HomeVideo> videos;

    /**
     * Index into videos of the highlighted row. With the one-argument constructor no click handler
     * is ever set, so it stays 0.
     */
    private int selectIndex = 0;

    public HomeVideoAdapter(List<HomeVideo> videos) {
        this.videos = videos;
    }

    public HomeVideoAdapter(List<HomeVideo> videos, OnVideoSelectListener onVideoSelectListener) {
        this.videos = videos;
        this.onVideoSelectListener = onVideoSelectListener;
    }

    OnVideoSelectListener onVideoSelectListener;

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        HomeVideoListItemBinding homeVideoListItem;

        public HomeVideoViewHolder(@NonNull HomeVideoListItemBinding homeVideoListItem) {
            super(homeVideoListItem.getRoot());
            this.homeVideoListItem = homeVideoListItem;
        }

        /**
         * Both text colors and the background are set in either case, so a recycled view always
         * takes the look that matches its position.
         */
        public void selectStyle(int currentPosition, int selectIndex) {
            boolean isSelect = currentPosition == selectIndex;
            homeVideoListItem.chapterDes.setTextColor(Color.parseColor(isSelect ? "#ffb82be1" : "#ffffffff"));
            homeVideoListItem.chapterTitle.setTextColor(Color.parseColor(isSelect ? "#ffb82be1" : "#ffffffff"));
            homeVideoListItem.getRoot().setBackgroundResource(isSelect ? R.drawable.video_list_item_select_bg : R.drawable.video_list_item_unselect_bg);
        }
    }

    @NonNull
    @Override
    public HomeVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeVideoListItemBinding homeVideoListItemBinding = HomeVideoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeVideoViewHolder(homeVideoListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoViewHolder holder, int position) {
        holder.homeVideoListItem.chapterTitle.setText(videos.get(position).getTitle());
        holder.homeVideoListItem.chapterDes.setText(videos.get(position).getName());
        holder.selectStyle(position, selectIndex);
        // Without a listener no click handler is attached, and the rows cannot change the
        // selection.
        if (onVideoSelectListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already highlighted row does nothing, so the listener is not
                    // called again for the same video.
                    if (position == selectIndex) {
                        return;
                    }
                    // The listener runs before selectIndex moves, so during the callback the field
                    // still points at the old row.
                    onVideoSelectListener.onSelect(position, videos.get(position));
                    int curIndex = selectIndex;
                    selectIndex = position;
                    // For example, moving from row 1 to row 4 rebinds row 4 as highlighted and row
                    // 1 as plain.
                    notifyItemChanged(selectIndex);
                    notifyItemChanged(curIndex);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public interface OnVideoSelectListener {
        void onSelect(int position, HomeVideo selectHomeViseo);
    }
}
