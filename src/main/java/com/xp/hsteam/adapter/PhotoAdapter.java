/*
 * Shows a list of image strings, one per row. Each row uses the item_photo layout, and Glide loads
 * the string at that position into its NiceImageView. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>{

	private List<String> photos;
	Context context;

	public PhotoAdapter(List<String> photos, Context context) {
		this.photos = photos;
		this.context=context;
	}

	@NonNull
	@Override
	public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The inflater comes from the parent's context, while image loads use the context given to
		// the constructor.
		LayoutInflater inflater= LayoutInflater.from(parent.getContext());
		return new PhotoViewHolder(inflater.inflate(R.layout.item_photo,parent,false));
	}

	@Override
	public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

		// Each bind starts a new load into the same view, which replaces the view's earlier
		// request when the row is recycled.
		Glide.with(context).load(photos.get(position)).into(holder.photoView);
	}

	@Override
	public int getItemCount() {
		return photos.size();
	}

	/**
	 * The holder finds iv_photo once when it is created, so onBindViewHolder does no view lookup.
	 */
	static final class PhotoViewHolder extends RecyclerView.ViewHolder{

		NiceImageView photoView;

		public PhotoViewHolder(@NonNull View itemView) {
			super(itemView);
			photoView=itemView.findViewById(R.id.iv_photo);
		}
	}
}
