package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * A view binding class for the layout file {@code R.layout.local_collect_list_item}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class LocalCollectListItemBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picPre;

  private LocalCollectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picPre) {
    this.rootView = rootView;
    this.picPre = picPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalCollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalCollectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.local_collect_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalCollectListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, the only possible missing id is pic_pre.
    missingId: {
      id = R.id.pic_pre;
      ImageView picPre = rootView.findViewById(id);
      if (picPre == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new LocalCollectListItemBinding((ConstraintLayout) rootView, picPre);
    }
    // id is always pic_pre here, the only id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
