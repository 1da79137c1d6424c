/*
 * Binds the activity_pay layout: a LinearLayout root plus fifteen required child views. Among them
 * are a Button, five ImageViews, three numbered LinearLayouts, four TextViews, a RecyclerView and
 * a RelativeLayout. Callers get an instance from inflate, which inflates the layout and then calls
 * bind, or from bind on a view they already hold. bind resolves all fifteen views in one pass and
 * either returns a fully populated instance or throws, so no public field is left null.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBack;

  @NonNull
  public final Button payBt;

  @NonNull
  public final ImageView payIconJiao;

  @NonNull
  public final LinearLayout payLlCb1;

  @NonNull
  public final LinearLayout payLlCb2;

  @NonNull
  public final LinearLayout payLlCb3;

  @NonNull
  public final TextView payMoney1;

  @NonNull
  public final TextView payMoney2;

  @NonNull
  public final TextView payMoney3;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RelativeLayout payTopLl;

  @NonNull
  public final ImageView payTopPic;

  @NonNull
  public final ImageView payWeixin;

  @NonNull
  public final ImageView payZhifubao;

  @NonNull
  public final TextView topMsgTv;

  /**
   * Private, so bind is the only caller. Several parameters share a type, such as the five
   * ImageViews and the four TextViews, so arguments in the wrong order still compile and silently
   * bind fields to the wrong views.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityBack,
      @NonNull Button payBt, @NonNull ImageView payIconJiao, @NonNull LinearLayout payLlCb1,
      @NonNull LinearLayout payLlCb2, @NonNull LinearLayout payLlCb3, @NonNull TextView payMoney1,
      @NonNull TextView payMoney2, @NonNull TextView payMoney3, @NonNull RecyclerView payRv,
      @NonNull RelativeLayout payTopLl, @NonNull ImageView payTopPic, @NonNull ImageView payWeixin,
      @NonNull ImageView payZhifubao, @NonNull TextView topMsgTv) {
    this.rootView = rootView;
    this.activityBack = activityBack;
    this.payBt = payBt;
    this.payIconJiao = payIconJiao;
    this.payLlCb1 = payLlCb1;
    this.payLlCb2 = payLlCb2;
    this.payLlCb3 = payLlCb3;
    this.payMoney1 = payMoney1;
    this.payMoney2 = payMoney2;
    this.payMoney3 = payMoney3;
    this.payRv = payRv;
    this.payTopLl = payTopLl;
    this.payTopPic = payTopPic;
    this.payWeixin = payWeixin;
    this.payZhifubao = payZhifubao;
    this.topMsgTv = topMsgTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before calling findViewById, which searches rootView and its
      // descendants. The first null result breaks out of the block with id still set, so the views
      // after it are never looked up.
      id = R.id.activity_back;
      ImageView activityBack = rootView.findViewById(id);
      if (activityBack == null) {
        break missingId;
      }

      id = R.id.pay_bt;
      Button payBt = rootView.findViewById(id);
      if (payBt == null) {
        break missingId;
      }

      id = R.id.pay_icon_jiao;
      ImageView payIconJiao = rootView.findViewById(id);
      if (payIconJiao == null) {
        break missingId;
      }

      // The three pay_ll_cb views are checked in numeric order, so if pay_ll_cb2 and pay_ll_cb3
      // are both absent the error names pay_ll_cb2.
      id = R.id.pay_ll_cb1;
      LinearLayout payLlCb1 = rootView.findViewById(id);
      if (payLlCb1 == null) {
        break missingId;
      }

      id = R.id.pay_ll_cb2;
      LinearLayout payLlCb2 = rootView.findViewById(id);
      if (payLlCb2 == null) {
        break missingId;
      }

      id = R.id.pay_ll_cb3;
      LinearLayout payLlCb3 = rootView.findViewById(id);
      if (payLlCb3 == null) {
        break missingId;
      }

      id = R.id.pay_money1;
      TextView payMoney1 = rootView.findViewById(id);
      if (payMoney1 == null) {
        break missingId;
      }

      id = R.id.pay_money2;
      TextView payMoney2 = rootView.findViewById(id);
      if (payMoney2 == null) {
        break missingId;
      }

      id = R.id.pay_money3;
      TextView payMoney3 = rootView.findViewById(id);
      if (payMoney3 == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = rootView.findViewById(id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.pay_top_ll;
      RelativeLayout payTopLl = rootView.findViewById(id);
      if (payTopLl == null) {
        break missingId;
      }

      id = R.id.pay_top_pic;
      ImageView payTopPic = rootView.findViewById(id);
      if (payTopPic == null) {
        break missingId;
      }

      id = R.id.pay_weixin;
      ImageView payWeixin = rootView.findViewById(id);
      if (payWeixin == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao;
      ImageView payZhifubao = rootView.findViewById(id);
      if (payZhifubao == null) {
        break missingId;
      }

      id = R.id.top_msg_tv;
      TextView topMsgTv = rootView.findViewById(id);
      if (topMsgTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fifteen lookups succeed, so a root of
      // another type that holds every id still fails here with ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, activityBack, payBt, payIconJiao,
          payLlCb1, payLlCb2, payLlCb3, payMoney1, payMoney2, payMoney3, payRv, payTopLl, payTopPic,
          payWeixin, payZhifubao, topMsgTv);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name,
    // and the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
