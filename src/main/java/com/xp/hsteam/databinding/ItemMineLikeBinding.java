/*
 * Wraps the item_mine_like layout in an object that holds typed references to a NiceImageView and
 * a text view. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * both children by id and either builds a binding with two non-null fields or throws, naming the
 * first id it could not find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

public final class ItemMineLikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView itemImg;

    @NonNull
    public final TextView itemName;

    private ItemMineLikeBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView itemImg,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params of the parent's kind. Whether it is
        // attached is decided only by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineLikeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.item_img;
            NiceImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            // This is reached only after item_img was found. If item_name is then missing, id
            // holds R.id.item_name when the break happens, and the exception names that resource.
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            return new ItemMineLikeBinding((LinearLayout) rootView, itemImg, itemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
