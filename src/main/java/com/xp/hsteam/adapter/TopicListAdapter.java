/*
 * Shows a list of community topics. Each row has the author, time, title, expandable body, either
 * an image grid or a video player, and a flattened reply list. The adapter takes its Context and
 * inflater when it is attached to a RecyclerView, so onCreateViewHolder relies on that having
 * happened first. onBindViewHolder fills the nested TopicItemViewholder through its init methods
 * and wires the reply and expand buttons to the TopicReplyListener from the constructor. Binding
 * the last row asks the LoadMoreListener for more data while loading more is enabled.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.LoadMoreListener;
import com.xp.hsteam.bean.TopicItem;
import com.xp.hsteam.fragment.community.TopicReplyListener;
import com.xp.hsteam.view.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicItemViewholder> implements TopicReplyListener {
    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it directly, so
     * the owner must call the notify methods after changing it.
     */
    private List<TopicItem> topicItems;
    /**
     * Starts true. The owner turns it off when there is no further page; otherwise every bind of
     * the last row calls loadMore again.
     */
    private boolean loadMoreEnable = true;
    private Context context;
    private LayoutInflater mLayoutInflater;
    private LoadMoreListener loadMoreListener;

    private TopicReplyListener topicReplyListener;


    public TopicListAdapter(List<TopicItem> topicItems, TopicReplyListener topicReplyListener) {
        this.topicItems = topicItems;
        this.topicReplyListener = topicReplyListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set here because the constructor takes no Context.
        context = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }


    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @NonNull
    @Override
    public TopicItemViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.topic_list_item_layout, parent, false);
        return new TopicItemViewholder(view);
    }

    @Override
    public void onBindViewHolder(TopicItemViewholder vh, final int position) {
        final TopicItem item = topicItems.get(position);
        vh.initUser(item.getUser(), context);
        vh.timeTv.setText(item.getCreated_at());
        vh.topicTitle.setText(item.getTitle());
        vh.topicContent.setText(item.getBody());
        vh.initPic(item.getUrls(), context, item.getId()+"",item.getType());
        vh.replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply from this button targets the topic itself, so the topic id is passed
                // with parent id "0".
                topicReplyListener.replyTopic(item.getId() + "", "0");
            }
        });
        //处理回复列表
        vh.initReylayList(item.getReplys(), this, item.isExpend());
        vh.expendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is stored on the item, so a later rebind of this row keeps
                // showing all replies.
                item.setExpend(true);
                vh.initReylayList(item.getReplys(), TopicListAdapter.this::replyTopic, item.isExpend());
            }
        });

        // Example: with 20 topics, binding position 19 calls loadMore. Scrolling that row off and
        // back rebinds it and calls loadMore again.
        if (position == getItemCount() - 1 && loadMoreEnable) {
            if (loadMoreListener != null) {
                loadMoreListener.loadMore();
            }
        }

    }

    @Override
    public int getItemCount() {
        return topicItems.size();
    }

    @Override
    public void replyTopic(String id, String parent_id) {
        // Passes both ids on unchanged, so nested reply lists and the topic button reach the same
        // listener.
        topicReplyListener.replyTopic(id, parent_id);
    }


    class TopicItemViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar)
        CircleImageView userAvatar;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.tag_tv)
        TextView userTag;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.reply_btn)
        TextView replyBtn;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.topic_content)
        ExpandableTextView topicContent;
        @BindView(R.id.pic_preview_layout)
        RecyclerView picLayout;
        @BindView(R.id.surface_view)
        StandardGSYVideoPlayer gsyVideoPlayer;
        @BindView(R.id.reply_list)
        RecyclerView replyList;
        @BindView(R.id.expend_btn)
        TextView expendBtn;


        /**
         * If an avatar fails to load, the img_home_hot image is shown instead.
         */
        RequestOptions options = new RequestOptions().error(R.mipmap.img_home_hot);


        public TopicItemViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * bean must not be null. A blank tag hides the tag view, so a recycled row does not keep
         * an earlier author's tag.
         */
        public void initUser(TopicItem.UserBean bean, Context context) {
            Glide.with(context).load(bean.getAvatar()).apply(options).into(userAvatar);
            userName.setText(bean.getName());
            if (TextUtils.isEmpty(bean.getTag())) {
                userTag.setVisibility(View.GONE);
            } else {
                userTag.setVisibility(View.VISIBLE);
                userTag.setText(bean.getTag());
            }
        }


        public void initPic(String urls, Context context,String tag,String type) {
            // Both media views are hidden first, so a row with no urls shows neither.
            picLayout.setVisibility(View.GONE);
            gsyVideoPlayer.setVisibility(View.GONE);
            if (TextUtils.isEmpty(urls)) return;
            // urls is a comma-separated list. For "a.jpg,b.jpg" the grid gets two cells, while a
            // video topic plays only the first entry.
            String[] strings = urls.split(",");
            if ("video".equals(type)){
                initVideoPlayer(strings[0],tag);
            }else {
                // Scrolling is turned off in both directions, so the three-column grid lays out
                // every image inside the row instead of scrolling within it.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                picLayout.setLayoutManager(gridLayoutManager);
                picLayout.setAdapter(new CommonPicAdapter(Arrays.asList(strings), CommonPicAdapter.TOPIC_PIC));
                picLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * tag is the topic id as a string, and it is set on the player together with play position
         * 0.
         */
        public void initVideoPlayer(String videoUrl, String tag) {
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            // The title passed here is hidden right after, along with the back button.
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, "这是title");
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the adapter's context field, not the itemView's context.
                    gsyVideoPlayer.startWindowFullscreen(context, false, true);
                }
            });
            gsyVideoPlayer.setPlayTag(tag);
            gsyVideoPlayer.setPlayPosition(0);
            gsyVideoPlayer.setAutoFullWithSize(false);
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            gsyVideoPlayer.setShowFullAnimation(true);
            gsyVideoPlayer.setIsTouchWiget(false);
        }


        public void initReylayList(List<TopicItem.ReplysBean> replys, TopicReplyListener topicReplyListener,boolean isExpend) {
            // The reply list and expand button start hidden, and a null or empty reply list leaves
            // them that way.
            replyList.setVisibility(View.GONE);
            expendBtn.setVisibility(View.GONE);
            if (replys == null || replys.size() == 0) return;
            replyList.setVisibility(View.VISIBLE);
            List<TopicItem.ReplysBean> list= platBean(replys, null);
            // Example: one reply with two children flattens to three entries. When collapsed, the
            // button reads 共3条回复 and only the first two entries are shown: the reply and its first
            // child.
            if (!isExpend&&list.size()>2){
                expendBtn.setVisibility(View.VISIBLE);
                expendBtn.setText("共"+list.size()+"条回复");
                list=list.subList(0,2);

            }
            replyList.setAdapter(new TopicReplyListAdapter(list, topicReplyListener));
            // This list does not scroll itself, so all of its entries show within the row.
            replyList.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

        }

        /**
         * Works depth-first: each reply is followed by all of its descendants. Each child gets its
         * parent's user name through setParentName, and top-level replies get null. A reply that
         * has children must have a non-null user. The names are written to the beans themselves,
         * so the same objects carry them on later binds.
         */
        private List<TopicItem.ReplysBean> platBean(List<TopicItem.ReplysBean> replys, String parentName) {
            List<TopicItem.ReplysBean> list = new ArrayList<>();
            for (int i = 0; i < replys.size(); i++) {
                TopicItem.ReplysBean e = replys.get(i);
                e.setParentName(parentName);
                list.add(e);
                if (e.getChildrens() != null && e.getChildrens().size() > 0) {
                    list.addAll(platBean(e.getChildrens(), e.getUser().getName()));
                }
            }
            return list;
        }
    }


}
