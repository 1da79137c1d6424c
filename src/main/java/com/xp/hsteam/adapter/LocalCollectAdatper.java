/*
 * Shows locally saved media as a list of pictures, and tapping one opens PreViewActivity with its
 * file path. The list is supplied through setLocalMedia and stays null until then, which shows
 * zero rows. setLocalMedia only swaps the reference, so the caller must notify the adapter before
 * the change appears.
 */
package com.xp.hsteam.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xp.hsteam.activity.PreViewActivity;
import com.xp.hsteam.bean.LocalMedia;
import com.xp.hsteam.databinding.LocalCollectListItemBinding;

import java.util.List;

public class LocalCollectAdatper extends RecyclerView.Adapter<LocalCollectAdatper.LocalViewHolder> {

    private List<LocalMedia> localMedia;

    /**
     * Replaces the reference without any notify call, so the caller must refresh the adapter
     * itself.
     */
    public void setLocalMedia(List<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }

    public List<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocalViewHolder(LocalCollectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
        LocalMedia media = localMedia.get(position);
        // Glide loads the picture straight from the stored path.
        Glide.with(holder.itemView.getContext()).load(media.getPath()).into(holder.itemBinding.picPre);
        // The lambda captures this row's media item, so a tap opens the path that was bound here.
        holder.itemView.setOnClickListener((view) -> PreViewActivity.launch(view.getContext(), media.getPath()));
    }

    @Override
    public int getItemCount() {
        return localMedia == null ? 0 : localMedia.size();
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {

        LocalCollectListItemBinding itemBinding;

        public LocalViewHolder(@NonNull LocalCollectListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }


}
