/*
 * Gives typed access to the edit control, selection image and name text of the dialog category
 * list item layout under a LinearLayout root. inflate loads
 * R.layout.dialog_category_list_item_layout and passes it to bind. bind looks up edit_btn,
 * select_rb and tab_name in that order and throws a NullPointerException naming the first one
 * missing.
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

public final class DialogCategoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with edit_btn, Button included, passes the
   * assignment cast in bind.
   */
  @NonNull
  public final TextView editBtn;

  /**
   * Must be an ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView selectRb;

  @NonNull
  public final TextView tabName;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private DialogCategoryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editBtn, @NonNull ImageView selectRb, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.selectRb = selectRb;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container and its layout_
   * attributes go unresolved.
   */
  @NonNull
  public static DialogCategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams, and attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogCategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_category_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null, so if edit_btn and tab_name are both missing, only
      // edit_btn is reported.
      id = R.id.edit_btn;
      TextView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.select_rb;
      ImageView selectRb = rootView.findViewById(id);
      if (selectRb == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogCategoryListItemLayoutBinding((LinearLayout) rootView, editBtn, selectRb,
          tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
