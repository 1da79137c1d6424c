/*
 * Binds the update dialog's view fields and wires its three buttons to onViewClicked. The dialog's
 * fields are filled through findViewById lookups in its window's decor view, and unbind later
 * clears those fields and detaches the listeners. The dialog's layout must already be set when the
 * binding is built, because each required lookup throws if its id is missing or has the wrong
 * type.
 */
package com.xp.hsteam.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class AppversionDialog_ViewBinding implements Unbinder {
  private AppversionDialog target;

  /**
   * These click targets are kept only so that unbind can remove their listeners.
   */
  private View downloadNowClickView;
  private View nextTimeClickView;
  private View completeClickView;

  @UiThread
  public AppversionDialog_ViewBinding(AppversionDialog target) {
    // The decor view is used as the root for the id lookups, so this only works after the dialog's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppversionDialog_ViewBinding(final AppversionDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'versionInfo'", TextView.class);
    View view;
    // The description string is used only in the error message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.download_now, "field 'downloadNow' and method 'onViewClicked'");
    target.downloadNow = Utils.castView(view, R.id.download_now, "field 'downloadNow'", Button.class);
    downloadNowClickView = view;
    // The debouncing listener drops a click that follows another one too quickly, which helps keep
    // a double tap from starting two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_time, "field 'nextTime' and method 'onViewClicked'");
    target.nextTime = Utils.castView(view, R.id.next_time, "field 'nextTime'", Button.class);
    nextTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button row and the progress bar have no listeners; the dialog only shows or hides them.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.progressIndate = Utils.findRequiredViewAsType(source, R.id.progress_indate, "field 'progressIndate'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.download_complete, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.download_complete, "field 'completeBtn'", Button.class);
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AppversionDialog target = this.target;
    // A second call to unbind throws instead of failing silently, because the target reference has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be freed even if the dialog object is kept.
    target.dialogTitle = null;
    target.versionInfo = null;
    target.downloadNow = null;
    target.nextTime = null;
    target.btnLayout = null;
    target.progressIndate = null;
    target.completeBtn = null;

    // Removing each listener breaks the link from the view back to the dialog through the
    // anonymous listener.
    downloadNowClickView.setOnClickListener(null);
    downloadNowClickView = null;
    nextTimeClickView.setOnClickListener(null);
    nextTimeClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
  }
}
