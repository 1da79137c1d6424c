/*
 * Holds final references to the nineteen id-carrying views of the normal_category_list_item
 * layout, whose root is a LinearLayout. The views are a category title plus three parallel groups,
 * left, middle and right, each with the same six kinds of view: day text, desc text, an item
 * layout, num show, a price icon and price text. inflate builds the tree and hands it to bind.
 * bind looks up all nineteen ids in group order and throws on the first one missing, so a binding
 * never holds a partial group.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * A view binding class for the layout file {@code R.layout.normal_category_list_item}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class NormalCategoryListItemBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound view outside the three left, middle and right groups.
   */
  @NonNull
  public final TextView categoryTitle;

  /**
   * Start of the left group; the middle and right groups below repeat the same six suffixes, so a
   * change to one slot's views has to be mirrored in the other two slots.
   */
  @NonNull
  public final TextView leftDayText;

  @NonNull
  public final TextView leftDescText;

  /**
   * Each group has one LinearLayout container, one ImageView price icon and four TextViews.
   */
  @NonNull
  public final LinearLayout leftItemLayout;

  @NonNull
  public final TextView leftNumShow;

  @NonNull
  public final ImageView leftPriceIcon;

  @NonNull
  public final TextView leftPriceText;

  @NonNull
  public final TextView middleDayText;

  @NonNull
  public final TextView middleDescText;

  @NonNull
  public final LinearLayout middleItemLayout;

  @NonNull
  public final TextView middleNumShow;

  @NonNull
  public final ImageView middlePriceIcon;

  @NonNull
  public final TextView middlePriceText;

  @NonNull
  public final TextView rightDayText;

  @NonNull
  public final TextView rightDescText;

  @NonNull
  public final LinearLayout rightItemLayout;

  @NonNull
  public final TextView rightNumShow;

  @NonNull
  public final ImageView rightPriceIcon;

  @NonNull
  public final TextView rightPriceText;

  /**
   * Many parameters share the TextView type, so swapping two of them in the call from bind still
   * compiles but puts views in the wrong fields; the argument order there must match this list
   * exactly.
   */
  private NormalCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull TextView leftDayText,
      @NonNull TextView leftDescText, @NonNull LinearLayout leftItemLayout,
      @NonNull TextView leftNumShow, @NonNull ImageView leftPriceIcon,
      @NonNull TextView leftPriceText, @NonNull TextView middleDayText,
      @NonNull TextView middleDescText, @NonNull LinearLayout middleItemLayout,
      @NonNull TextView middleNumShow, @NonNull ImageView middlePriceIcon,
      @NonNull TextView middlePriceText, @NonNull TextView rightDayText,
      @NonNull TextView rightDescText, @NonNull LinearLayout rightItemLayout,
      @NonNull TextView rightNumShow, @NonNull ImageView rightPriceIcon,
      @NonNull TextView rightPriceText) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.leftDayText = leftDayText;
    this.leftDescText = leftDescText;
    this.leftItemLayout = leftItemLayout;
    this.leftNumShow = leftNumShow;
    this.leftPriceIcon = leftPriceIcon;
    this.leftPriceText = leftPriceText;
    this.middleDayText = middleDayText;
    this.middleDescText = middleDescText;
    this.middleItemLayout = middleItemLayout;
    this.middleNumShow = middleNumShow;
    this.middlePriceIcon = middlePriceIcon;
    this.middlePriceText = middlePriceText;
    this.rightDayText = rightDayText;
    this.rightDescText = rightDescText;
    this.rightItemLayout = rightItemLayout;
    this.rightNumShow = rightNumShow;
    this.rightPriceIcon = rightPriceIcon;
    this.rightPriceText = rightPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no generated LayoutParams and no attachment; the three-argument form is the
    // one for adding the item to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater so the call returns the item root; the following
    // addView attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalCategoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every search, so a break leaves it naming the first missing view. For
    // example, if middle_num_show is absent, the title, all six left views and middle_day_text,
    // middle_desc_text and middle_item_layout succeed. The eleventh lookup then fails and the
    // exception names middle_num_show.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.left_day_text;
      TextView leftDayText = rootView.findViewById(id);
      if (leftDayText == null) {
        break missingId;
      }

      id = R.id.left_desc_text;
      TextView leftDescText = rootView.findViewById(id);
      if (leftDescText == null) {
        break missingId;
      }

      id = R.id.left_item_layout;
      LinearLayout leftItemLayout = rootView.findViewById(id);
      if (leftItemLayout == null) {
        break missingId;
      }

      id = R.id.left_num_show;
      TextView leftNumShow = rootView.findViewById(id);
      if (leftNumShow == null) {
        break missingId;
      }

      id = R.id.left_price_icon;
      ImageView leftPriceIcon = rootView.findViewById(id);
      if (leftPriceIcon == null) {
        break missingId;
      }

      id = R.id.left_price_text;
      TextView leftPriceText = rootView.findViewById(id);
      if (leftPriceText == null) {
        break missingId;
      }

      id = R.id.middle_day_text;
      TextView middleDayText = rootView.findViewById(id);
      if (middleDayText == null) {
        break missingId;
      }

      id = R.id.middle_desc_text;
      TextView middleDescText = rootView.findViewById(id);
      if (middleDescText == null) {
        break missingId;
      }

      id = R.id.middle_item_layout;
      LinearLayout middleItemLayout = rootView.findViewById(id);
      if (middleItemLayout == null) {
        break missingId;
      }

      id = R.id.middle_num_show;
      TextView middleNumShow = rootView.findViewById(id);
      if (middleNumShow == null) {
        break missingId;
      }

      id = R.id.middle_price_icon;
      ImageView middlePriceIcon = rootView.findViewById(id);
      if (middlePriceIcon == null) {
        break missingId;
      }

      id = R.id.middle_price_text;
      TextView middlePriceText = rootView.findViewById(id);
      if (middlePriceText == null) {
        break missingId;
      }

      id = R.id.right_day_text;
      TextView rightDayText = rootView.findViewById(id);
      if (rightDayText == null) {
        break missingId;
      }

      id = R.id.right_desc_text;
      TextView rightDescText = rootView.findViewById(id);
      if (rightDescText == null) {
        break missingId;
      }

      id = R.id.right_item_layout;
      LinearLayout rightItemLayout = rootView.findViewById(id);
      if (rightItemLayout == null) {
        break missingId;
      }

      id = R.id.right_num_show;
      TextView rightNumShow = rootView.findViewById(id);
      if (rightNumShow == null) {
        break missingId;
      }

      id = R.id.right_price_icon;
      ImageView rightPriceIcon = rootView.findViewById(id);
      if (rightPriceIcon == null) {
        break missingId;
      }

      id = R.id.right_price_text;
      TextView rightPriceText = rootView.findViewById(id);
      if (rightPriceText == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new NormalCategoryListItemBinding((LinearLayout) rootView, categoryTitle, leftDayText,
          leftDescText, leftItemLayout, leftNumShow, leftPriceIcon, leftPriceText, middleDayText,
          middleDescText, middleItemLayout, middleNumShow, middlePriceIcon, middlePriceText,
          rightDayText, rightDescText, rightItemLayout, rightNumShow, rightPriceIcon,
          rightPriceText);
    }
    // Reached only by a break; getResourceName converts the failing int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
