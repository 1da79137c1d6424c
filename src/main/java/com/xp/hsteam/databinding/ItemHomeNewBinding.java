/*
 * Wraps the item_home_new layout in an object that holds typed references to a NiceImageView and
 * three text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the four children by id and calls the private constructor only when all of them exist,
 * so a returned binding never has a null field. Otherwise it throws, naming the first missing id.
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

public final class ItemHomeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView homeNewImg;

    @NonNull
    public final TextView itemDownloadBt;

    @NonNull
    public final TextView itemHomeLabel;

    @NonNull
    public final TextView itemNewTitle;

    private ItemHomeNewBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView homeNewImg,
            @NonNull TextView itemDownloadBt, @NonNull TextView itemHomeLabel,
            @NonNull TextView itemNewTitle) {
        this.rootView = rootView;
        this.homeNewImg = homeNewImg;
        this.itemDownloadBt = itemDownloadBt;
        this.itemHomeLabel = itemHomeLabel;
        this.itemNewTitle = itemNewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to give the root fitting layout params. Attaching is done by
        // addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        // The four lookups run in the order home_new_img, item_download_bt, item_home_label,
        // item_new_title. If home_new_img is absent, the block is left at once with id equal to
        // R.id.home_new_img, and the three later ids are never checked.
        missingId: {
            id = R.id.home_new_img;
            NiceImageView homeNewImg = rootView.findViewById(id);
            if (homeNewImg == null) {
                break missingId;
            }

            id = R.id.item_download_bt;
            TextView itemDownloadBt = rootView.findViewById(id);
            if (itemDownloadBt == null) {
                break missingId;
            }

            id = R.id.item_home_label;
            TextView itemHomeLabel = rootView.findViewById(id);
            if (itemHomeLabel == null) {
                break missingId;
            }

            id = R.id.item_new_title;
            TextView itemNewTitle = rootView.findViewById(id);
            if (itemNewTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ItemHomeNewBinding((LinearLayout) rootView, homeNewImg, itemDownloadBt,
                    itemHomeLabel, itemNewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
