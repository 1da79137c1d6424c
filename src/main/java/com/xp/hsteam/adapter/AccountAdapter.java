/*
 * Shows account records as a table-like list: the first row holds fixed column labels, and each
 * later row maps one AccountDTO into the same four text fields. Because of that leading row,
 * adapter positions are one ahead of data indexes, and getItemCount adds one. Paging comes from
 * LoadMoreAdapter, whose onBindViewHolder runs first on every bind.
 */
package com.xp.hsteam.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.bean.AccountDTO;
import com.xp.hsteam.databinding.AccountItemLayoutBinding;

import java.util.List;

public class AccountAdapter extends LoadMoreAdapter<AccountAdapter.AccountViewHolder> {

    /**
     * The constructor stores the caller's own list object, and each bind reads from it directly.
     */
    private List<AccountDTO> datas;

    public AccountAdapter(List<AccountDTO> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(AccountItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        // Lets the base class check whether this is the last row, and fire a load-more request if
        // it is.
        super.onBindViewHolder(holder, position);
        // Row 0 is the header row
        if(position==0) {
            holder.itemLayoutBinding.account.setText("账号");
            holder.itemLayoutBinding.password.setText("密码");
            holder.itemLayoutBinding.price.setText("价格");
            holder.itemLayoutBinding.date.setText("时间");
        }else {
            // Subtract one for the label row; for example, adapter position 3 reads datas index 2.
            AccountDTO accountDTO = datas.get(position - 1);
            holder.itemLayoutBinding.account.setText(accountDTO.getAccount());
            holder.itemLayoutBinding.password.setText(accountDTO.getPassword());
            holder.itemLayoutBinding.price.setText(accountDTO.getPrice());
            holder.itemLayoutBinding.date.setText(accountDTO.getUpdatedAt());
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the label row, while an empty list shows the label
        // row alone (count 1). The last position equals datas.size(), so load-more fires when the
        // last data row binds.
        return datas==null?0:1+datas.size();
    }

    class AccountViewHolder extends RecyclerView.ViewHolder{
        public AccountItemLayoutBinding itemLayoutBinding;
        public AccountViewHolder(@NonNull AccountItemLayoutBinding itemView) {
            super(itemView.getRoot());
            itemLayoutBinding = itemView;
        }
    }
}
