/*
 * Binds the publish form's inputs, its six image slots and its layout parts, and routes taps on
 * the slots, the submit view and the cancel view to onViewClick. Each lookup runs against the
 * dialog window's decor view, so the layout must already be set, and a required id that is missing
 * throws. The views that get listeners are kept so that unbind can detach them along with clearing
 * every bound field. ButterKnife falls back to this binding for subclasses that have no binding of
 * their own, so they get these fields filled too.
 */
package com.xp.hsteam.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class BasePublishDialog_ViewBinding implements Unbinder {
  private BasePublishDialog target;

  /**
   * One reference per view that has a click listener, kept only so that unbind can remove the
   * listeners.
   */
  private View image1ClickView;
  private View image2ClickView;
  private View image3ClickView;
  private View image4ClickView;
  private View image5ClickView;
  private View image6ClickView;
  private View submitClickView;
  private View cancelClickView;

  @UiThread
  public BasePublishDialog_ViewBinding(BasePublishDialog target) {
    // Uses the dialog window's decor view as the lookup root, which needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePublishDialog_ViewBinding(final BasePublishDialog target, View source) {
    this.target = target;

    // The rating bar and the two text fields get no listener; the dialog reads them when it
    // publishes.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.comment_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", EditText.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClick'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1ClickView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a fast double tap
    // on a slot does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClick'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Every slot goes to the same onViewClick, which tells the slots apart by view id to set the
    // target index.
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClick'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'image4' and method 'onViewClick'");
    target.image4 = Utils.castView(view, R.id.image4, "field 'image4'", ImageView.class);
    image4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image5, "field 'image5' and method 'onViewClick'");
    target.image5 = Utils.castView(view, R.id.image5, "field 'image5'", ImageView.class);
    image5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image6, "field 'image6' and method 'onViewClick'");
    target.image6 = Utils.castView(view, R.id.image6, "field 'image6'", ImageView.class);
    image6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The bottom image row is bound for subclasses to show or hide; it has no listener.
    target.bottomImgLayout = Utils.findRequiredViewAsType(source, R.id.bottom_img_layout, "field 'bottomImgLayout'", LinearLayout.class);
    // The submit target is typed as a TextView, so the layout view with this id must be a TextView
    // or a subclass of it.
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitBtn' and method 'onViewClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_comment, "field 'submitBtn'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These lines and slot containers are bound as plain View with no type check, so a subclass
    // can hide them whatever widget type the layout uses.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.image2Layout = Utils.findRequiredView(source, R.id.image2_layout, "field 'image2Layout'");
    target.image3Layout = Utils.findRequiredView(source, R.id.image3_layout, "field 'image3Layout'");
    target.mediaTitle = Utils.findRequiredViewAsType(source, R.id.media_title, "field 'mediaTitle'", TextView.class);
    // The cancel view has no field, only a listener, which is why its description string names
    // only the method.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "method 'onViewClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BasePublishDialog target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the dialog is nulled, including the ones with no listener.
    target.ratingBar = null;
    target.commentTitle = null;
    target.commentContent = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.bottomImgLayout = null;
    target.submitBtn = null;
    target.line1 = null;
    target.line2 = null;
    target.image2Layout = null;
    target.image3Layout = null;
    target.mediaTitle = null;

    // Removing each listener drops the anonymous listener's reference back to the dialog.
    image1ClickView.setOnClickListener(null);
    image1ClickView = null;
    image2ClickView.setOnClickListener(null);
    image2ClickView = null;
    image3ClickView.setOnClickListener(null);
    image3ClickView = null;
    image4ClickView.setOnClickListener(null);
    image4ClickView = null;
    image5ClickView.setOnClickListener(null);
    image5ClickView = null;
    image6ClickView.setOnClickListener(null);
    image6ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
