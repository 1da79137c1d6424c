/*
 * Binds select_collect_category_dialog_layout: a ConstraintLayout root with an ImageView, two
 * TextViews and a RecyclerView. The inflate overloads create the tree and pass it to bind. bind
 * resolves close_btn, save_text, select_list and title in that order and throws on the first one
 * missing. A constructed instance therefore holds all four views.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class SelectCollectCategoryDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView saveText;

  /**
   * Declared as the androidx RecyclerView; bind fails with ClassCastException if select_list names
   * a view of another class, and this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView title;

  private SelectCollectCategoryDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView saveText, @NonNull RecyclerView selectList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.saveText = saveText;
    this.selectList = selectList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCollectCategoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCollectCategoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind; when attachToParent is true it
    // is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.select_collect_category_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCollectCategoryDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: with close_btn and save_text found but select_list missing, id stays
    // R.id.select_list, and title is never looked up.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      // R.id.title must name a TextView in this layout; any other view class there makes the
      // assignment throw ClassCastException.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new SelectCollectCategoryDialogLayoutBinding((ConstraintLayout) rootView, closeBtn,
          saveText, selectList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
