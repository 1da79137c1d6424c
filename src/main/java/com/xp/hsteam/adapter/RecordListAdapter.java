/*
 * Shows reward records, one row per RecordItem with task name, content, amount and release time.
 * ButterKnife fills each holder's fields when it is built. The inflater it uses is taken from the
 * RecyclerView when the adapter is attached, so attachment must come before any holder is created.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.bean.RecordItem;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.ListItemViewHolder> {
    /**
     * Read by position on every bind, and getItemCount calls size on it directly, so it must be
     * non-null.
     */
    private List<RecordItem> list;
    private Context context;
    private LayoutInflater mLayoutInflater;

    public RecordListAdapter(List<RecordItem> list) {
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onCreateViewHolder uses the inflater set here; RecyclerView attaches the adapter before
        // it asks for views, so it is ready in time.
        context = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListItemViewHolder(mLayoutInflater.inflate(R.layout.record_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        // Adapter positions map one-to-one onto list indexes.
        RecordItem item = list.get(position);
        holder.taskName.setText(item.getTaskName());
        holder.task_content_status.setText(item.getContent());
        holder.task_own_amount.setText(item.getType() + item.getOwnNum());
        holder.task_own_time.setText(item.getReleasTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_content_status)
        TextView task_content_status;
        @BindView(R.id.task_own_amount)
        TextView task_own_amount;
        @BindView(R.id.task_own_time)
        TextView task_own_time;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView, and each id must exist in
            // record_item_layout.
            ButterKnife.bind(this, itemView);
        }


    }
}
