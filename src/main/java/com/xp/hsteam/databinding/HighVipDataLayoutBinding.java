/*
 * Holds typed references to the fourteen required child views of the high_vip_data_layout layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind finds each child by
 * id and either returns a fully populated instance or throws with the name of the first missing
 * id. The TextView fields come in fanju, high and normal groups, each with an increa button, a
 * left text and a num text. The two lineM views are held only as plain Views.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class HighVipDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView fanjuIncreaBtn;

  @NonNull
  public final TextView fanjuLeftTv;

  @NonNull
  public final TextView fanjuNumTv;

  @NonNull
  public final TextView highIncreaBtn;

  @NonNull
  public final TextView highLeftTv;

  @NonNull
  public final TextView higtNumTv;

  /**
   * Typed as plain View, so any view class under the line_m id passes the lookup; only presence is
   * checked.
   */
  @NonNull
  public final View lineM;

  @NonNull
  public final View lineM1;

  @NonNull
  public final LinearLayout newBottomLayout;

  @NonNull
  public final TextView normalIncreaBtn;

  @NonNull
  public final TextView normalLeftTv;

  @NonNull
  public final TextView normalNumTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reachable only from bind, which supplies all fifteen views in the same order as the fields;
   * reordering parameters here must be matched in the call inside bind.
   */
  private HighVipDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView fanjuIncreaBtn,
      @NonNull TextView fanjuLeftTv, @NonNull TextView fanjuNumTv, @NonNull TextView highIncreaBtn,
      @NonNull TextView highLeftTv, @NonNull TextView higtNumTv, @NonNull View lineM,
      @NonNull View lineM1, @NonNull LinearLayout newBottomLayout,
      @NonNull TextView normalIncreaBtn, @NonNull TextView normalLeftTv,
      @NonNull TextView normalNumTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fanjuIncreaBtn = fanjuIncreaBtn;
    this.fanjuLeftTv = fanjuLeftTv;
    this.fanjuNumTv = fanjuNumTv;
    this.highIncreaBtn = highIncreaBtn;
    this.highLeftTv = highLeftTv;
    this.higtNumTv = higtNumTv;
    this.lineM = lineM;
    this.lineM1 = lineM1;
    this.newBottomLayout = newBottomLayout;
    this.normalIncreaBtn = normalIncreaBtn;
    this.normalLeftTv = normalLeftTv;
    this.normalNumTv = normalNumTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighVipDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighVipDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only supplies layout params, and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.high_vip_data_layout, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighVipDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so when several ids are absent only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fanju_increa_btn;
      TextView fanjuIncreaBtn = rootView.findViewById(id);
      if (fanjuIncreaBtn == null) {
        break missingId;
      }

      id = R.id.fanju_left_tv;
      TextView fanjuLeftTv = rootView.findViewById(id);
      if (fanjuLeftTv == null) {
        break missingId;
      }

      id = R.id.fanju_num_tv;
      TextView fanjuNumTv = rootView.findViewById(id);
      if (fanjuNumTv == null) {
        break missingId;
      }

      id = R.id.high_increa_btn;
      TextView highIncreaBtn = rootView.findViewById(id);
      if (highIncreaBtn == null) {
        break missingId;
      }

      id = R.id.high_left_tv;
      TextView highLeftTv = rootView.findViewById(id);
      if (highLeftTv == null) {
        break missingId;
      }

      // The id and field keep the higt spelling; renaming one without the other breaks this
      // lookup.
      id = R.id.higt_num_tv;
      TextView higtNumTv = rootView.findViewById(id);
      if (higtNumTv == null) {
        break missingId;
      }

      id = R.id.line_m;
      View lineM = rootView.findViewById(id);
      if (lineM == null) {
        break missingId;
      }

      // Like lineM, accepted as any View; a view of another class under this id still binds.
      id = R.id.line_m_1;
      View lineM1 = rootView.findViewById(id);
      if (lineM1 == null) {
        break missingId;
      }

      id = R.id.new_bottom_layout;
      LinearLayout newBottomLayout = rootView.findViewById(id);
      if (newBottomLayout == null) {
        break missingId;
      }

      id = R.id.normal_increa_btn;
      TextView normalIncreaBtn = rootView.findViewById(id);
      if (normalIncreaBtn == null) {
        break missingId;
      }

      id = R.id.normal_left_tv;
      TextView normalLeftTv = rootView.findViewById(id);
      if (normalLeftTv == null) {
        break missingId;
      }

      id = R.id.normal_num_tv;
      TextView normalNumTv = rootView.findViewById(id);
      if (normalNumTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is a different class, even when every child id was found.
      return new HighVipDataLayoutBinding((ConstraintLayout) rootView, bottomLayout, fanjuIncreaBtn,
          fanjuLeftTv, fanjuNumTv, highIncreaBtn, highLeftTv, higtNumTv, lineM, lineM1,
          newBottomLayout, normalIncreaBtn, normalLeftTv, normalNumTv, topLayout);
    }
    // Turns the failed integer id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
