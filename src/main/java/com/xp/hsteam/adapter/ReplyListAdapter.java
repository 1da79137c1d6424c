/*
 * Shows comment replies as one styled line each: the author's name in an accent color, then, when
 * the reply answers another reply in this list, a fixed marker and that reply's author, then the
 * content in white. Any pictures appear in a grid below the line. onBindViewHolder builds the text
 * from spans, looks up the parent reply in the same list with findParentItem, and passes the
 * comma-separated image string to the holder, which sets up a three-column grid that does not
 * scroll. Tapping a row passes the reply's id to the CommentPublish callback if one is set.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.CommentPublish;
import com.xp.hsteam.bean.GameComment;

import java.util.Arrays;
import java.util.List;

public class ReplyListAdapter extends RecyclerView.Adapter<ReplyListAdapter.ReplayViewHolder> {

    private List<GameComment.CommentItem> replyItems;
    private Context mContext;
    private LayoutInflater mLayoutInfalter;

    private CommentPublish publish;
    /**
     * Id of the root comment these replies belong to; a reply's parent id is compared with it to
     * decide whether a parent name is shown.
     */
    private String rootId;

    public ReplyListAdapter(String rootId,Context context, List<GameComment.CommentItem> commentItems) {
        this.rootId = rootId;
        this.mContext = context;
        this.replyItems = commentItems;
        mLayoutInfalter = LayoutInflater.from(mContext);
    }

    public void setPublish(CommentPublish publish) {
        this.publish = publish;
    }

    @Override
    public ReplayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = mLayoutInfalter.inflate(R.layout.comment_reply_list_item, viewGroup, false);
        return new ReplayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReplayViewHolder holder, int position) {
        TextView replayText = holder.replayText;
        // Color and size are set again on every bind, to white and 12 sp, so recycled rows always
        // look the same.
        replayText.setTextColor(Color.WHITE);
        replayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        GameComment.CommentItem item = replyItems.get(position);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.parseColor("#E85274"));
        SpannableString nameStr = new SpannableString(item.getOwner().getName());
        nameStr.setSpan(nameColorSpan, 0, item.getOwner().getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(nameStr);

        // If the parent id is not found among this list's replies, only the author's name comes
        // before the content.
        GameComment.CommentItem parentItem = item.getParentId() != rootId ? findParentItem(item.getParentId()) : null;
        if (parentItem != null) {
            ForegroundColorSpan returnColorSpan = new ForegroundColorSpan(Color.parseColor("#ff77777e"));
            SpannableString returnStr = new SpannableString("回复");
            // The gray span covers the two characters of the marker, offsets 0 to 2.
            returnStr.setSpan(returnColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.append(returnStr);

            ForegroundColorSpan parentColorSpan = new ForegroundColorSpan(Color.parseColor("#E85274"));
            SpannableString parentStr = new SpannableString(parentItem.getOwner().getName());
            parentStr.setSpan(parentColorSpan, 0, parentItem.getOwner().getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.append(parentStr);
        }
        // A full-width colon separates the names from the content, e.g. author A answering B with
        // "hi" reads as A, marker, B, then "：hi".
        SpannableString commentStr = new SpannableString("：" + item.getContent());
        ForegroundColorSpan commentColorSpan = new ForegroundColorSpan(Color.WHITE);
        commentStr.setSpan(commentColorSpan, 0, commentStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(commentStr);

        replayText.setText(spannableStringBuilder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publish != null) {
                    // Passes the id of the tapped reply itself, not rootId.
                    publish.onPublish(item.getId());
                }
            }
        });

        holder.fullImageToImages(item.getImages());
    }

    /**
     * Linear scan comparing ids with TextUtils.equals, which also counts two nulls as equal;
     * returns the first match or null.
     */
    private GameComment.CommentItem findParentItem(String id) {
        for (GameComment.CommentItem replyItem : replyItems) {
            if (TextUtils.equals(replyItem.getId(), id)) {
                return replyItem;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // replyItems is stored directly from the constructor, so it has to be non-null.
        return replyItems.size();
    }

    class ReplayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reply_text)
        TextView replayText;
        @BindView(R.id.replay_pic_layout)
        RecyclerView replyPicList;

        public ReplayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void fullImageToImages(String images) {
            // Hidden first, so a recycled row whose reply has no images shows no grid left from an
            // earlier item.
            replyPicList.setVisibility(View.GONE);
            if (TextUtils.isEmpty(images)) {
                return;
            }
            // String.split drops trailing empty strings, e.g. "a.jpg,b.jpg," gives two entries.
            String[] split = images.split(",");
            // Scrolling is turned off in both directions, so the grid never scrolls by itself
            // inside the outer list.
            replyPicList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new layout manager and a new adapter are created each time a row with images is
            // bound.
            replyPicList.setAdapter(new CommonPicAdapter(Arrays.asList(split), CommonPicAdapter.COMMENT_PIC));
            replyPicList.setVisibility(View.VISIBLE);
        }
    }
}
