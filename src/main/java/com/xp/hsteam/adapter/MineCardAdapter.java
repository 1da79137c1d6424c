/*
 * Shows a list of cards in a RecyclerView with a fixed header row at adapter position 0, so
 * adapter position p shows list element p - 1. Each data row has a copy button that puts that
 * card's secret on the clipboard. When load-more is enabled and the last row is bound, the adapter
 * asks the registered listener for more data. The caller owns the list and is expected to grow it
 * and notify the adapter.
 */
package com.xp.hsteam.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.bean.MineCard;
import com.xp.hsteam.databinding.MineCardItemLayoutBinding;
import com.xp.hsteam.utils.ToastGlobal;

import java.util.List;

public class MineCardAdapter extends RecyclerView.Adapter<MineCardAdapter.CardViewHolder> {

    /**
     * Held by reference and read on every bind, so changes the caller makes show up after a notify
     * call.
     */
    private List<MineCard> mineCardList;
    /**
     * Off by default; while false, binding the last row never triggers loadMore.
     */
    private boolean loadMoreEnable = false;
    private LoadMoreListener loadMoreListener;


    public MineCardAdapter(List<MineCard> mineCardList) {
        this.mineCardList = mineCardList;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(MineCardItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // Position 0 is the header row with fixed column titles. The copy button is made INVISIBLE
        // rather than GONE, so it still takes up its space in the row.
        if (position == 0) {
            holder.itemBinding.secretNumber.setText("卡密");
            holder.itemBinding.status.setText("状态");
            holder.itemBinding.price.setText("价格");
            holder.itemBinding.date.setText("时间");
            holder.itemBinding.copyBtn.setVisibility(View.INVISIBLE);
        } else {
            // Holders are recycled, so a holder last used for the header must have its copy button
            // shown again.
            holder.itemBinding.copyBtn.setVisibility(View.VISIBLE);
            // Shifts by one for the header: position 3 reads list index 2.
            MineCard mineCard = mineCardList.get(position - 1);
            holder.itemBinding.secretNumber.setText(mineCard.getSecret());
            holder.itemBinding.status.setText(mineCard.getStatus());
            holder.itemBinding.price.setText(mineCard.getPrice());
            holder.itemBinding.date.setText(mineCard.getDate());
            holder.itemBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText(null, mineCard.getSecret());
                    cmb.setPrimaryClip(data);
                    ToastGlobal.getInstance().showShort("复制成功");
                }
            });
            // With 5 cards getItemCount is 6, so position 5 (list index 4) is the last row, and
            // binding it calls loadMore. This runs on every bind of that row, including a rebind
            // after scrolling back.
            if (position == getItemCount() - 1 && loadMoreEnable) {
                if(loadMoreListener != null){
                    loadMoreListener.loadMore();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, while an empty list still gives 1, the header.
        return mineCardList == null ? 0 : mineCardList.size() + 1;
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        MineCardItemLayoutBinding itemBinding;

        public CardViewHolder(MineCardItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface LoadMoreListener {
        void loadMore();
    }
}
