/*
 * Wraps the item_home_dot layout in an object that holds a typed reference to its single text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind either returns a
 * binding with itemDot set or throws, naming the missing id.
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

public final class ItemHomeDotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDot;

    private ItemHomeDotBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDot) {
        this.rootView = rootView;
        this.itemDot = itemDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the root here. It is added by addView when
        // attachToParent is true, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDotBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.item_dot;
            TextView itemDot = rootView.findViewById(id);
            if (itemDot == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new ItemHomeDotBinding((LinearLayout) rootView, itemDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
