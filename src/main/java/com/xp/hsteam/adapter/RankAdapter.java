/*
 * Shows a ranked list of games in one of three modes chosen by type: 0 shows points and a star
 * rating, 1 shows a download count, and any other value shows a comment count. The mode is fixed
 * at construction and passed into each holder, which makes the matching layout visible and sets
 * its title once. onBindViewHolder then fills in the name, icon, tags, up to three preview images
 * and a tap handler that opens the detail screen with the item id. Binding the last row asks the
 * load-more listener for more data while loading is enabled.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.LoadMoreListener;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.bean.RankItem;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankItemViewHoder> {

    private LayoutInflater mLayoutInflater;
    /**
     * While false, binding the last row requests nothing from the load-more listener.
     */
    private boolean loadEnable = true;
    private LoadMoreListener loadMoreListener;
    private int type;
    private ArrayList<RankItem> rankItems;

    /**
     * One options object reused for the icon and all preview images: center-cropped, high
     * priority, and rounded by GlideRoundTransform with argument 5.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .priority(Priority.HIGH)
            .transform(new GlideRoundTransform(5));

    Context context;

    /**
     * The list is held by reference, so whoever adds items to it must notify the adapter
     * afterwards.
     */
    public RankAdapter(Context context, int type, ArrayList<RankItem> rankItems) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.type = type;
        this.rankItems = rankItems;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public RankItemViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_rank, parent, false);
        return new RankItemViewHoder(inflate, type);
    }


    @Override
    public void onBindViewHolder(RankItemViewHoder hoder, int position) {
        RankItem rankItem = rankItems.get(position);
        Glide.with(context).load(rankItem.getWaterfall_image()).apply(options).into(hoder.gameIcon);
        hoder.gameName.setText(rankItem.getName());
        // Expects the item to have a tags object; the names of its sub-tags are joined into the
        // tag text.
        hoder.setTags(rankItem.getTags().getSub_tag());

        if (0 == type) {
            hoder.pointTv.setText(rankItem.getPoints() + "");
            // The text shows the full value, but the stars are cut to a whole number, e.g. points
            // 4.7 show "4.7" and setRating(4).
            hoder.ratingBar.setRating(rankItem.getPoints().intValue());
        } else {
            // Type 1 shows the download count, and every other non-zero type shows the comment
            // count.
            hoder.titleCount.setText(String.valueOf(type == 1 ? rankItem.getDownloads() : rankItem.getComments()));
        }

        List<String> detailImages = rankItem.getDetailImages();
        // A null or empty image list hides the whole preview row.
        if (detailImages == null || detailImages.size() == 0) {
            hoder.imageLayoutRank.setVisibility(View.GONE);
        } else {
            hoder.imageLayoutRank.setVisibility(View.VISIBLE);
            // All three slots are made invisible first, keeping their space, so a recycled row
            // shows no images left from an earlier item; then at most three are loaded, e.g. two
            // images leave the third slot invisible.
            hoder.initImage();
            for (int i = 0; i < detailImages.size() && i < 3; i++) {
                ImageView imageView = hoder.imageViews[i];
                Glide.with(context)
                        .load(detailImages.get(i))
                        .apply(options)
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        hoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), DetailActivity.class);
                // The detail screen gets the id as a string extra named "id".
                intent.putExtra("id", rankItem.getId() + "");
                v.getContext().startActivity(intent);
            }
        });

        // Runs whenever the last position is bound, so the listener can be called again when that
        // row is rebound, e.g. after scrolling away and back.
        if (position == getItemCount() - 1 && loadEnable && loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    @Override
    public int getItemCount() {
        return rankItems.size();
    }

    public class RankItemViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tag)
        TextView textTag;
        @BindView(R.id.item_name)
        TextView gameName;
        @BindView(R.id.game_icon)
        ImageView gameIcon;
        @BindView(R.id.comment_layout)
        LinearLayout commentLayout;
        @BindView(R.id.rank_layout)
        LinearLayout rankLayout;
        @BindView(R.id.title_count)
        TextView titleCount;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.points_tv)
        TextView pointTv;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.image_layout_inrank)
        LinearLayout imageLayoutRank;
        @BindView(R.id.image1_inrank)
        ImageView imageView1;
        @BindView(R.id.image2_inrank)
        ImageView imageView2;
        @BindView(R.id.image3_inrank)
        ImageView imageView3;
        /**
         * Filled in the constructor from the three bound views in order, so index i matches the
         * i-th preview image.
         */
        ImageView[] imageViews = new ImageView[3];

        public RankItemViewHoder(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout choice is made once per holder, which works because every holder of one
            // adapter gets the same type.
            if (type == 0) {
                rankLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.VISIBLE);
                // Labels the count column: the download label for type 1, the comment label for
                // any other type.
                title.setText(type == 1 ? "下载" : "评论");
            }
            imageViews[0] = imageView1;
            imageViews[1] = imageView2;
            imageViews[2] = imageView3;

        }

        /**
         * Sets INVISIBLE rather than GONE, so the empty slots keep their place in the row.
         */
        public void initImage() {
            for (ImageView imageView : imageViews) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Appends each tag name followed by a space, e.g. tags A and B give "A B " with a trailing
         * space; an empty list sets empty text.
         */
        public void setTags(List<RankItem.TagsBean.Tag> tags){
            StringBuilder stringBuilder = new StringBuilder();
            for (RankItem.TagsBean.Tag tag : tags) {
                stringBuilder.append(tag.getName() + " ");
            }
            textTag.setText(stringBuilder);
        }
    }
}
