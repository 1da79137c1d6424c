/*
 * Gives typed access to the publish button, swipe-refresh container and topic list of the
 * community content layout, whose root is a ConstraintLayout. Both inflate overloads load
 * R.layout.community_content_layout and pass the result to bind. bind resolves the three IDs in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class CommunityContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton publishTopicBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Private so that instances come only from bind, after all three views have been found.
   */
  private CommunityContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton publishTopicBtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.publishTopicBtn = publishTopicBtn;
    this.swipeRefresh = swipeRefresh;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the caller
   * has to add getRoot() to a container.
   */
  @NonNull
  public static CommunityContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind sees the new root itself; when attachToParent is true,
   * addView attaches it afterwards and needs a non-null parent.
   */
  @NonNull
  public static CommunityContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the lookup that failed, so the code after this block can report which
    // view was missing.
    missingId: {
      id = R.id.publish_topic_btn;
      ImageButton publishTopicBtn = rootView.findViewById(id);
      if (publishTopicBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Declared as SwipeRefreshLayout, so the view with swipe_refresh must be that class or a
      // subclass, or the assignment cast throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topic_list;
      // findViewById searches every descendant, so topic_list is found even if it is nested inside
      // the swipe_refresh view.
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new CommunityContentLayoutBinding((ConstraintLayout) rootView, publishTopicBtn,
          swipeRefresh, topicList);
    }
    // Converts the failing ID to its resource name, e.g. a missing publish_topic_btn is reported
    // with the entry name publish_topic_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
