/*
 * Wires the eight views of a task row (icon, texts, upload button and progress bar) into
 * TaskItemViewHoder's fields and clears them on unbind, in the form ButterKnife's bind uses.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class TaskListAdapter$TaskItemViewHoder_ViewBinding implements Unbinder {
  private TaskListAdapter.TaskItemViewHoder target;

  @UiThread
  public TaskListAdapter$TaskItemViewHoder_ViewBinding(TaskListAdapter.TaskItemViewHoder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, for example if
    // submit_capture is not a Button, so a layout mismatch surfaces when the holder is built.
    target.taskIcon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'taskIcon'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskDes = Utils.findRequiredViewAsType(source, R.id.task_des, "field 'taskDes'", TextView.class);
    target.taskTips = Utils.findRequiredViewAsType(source, R.id.task_tips, "field 'taskTips'", TextView.class);
    target.submitCapture = Utils.findRequiredViewAsType(source, R.id.submit_capture, "field 'submitCapture'", Button.class);
    target.numPrecent = Utils.findRequiredViewAsType(source, R.id.num_precent, "field 'numPrecent'", TextView.class);
    target.haveNumber = Utils.findRequiredViewAsType(source, R.id.have_number, "field 'haveNumber'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.TaskItemViewHoder target = this.target;
    // A second unbind throws. The target is dropped before its fields are nulled, so no reference
    // to the holder stays here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskIcon = null;
    target.taskName = null;
    target.taskDes = null;
    target.taskTips = null;
    target.submitCapture = null;
    target.numPrecent = null;
    target.haveNumber = null;
    target.pb = null;
  }
}
