/*
 * Generic adapter base that keeps the backing list subclasses bind from. setData stores the
 * caller's list reference and getData returns it as-is, so changes made to it elsewhere need a
 * notify call to show up.
 */
package com.xp.hsteam.download.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter 基类：持有数据列表，条目数即数据条数；setData 整体替换并刷新，deleteItem 删除一条。
 */
public abstract class BaseRecyclerViewAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context context;
    private List<D> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<D> data) {
        // A null list becomes an empty one so getItemCount never throws.
        this.data = data == null ? new ArrayList<D>() : data;
        notifyDataSetChanged();
    }

    public List<D> getData() {
        return data;
    }

    public D getData(int position) {
        // A bad position throws IndexOutOfBoundsException here, unlike deleteItem.
        return data.get(position);
    }

    public void deleteItem(int position) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        // Later rows all shift up by one. For example, removing 2 of 5 leaves 4 rows, and
        // positions 2..3 are rebound so their stored positions match again.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
