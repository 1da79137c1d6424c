/*
 * Binds fragment_detail_layout, a NestedScrollView tree with twenty required children: text views,
 * buttons, image views, three recycler lists, an expandable text view, a flexbox group, a video
 * player and a web view. bind resolves them one by one in a fixed order and passes all twenty to
 * the private constructor in that same order. Adding or removing a view therefore means editing
 * the field, the constructor parameter, the assignment and the lookup together. Any absent child
 * stops the chain and raises an exception that names it.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;
import com.xp.hsteam.view.TeamVideoPlayer;

public final class FragmentDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * commentList, recyclerViewSearch and rvPhotoList each map to their own id, and since all three
   * share one type, the constructor relies only on argument position to tell them apart.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final Button detailDownloadBt;

  @NonNull
  public final TextView detailLable;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final NiceImageView detailPic2;

  @NonNull
  public final ImageView detailPicImg1;

  @NonNull
  public final ImageView detailsLikeBt;

  @NonNull
  public final Button detailsOpen;

  @NonNull
  public final ImageView detailsShared;

  @NonNull
  public final ExpandableTextView detialContentExpandableTv;

  /**
   * The four LinearLayout fields also share a type, so swapping two of them in the constructor
   * call would still compile.
   */
  @NonNull
  public final LinearLayout fragmentEditDateLl;

  @NonNull
  public final LinearLayout fragmentMineBecomeVipLl;

  @NonNull
  public final LinearLayout fragmentUserInfoLl;

  @NonNull
  public final LinearLayout gameInforLayout;

  @NonNull
  public final Button publishComment;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final FlexboxLayout videoPlayBtnGroup;

  @NonNull
  public final TeamVideoPlayer videoPlayer;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are positional and many share a type, so the compiler will not catch two same-typed
   * views passed in swapped order; keep this list, the assignments and the call in bind aligned.
   */
  private FragmentDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView commentList, @NonNull Button detailDownloadBt,
      @NonNull TextView detailLable, @NonNull TextView detailName,
      @NonNull NiceImageView detailPic2, @NonNull ImageView detailPicImg1,
      @NonNull ImageView detailsLikeBt, @NonNull Button detailsOpen,
      @NonNull ImageView detailsShared, @NonNull ExpandableTextView detialContentExpandableTv,
      @NonNull LinearLayout fragmentEditDateLl, @NonNull LinearLayout fragmentMineBecomeVipLl,
      @NonNull LinearLayout fragmentUserInfoLl, @NonNull LinearLayout gameInforLayout,
      @NonNull Button publishComment, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView rvPhotoList, @NonNull FlexboxLayout videoPlayBtnGroup,
      @NonNull TeamVideoPlayer videoPlayer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.detailDownloadBt = detailDownloadBt;
    this.detailLable = detailLable;
    this.detailName = detailName;
    this.detailPic2 = detailPic2;
    this.detailPicImg1 = detailPicImg1;
    this.detailsLikeBt = detailsLikeBt;
    this.detailsOpen = detailsOpen;
    this.detailsShared = detailsShared;
    this.detialContentExpandableTv = detialContentExpandableTv;
    this.fragmentEditDateLl = fragmentEditDateLl;
    this.fragmentMineBecomeVipLl = fragmentMineBecomeVipLl;
    this.fragmentUserInfoLl = fragmentUserInfoLl;
    this.gameInforLayout = gameInforLayout;
    this.publishComment = publishComment;
    this.recyclerViewSearch = recyclerViewSearch;
    this.rvPhotoList = rvPhotoList;
    this.videoPlayBtnGroup = videoPlayBtnGroup;
    this.videoPlayer = videoPlayer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params and calls addView only when asked;
    // attaching during inflate would return the parent and break the NestedScrollView cast in
    // bind.
    View root = inflater.inflate(R.layout.fragment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order and the first failure wins, so a layout missing both
      // detail_name and web_view reports detail_name.
      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.detail_download_bt;
      Button detailDownloadBt = rootView.findViewById(id);
      if (detailDownloadBt == null) {
        break missingId;
      }

      id = R.id.detail_lable;
      TextView detailLable = rootView.findViewById(id);
      if (detailLable == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_pic2;
      // detailPic2 is the custom NiceImageView while detailPicImg1 is a plain ImageView; the
      // generic findViewById result must match the type declared in the layout, or the assignment
      // throws ClassCastException.
      NiceImageView detailPic2 = rootView.findViewById(id);
      if (detailPic2 == null) {
        break missingId;
      }

      id = R.id.detail_pic_img1;
      ImageView detailPicImg1 = rootView.findViewById(id);
      if (detailPicImg1 == null) {
        break missingId;
      }

      id = R.id.details_like_bt;
      ImageView detailsLikeBt = rootView.findViewById(id);
      if (detailsLikeBt == null) {
        break missingId;
      }

      id = R.id.details_open;
      Button detailsOpen = rootView.findViewById(id);
      if (detailsOpen == null) {
        break missingId;
      }

      id = R.id.details_shared;
      ImageView detailsShared = rootView.findViewById(id);
      if (detailsShared == null) {
        break missingId;
      }

      id = R.id.detial_content_expandable_tv;
      // ExpandableTextView comes from an external library; the layout element must be that class
      // for this typed lookup to succeed.
      ExpandableTextView detialContentExpandableTv = rootView.findViewById(id);
      if (detialContentExpandableTv == null) {
        break missingId;
      }

      id = R.id.fragment_edit_date_ll;
      LinearLayout fragmentEditDateLl = rootView.findViewById(id);
      if (fragmentEditDateLl == null) {
        break missingId;
      }

      id = R.id.fragment_mine_become_vip_ll;
      LinearLayout fragmentMineBecomeVipLl = rootView.findViewById(id);
      if (fragmentMineBecomeVipLl == null) {
        break missingId;
      }

      id = R.id.fragment_user_info_ll;
      LinearLayout fragmentUserInfoLl = rootView.findViewById(id);
      if (fragmentUserInfoLl == null) {
        break missingId;
      }

      id = R.id.game_infor_layout;
      LinearLayout gameInforLayout = rootView.findViewById(id);
      if (gameInforLayout == null) {
        break missingId;
      }

      id = R.id.publish_comment;
      Button publishComment = rootView.findViewById(id);
      if (publishComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.video_play_btn_group;
      // FlexboxLayout and TeamVideoPlayer must likewise match their layout elements; a mismatch
      // throws ClassCastException here, not the missing-view NullPointerException below.
      FlexboxLayout videoPlayBtnGroup = rootView.findViewById(id);
      if (videoPlayBtnGroup == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      TeamVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The web view is the last check, so reaching the return means all twenty lookups returned
      // non-null views.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only check on the root itself; the children were all
      // verified above.
      return new FragmentDetailLayoutBinding((NestedScrollView) rootView, commentList,
          detailDownloadBt, detailLable, detailName, detailPic2, detailPicImg1, detailsLikeBt,
          detailsOpen, detailsShared, detialContentExpandableTv, fragmentEditDateLl,
          fragmentMineBecomeVipLl, fragmentUserInfoLl, gameInforLayout, publishComment,
          recyclerViewSearch, rvPhotoList, videoPlayBtnGroup, videoPlayer, webView);
    }
    // id holds whichever constant was assigned just before the failed lookup, for example
    // R.id.publish_comment if that was the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
