/*
 * Attaches the reply row holder's four view fields by looking up each required view in the
 * inflated row, and detaches them again on unbind. The constructor fills the fields and unbind
 * clears them. Only one unbind is allowed, because the first call nulls the stored target and a
 * second call then throws.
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

public class TopicReplyListAdapter$ReplayViewHolder_ViewBinding implements Unbinder {
  private TopicReplyListAdapter.ReplayViewHolder target;

  @UiThread
  public TopicReplyListAdapter$ReplayViewHolder_ViewBinding(TopicReplyListAdapter.ReplayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not the requested
    // type, and the quoted field name labels that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", TextView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'replyBtn'", TextView.class);
    target.replyPicLayout = Utils.findRequiredViewAsType(source, R.id.reply_pic_layout, "field 'replyPicLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicReplyListAdapter.ReplayViewHolder target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.replyContent = null;
    target.replyBtn = null;
    target.replyPicLayout = null;
  }
}
