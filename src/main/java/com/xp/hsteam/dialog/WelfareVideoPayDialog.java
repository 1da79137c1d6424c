/*
 * Shows one video pay package in a dialog, with its level labels in a three-column grid plus price
 * and days. A ViewModel scoped to the hosting activity holds the data. initView binds the grid
 * adapter to the ViewModel's item list and registers observers for items, price and days. Only
 * then does it ask the ViewModel to load, so loaded values reach views already wired. The pay
 * button sends the ViewModel's id and pay type to the activity's order flow.
 */
package com.xp.hsteam.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.welfare.viewmodel.WelfareVideoDialogViewModel;
import com.xp.hsteam.base.BasePayActivity;
import com.xp.hsteam.bean.SuperVideoPayInfo;
import com.xp.hsteam.databinding.WelfareVideoPayDialogLayoutBinding;

public class WelfareVideoPayDialog extends BaseDialog {

    private FragmentActivity activity;
    private WelfareVideoDialogViewModel welfareVideoDialogViewModel;

    private WelfareVideoPayDialogLayoutBinding inflate;
    private BaseQuickAdapter adapter;


    public WelfareVideoPayDialog(@NonNull FragmentActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected View getContentView() {
        inflate = WelfareVideoPayDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        return inflate.getRoot();
    }

    @Override
    protected void initView() {
        // Scoped to the activity, so ViewModelProvider returns the same instance each time while
        // that activity lives, and the factory only builds it the first time.
        welfareVideoDialogViewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new WelfareVideoDialogViewModel();
            }
        }).get(WelfareVideoDialogViewModel.class);

        inflate.itemlist.setLayoutManager(new GridLayoutManager(activity,3));

        // Each grid cell shows a label's title directly followed by its show number.
        adapter = new BaseQuickAdapter<SuperVideoPayInfo.PackageDTO.LevelLabelsDTO, BaseViewHolder>(R.layout.welfare_video_pay_item, welfareVideoDialogViewModel.itemData.getValue()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SuperVideoPayInfo.PackageDTO.LevelLabelsDTO levelLabelsDTO) {
                holder.setText(R.id.text_item,levelLabelsDTO.getTitle()+levelLabelsDTO.getShowNum());
            }
        };

        inflate.itemlist.setAdapter(adapter);
        // Observers are tied to the activity's lifecycle, so they keep receiving updates only
        // while the activity is active.
        welfareVideoDialogViewModel.itemData.observe(activity,levelLabelsDTOS -> adapter.notifyDataSetChanged());
        welfareVideoDialogViewModel.priceReslt.observe(activity,value->{
            inflate.priceTv.setText(value);
        });
        welfareVideoDialogViewModel.days.observe(activity,value->{
            inflate.daysTv.setText(value);
        });
        // Called after all observers are registered, so the first results are delivered to them.
        welfareVideoDialogViewModel.initPayInfo();
        inflate.payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever id and pay type the ViewModel holds when tapped; outside a
                // BasePayActivity nothing happens.
                if (activity instanceof BasePayActivity) {
                    ((BasePayActivity) activity).createOrderWithAuthAndPay(welfareVideoDialogViewModel.id,welfareVideoDialogViewModel.payType);
                }
            }
        });
    }

    @Override
    protected float getWindowScale() {
        // Gives the base dialog a window scale of 0.9.
        return 0.9f;
    }
}
