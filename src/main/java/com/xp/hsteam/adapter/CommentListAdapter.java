/*
 * Shows the root comments of a GameComment. Each comment has author name, tag, game count, star
 * rating, avatar, an image grid and a nested list of its replies. Data arrives through
 * setmGameComment, and until then the list is empty. Reply taps, in both the row and its nested
 * reply list, go to the CommentPublish set through setmCommentPublish. Set that before the data,
 * because each bind hands its current value to the new reply adapter.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.CommentPublish;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.view.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ItemViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private GameComment mGameCommet;
    private CommentPublish mCommentPublish;

    public CommentListAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(mLayoutInflater.inflate(R.layout.comment_list_item_layout, parent, false));
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, which requires both the GameComment and
        // its root list to be non-null.
        GameComment.CommentItem commentItem = mGameCommet.getRootComment().get(position);
        holder.userName.setText(commentItem.getOwner().getName());
        holder.commentContent.setText(commentItem.getContent());
        holder.commentTime.setText(commentItem.getCreateTime());
        if (TextUtils.isEmpty(commentItem.getOwner().getTag())) {
            holder.userTag.setVisibility(View.GONE);
        } else {
            holder.userTag.setText(commentItem.getOwner().getTag());
            holder.userTag.setVisibility(View.VISIBLE);
        }
        // The label text is followed directly by the owner's game count.
        holder.hasGameNumStr.setText("已体验游戏" + commentItem.getOwner().getHaveGameNum());
        holder.commentStar.setRating(commentItem.getPoints());
        // With no avatar the row's earlier load is cleared, so a recycled row shows no other image.
        if (!TextUtils.isEmpty(commentItem.getOwner().getAvatar())) {
            Glide.with(mContext).load(commentItem.getOwner().getAvatar()).into(holder.userAvatar);
        } else {
            Glide.with(mContext).clear(holder.userAvatar);
        }
        // A new listener on each bind captures this row's comment. mCommentPublish is read at
        // click time, so a publisher set later still applies to the button.
        holder.replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommentPublish != null) {
                    mCommentPublish.onPublish(commentItem.getId());
                }
            }
        });
        // Replies are looked up by the root comment's id. A null or empty result hides the nested
        // list, so a recycled row shows no stale replies.
        List<GameComment.CommentItem> subComment = mGameCommet.getSubComment(commentItem.getId());
        if (subComment != null && subComment.size() != 0) {
            holder.repayList.setVisibility(View.VISIBLE);
            holder.setRepayListContent(subComment, commentItem.getId());
        } else {
            holder.repayList.setVisibility(View.GONE);
        }
        holder.fullImageToImages(commentItem.getImages());
    }

    /**
     * Replaces all data at once; notifyDataSetChanged makes every visible row bind again against
     * the new comment set.
     */
    public void setmGameComment(GameComment mGameCommet) {
        this.mGameCommet = mGameCommet;
        notifyDataSetChanged();
    }

    public void setmCommentPublish(CommentPublish mCommentPublish) {
        this.mCommentPublish = mCommentPublish;
    }

    @Override
    public int getItemCount() {
        return (mGameCommet == null || mGameCommet.getRootComment() == null) ? 0 : mGameCommet.getRootComment().size();
    }

    /**
     * Not static, so it can use mContext and mCommentPublish from the adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar)
        CircleImageView userAvatar;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.comment_content)
        TextView commentContent;
        @BindView(R.id.repay_list)
        RecyclerView repayList;
        @BindView(R.id.user_tag)
        TextView userTag;
        @BindView(R.id.has_game_numstr)
        TextView hasGameNumStr;
        @BindView(R.id.comment_star)
        RatingBar commentStar;
        @BindView(R.id.reply_btn)
        TextView replyBtn;
        @BindView(R.id.pic_grid_list)
        RecyclerView picGridList;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setRepayListContent(List<GameComment.CommentItem> commentItem, String rootId) {
            // A new ReplyListAdapter is made on every bind. It gets the publisher current at this
            // moment, not any publisher set afterwards.
            ReplyListAdapter replyListAdapter = new ReplyListAdapter(rootId, mContext, commentItem);
            replyListAdapter.setPublish(mCommentPublish);
            // Vertical scrolling is turned off, so the nested reply list does not scroll by itself
            // and scrolling is left to the outer comment list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            repayList.setLayoutManager(linearLayoutManager);
            repayList.setAdapter(replyListAdapter);
        }

        public void fullImageToImages(String commentImageStr) {
            // The grid is hidden first, so a recycled row whose comment has no images shows none
            // of the earlier row's pictures.
            picGridList.setVisibility(View.GONE);
            if (TextUtils.isEmpty(commentImageStr)) {
                return;
            }
            // The images come as one comma-separated string; "a.jpg,b.jpg" gives two cells in a
            // grid of three columns.
            String[] imageStrList = commentImageStr.split(",");
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            picGridList.setLayoutManager(layoutManager);
            // COMMENT_PIC selects the comment picture cell layout in CommonPicAdapter.
            picGridList.setAdapter(new CommonPicAdapter(Arrays.asList(imageStrList),CommonPicAdapter.COMMENT_PIC));
            picGridList.setVisibility(View.VISIBLE);
        }
    }
}
