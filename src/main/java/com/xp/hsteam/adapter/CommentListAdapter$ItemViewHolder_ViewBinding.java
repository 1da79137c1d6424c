/*
 * Connects a CommentListAdapter.ItemViewHolder to the views of a comment row, and disconnects them
 * again, as a ButterKnife Unbinder. The constructor finds each view by id in the inflated row and
 * stores it in the holder field of the same name. unbind clears the ten fields and drops the
 * holder, so that binding cannot be used again.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public class CommentListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.ItemViewHolder target;

  @UiThread
  public CommentListAdapter$ItemViewHolder_ViewBinding(CommentListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class. The
    // comment row layout must therefore contain all ten ids with these view types.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.repayList = Utils.findRequiredViewAsType(source, R.id.repay_list, "field 'repayList'", RecyclerView.class);
    target.userTag = Utils.findRequiredViewAsType(source, R.id.user_tag, "field 'userTag'", TextView.class);
    target.hasGameNumStr = Utils.findRequiredViewAsType(source, R.id.has_game_numstr, "field 'hasGameNumStr'", TextView.class);
    target.commentStar = Utils.findRequiredViewAsType(source, R.id.comment_star, "field 'commentStar'", RatingBar.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'replyBtn'", TextView.class);
    // The last lookup gives the grid that fullImageToImages fills with the comment's pictures.
    target.picGridList = Utils.findRequiredViewAsType(source, R.id.pic_grid_list, "field 'picGridList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.ItemViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.repayList = null;
    target.userTag = null;
    target.hasGameNumStr = null;
    target.commentStar = null;
    target.replyBtn = null;
    target.picGridList = null;
  }
}
