/*
 * Gives typed access to the confirm button, image and game name text of the draw-game dialog
 * layout under a LinearLayout root. inflate loads R.layout.draw_game_dialog_layout and passes it
 * to bind. bind looks up dialog_btn_confirm, dialog_image and game_name in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class DrawGameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view with dialog_btn_confirm must be a Button or subclass, or the
   * assignment cast in bind throws ClassCastException.
   */
  @NonNull
  public final Button dialogBtnConfirm;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView gameName;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private DrawGameDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnConfirm, @NonNull ImageView dialogImage,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.dialogBtnConfirm = dialogBtnConfirm;
    this.dialogImage = dialogImage;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes go unresolved and the caller must add getRoot()
   * to a container.
   */
  @NonNull
  public static DrawGameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams and addView does the attaching, so attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static DrawGameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_game_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawGameDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor, leaving id set to the ID that was not
    // found, for the error below.
    missingId: {
      // With dialog_image and game_name both missing, only dialog_image is reported, because
      // lookups stop at the first null.
      id = R.id.dialog_btn_confirm;
      Button dialogBtnConfirm = rootView.findViewById(id);
      if (dialogBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new DrawGameDialogLayoutBinding((LinearLayout) rootView, dialogBtnConfirm,
          dialogImage, gameName);
    }
    // getResourceName turns the failing ID into its full resource name, so a missing game_name is
    // reported under the entry name game_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
