/*
 * Connects DetailActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view, checks that it exists and has the expected
 * class, and stores it in the activity's field. For the five clickable ids it installs a
 * debouncing listener that calls onViewClicked. It keeps references to those five views so that
 * unbind can remove their listeners, null every bound field and mark the binding as cleared; a
 * second unbind throws.
 */
package com.xp.hsteam.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private DetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the matching field in the activity is
   * cleared separately.
   */
  private View detailLikeBtView;

  private View activityBackImgView;

  private View detailDownloadBtView;

  private View shortFeedbackView;

  private View publishCommentView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener.
    View view;
    // A missing id or a view of another class makes ButterKnife throw an IllegalStateException
    // whose message includes the quoted field description.
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.detialContentExpandableTv = Utils.findRequiredViewAsType(source, R.id.detial_content_expandable_tv, "field 'detialContentExpandableTv'", ExpandableTextView.class);
    target.detailPicImg1 = Utils.findRequiredViewAsType(source, R.id.detail_pic_img1, "field 'detailPicImg1'", ImageView.class);
    target.detailPic2 = Utils.findRequiredViewAsType(source, R.id.detail_pic2, "field 'detailPic2'", NiceImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailLable = Utils.findRequiredViewAsType(source, R.id.detail_lable, "field 'detailLable'", TextView.class);
    // The like button is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.detail_like_bt, "field 'detailLikeBt' and method 'onViewClicked'");
    target.detailLikeBt = Utils.castView(view, R.id.detail_like_bt, "field 'detailLikeBt'", Button.class);
    detailLikeBtView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any such listener is still pending, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    target.praiseRating = Utils.findRequiredViewAsType(source, R.id.praise_rating, "field 'praiseRating'", RatingBar.class);
    target.pointStr = Utils.findRequiredViewAsType(source, R.id.point_str, "field 'pointStr'", TextView.class);
    target.allPointStr = Utils.findRequiredViewAsType(source, R.id.all_point_str, "field 'allPointStr'", TextView.class);
    target.auhtorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'auhtorName'", TextView.class);
    target.auhtorType = Utils.findRequiredViewAsType(source, R.id.author_type, "field 'auhtorType'", TextView.class);
    target.rankOrder = Utils.findRequiredViewAsType(source, R.id.rank_order, "field 'rankOrder'", TextView.class);
    target.rankOrderType = Utils.findRequiredViewAsType(source, R.id.rank_order_type, "field 'rankOrderType'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progressBar5'", ProgressBar.class);
    target.allPointTv = Utils.findRequiredViewAsType(source, R.id.all_point_tv, "field 'allPointTv'", TextView.class);
    target.gameSize = Utils.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.gameVersion = Utils.findRequiredViewAsType(source, R.id.game_version, "field 'gameVersion'", TextView.class);
    target.gameLanguage = Utils.findRequiredViewAsType(source, R.id.game_language, "field 'gameLanguage'", TextView.class);
    target.languageTeam = Utils.findRequiredViewAsType(source, R.id.language_team, "field 'languageTeam'", TextView.class);
    // This id and the three that follow are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.activity_back_img, "method 'onViewClicked'");
    activityBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_download_bt, "method 'onViewClicked'");
    detailDownloadBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_feedback, "method 'onViewClicked'");
    shortFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_comment, "method 'onViewClicked'");
    publishCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears in this order: the target first so that a repeat call fails at once, then the fields,
   * then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.detialContentExpandableTv = null;
    target.detailPicImg1 = null;
    target.detailPic2 = null;
    target.detailName = null;
    target.detailLable = null;
    target.detailLikeBt = null;
    target.webView = null;
    target.commentList = null;
    target.praiseRating = null;
    target.pointStr = null;
    target.allPointStr = null;
    target.auhtorName = null;
    target.auhtorType = null;
    target.rankOrder = null;
    target.rankOrderType = null;
    target.pointTv = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar5 = null;
    target.allPointTv = null;
    target.gameSize = null;
    target.gameVersion = null;
    target.gameLanguage = null;
    target.languageTeam = null;

    // The anonymous listeners capture the activity, so removing them means these views no longer
    // reference it.
    detailLikeBtView.setOnClickListener(null);
    detailLikeBtView = null;
    activityBackImgView.setOnClickListener(null);
    activityBackImgView = null;
    detailDownloadBtView.setOnClickListener(null);
    detailDownloadBtView = null;
    shortFeedbackView.setOnClickListener(null);
    shortFeedbackView = null;
    publishCommentView.setOnClickListener(null);
    publishCommentView = null;
  }
}
