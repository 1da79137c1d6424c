/*
 * Binds the topic_list_item_layout tree to fourteen typed fields, among them two RecyclerViews, a
 * StandardGSYVideoPlayer, an ExpandableTextView and a CircleImageView. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an existing
 * tree to bind. bind checks the fourteen IDs in a fixed order and constructs the binding only once
 * all are present. As a result, every public field is non-null for the binding's lifetime.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public final class TopicListItemLayoutBinding implements ViewBinding {
  /**
   * The outer LinearLayout that every child lookup in bind starts from. getRoot hands back this
   * same instance on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView expendBtn;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final RecyclerView picPreviewLayout;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final EditText searchInput;

  /**
   * bind assigns the surface_view lookup to a StandardGSYVideoPlayer local, so that view must be
   * of that class or a subclass. Any other view type fails with a ClassCastException in bind.
   */
  @NonNull
  public final StandardGSYVideoPlayer surfaceView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ExpandableTextView topicContent;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  private TopicListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView expendBtn,
      @NonNull FrameLayout mediaLayout, @NonNull RecyclerView picPreviewLayout,
      @NonNull TextView replyBtn, @NonNull RecyclerView replyList, @NonNull EditText searchInput,
      @NonNull StandardGSYVideoPlayer surfaceView, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull ExpandableTextView topicContent,
      @NonNull TextView topicTitle, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.expendBtn = expendBtn;
    this.mediaLayout = mediaLayout;
    this.picPreviewLayout = picPreviewLayout;
    this.replyBtn = replyBtn;
    this.replyList = replyList;
    this.searchInput = searchInput;
    this.surfaceView = surfaceView;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.topicContent = topicContent;
    this.topicTitle = topicTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets default layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the item root itself; with true it would return
    // parent instead, which bind cannot use as the root. The parent still supplies layout params,
    // and attachment, when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so when a lookup returns null the labeled break leaves
    // id naming that view. If details_layout and expend_btn are found but media_layout is absent,
    // bind stops at the third check and the message names media_layout. The remaining eleven IDs
    // are not searched.
    missingId: {
      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expend_btn;
      TextView expendBtn = rootView.findViewById(id);
      if (expendBtn == null) {
        break missingId;
      }

      id = R.id.media_layout;
      FrameLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.pic_preview_layout;
      RecyclerView picPreviewLayout = rootView.findViewById(id);
      if (picPreviewLayout == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyBtn = rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.surface_view;
      StandardGSYVideoPlayer surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topic_content;
      ExpandableTextView topicContent = rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast to LinearLayout happens
      // here, after the child checks.
      return new TopicListItemLayoutBinding((LinearLayout) rootView, detailsLayout, expendBtn,
          mediaLayout, picPreviewLayout, replyBtn, replyList, searchInput, surfaceView, tagTv,
          timeTv, topicContent, topicTitle, userAvatar, userName);
    }
    // Converts the numeric ID to its resource name. The failure is reported as a
    // NullPointerException, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
