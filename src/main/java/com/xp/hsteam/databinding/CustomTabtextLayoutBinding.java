/*
 * Wraps the custom tab text layout, a LinearLayout root with a single TextView found by tab_text.
 * inflate loads R.layout.custom_tabtext_layout and passes it to bind, which throws a
 * NullPointerException naming tab_text if that view is absent.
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

public final class CustomTabtextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * Private so that instances come only from bind, once tab_text has been found.
   */
  private CustomTabtextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static CustomTabtextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView, not the inflater, does the attaching, so attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static CustomTabtextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tabtext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabtextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only ID this error path can report is tab_text.
    missingId: {
      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomTabtextLayoutBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
