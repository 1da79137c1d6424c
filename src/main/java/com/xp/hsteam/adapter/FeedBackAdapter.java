/*
 * Lists feedback entries, each with the user's text and a reply block shown only when a reply
 * exists. Binding the last row asks the LoadMoreListener for more when loading is enabled, giving
 * endless scrolling. The context and inflater come from the RecyclerView when the adapter is
 * attached.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.LoadMoreListener;
import com.xp.hsteam.bean.FeedBackBean;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.FeedViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<FeedBackBean> feedBackBeanList;

    public FeedBackAdapter(List<FeedBackBean> feedBackBeanList) {
        this.feedBackBeanList = feedBackBeanList;
    }

    private boolean loadEnable;//是否可加载更多

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    private LoadMoreListener loadMoreListener;

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Runs before any holder is created, so onCreateViewHolder can use the inflater set here.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mLayoutInflater.inflate(R.layout.feedback_item, parent, false);
        FeedViewHolder holder = new FeedViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedBackBean feedBackBean = feedBackBeanList.get(position);
        holder.feedStr.setText(feedBackBean.getDetail());
        // The reply block hides when the reply is empty; the text is still set, so the row holds
        // no old reply.
        holder.replyLayout.setVisibility(TextUtils.isEmpty(feedBackBean.getReply()) ? View.GONE : View.VISIBLE);
        holder.replyStr.setText(feedBackBean.getReply());

        // With 20 items, binding position 19 calls loadMore. Each later bind of the last row calls
        // it again while loadEnable stays true and a listener is set.
        if (position == getItemCount() - 1 && loadEnable && loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    @Override
    public int getItemCount() {
        return feedBackBeanList.size();
    }

    class FeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feed_text)
        TextView feedStr;
        @BindView(R.id.reply_text)
        TextView replyStr;
        @BindView(R.id.reply_layout)
        LinearLayout replyLayout;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
