/*
 * Connects a FeedBackAdapter.FeedViewHolder to the feedback text, reply text and reply container
 * of its row, and clears those fields again when unbind is called.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class FeedBackAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private FeedBackAdapter.FeedViewHolder target;

  @UiThread
  public FeedBackAdapter$FeedViewHolder_ViewBinding(FeedBackAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row lacks this id or the view is not a TextView.
    target.feedStr = Utils.findRequiredViewAsType(source, R.id.feed_text, "field 'feedStr'", TextView.class);
    target.replyStr = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyStr'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdapter.FeedViewHolder target = this.target;
    // Only the first unbind works; it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedStr = null;
    target.replyStr = null;
    target.replyLayout = null;
  }
}
