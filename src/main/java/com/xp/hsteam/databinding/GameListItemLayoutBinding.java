/*
 * Converts the game_list_item_layout layout into references to its three child views and its
 * RelativeLayout root. inflate creates the root and passes it to bind. bind looks up the children
 * by id in order and names the first missing one in a NullPointerException. No lookup is made for
 * itemRoot, so it cannot be the id that fails.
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

public final class GameListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameArrow;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameName;

  /**
   * itemRoot refers to the same object as rootView and getRoot, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  /**
   * Reached only from bind once all three children were found, so every field is non-null.
   */
  private GameListItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gameArrow,
      @NonNull ImageView gameImg, @NonNull TextView gameName, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.gameArrow = gameArrow;
    this.gameImg = gameImg;
    this.gameName = gameName;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters to the inflater; when attachToParent is true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.game_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If game_img is missing, game_arrow resolves, the second check breaks, and game_name is never
    // looked up.
    missingId: {
      id = R.id.game_arrow;
      ImageView gameArrow = rootView.findViewById(id);
      if (gameArrow == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this line cannot take the missing-view path; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new GameListItemLayoutBinding((RelativeLayout) rootView, gameArrow, gameImg, gameName,
          itemRoot);
    }
    // Only a failed child lookup gets here; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
