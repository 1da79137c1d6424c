/*
 * Connects a BossRankViewHolder to the views of its inflated row and disconnects them again, as a
 * ButterKnife Unbinder. The constructor looks up each view by id in the row and stores it in the
 * matching holder field. unbind nulls those fields and drops the holder, so the binding can be
 * used once.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public class BossRankAdapter$BossRankViewHolder_ViewBinding implements Unbinder {
  private BossRankAdapter.BossRankViewHolder target;

  @UiThread
  public BossRankAdapter$BossRankViewHolder_ViewBinding(BossRankAdapter.BossRankViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not of the given
    // class, so the layout must contain every id used here.
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tab_tv, "field 'tagTv'", TextView.class);
    target.expTag = Utils.findRequiredViewAsType(source, R.id.exp_tag, "field 'expTag'", TextView.class);
    target.expNumTv = Utils.findRequiredViewAsType(source, R.id.exp_num_tv, "field 'expNumTv'", TextView.class);
    target.gameList = Utils.findRequiredViewAsType(source, R.id.game_list, "field 'gameList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossRankAdapter.BossRankViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the line below clears it on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImg = null;
    target.userName = null;
    target.tagTv = null;
    target.expTag = null;
    target.expNumTv = null;
    target.gameList = null;
  }
}
