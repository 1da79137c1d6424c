/*
 * Wraps an inflated game_rank_list_item layout and holds typed references to its nine required
 * child views, so callers use fields rather than repeated findViewById calls. Both inflate
 * overloads funnel into bind. bind looks up each child by id, in order. It either builds an
 * instance with every field filled or throws naming the first id it could not find. The root view
 * is kept privately and reached through getRoot.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public final class GameRankListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expNumTv;

  @NonNull
  public final TextView expTag;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final TextView progressTag;

  @NonNull
  public final TextView tabTv;

  @NonNull
  public final TextView topRankTitle;

  @NonNull
  public final CircleImageView userHeadImg;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * parameter; the NonNull fields therefore hold for each instance.
   */
  private GameRankListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expNumTv,
      @NonNull TextView expTag, @NonNull RecyclerView gameList, @NonNull TextView progressTag,
      @NonNull TextView tabTv, @NonNull TextView topRankTitle, @NonNull CircleImageView userHeadImg,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.expNumTv = expNumTv;
    this.expTag = expTag;
    this.gameList = gameList;
    this.progressTag = progressTag;
    this.tabTv = tabTv;
    this.topRankTitle = topRankTitle;
    this.userHeadImg = userHeadImg;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view gets no parent-supplied layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.game_rank_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRankListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // one that failed; for example, if exp_num_tv and exp_tag are found but game_list is not, id
    // is R.id.game_list when control reaches the throw.
    missingId: {
      id = R.id.exp_num_tv;
      TextView expNumTv = rootView.findViewById(id);
      if (expNumTv == null) {
        break missingId;
      }

      id = R.id.exp_tag;
      TextView expTag = rootView.findViewById(id);
      if (expTag == null) {
        break missingId;
      }

      id = R.id.game_list;
      RecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.progress_tag;
      TextView progressTag = rootView.findViewById(id);
      if (progressTag == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      id = R.id.top_rank_title;
      TextView topRankTitle = rootView.findViewById(id);
      if (topRankTitle == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      CircleImageView userHeadImg = rootView.findViewById(id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // missing-id check does not cover the root's type.
      return new GameRankListItemBinding((LinearLayout) rootView, expNumTv, expTag, gameList,
          progressTag, tabTv, topRankTitle, userHeadImg, userInfoLayout, userName);
    }
    // getResourceName returns the full package:type/entry name, so the message names the failed
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
