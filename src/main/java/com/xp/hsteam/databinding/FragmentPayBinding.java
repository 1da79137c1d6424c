/*
 * Converts the fragment_pay layout into twenty-one typed view references plus the root. inflate
 * creates the root and hands it to bind, which checks every id in a fixed order. bind constructs
 * the binding only when all of them are present. Instances are immutable holders whose final
 * fields are never null. A missing view stops the search at its id and surfaces as a
 * NullPointerException naming that id.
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

public final class FragmentPayBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; bind casts the inflated root to this type, so
   * the layout's outer element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * image1 to image5, layout1 to layout5 and text1 to text5 are five numbered groups held as
   * separate fields rather than arrays, so code that handles them as a set must name each field.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final Button payBt;

  @NonNull
  public final ImageView payIconJiao;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RelativeLayout payTopLl;

  @NonNull
  public final ImageView payTopPic;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView topMsgTv;

  /**
   * Only bind calls this constructor, after all twenty-one lookups succeeded, so none of the
   * assigned views is null.
   */
  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull Button payBt, @NonNull ImageView payIconJiao, @NonNull RecyclerView payRv,
      @NonNull RelativeLayout payTopLl, @NonNull ImageView payTopPic, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView topMsgTv) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.payBt = payBt;
    this.payIconJiao = payIconJiao;
    this.payRv = payRv;
    this.payTopLl = payTopLl;
    this.payTopPic = payTopPic;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.topMsgTv = topMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout parameters; use
    // the three-argument form when a parent's LayoutParams matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without adding
    // it; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the id that failed. For example, if text3
    // is missing, the seventeen ids before it resolve, the eighteenth breaks, and text4, text5 and
    // top_msg_tv are not checked.
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.pay_bt;
      // Button extends TextView, so a view with this id that is only a TextView would fail the
      // cast on assignment with ClassCastException instead of being reported as missing.
      Button payBt = rootView.findViewById(id);
      if (payBt == null) {
        break missingId;
      }

      id = R.id.pay_icon_jiao;
      ImageView payIconJiao = rootView.findViewById(id);
      if (payIconJiao == null) {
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

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.top_msg_tv;
      TextView topMsgTv = rootView.findViewById(id);
      if (topMsgTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top-level element has
      // another type, even when every id was found.
      return new FragmentPayBinding((LinearLayout) rootView, image1, image2, image3, image4, image5,
          layout1, layout2, layout3, layout4, layout5, payBt, payIconJiao, payRv, payTopLl,
          payTopPic, text1, text2, text3, text4, text5, topMsgTv);
    }
    // Only reached after a break; the id is turned into its resource name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
