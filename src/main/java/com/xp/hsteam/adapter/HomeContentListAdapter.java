/*
 * Shows a list of GameItem rows. Each row has the name, a rounded, centre-cropped waterfall image
 * and a status icon chosen by canDownload. Tapping a row opens DetailActivity with the game id.
 * The adapter keeps the caller's list by reference, so items the caller adds appear after a notify
 * call. Binding the last position asks the LoadMoreListener for more data while loading more is
 * enabled.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.bean.GameItem;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.List;

public class HomeContentListAdapter extends RecyclerView.Adapter<HomeContentListAdapter.ContentViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;

    private List<GameItem> items;
    /**
     * This is true by default. setLoadMoreEnable(false) stops onBindViewHolder from calling
     * loadMore.
     */
    private boolean loadMoreEnable=true;

    public HomeContentListAdapter(Context context, List<GameItem> items) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.home_content_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // The variable is final so the click listener below can capture the item bound at this
        // moment.
        final GameItem gameItem = items.get(position);
        holder.gameTitle.setText(gameItem.getName());

        // The options are rebuilt on each bind. GlideRoundTransform(5) is applied after the centre
        // crop.
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH)
                .transform(new GlideRoundTransform(5));
        Glide.with(context).load(gameItem.getWaterfallImage()).apply(options).into(holder.gamePic);

        // A new listener replaces the one set on an earlier bind, so a recycled row opens its
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailActivity.class);
                // The id is sent as a String, so id 42 arrives as "42". DetailActivity must read
                // it as a string extra.
                intent.putExtra("id",  ""+ gameItem.getId());
                context.startActivity(intent);
            }
        });

        //获取状态
        holder.tagStatus.setImageResource(gameItem.canDownload()?R.mipmap.icon_lib:R.mipmap.icon_get);
        // With 20 items, binding position 19 calls loadMore. Rebinding that row calls it again, so
        // the listener must cope with repeated requests.
        if (position==getItemCount()-1){
            if (listener != null && loadMoreEnable) {
                listener.loadMore();
            }
        }

    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_pic)
        ImageView gamePic;
        @BindView(R.id.game_title)
        TextView gameTitle;
        @BindView(R.id.tag_status)
        ImageView tagStatus;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener stays null until setLoadmoreListener is called. While it is null, reaching the
     * end does nothing.
     */
    private LoadMoreListener listener ;

    public void setLoadmoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public interface LoadMoreListener{
        void loadMore();

    }

    private OnPlayClickListener playClickListener;

    public void setOnPlayClickListener(OnPlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    /**
     * 重新绑定所有条目（分类页 onRefresh 时调用）
     */
    public void refreshAsmr() {
        notifyDataSetChanged();
    }

    /**
     * 播放本地音频，filePath 为文件路径；分类页把它交给 HomeFragmentNew.playAsmrLocal。
     * 本列表的 GameItem 没有音频字段，条目上没有播放入口。
     */
    public interface OnPlayClickListener {
        void onPlayClick(String filePath);
    }
}
