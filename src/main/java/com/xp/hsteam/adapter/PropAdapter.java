/*
 * Shows a list of tiles as rows with an image and a name, and reports a tapped tile's id to an
 * optional listener. setData replaces the list and redraws every row. onCreateViewHolder inflates
 * a row whose views the holder binds by id, and onBindViewHolder fills that row from the tile at
 * its position. The listener is read when the tap happens, so setting it after rows are bound
 * still takes effect.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.LinkGameTile;

import java.util.List;

public class PropAdapter extends RecyclerView.Adapter<PropAdapter.PropHolder> {

    private List<LinkGameTile> linkGameTiles;
    private Context mContext;
    private LayoutInflater mLayoutInfalter;
    private OnPropItemClick onPropItemClick;

    public PropAdapter(Context context) {
        this.mContext = context;
        mLayoutInfalter = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and makes every visible row rebind; passing null empties
     * the list, because getItemCount then returns 0.
     */
    public void setData(List<LinkGameTile> linkGameTiles) {
        this.linkGameTiles = linkGameTiles;
        notifyDataSetChanged();
    }

    @Override
    public PropHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = mLayoutInfalter.inflate(R.layout.prop_item_layout, viewGroup, false);
        return new PropHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PropHolder holder, int position) {
        // The click handler below captures this tile; since holders are recycled, each bind
        // replaces the previous handler.
        LinkGameTile tile = linkGameTiles.get(position);
        Glide.with(mContext)
                .load(tile.image)
                .centerCrop()
                .into(holder.propImg);
        holder.textLable.setText(tile.name);
        holder.itemView.setOnClickListener(v -> {
            if (onPropItemClick != null) {
                // The numeric id is sent as text, e.g. tile id 42 becomes "42"; when no listener
                // is set the tap does nothing.
                onPropItemClick.onPropClick(String.valueOf(tile.id));
            }
        });
    }

    public void setOnPropItemClick(OnPropItemClick onPropItemClick) {
        this.onPropItemClick = onPropItemClick;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData has been called, so an adapter without data shows an empty list
        // instead of failing on a null list.
        return linkGameTiles == null ? 0 : linkGameTiles.size();
    }

    class PropHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prop_img)
        ImageView propImg;
        @BindView(R.id.text_lable)
        TextView textLable;

        public PropHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPropItemClick {
        void onPropClick(String id);
    }
}
