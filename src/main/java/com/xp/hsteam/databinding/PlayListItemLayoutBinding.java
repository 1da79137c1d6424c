/*
 * Holds typed references to the seven child views of play_list_item_layout and to its
 * RelativeLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id, fails on the first one
 * that is absent, and only then calls the private constructor. As a result, every public field of
 * an instance is non-null and fixed once built.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.TeamVideoPlayer;

public final class PlayListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox collectBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView desText;

  /**
   * Typed as the app's TeamVideoPlayer, so the view under gsyVideoPlayer must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TeamVideoPlayer gsyVideoPlayer;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ImageView preImage;

  @NonNull
  public final ImageView unpackBtn;

  private PlayListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox collectBtn, @NonNull ImageView deleteBtn, @NonNull TextView desText,
      @NonNull TeamVideoPlayer gsyVideoPlayer, @NonNull TextView mediaTitle,
      @NonNull ImageView preImage, @NonNull ImageView unpackBtn) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.deleteBtn = deleteBtn;
    this.desText = desText;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.mediaTitle = mediaTitle;
    this.preImage = preImage;
    this.unpackBtn = unpackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false, so the parent only supplies layout params and inflate
    // returns the item root itself rather than the parent; attaching is a separate step below.
    View root = inflater.inflate(R.layout.play_list_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if collect_btn and delete_btn are found but des_text is not, id still holds
    // R.id.des_text when the block is left, and the exception names that entry.
    missingId: {
      id = R.id.collect_btn;
      CheckBox collectBtn = rootView.findViewById(id);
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
      TeamVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.pre_image;
      ImageView preImage = rootView.findViewById(id);
      if (preImage == null) {
        break missingId;
      }

      id = R.id.unpack_btn;
      ImageView unpackBtn = rootView.findViewById(id);
      if (unpackBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all seven lookups succeeded.
      return new PlayListItemLayoutBinding((RelativeLayout) rootView, collectBtn, deleteBtn,
          desText, gsyVideoPlayer, mediaTitle, preImage, unpackBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; the thrown type is NullPointerException, so handlers catching other exception types
    // will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
