/*
 * Binds fragment_binner, a LinearLayout root with a single NiceImageView that is resolved once so
 * callers use the typed field. inflate builds the tree detached and optionally adds it to the
 * parent, then bind checks that the image view exists before constructing the binding.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.NiceImageView;

public final class FragmentBinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView fragmentBinnerImg;

  private FragmentBinnerBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView fragmentBinnerImg) {
    this.rootView = rootView;
    this.fragmentBinnerImg = fragmentBinnerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_binner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_binner_img;
      // findViewById returns the view typed as NiceImageView through generic inference; if the
      // view with this id were of a different type, the assignment would throw a
      // ClassCastException rather than the missing-view error.
      NiceImageView fragmentBinnerImg = rootView.findViewById(id);
      if (fragmentBinnerImg == null) {
        break missingId;
      }

      return new FragmentBinnerBinding((LinearLayout) rootView, fragmentBinnerImg);
    }
    // Reached only through the break, so id still holds R.id.fragment_binner_img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
