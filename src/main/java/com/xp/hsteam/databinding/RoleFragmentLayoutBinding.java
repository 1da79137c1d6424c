/*
 * Binds role_fragment_layout, whose root is a DragchildLayout holding an ImageView under
 * goto_owner and a WebView under web_view. bind looks up the two ids in that order and builds the
 * instance only if both exist; both inflate overloads end in bind.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.DragchildLayout;

public final class RoleFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final DragchildLayout rootView;

  @NonNull
  public final ImageView gotoOwner;

  /**
   * Declared as android.webkit.WebView; a view of another class under web_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private RoleFragmentLayoutBinding(@NonNull DragchildLayout rootView,
      @NonNull ImageView gotoOwner, @NonNull WebView webView) {
    this.rootView = rootView;
    this.gotoOwner = gotoOwner;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DragchildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false during inflation, so the returned view is the
    // DragchildLayout root that bind needs.
    View root = inflater.inflate(R.layout.role_fragment_layout, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if goto_owner is absent, the block exits at once with id R.id.goto_owner, and
    // web_view is not searched.
    missingId: {
      id = R.id.goto_owner;
      ImageView gotoOwner = rootView.findViewById(id);
      if (gotoOwner == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a DragchildLayout, otherwise ClassCastException.
      return new RoleFragmentLayoutBinding((DragchildLayout) rootView, gotoOwner, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
