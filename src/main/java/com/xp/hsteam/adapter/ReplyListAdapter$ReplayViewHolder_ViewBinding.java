/*
 * Binds a reply row's text view and its picture grid into the holder and nulls both on unbind.
 * Both lookups are required, so the row layout has to contain both ids.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class ReplyListAdapter$ReplayViewHolder_ViewBinding implements Unbinder {
  private ReplyListAdapter.ReplayViewHolder target;

  public ReplyListAdapter$ReplayViewHolder_ViewBinding(ReplyListAdapter.ReplayViewHolder target,
      View source) {
    this.target = target;

    target.replayText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replayText'", TextView.class);
    target.replyPicList = Utils.findRequiredViewAsType(source, R.id.replay_pic_layout, "field 'replyPicList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplyListAdapter.ReplayViewHolder target = this.target;
    // Throws when unbind is called a second time, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replayText = null;
    target.replyPicList = null;
  }
}
