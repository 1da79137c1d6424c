/*
 * Shows a ranking table whose first row is a fixed header of column titles, followed by one row
 * per TaskOrderItem. Data rows are offset by one, so adapter position p shows data item p - 1 and
 * displays p as its rank.
 */
package com.xp.hsteam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xp.hsteam.bean.TaskOrderItem;
import com.xp.hsteam.databinding.TaskRankOrderItemBinding;

import java.util.List;

public class TaskRankOrderAdapter extends RecyclerView.Adapter<TaskRankOrderAdapter.OrderViewHolder> {
    List<TaskOrderItem> data;

    public TaskRankOrderAdapter(List<TaskOrderItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskRankOrderItemBinding itemBinding = TaskRankOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Position 0 is always the header, even when data is empty.
        if (position == 0) {
            holder.itemBinding.rankNumber.setText("排行");
            holder.itemBinding.name.setText("用户名称");
            holder.itemBinding.num.setText("数量");
            holder.itemBinding.total.setText("价值");
            // The header hides the avatar with INVISIBLE, so it keeps its space and the header
            // columns line up with the data rows.
            holder.itemBinding.headImage.setVisibility(View.INVISIBLE);
        } else {
            // Made visible again because a holder last used for the header may be recycled into a
            // data row.
            holder.itemBinding.headImage.setVisibility(View.VISIBLE);
            // Example: position 1 shows data index 0 with rank "1".
            TaskOrderItem item = data.get(position - 1);
            Glide.with(holder.itemBinding.headImage.getContext()).load(item.getAvatar()).into(holder.itemBinding.headImage);
            holder.itemBinding.rankNumber.setText(String.valueOf(position));
            holder.itemBinding.name.setText(item.getName());
            holder.itemBinding.num.setText(String.valueOf(item.getNum()));
            holder.itemBinding.total.setText(item.getTotal());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; a null list gives no rows at all, not even the header.
        return data == null ? 0 : data.size() + 1;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        TaskRankOrderItemBinding itemBinding;

        public OrderViewHolder(TaskRankOrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
