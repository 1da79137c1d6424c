/*
 * Binds feedback_item, a LinearLayout holding a feedback text, a reply layout and a reply text.
 * bind validates the three children in order and throws naming the first absent one, while inflate
 * only creates the tree and hands it to bind.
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

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyText;

  private FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView feedText,
      @NonNull LinearLayout replyLayout, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.feedText = feedText;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the call goes straight to
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feed_text;
      TextView feedText = rootView.findViewById(id);
      if (feedText == null) {
        break missingId;
      }

      // replyLayout and replyText are separate required views, so a layout that drops the reply
      // container but keeps the text still fails here with reply_layout named.
      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      // Fields are final and set only in the constructor, so the same three view references stay
      // in place for the binding's lifetime.
      return new FeedbackItemBinding((LinearLayout) rootView, feedText, replyLayout, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
