/*
 * Binds fragment_content, whose LinearLayout root holds one RecyclerView. Inflation and binding
 * are split so code that already has an inflated view can call bind directly, while inflate covers
 * creation and optional attachment before running the same check.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  private FragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHot) {
    this.rootView = rootView;
    this.recyclerViewHot = recyclerViewHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      return new FragmentContentBinding((LinearLayout) rootView, recyclerViewHot);
    }
    // The thrown exception is a NullPointerException carrying the resource name, so a missing
    // recycler_view_hot surfaces at bind time instead of at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
