/*
 * Binds DownloadListActivity's views. The constructor finds the list view and back image in the
 * source view, stores the list in target.rv and routes back-image clicks to onViewClicked through
 * a debouncing listener. unbind reverses this and can run only once.
 */
package com.xp.hsteam.download.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class DownloadListActivity_ViewBinding implements Unbinder {
  private DownloadListActivity target;

  private View activityBackImg;

  @UiThread
  public DownloadListActivity_ViewBinding(DownloadListActivity target) {
    // Searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadListActivity_ViewBinding(final DownloadListActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing makes the lookup throw, with the field name in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_download_list, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_back_img, "method 'onViewClicked'");
    activityBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    activityBackImg.setOnClickListener(null);
    activityBackImg = null;
  }
}
