/*
 * Shows a grid or list of image URLs and opens PreViewActivity on the tapped picture. The type
 * given to the constructor only picks which cell layout to inflate. The context and inflater are
 * taken from the RecyclerView when the adapter is attached, so holders can be created only after
 * attachment.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.PreViewActivity;
import com.xp.hsteam.view.GlideRoundTransform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CommonPicAdapter extends RecyclerView.Adapter<CommonPicAdapter.TopicPicViewHolder> {

    private LayoutInflater mLayoutInfalter;
    List<String> urls;
    private Context context;
    private int type=TOPIC_PIC;
    /**
     * Package-private. The type is checked by lint against PIC_TYPE, and the URL list is used as
     * given.
     */
    CommonPicAdapter(List<String> urls, @PIC_TYPE int type){
        this.urls=urls;
        this.type=type;
    }
    public static final int COMMENT_PIC=1;
    public static final int TOPIC_PIC=2;

    /**
     * A RecyclerView attaches its adapter before it creates holders, so this runs before
     * onCreateViewHolder uses mLayoutInfalter.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context= recyclerView.getContext();
        mLayoutInfalter= LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TopicPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicPicViewHolder(mLayoutInfalter.inflate(getItemLayout(),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicPicViewHolder holder,final int position) {
        // Loads with the shared options: center crop, rounded corners and a HIGH priority.
        Glide.with(context).load(urls.get(position)).apply(options).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind picks the URL, so the tap opens the picture this
                // cell showed.
                PreViewActivity.launch(v.getContext(),urls.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    private int getItemLayout(){
        if(type==COMMENT_PIC){
            return R.layout.comment_list_item_pic_item;
        }else if(type==TOPIC_PIC){
            return R.layout.topic_pic_item_layout;
        }else{
            return -1;
        }
    }
    /**
     * SOURCE retention means this only guides lint and leaves nothing at run time.
     */
    @IntDef({COMMENT_PIC,TOPIC_PIC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PIC_TYPE{}

    class TopicPicViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public TopicPicViewHolder(View view){
            super(view);
            imageView=view.findViewById(R.id.image);
        }
    }
    /**
     * Unlike the other adapters there is no placeholder, only an error image.
     */
    RequestOptions options = new RequestOptions().centerCrop()
            .error(R.mipmap.img_home_hot)
            .priority(Priority.HIGH)
            .transform(new GlideRoundTransform(5));

}
