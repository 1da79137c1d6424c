/*
 * Connects a TopicItemViewholder to the views of one topic row. The constructor looks up each view
 * in the inflated row by id and stores it in the holder field of the same name. unbind later
 * clears all of those fields. ButterKnife.bind in the holder's constructor reaches this class, so
 * the holder's fields can be used as soon as the holder exists.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public class TopicListAdapter$TopicItemViewholder_ViewBinding implements Unbinder {
  private TopicListAdapter.TopicItemViewholder target;

  public TopicListAdapter$TopicItemViewholder_ViewBinding(TopicListAdapter.TopicItemViewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTag = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'userTag'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'replyBtn'", TextView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", ExpandableTextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_preview_layout, "field 'picLayout'", RecyclerView.class);
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.replyList = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'replyList'", RecyclerView.class);
    target.expendBtn = Utils.findRequiredViewAsType(source, R.id.expend_btn, "field 'expendBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicListAdapter.TopicItemViewholder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.userAvatar = null;
    target.userName = null;
    target.userTag = null;
    target.timeTv = null;
    target.replyBtn = null;
    target.topicTitle = null;
    target.topicContent = null;
    target.picLayout = null;
    target.gsyVideoPlayer = null;
    target.replyList = null;
    target.expendBtn = null;
  }
}
