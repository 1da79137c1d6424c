/*
 * Wraps the item_download_info layout in an object that holds typed references to its two buttons,
 * three text views, an image view and a progress bar. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves every child by id before calling the private
 * constructor, so a caller either gets a binding whose eight fields are all non-null or gets an
 * exception naming the first id that was not found. getRoot returns the same view that was passed
 * to bind.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ItemDownloadInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAction;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final TextView filePath;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStatus;

    private ItemDownloadInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAction,
            @NonNull Button btDelete, @NonNull TextView filePath, @NonNull ImageView ivIcon,
            @NonNull ProgressBar pb, @NonNull TextView tvName, @NonNull TextView tvSize,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btAction = btAction;
        this.btDelete = btDelete;
        this.filePath = filePath;
        this.ivIcon = ivIcon;
        this.pb = pb;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so that the root gets layout params suited to
        // that parent. Attachment happens solely through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_download_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadInfoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        // The eight lookups run in a fixed order, from bt_action to tv_status, and stop at the
        // first null. If several views are absent, only the earliest one in this order appears in
        // the exception.
        missingId: {
            id = R.id.bt_action;
            Button btAction = rootView.findViewById(id);
            if (btAction == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            Button btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.file_path;
            TextView filePath = rootView.findViewById(id);
            if (filePath == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Worked case: if bt_action, bt_delete, file_path and iv_icon are found but pb is
            // absent, the break leaves the block with id still equal to R.id.pb. The message then
            // ends with that id's resource name, in the form package:id/pb.
            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // This is reached only after all eight lookups returned non-null. The cast requires
            // the layout's root element to be a LinearLayout.
            return new ItemDownloadInfoBinding((LinearLayout) rootView, btAction, btDelete,
                    filePath, ivIcon, pb, tvName, tvSize, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
