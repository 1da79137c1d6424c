/*
 * Gives typed access to the views of the topic_reply_item layout, whose root is a
 * ConstraintLayout. Inflation goes through the three-argument inflate, which hands the detached
 * root to bind. bind resolves the four child IDs in order and constructs the binding only when
 * none is missing; otherwise it throws with the missing ID's name.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class TopicReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final RecyclerView replyPicLayout;

  @NonNull
  public final TextView userName;

  private TopicReplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView replyBtn,
      @NonNull TextView replyContent, @NonNull RecyclerView replyPicLayout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.replyBtn = replyBtn;
    this.replyContent = replyContent;
    this.replyPicLayout = replyPicLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment, so the root lacks
    // parent-specific layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false, so the call returns this item's root.
    // When attachToParent is true the root is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.topic_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicReplyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which ID is reported. If both reply_btn and user_name were
    // missing, only reply_btn appears in the message, because the break happens at the first
    // failure.
    missingId: {
      id = R.id.reply_btn;
      TextView replyBtn = rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_pic_layout;
      RecyclerView replyPicLayout = rootView.findViewById(id);
      if (replyPicLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new TopicReplyItemBinding((ConstraintLayout) rootView, replyBtn, replyContent,
          replyPicLayout, userName);
    }
    // Only reached through a break, with id still holding the failed lookup's ID, which is
    // converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
