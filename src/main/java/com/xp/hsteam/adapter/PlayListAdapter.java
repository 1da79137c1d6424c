/*
 * Feeds a RecyclerView with a mix of remote items and saved local media, and each row shows either
 * a centre-cropped picture or an inline video player. onBindViewHolder passes the item to the
 * holder's init, which picks picture or player and sets the collect state. It then wires the row
 * buttons to the shared welfareItems list through the holder's current adapter position. Open and
 * collect actions go out through OnListItemClickListener, while deleting local media is handled
 * here against the database and the list. Binding the last row asks LoadMoreListener for more
 * while loadEnable is true, and a scroll listener starts the top row's video when scrolling stops.
 */
package com.xp.hsteam.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.PreViewActivity;
import com.xp.hsteam.bean.WelfareItem;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.databinding.PlayListItemLayoutBinding;
import com.xp.hsteam.download.util.FileUtil;
import com.xp.hsteam.utils.ScreenUtils;
import com.xp.hsteam.view.TeamVideoPlayer;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.PlayListPictureViewHolder> {
    /**
     * Shared with the caller and changed here when local media is deleted, so the caller's list
     * sees those removals; a null list makes getItemCount report zero.
     */
    private final List<WelfareItem> welfareItems;
    /**
     * Gate for load-more requests: while false, binding the last row no longer calls loadMore.
     */
    private boolean loadEnable = true;
    /**
     * When true, every bound row's delete button gets a 20dp top margin.
     */
    private boolean collectPreview = false;
    private OnListItemClickListener onListItemClickListener;
    private LoadMoreListener loadMoreListener;

    public PlayListAdapter(List<WelfareItem> welfareItems) {
        this.welfareItems = welfareItems;
    }

    public void setCollectPreview(boolean collectPreview) {
        this.collectPreview = collectPreview;
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new scroll listener is added on each attach, and it acts only when the list comes to
        // rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int itemCount = layoutManager.getChildCount();
                    // Child 0 is the first row the layout manager currently holds, which may be
                    // partly scrolled off; only that row is auto-played.
                    View itemView = layoutManager.getChildAt(0);
                    if (itemView != null) {
                        TeamVideoPlayer videoPlayer = itemView.findViewById(R.id.gsyVideoPlayer);
                        // init leaves the player VISIBLE only in video rows and INVISIBLE in
                        // picture rows, so picture rows are skipped here.
                        if (videoPlayer.getVisibility() == View.VISIBLE) {
                            //自动播放第一条
                            videoPlayer.startPlayLogic();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @NonNull
    @Override
    public PlayListPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayListItemLayoutBinding layoutBinding = PlayListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayListPictureViewHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayListPictureViewHolder holder, int position) {
        // Detach the previous listener first, because init calls setChecked on a possibly recycled
        // checkbox and the old listener would report that as a user toggle.
        holder.layoutBinding.collectBtn.setOnCheckedChangeListener(null);
        WelfareItem item = welfareItems.get(position);
        holder.init(item);
        holder.layoutBinding.unpackBtn.setOnClickListener(v -> {
            // the bound position goes stale once an earlier item was removed
            int currentPosition = holder.getAdapterPosition();
            // Opening is ignored for local media and for a row that is being removed
            // (NO_POSITION).
            if (onListItemClickListener != null && currentPosition != RecyclerView.NO_POSITION && !welfareItems.get(currentPosition).isLocalMedia()) {
                onListItemClickListener.onOpenPackage(currentPosition, welfareItems.get(currentPosition).getId());
            }
        });
        // Registered after init, so the setChecked there goes unreported and only user toggles
        // reach onCollectClick, carrying the new checked state.
        holder.layoutBinding.collectBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int currentPosition = holder.getAdapterPosition();
            if (onListItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onListItemClickListener.onCollectClick(currentPosition, welfareItems.get(currentPosition).getId(), isChecked);
            }
        });
        holder.layoutBinding.deleteBtn.setOnClickListener(v -> {
            // the bound position goes stale once an earlier item was removed
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Only local media can be deleted here: the record is removed from the database by its
            // local id, then from the list.
            if (welfareItems.get(currentPosition).isLocalMedia()) {
                DbManager.getInstance().deleteLocalMediaById(welfareItems.get(currentPosition).getLocalId());
                welfareItems.remove(currentPosition);
                // Example: with rows A, B, C, removing A at 0 gives B adapter position 0, so a
                // later tap on B removes index 0 and not its old bound index 1.
                notifyItemRemoved(currentPosition);
            }
        });
        if (collectPreview) {
            // The button's existing params object is changed in place, and dp2px turns 20dp into
            // pixels for the current screen.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.layoutBinding.deleteBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(20);
        }

        // For a remote video row that is not the last, warm Glide's cache with the next item's
        // cover image, which initPlayer loads as the thumbnail if the next row is also a remote
        // video; the size check keeps position + 1 in range.
        if (item.isVideo() && !item.isLocalMedia() && position < welfareItems.size() - 1) {
            WelfareItem nextItem = welfareItems.get(position + 1);
            Glide.with(holder.itemView.getContext()).load(nextItem.getCoverImage()).preload();
        }

        // Binding the last row triggers load-more: with 5 items, binding position 4 calls
        // loadMore, and it fires again whenever that row is rebound while loadEnable stays true.
        if (position == getItemCount() - 1) {
            if (this.loadMoreListener != null && loadEnable) {
                this.loadMoreListener.loadMore();
            }
        }
    }

    @Override
    public int getItemCount() {
        return welfareItems == null ? 0 : welfareItems.size();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    static class PlayListPictureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's view binding, and all child views are reached through it.
         */
        PlayListItemLayoutBinding layoutBinding;

        public PlayListPictureViewHolder(PlayListItemLayoutBinding layoutBinding) {
            super(layoutBinding.getRoot());
            this.layoutBinding = layoutBinding;
        }

        /**
         * Resets a possibly recycled row for item: title, picture, player visibility, collect
         * state and description are set on every call, and picture rows also get a preview click.
         */
        public void init(WelfareItem item) {
            layoutBinding.mediaTitle.setText(item.getName());
            // Local media loads from its file path and remote items from the waterfall image;
            // video rows load it too but then hide it.
            RequestBuilder<Drawable> requestBuilder = Glide.with(layoutBinding.preImage.getContext()).load(item.isLocalMedia() ? item.getLocalPath() : item.getWaterfallImage()).centerCrop();
            requestBuilder.into(layoutBinding.preImage);
            // A row shows its picture unless one of the video branches below switches to the player.
            layoutBinding.gsyVideoPlayer.setVisibility(View.INVISIBLE);
            layoutBinding.preImage.setVisibility(View.VISIBLE);

            if (item.isLocalMedia()) {
                // A local item is shown as collected only when its tab category id is non-null and
                // not 404.
                layoutBinding.collectBtn.setChecked(item.getTabCategoryId() != null && item.getTabCategoryId() != 404);
                // Local media of type 2 plays from a content Uri built by FileUtil, and the same
                // Uri string is passed as the cover, so the thumbnail is loaded from the file
                // itself.
                if (item.getLocaMediaType() == 2) {
                    layoutBinding.gsyVideoPlayer.setVisibility(View.VISIBLE);
                    layoutBinding.preImage.setVisibility(View.INVISIBLE);
                    Uri uri = FileUtil.getUriFromLocal(layoutBinding.getRoot().getContext(), item.getLocalPath());
                    initPlayer(uri.toString(), uri.toString());
                } else {
                    // Tapping a local picture opens PreViewActivity with its file path.
                    layoutBinding.preImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreViewActivity.launch(v.getContext(), item.getLocalPath());
                        }
                    });
                }
            } else {
                if (item.isVideo()) {
                    layoutBinding.gsyVideoPlayer.setVisibility(View.VISIBLE);
                    layoutBinding.preImage.setVisibility(View.INVISIBLE);
                    // For remote video the waterfall image address is what the player is set up
                    // with, and the cover image fills the thumbnail.
                    initPlayer(item.getWaterfallImage(), item.getCoverImage());
                } else {
                    layoutBinding.preImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreViewActivity.launch(v.getContext(), item.getWaterfallImage());
                        }
                    });
                }
                // Remote items take their collect state from isCollect.
                layoutBinding.collectBtn.setChecked(item.isCollect());
            }
            layoutBinding.desText.setText(item.getDetail());
        }

        /**
         * Sets up the row's player: the title and back button are hidden, the fullscreen button
         * opens window fullscreen, and playback loops with the bottom container and touch widget
         * off. A new thumbnail ImageView is created on each call and filled by Glide with
         * coverImage.
         */
        private void initPlayer(String videoUrl, String coverImage) {
            layoutBinding.gsyVideoPlayer.setUp(videoUrl, false, "");
            layoutBinding.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            layoutBinding.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            layoutBinding.gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> layoutBinding.gsyVideoPlayer.startWindowFullscreen(layoutBinding.getRoot().getContext(), false, true));
            layoutBinding.gsyVideoPlayer.setPlayTag("player");
            ImageView imageView = new ImageView(itemView.getContext());
            layoutBinding.gsyVideoPlayer.setThumbImageView(imageView);
            layoutBinding.gsyVideoPlayer.setPlayPosition(0);
            layoutBinding.gsyVideoPlayer.setAutoFullWithSize(false);
            layoutBinding.gsyVideoPlayer.setLockLand(true);
            layoutBinding.gsyVideoPlayer.setLooping(true);
            layoutBinding.gsyVideoPlayer.setReleaseWhenLossAudio(false);
            layoutBinding.gsyVideoPlayer.setShowFullAnimation(true);
            layoutBinding.gsyVideoPlayer.setIsTouchWiget(false);
            layoutBinding.gsyVideoPlayer.disableBottomContainer();
            Glide.with(imageView).load(coverImage).centerCrop().into(imageView);
        }
    }


    /**
     * Both callbacks receive the current adapter position and the item's id.
     */
    public interface OnListItemClickListener {
        /**
         * Called only for remote items.
         */
        void onOpenPackage(int position, int listId);

        /**
         * isCollect is the checkbox state after the user's toggle.
         */
        void onCollectClick(int position, int listId, boolean isCollect);
    }

    /**
     * Called from onBindViewHolder when the last row binds while loading is enabled.
     */
    public interface LoadMoreListener {
        void loadMore();
    }
}
