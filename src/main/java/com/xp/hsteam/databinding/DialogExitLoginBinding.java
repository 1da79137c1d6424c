/*
 * Wraps the exit-login dialog layout, a LinearLayout root with one TextView found by
 * dialog_exit_login_confirm. inflate loads R.layout.dialog_exit_login and hands it to bind, which
 * throws a NullPointerException naming that ID if the view is absent.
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

public final class DialogExitLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogExitLoginConfirm;

  /**
   * Private so that instances come only from bind, after the confirm view has been found.
   */
  private DialogExitLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogExitLoginConfirm) {
    this.rootView = rootView;
    this.dialogExitLoginConfirm = dialogExitLoginConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved and the caller must attach
   * getRoot().
   */
  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than the inflater, so attachToParent true needs a non-null
   * parent, or NullPointerException is thrown.
   */
  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID that failed, so the error message can name it.
    missingId: {
      id = R.id.dialog_exit_login_confirm;
      TextView dialogExitLoginConfirm = rootView.findViewById(id);
      if (dialogExitLoginConfirm == null) {
        break missingId;
      }

      // Reached only when the confirm view exists; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DialogExitLoginBinding((LinearLayout) rootView, dialogExitLoginConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
