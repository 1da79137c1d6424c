/*
 * Shows a paged list of welfare items, each with a name, a cover picture and a collect star, for
 * the category whose id is given to the constructor. Tapping the star sends a collect request
 * through HttpEngine. On success, the item's flag is updated, only the star is redrawn through a
 * payload bind, and an optional listener is told the new state. Tapping the rest of the row opens
 * WelfarePreviewActivity with the category id and the item id. Full binds go through
 * LoadMoreAdapter, so the last row can trigger the next page.
 */
package com.xp.hsteam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.welfare.WelfarePreviewActivity;
import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.bean.WelfareCollectResult;
import com.xp.hsteam.bean.WelfareItem;
import com.xp.hsteam.databinding.CategoryListItemLayoutBinding;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectCategoryAdapter extends LoadMoreAdapter<CollectCategoryAdapter.CategoryViewHoder> {


    /**
     * Category id forwarded to the preview screen; the collect request does not use it.
     */
    private String id;
    private List<WelfareItem> items;

    public CollectCategoryAdapter(List<WelfareItem> items,String id) {
        this.items = items;
        this.id = id;
    }

    class CategoryViewHoder extends RecyclerView.ViewHolder{

        CategoryListItemLayoutBinding layoutBinding;

        public CategoryViewHoder(@NonNull CategoryListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.layoutBinding = binding;
        }

    }

    @NonNull
    @Override
    public CategoryViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHoder(CategoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHoder holder, int position, @NonNull List<Object> payloads) {
        // A payload only refreshes the collect star
        if(payloads.size()>0){
            // Only the first payload is read, and it is cast to the map built in the star's
            // success callback below, which holds "collect" as 1 or 0.
            Map<String,Integer> payloadItem = (Map<String, Integer>) payloads.get(0);
            boolean isCollect = payloadItem.get("collect")==1;
            holder.layoutBinding.starIcon.setImageResource(isCollect?R.mipmap.star_icon_red:R.mipmap.star_icon);
        }else {
            // With no payload, the three-argument method of RecyclerView.Adapter calls the
            // two-argument bind below, which redraws the whole row.
            super.onBindViewHolder(holder,position,payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHoder holder, int position) {
        super.onBindViewHolder(holder, position);
        WelfareItem welfareItem = items.get(position);
        holder.layoutBinding.itemName.setText(welfareItem.getName());
        // Video items show their cover image and other items their waterfall image, both
        // center-cropped.
        Glide.with(holder.itemView.getContext()).load(welfareItem.isVideo()?welfareItem.getCoverImage():welfareItem.getWaterfallImage()).centerCrop().into(holder.layoutBinding.preimage);
        holder.layoutBinding.starIcon.setImageResource(welfareItem.isCollect()?R.mipmap.star_icon_red:R.mipmap.star_icon);
        holder.layoutBinding.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the item id and media type. The server's response, not a local toggle,
                // decides the new collect state.
                HttpEngine.getInstance().collectWelfarePackage(welfareItem.getId(), welfareItem.getMediaType(), new HttpResult<BaseResponse<WelfareCollectResult>>() {
                    @Override
                    public void success(BaseResponse<WelfareCollectResult> welfareCollectResultBaseResponse) {
                        if(welfareCollectResultBaseResponse.isSuccess()){
                            Toast.makeText(holder.itemView.getContext(),welfareCollectResultBaseResponse.msg,Toast.LENGTH_SHORT).show();
                            // The boolean from the response is stored as 1 or 0, matching the int
                            // map value that the payload bind compares against 1.
                            welfareItem.setIsCollect(welfareCollectResultBaseResponse.data.getIsCollect()?1:0);
                            Map<String,Integer> payload = new HashMap<>();
                            payload.put("collect",welfareItem.getIsCollect());
                            // Passing a payload makes RecyclerView call the three-argument bind,
                            // so only the star image changes and the picture is not reloaded
                            // through Glide.
                            notifyItemChanged(position,payload);
                            if(onCollectStatusListener!=null) {
                                onCollectStatusListener.collectStatus(position,welfareCollectResultBaseResponse.data.getIsCollect());
                            }
                        }
                    }

                    @Override
                    public boolean fails(int code, String msg) {
                        // Returns false on every failure and leaves both the item and its star
                        // unchanged.
                        return false;
                    }
                });
            }
        });


        holder.itemView.setOnClickListener((view)-> WelfarePreviewActivity.launch(view.getContext(),id, welfareItem.getId()));
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }


    /**
     * Optional; when it is null, the collect result appears only in the star and a toast.
     */
    private OnCollectStatusListener onCollectStatusListener;

    public void setOnCollectStatusListener(OnCollectStatusListener onCollectStatusListener) {
        this.onCollectStatusListener = onCollectStatusListener;
    }

    public interface OnCollectStatusListener{
        void collectStatus(int position,boolean isCollect);
    }
}
