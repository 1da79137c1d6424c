/*
 * Lists tasks with their progress, one row per TaskItem. Each row shows an icon, name,
 * description, a got/all count with a matching progress bar, tips and a running total. Rows that
 * need an upload show a button that reports the task id through OnUploadListener. The context and
 * inflater come from the RecyclerView on attach and are used for every holder and image load
 * afterwards.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.TaskItem;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskItemViewHoder> {
    /**
     * One options object shared by every icon load: centre crop, high priority and the
     * rounded-corner transform.
     */
    RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).transform(new GlideRoundTransform(5));
    private List<TaskItem> lists;
    private Context context;
    /**
     * Set in onAttachedToRecyclerView, which runs before onCreateViewHolder needs it.
     */
    private LayoutInflater mLayoutInflater;
    private OnUploadListener onUploadListener;

    public TaskListAdapter(List<TaskItem> lists) {
        this.lists = lists;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TaskItemViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskItemViewHoder(mLayoutInflater.inflate(R.layout.tasklist_item_layout, parent, false));
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskItemViewHoder holder, int position) {
        TaskItem item = lists.get(position);
        // Every row loads the same fixed image, whatever its item.
        Glide.with(context).load("https://app-images.example/images/bac2810319966486e8b4cb1768e40c8c.jpg")
                .apply(options).into(holder.taskIcon);
        holder.taskName.setText(item.getTaskName());
        holder.taskDes.setText(item.getTaskDes());
        // Example: getNum 3 and allNum 10 show "3/10个", and the bar below then fills 3 of 10
        // steps.
        holder.numPrecent.setText(String.format("%d/%d个", item.getGetNum(), item.getAllNum()));
        holder.pb.setMax(item.getAllNum());
        holder.pb.setProgress(item.getGetNum());
        holder.taskTips.setText(item.getTips());
        holder.haveNumber.setText("已获取：" + item.getHaveAllNum());
        // The button is shown only for tasks that need an upload, and GONE removes it from the
        // layout.
        holder.submitCapture.setVisibility(item.needUpload() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this item, so a recycled holder
        // reports the id of the task it now shows.
        holder.submitCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUploadListener != null) {
                    onUploadListener.upload(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Receives the id of the task whose upload button was tapped.
     */
    public interface OnUploadListener {
        void upload(int taskId);
    }

    class TaskItemViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_icon)
        ImageView taskIcon;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_des)
        TextView taskDes;
        @BindView(R.id.task_tips)
        TextView taskTips;
        @BindView(R.id.submit_capture)
        Button submitCapture;
        @BindView(R.id.num_precent)
        TextView numPrecent;
        @BindView(R.id.have_number)
        TextView haveNumber;
        @BindView(R.id.pb)
        ProgressBar pb;

        public TaskItemViewHoder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
