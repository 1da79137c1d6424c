/*
 * Binds play_list_video_item_layout: a RelativeLayout root holding a RadioButton, two ImageViews,
 * two TextViews and a StandardGSYVideoPlayer from the GSYVideoPlayer library. The inflate
 * overloads create the tree and hand it to bind, which looks up six ids in a fixed order. bind
 * constructs an instance only when all six are present, so every public field is non-null. It
 * reuses the collect_btn id seen in PlayListItemLayoutBinding but expects a RadioButton there
 * instead of a CheckBox, so the two bindings are not interchangeable for one layout.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.R;

public final class PlayListVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RadioButton; if the view with id collect_btn is another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton collectBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView desText;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ImageView unpackBtn;

  private PlayListVideoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton collectBtn, @NonNull ImageView deleteBtn, @NonNull TextView desText,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull TextView mediaTitle,
      @NonNull ImageView unpackBtn) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.deleteBtn = deleteBtn;
    this.desText = desText;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.mediaTitle = mediaTitle;
    this.unpackBtn = unpackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of the argument, so inflate returns the item root; the parent is
    // still used to resolve layout params.
    View root = inflater.inflate(R.layout.play_list_video_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView with no index places
      // the view after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListVideoItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: a root missing only unpack_btn passes the first five lookups, then breaks with id
    // equal to R.id.unpack_btn, so the message names unpack_btn.
    missingId: {
      id = R.id.collect_btn;
      RadioButton collectBtn = rootView.findViewById(id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.des_text;
      TextView desText = rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.unpack_btn;
      ImageView unpackBtn = rootView.findViewById(id);
      if (unpackBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new PlayListVideoItemLayoutBinding((RelativeLayout) rootView, collectBtn, deleteBtn,
          desText, gsyVideoPlayer, mediaTitle, unpackBtn);
    }
    // Only the first missing view is named; after that one is added, the next missing id would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
