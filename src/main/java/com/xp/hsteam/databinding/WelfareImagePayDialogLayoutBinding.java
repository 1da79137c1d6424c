/*
 * Binds the welfare_image_pay_dialog_layout tree, rooted at a LinearLayout, to fifteen typed child
 * views. Twelve of them form three parallel groups prefixed left, middle and right; each group has
 * a LinearLayout plus days, details and price TextViews. The other three are TextViews named
 * text11 to text13. Either inflate method ends in bind, which checks all fifteen IDs in order
 * before calling the constructor, so a binding never exists with a missing view.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class WelfareImagePayDialogLayoutBinding implements ViewBinding {
  /**
   * The dialog's root LinearLayout, returned unchanged by getRoot and used as the starting point
   * for every lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left, middle and right groups share a naming pattern but are separate fields with separate
   * IDs. bind checks each one, so removing any view from one group in the layout makes binding
   * fail even when the other groups are intact.
   */
  @NonNull
  public final TextView leftDaysText;

  @NonNull
  public final TextView leftDetails;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftPriceText;

  @NonNull
  public final TextView middleDaysText;

  @NonNull
  public final TextView middleDetails;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView middlePriceText;

  @NonNull
  public final TextView rightDaysText;

  @NonNull
  public final TextView rightDetails;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightPriceText;

  /**
   * text11, text12 and text13 are the last three IDs bind searches, after all twelve group views.
   */
  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  private WelfareImagePayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftDaysText, @NonNull TextView leftDetails,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftPriceText,
      @NonNull TextView middleDaysText, @NonNull TextView middleDetails,
      @NonNull LinearLayout middleLayout, @NonNull TextView middlePriceText,
      @NonNull TextView rightDaysText, @NonNull TextView rightDetails,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightPriceText,
      @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13) {
    this.rootView = rootView;
    this.leftDaysText = leftDaysText;
    this.leftDetails = leftDetails;
    this.leftLayout = leftLayout;
    this.leftPriceText = leftPriceText;
    this.middleDaysText = middleDaysText;
    this.middleDetails = middleDetails;
    this.middleLayout = middleLayout;
    this.middlePriceText = middlePriceText;
    this.rightDaysText = rightDaysText;
    this.rightDetails = rightDetails;
    this.rightLayout = rightLayout;
    this.rightPriceText = rightPriceText;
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
  public static WelfareImagePayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareImagePayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the dialog root rather than parent.
    // Attachment is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.welfare_image_pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareImagePayDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view currently being searched, so a break reports it. For example, if
    // right_price_text is absent, the first eleven lookups succeed and the twelfth breaks. text11
    // to text13 are then never searched.
    missingId: {
      id = R.id.left_days_text;
      TextView leftDaysText = rootView.findViewById(id);
      if (leftDaysText == null) {
        break missingId;
      }

      id = R.id.left_details;
      TextView leftDetails = rootView.findViewById(id);
      if (leftDetails == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_price_text;
      TextView leftPriceText = rootView.findViewById(id);
      if (leftPriceText == null) {
        break missingId;
      }

      id = R.id.middle_days_text;
      TextView middleDaysText = rootView.findViewById(id);
      if (middleDaysText == null) {
        break missingId;
      }

      id = R.id.middle_details;
      TextView middleDetails = rootView.findViewById(id);
      if (middleDetails == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_price_text;
      TextView middlePriceText = rootView.findViewById(id);
      if (middlePriceText == null) {
        break missingId;
      }

      id = R.id.right_days_text;
      TextView rightDaysText = rootView.findViewById(id);
      if (rightDaysText == null) {
        break missingId;
      }

      id = R.id.right_details;
      TextView rightDetails = rootView.findViewById(id);
      if (rightDetails == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_price_text;
      TextView rightPriceText = rootView.findViewById(id);
      if (rightPriceText == null) {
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

      // Reached only with all fifteen views resolved. Arguments follow the constructor's parameter
      // order, which the field assignments match one to one, so swapping two same-typed TextViews
      // here would silently misassign them.
      return new WelfareImagePayDialogLayoutBinding((LinearLayout) rootView, leftDaysText,
          leftDetails, leftLayout, leftPriceText, middleDaysText, middleDetails, middleLayout,
          middlePriceText, rightDaysText, rightDetails, rightLayout, rightPriceText, text11, text12,
          text13);
    }
    // Builds a readable name from the numeric ID and throws a NullPointerException, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
