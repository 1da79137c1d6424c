/*
 * Inflates comment_list_item_layout and binds fifteen of its views to the LinearLayout root: ten
 * TextViews, a RatingBar, two RecyclerViews, a nested LinearLayout and a CircleImageView. Each
 * inflate overload hands the inflated root to bind, which must find all fifteen ids before the
 * private constructor runs, so a built instance has no null fields. The first id missing in bind's
 * lookup order is reported by resource name in a NullPointerException, and no instance is
 * returned.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public final class CommentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RatingBar commentStar;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView hasGameNumstr;

  @NonNull
  public final TextView highLevelTv;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView normalLevelTv;

  /**
   * picGridList and repayList are separate RecyclerViews; nothing here gives them an adapter or
   * layout manager, so the caller must set both before either shows rows.
   */
  @NonNull
  public final RecyclerView picGridList;

  @NonNull
  public final TextView playLevelTv;

  @NonNull
  public final RecyclerView repayList;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView superLevelTv;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Parameters follow the order bind looks the views up, which is alphabetical by id; many are
   * TextViews, so a mismatched position would still compile but wire the wrong view to a field.
   */
  private CommentListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull RatingBar commentStar,
      @NonNull TextView commentTime, @NonNull TextView hasGameNumstr,
      @NonNull TextView highLevelTv, @NonNull LinearLayout levelLayout,
      @NonNull TextView normalLevelTv, @NonNull RecyclerView picGridList,
      @NonNull TextView playLevelTv, @NonNull RecyclerView repayList, @NonNull TextView replyBtn,
      @NonNull TextView superLevelTv, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentStar = commentStar;
    this.commentTime = commentTime;
    this.hasGameNumstr = hasGameNumstr;
    this.highLevelTv = highLevelTv;
    this.levelLayout = levelLayout;
    this.normalLevelTv = normalLevelTv;
    this.picGridList = picGridList;
    this.playLevelTv = playLevelTv;
    this.repayList = repayList;
    this.replyBtn = replyBtn;
    this.superLevelTv = superLevelTv;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself, which bind casts; the parent, if
    // any, supplies layout parameters only.
    View root = inflater.inflate(R.layout.comment_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Fifteen lookups run in the order below; e.g. if level_layout is absent after comment_content
    // through high_level_tv were found, id is left as R.id.level_layout and the nine later ids are
    // never searched.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_star;
      RatingBar commentStar = rootView.findViewById(id);
      if (commentStar == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.has_game_numstr;
      TextView hasGameNumstr = rootView.findViewById(id);
      if (hasGameNumstr == null) {
        break missingId;
      }

      id = R.id.high_level_tv;
      TextView highLevelTv = rootView.findViewById(id);
      if (highLevelTv == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.normal_level_tv;
      TextView normalLevelTv = rootView.findViewById(id);
      if (normalLevelTv == null) {
        break missingId;
      }

      id = R.id.pic_grid_list;
      RecyclerView picGridList = rootView.findViewById(id);
      if (picGridList == null) {
        break missingId;
      }

      id = R.id.play_level_tv;
      TextView playLevelTv = rootView.findViewById(id);
      if (playLevelTv == null) {
        break missingId;
      }

      id = R.id.repay_list;
      RecyclerView repayList = rootView.findViewById(id);
      if (repayList == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyBtn = rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.super_level_tv;
      TextView superLevelTv = rootView.findViewById(id);
      if (superLevelTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The result is cast to the declared type, so a user_avatar view of another class throws
      // ClassCastException here rather than taking the break.
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = rootView.findViewById(id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a LinearLayout or this
      // cast throws.
      return new CommentListItemLayoutBinding((LinearLayout) rootView, commentContent, commentStar,
          commentTime, hasGameNumstr, highLevelTv, levelLayout, normalLevelTv, picGridList,
          playLevelTv, repayList, replyBtn, superLevelTv, userAvatar, userName, userTag);
    }
    // getResourceName gives the entry name with package and type, e.g. ending in id/user_tag when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
