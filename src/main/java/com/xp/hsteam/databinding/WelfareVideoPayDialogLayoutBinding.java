/*
 * Binds the welfare video pay dialog layout, exposing its LinearLayout root and seven required
 * children: the days and price text views, the item RecyclerView, the pay button and three further
 * text views. Both inflate overloads build the view tree and delegate to bind. bind resolves every
 * child by id in a fixed order and constructs the binding only when all seven are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class WelfareVideoPayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final RecyclerView itemlist;

  @NonNull
  public final Button payBt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  private WelfareVideoPayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysTv, @NonNull RecyclerView itemlist, @NonNull Button payBt,
      @NonNull TextView priceTv, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text13) {
    this.rootView = rootView;
    this.daysTv = daysTv;
    this.itemlist = itemlist;
    this.payBt = payBt;
    this.priceTv = priceTv;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareVideoPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves out parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareVideoPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.welfare_video_pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareVideoPayDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so the break carries the id of the first view not
      // found; for example, if days_tv is present but itemlist is missing, the error names
      // itemlist and the remaining five lookups never run.
      id = R.id.days_tv;
      TextView daysTv = rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.itemlist;
      RecyclerView itemlist = rootView.findViewById(id);
      if (itemlist == null) {
        break missingId;
      }

      id = R.id.pay_bt;
      Button payBt = rootView.findViewById(id);
      if (payBt == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // a ClassCastException even when all seven children were found.
      return new WelfareVideoPayDialogLayoutBinding((LinearLayout) rootView, daysTv, itemlist,
          payBt, priceTv, text11, text12, text13);
    }
    // Converts the numeric id left by the break into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
