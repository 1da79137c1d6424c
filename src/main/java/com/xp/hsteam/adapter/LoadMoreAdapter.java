/*
 * Base class for paged adapters. Subclasses call super.onBindViewHolder, and when the last row
 * binds while loading is enabled, the listener is asked for more data.
 */
package com.xp.hsteam.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Off by default, so no request fires until setLoadmoreEnable(true) is called.
     */
    private boolean loadmoreEnable = false;
    private LoadMoreListener loadMoreListener;

    public void setLoadmoreEnable(boolean loadmoreEnable) {
        this.loadmoreEnable = loadmoreEnable;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding the last item triggers loading the next page
        if(position==getItemCount()-1&&loadmoreEnable){
            if(loadMoreListener!=null){
                loadMoreListener.loadMore();
            }
        }
    }


    public interface LoadMoreListener {

        void loadMore();

    }
}
