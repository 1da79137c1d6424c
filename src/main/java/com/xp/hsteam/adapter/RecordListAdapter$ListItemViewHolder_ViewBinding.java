/*
 * Wires the four TextViews of a record row into ListItemViewHolder's fields and clears them on
 * unbind, in the form ButterKnife's bind uses.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class RecordListAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private RecordListAdapter.ListItemViewHolder target;

  @UiThread
  public RecordListAdapter$ListItemViewHolder_ViewBinding(RecordListAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout mismatch
    // fails as soon as the holder is built.
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.task_content_status = Utils.findRequiredViewAsType(source, R.id.task_content_status, "field 'task_content_status'", TextView.class);
    target.task_own_amount = Utils.findRequiredViewAsType(source, R.id.task_own_amount, "field 'task_own_amount'", TextView.class);
    target.task_own_time = Utils.findRequiredViewAsType(source, R.id.task_own_time, "field 'task_own_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, so
    // this object no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.task_content_status = null;
    target.task_own_amount = null;
    target.task_own_time = null;
  }
}
