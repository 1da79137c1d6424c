/*
 * Binds the home_content_fragment_layout layout, whose root is a SwipeRefreshLayout, to typed
 * fields for a video player, two RecyclerViews and a player container. inflate hands the new view
 * to bind. bind looks up the four child ids in order and throws on the first one that is missing.
 * The swipeRefresh field is not looked up by id; it is the root view itself.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.HomeVideoPlayer;

public final class HomeContentFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HomeVideoPlayer homePlayer;

  @NonNull
  public final RecyclerView playList;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object getRoot returns, since bind fills both from the one root cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private HomeContentFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HomeVideoPlayer homePlayer, @NonNull RecyclerView playList,
      @NonNull LinearLayout playerContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.homePlayer = homePlayer;
    this.playList = playList;
    this.playerContainer = playerContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.home_content_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.home_player;
      HomeVideoPlayer homePlayer = rootView.findViewById(id);
      if (homePlayer == null) {
        break missingId;
      }

      id = R.id.play_list;
      RecyclerView playList = rootView.findViewById(id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No findViewById call and no null check for this view; a root that is not a
      // SwipeRefreshLayout fails with ClassCastException here instead of the missing-id exception.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new HomeContentFragmentLayoutBinding((SwipeRefreshLayout) rootView, homePlayer,
          playList, playerContainer, recyclerView, swipeRefresh);
    }
    // Only the four child ids can reach this point; a wrong root type throws earlier, at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
