/*
 * Gives typed access to the cancel image and version text of the dialog_zhifu layout, whose root
 * is a RelativeLayout. inflate loads the layout and passes it to bind, which resolves
 * dialog_cancle and then dialog_version_text. The first ID not found raises a NullPointerException
 * that names it.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class DialogZhifuBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout; bind's cast means only a tree with that root class can be
   * wrapped.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancle;

  @NonNull
  public final TextView dialogVersionText;

  /**
   * Private so that only bind, after both lookups succeed, creates instances.
   */
  private DialogZhifuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogCancle,
      @NonNull TextView dialogVersionText) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogVersionText = dialogVersionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes go unresolved, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static DialogZhifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives LayoutParams, while addView does the attaching and throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static DialogZhifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhifuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // dialog_cancle is checked before dialog_version_text, so if both are absent the error names
      // dialog_cancle.
      id = R.id.dialog_cancle;
      ImageView dialogCancle = rootView.findViewById(id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_version_text;
      TextView dialogVersionText = rootView.findViewById(id);
      if (dialogVersionText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after both
      // lookups passed.
      return new DialogZhifuBinding((RelativeLayout) rootView, dialogCancle, dialogVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
