/*
 * Wraps the topic_pic_item_layout tree, whose root is a SqureFramelayout holding one required
 * ImageView with ID image. inflate creates the tree and passes its root to bind, which finds image
 * and builds the binding, or throws if it is absent.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.SqureFramelayout;

public final class TopicPicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SqureFramelayout rootView;

  @NonNull
  public final ImageView image;

  private TopicPicItemLayoutBinding(@NonNull SqureFramelayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SqureFramelayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root. addView attaches it only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_pic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPicItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required child, id can only name image when the break is taken. The root is
    // cast to SqureFramelayout only after that check passes.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new TopicPicItemLayoutBinding((SqureFramelayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
