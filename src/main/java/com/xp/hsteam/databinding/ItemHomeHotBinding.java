/*
 * Wraps the item_home_hot layout in an object that holds typed references to nine child views: six
 * text views, a NiceImageView, an ImageView and a LinearLayout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks every child by id before the private constructor
 * runs, so each public field of a returned binding is non-null. A layout lacking any of the nine
 * ids throws instead. Unlike most of its sibling bindings, this one's root is a RelativeLayout,
 * and getRoot returns it with that type.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

public final class ItemHomeHotBinding implements ViewBinding {
    /**
     * This holds the exact view that was given to bind, typed as RelativeLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemHotDownloadBt;

    @NonNull
    public final NiceImageView itemImgContent;

    @NonNull
    public final TextView itemLab1;

    @NonNull
    public final TextView itemLab2;

    @NonNull
    public final TextView itemLab3;

    @NonNull
    public final TextView itemLab4;

    @NonNull
    public final TextView itemNewTitle;

    @NonNull
    public final ImageView itemShengyinImg;

    @NonNull
    public final LinearLayout itemShengyinLl;

    private ItemHomeHotBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemHotDownloadBt, @NonNull NiceImageView itemImgContent,
            @NonNull TextView itemLab1, @NonNull TextView itemLab2, @NonNull TextView itemLab3,
            @NonNull TextView itemLab4, @NonNull TextView itemNewTitle,
            @NonNull ImageView itemShengyinImg, @NonNull LinearLayout itemShengyinLl) {
        this.rootView = rootView;
        this.itemHotDownloadBt = itemHotDownloadBt;
        this.itemImgContent = itemImgContent;
        this.itemLab1 = itemLab1;
        this.itemLab2 = itemLab2;
        this.itemLab3 = itemLab3;
        this.itemLab4 = itemLab4;
        this.itemNewTitle = itemNewTitle;
        this.itemShengyinImg = itemShengyinImg;
        this.itemShengyinLl = itemShengyinLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater fit the root's layout params to it, while false defers
        // attachment to the addView below. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_home_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHotBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        // The lookups follow the field order, from item_hot_download_bt to item_shengyin_ll, and
        // the first null ends the block. If two views are missing, only the one looked up earlier
        // is reported.
        missingId: {
            id = R.id.item_hot_download_bt;
            TextView itemHotDownloadBt = rootView.findViewById(id);
            if (itemHotDownloadBt == null) {
                break missingId;
            }

            id = R.id.item_img_content;
            NiceImageView itemImgContent = rootView.findViewById(id);
            if (itemImgContent == null) {
                break missingId;
            }

            id = R.id.item_lab_1;
            TextView itemLab1 = rootView.findViewById(id);
            if (itemLab1 == null) {
                break missingId;
            }

            id = R.id.item_lab_2;
            TextView itemLab2 = rootView.findViewById(id);
            if (itemLab2 == null) {
                break missingId;
            }

            id = R.id.item_lab_3;
            TextView itemLab3 = rootView.findViewById(id);
            if (itemLab3 == null) {
                break missingId;
            }

            id = R.id.item_lab_4;
            TextView itemLab4 = rootView.findViewById(id);
            if (itemLab4 == null) {
                break missingId;
            }

            id = R.id.item_new_title;
            TextView itemNewTitle = rootView.findViewById(id);
            if (itemNewTitle == null) {
                break missingId;
            }

            id = R.id.item_shengyin_img;
            ImageView itemShengyinImg = rootView.findViewById(id);
            if (itemShengyinImg == null) {
                break missingId;
            }

            // Worked case: if the first eight views are found but item_shengyin_ll is not, id
            // still holds R.id.item_shengyin_ll after the break. The exception message then names
            // that id's resource, in the form package:id/item_shengyin_ll.
            id = R.id.item_shengyin_ll;
            LinearLayout itemShengyinLl = rootView.findViewById(id);
            if (itemShengyinLl == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeeded. The cast throws
            // ClassCastException if the layout's root element is not a RelativeLayout.
            return new ItemHomeHotBinding((RelativeLayout) rootView, itemHotDownloadBt,
                    itemImgContent, itemLab1, itemLab2, itemLab3, itemLab4, itemNewTitle,
                    itemShengyinImg, itemShengyinLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
