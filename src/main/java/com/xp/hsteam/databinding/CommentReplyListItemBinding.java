/*
 * Gives typed access to the RecyclerView and TextView of the reply list item layout under a
 * LinearLayout root. inflate builds the tree and bind looks up both IDs, throwing a
 * NullPointerException that names the first one missing.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class CommentReplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView replayPicLayout;

  @NonNull
  public final TextView replyText;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private CommentReplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView replayPicLayout, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.replayPicLayout = replayPicLayout;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams while attachToRoot stays false; addView then attaches, and it
   * throws NullPointerException if attachToParent is true with a null parent.
   */
  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // replay_pic_layout is checked before reply_text, so if both are absent the error names
      // replay_pic_layout.
      id = R.id.replay_pic_layout;
      RecyclerView replayPicLayout = rootView.findViewById(id);
      if (replayPicLayout == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even
      // though both children were found.
      return new CommentReplyListItemBinding((LinearLayout) rootView, replayPicLayout, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
