/*
 * Gives typed access to the DrawerLayout root of the activity_main layout and to five views inside
 * it, so callers need no lookups of their own. Instances come only from bind, called either by the
 * inflate overloads after inflating the layout or directly on an existing view. Each reference is
 * resolved once in bind and stays fixed. A missing child makes bind throw rather than leave a
 * field null.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up: bind casts the root itself and passes it as both rootView and this field, so
   * the two are the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView gameListLeft;

  @NonNull
  public final TextView marqueeTips;

  @NonNull
  public final EasyNavigationBar navigationBar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView propList;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView gameListLeft, @NonNull TextView marqueeTips,
      @NonNull EasyNavigationBar navigationBar, @NonNull NavigationView navigationView,
      @NonNull RecyclerView propList) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.gameListLeft = gameListLeft;
    this.marqueeTips = marqueeTips;
    this.navigationBar = navigationBar;
    this.navigationView = navigationView;
    this.propList = propList;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is still passed so it can supply LayoutParams for the
    // layout's root, and attaching happens afterwards so bind receives the inflated root. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast precedes every lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Checks run in alphabetical field order, and id holds the one just tried, so after a break
      // it names the first missing view. With marquee_tips and prop_list both absent, the message
      // reports marquee_tips.
      id = R.id.game_list_left;
      RecyclerView gameListLeft = rootView.findViewById(id);
      if (gameListLeft == null) {
        break missingId;
      }

      id = R.id.marquee_tips;
      TextView marqueeTips = rootView.findViewById(id);
      if (marqueeTips == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.prop_list;
      RecyclerView propList = rootView.findViewById(id);
      if (propList == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, gameListLeft,
          marqueeTips, navigationBar, navigationView, propList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
