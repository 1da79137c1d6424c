/*
 * Wraps the item_mine_download layout in an object that holds a typed reference to its one text
 * view, itemNewTitle. The inflate overloads inflate the layout and pass the root to bind. bind
 * returns a binding only when that view is found, and otherwise throws naming its id.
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

public final class ItemMineDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNewTitle;

    private ItemMineDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNewTitle) {
        this.rootView = rootView;
        this.itemNewTitle = itemNewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater fit the root's layout params. Attachment is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mine_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineDownloadBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.item_new_title;
            TextView itemNewTitle = rootView.findViewById(id);
            if (itemNewTitle == null) {
                break missingId;
            }

            return new ItemMineDownloadBinding((LinearLayout) rootView, itemNewTitle);
        }
        // With only one lookup, this point is reached only when item_new_title is absent, so the
        // message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
