/*
 * Wraps the item_photo layout in an object that holds a typed reference to its single
 * NiceImageView. The inflate overloads inflate the layout and pass the root to bind. bind returns
 * a binding with ivPhoto set only when that view exists, and otherwise throws naming its id.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivPhoto;

    private ItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater fit the root's layout params, while false leaves attachment
        // to addView. That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.iv_photo;
            NiceImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new ItemPhotoBinding((LinearLayout) rootView, ivPhoto);
        }
        // Since iv_photo is the only lookup, this line runs only when it is missing, and the
        // message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
