/*
 * Wraps the home_video_list_item layout in an object that holds typed references to its two text
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and then either builds the binding or throws. The constructor is private, so bind is
 * the only route to an instance, and every field it fills has already been checked as non-null.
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

public final class HomeVideoListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chapterDes;

    @NonNull
    public final TextView chapterTitle;

    private HomeVideoListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterDes,
            @NonNull TextView chapterTitle) {
        this.rootView = rootView;
        this.chapterDes = chapterDes;
        this.chapterTitle = chapterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to that parent,
        // while false keeps the root detached so that the addView below alone decides attachment.
        // Calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVideoListItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.chapter_des;
            TextView chapterDes = rootView.findViewById(id);
            if (chapterDes == null) {
                break missingId;
            }

            id = R.id.chapter_title;
            TextView chapterTitle = rootView.findViewById(id);
            if (chapterTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here instead of returning a binding.
            return new HomeVideoListItemBinding((LinearLayout) rootView, chapterDes, chapterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
