/*
 * Connects PayActivity's annotated fields and click handler to views. The constructor finds each
 * required view by id, stores it in the activity's field, and routes clicks from eight views to
 * onViewClicked. unbind reverses this exactly once.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

/**
 * Keeps its own reference to each clickable view so that unbind can detach the listeners after the
 * activity's fields are cleared.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View payTopLlView;
  private View payLlCb1View;
  private View payLlCb2View;
  private View payLlCb3View;
  private View payWeixinView;
  private View payZhifubaoView;
  private View activityBackView;
  private View payBtView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent, and the description string names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.pay_top_ll, "field 'payTopLl' and method 'onViewClicked'");
    target.payTopLl = Utils.castView(view, R.id.pay_top_ll, "field 'payTopLl'", RelativeLayout.class);
    payTopLlView = view;
    // DebouncingOnClickListener drops taps that arrive too quickly after an earlier one, then
    // hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll_cb1, "field 'payLlCb1' and method 'onViewClicked'");
    target.payLlCb1 = Utils.castView(view, R.id.pay_ll_cb1, "field 'payLlCb1'", LinearLayout.class);
    payLlCb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll_cb2, "field 'payLlCb2' and method 'onViewClicked'");
    target.payLlCb2 = Utils.castView(view, R.id.pay_ll_cb2, "field 'payLlCb2'", LinearLayout.class);
    payLlCb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll_cb3, "field 'payLlCb3' and method 'onViewClicked'");
    target.payLlCb3 = Utils.castView(view, R.id.pay_ll_cb3, "field 'payLlCb3'", LinearLayout.class);
    payLlCb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast; they get no click listener.
    target.payMoney1 = Utils.findRequiredViewAsType(source, R.id.pay_money1, "field 'payMoney1'", TextView.class);
    target.payMoney2 = Utils.findRequiredViewAsType(source, R.id.pay_money2, "field 'payMoney2'", TextView.class);
    target.payMoney3 = Utils.findRequiredViewAsType(source, R.id.pay_money3, "field 'payMoney3'", TextView.class);
    target.payIconJiao = Utils.findRequiredViewAsType(source, R.id.pay_icon_jiao, "field 'payIconJiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_weixin, "field 'payWeixin' and method 'onViewClicked'");
    target.payWeixin = Utils.castView(view, R.id.pay_weixin, "field 'payWeixin'", ImageView.class);
    payWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "field 'payZhifubao' and method 'onViewClicked'");
    target.payZhifubao = Utils.castView(view, R.id.pay_zhifubao, "field 'payZhifubao'", ImageView.class);
    payZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payRv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'payRv'", RecyclerView.class);
    // The back and pay views have no field in the activity, so only the local reference is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.activity_back, "method 'onViewClicked'");
    activityBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "method 'onViewClicked'");
    payBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTopLl = null;
    target.payLlCb1 = null;
    target.payLlCb2 = null;
    target.payLlCb3 = null;
    target.payMoney1 = null;
    target.payMoney2 = null;
    target.payMoney3 = null;
    target.payIconJiao = null;
    target.payWeixin = null;
    target.payZhifubao = null;
    target.payRv = null;

    // Removing listeners stops the clicks from reaching the activity after unbind.
    payTopLlView.setOnClickListener(null);
    payTopLlView = null;
    payLlCb1View.setOnClickListener(null);
    payLlCb1View = null;
    payLlCb2View.setOnClickListener(null);
    payLlCb2View = null;
    payLlCb3View.setOnClickListener(null);
    payLlCb3View = null;
    payWeixinView.setOnClickListener(null);
    payWeixinView = null;
    payZhifubaoView.setOnClickListener(null);
    payZhifubaoView = null;
    activityBackView.setOnClickListener(null);
    activityBackView = null;
    payBtView.setOnClickListener(null);
    payBtView = null;
  }
}
