package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * A view binding class for the layout file {@code R.layout.news_dialog_layout}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class NewsDialogLayoutBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView newsTitle;

  private NewsDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull Button detailsBtn, @NonNull TextView newsDetails, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailsBtn = detailsBtn;
    this.newsDetails = newsDetails;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent; attaching happens only on request below.
    View root = inflater.inflate(R.layout.news_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks the four ids in order and leaves at the first one not found.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsBtn = rootView.findViewById(id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.news_details;
      TextView newsDetails = rootView.findViewById(id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewsDialogLayoutBinding((LinearLayout) rootView, closeBtn, detailsBtn, newsDetails,
          newsTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
