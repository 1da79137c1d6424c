/*
 * Adapts a list of topic replies to rows in a RecyclerView. Each row shows the author's name, and
 * for a reply to another user a grey " 回复 " marker plus that user's name. It also shows the reply
 * text, a reply button that passes the topic id and reply id as strings to the listener, and an
 * optional three-column image grid. The context and inflater are set only in
 * onAttachedToRecyclerView, so rows can be created and image grids laid out only after the adapter
 * is attached.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.bean.TopicItem;
import com.xp.hsteam.fragment.community.TopicReplyListener;

import java.util.Arrays;
import java.util.List;

public class TopicReplyListAdapter extends RecyclerView.Adapter<TopicReplyListAdapter.ReplayViewHolder>{

    private Context context;
    private List<TopicItem.ReplysBean> replysBeans;
    private LayoutInflater mLayoutInflater;
    TopicReplyListener topicReplyListener;

    public TopicReplyListAdapter(List<TopicItem.ReplysBean> replysBeans, TopicReplyListener topicReplyListener){
        this.replysBeans = replysBeans;
        this.topicReplyListener = topicReplyListener;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The holder's image grid also uses this context for its layout manager.
        this.context = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReplayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.topic_reply_item, viewGroup, false);
        return new ReplayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplayViewHolder viewHolder, int position) {
        TopicItem.ReplysBean replysBean = replysBeans.get(position);
        SpannableStringBuilder builder = new SpannableStringBuilder(replysBean.getUser().getName());
        // 如果此条是回复，在用户名后拼接被回复人
        if (!TextUtils.isEmpty(replysBean.getParentName())){
            // ForegroundColorSpan 为文字前景色，BackgroundColorSpan 为文字背景色
            SpannableString replyStr = new SpannableString(" 回复 ");
            // The span covers indices 1 to 3 of " 回复 ", so only the two marker characters turn
            // grey and the surrounding spaces keep the default colour.
            replyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff77777e")), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(replyStr);
            // The name gets a trailing colon, so a row reads like "Ann 回复 Bob:".
            builder.append(replysBean.getParentName() + ":");
        }
        viewHolder.userName.setText(builder);
        viewHolder.replyContent.setText(replysBean.getContent());
        // A new listener is set on every bind so that a recycled holder's button sends the ids of
        // the reply now shown, not those of an earlier one.
        viewHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the numeric ids into the strings the listener expects.
                topicReplyListener.replyTopic(replysBean.getTopic_id() + "", replysBean.getId() + "");
            }
        });
        viewHolder.initReplyPic(replysBean.getImages());
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor.
        return replysBeans.size();
    }

    class ReplayViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.reply_content)
        TextView replyContent;
        @BindView(R.id.reply_btn)
        TextView replyBtn;
        @BindView(R.id.reply_pic_layout)
        RecyclerView replyPicLayout;

        public ReplayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initReplyPic(String images){
            // The grid is hidden first so that a recycled row from a reply with images shows
            // nothing when this reply has none.
            replyPicLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(images)){
                return;
            }
            // The image string is comma-separated: "a.jpg,b.jpg" yields two entries, and
            // String.split drops trailing empty entries.
            String[] imgArr = images.split(",");
            // Both scroll directions are turned off so the grid does not scroll on its own inside
            // the list row.
            replyPicLayout.setLayoutManager(new GridLayoutManager(context, 3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            replyPicLayout.setAdapter(new CommonPicAdapter(Arrays.asList(imgArr), CommonPicAdapter.TOPIC_PIC));
            // The grid is shown again only after its layout manager and adapter are in place.
            replyPicLayout.setVisibility(View.VISIBLE);
        }
    }
}
