/*
 * Finds six clickable views under a root view and routes each one's clicks to
 * SettingActivity.onViewClicked, which branches on the view id. No fields are bound, so the
 * activity only receives clicks. Each view is kept in a field so that unbind can detach its
 * listener later.
 */
package com.xp.hsteam.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View activityBackImgView;

  private View cardScretaRlView;

  private View settingCommitRlView;

  private View settingEmailRlView;

  private View settingExitRlView;

  private View settingFeedbackRlView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if any of the six ids is missing from the layout, binding fails here
   * instead of leaving a row that silently does nothing.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_back_img, "method 'onViewClicked'");
    activityBackImgView = view;
    // The debouncing listener keeps rapid repeated taps, such as two quick taps on a row, from
    // opening two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback_rl, "method 'onViewClicked'");
    settingFeedbackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit_rl, "method 'onViewClicked'");
    settingExitRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_email_rl, "method 'onViewClicked'");
    settingEmailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_commit_rl, "method 'onViewClicked'");
    settingCommitRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_screta_rl, "method 'onViewClicked'");
    cardScretaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the reference to the activity the listener captured, and
    // nulling the field drops the view.
    activityBackImgView.setOnClickListener(null);
    activityBackImgView = null;
    settingFeedbackRlView.setOnClickListener(null);
    settingFeedbackRlView = null;
    settingExitRlView.setOnClickListener(null);
    settingExitRlView = null;
    settingEmailRlView.setOnClickListener(null);
    settingEmailRlView = null;
    settingCommitRlView.setOnClickListener(null);
    settingCommitRlView = null;
    cardScretaRlView.setOnClickListener(null);
    cardScretaRlView = null;
  }
}
