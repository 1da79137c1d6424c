/*
 * Binds the feedback-list layout, a ConstraintLayout root holding a list, a text input, a send
 * button and a SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind finds each
 * view by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The binding only holds these references and sets no adapters, listeners or refresh
 * callbacks.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityFeedBackListActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list is looked up on its own ID; whether it sits inside swipeRefresh depends on the
   * layout, not on this binding.
   */
  @NonNull
  public final RecyclerView feedBackList;

  @NonNull
  public final EditText feedInput;

  @NonNull
  public final Button sendFeed;

  /**
   * Looked up last, so it is named in the error only when all three views before it were found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityFeedBackListActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedBackList, @NonNull EditText feedInput, @NonNull Button sendFeed,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.feedBackList = feedBackList;
    this.feedInput = feedInput;
    this.sendFeed = sendFeed;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackListActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackListActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_feed_back_list_actvity, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackListActvityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // findViewById returns the first match in the tree, so if two views share this ID only one
      // is bound.
      id = R.id.feed_back_list;
      RecyclerView feedBackList = rootView.findViewById(id);
      if (feedBackList == null) {
        break missingId;
      }

      id = R.id.feed_input;
      EditText feedInput = rootView.findViewById(id);
      if (feedInput == null) {
        break missingId;
      }

      id = R.id.send_feed;
      Button sendFeed = rootView.findViewById(id);
      if (sendFeed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFeedBackListActvityBinding((ConstraintLayout) rootView, feedBackList,
          feedInput, sendFeed, swipeRefresh);
    }
    // id holds the ID whose lookup failed, because each assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
