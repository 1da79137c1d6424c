/*
 * Holds final references to the thirteen id-carrying views of the item_rank layout, whose root is
 * a LinearLayout. An instance comes either from inflate, which builds the view tree and passes it
 * to bind, or from bind called on a tree the caller already has. bind looks up each id in a fixed
 * order and stops at the first one it cannot find, turning that id into an exception. So a binding
 * exists only when all thirteen views were present, and it stays tied to that one tree.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * A view binding class for the layout file {@code R.layout.item_rank}.
 *
 * <p>It references every view in the layout with an ID by an immutable reference.
 */
public final class ItemRankBinding implements ViewBinding {
  /**
   * The root view of this class. It can be any View type depending on the layout file of the owner of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView image1Inrank;

  @NonNull
  public final ImageView image2Inrank;

  @NonNull
  public final ImageView image3Inrank;

  @NonNull
  public final LinearLayout imageLayoutInrank;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCount;

  /**
   * Private, so bind is the only caller; it does no checks itself and relies on bind having
   * rejected every null lookup first.
   */
  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentLayout,
      @NonNull ImageView gameIcon, @NonNull ImageView image1Inrank, @NonNull ImageView image2Inrank,
      @NonNull ImageView image3Inrank, @NonNull LinearLayout imageLayoutInrank,
      @NonNull TextView itemName, @NonNull TextView itemTag, @NonNull TextView pointsTv,
      @NonNull LinearLayout rankLayout, @NonNull RatingBar ratingBar, @NonNull TextView title,
      @NonNull TextView titleCount) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.gameIcon = gameIcon;
    this.image1Inrank = image1Inrank;
    this.image2Inrank = image2Inrank;
    this.image3Inrank = image3Inrank;
    this.imageLayoutInrank = imageLayoutInrank;
    this.itemName = itemName;
    this.itemTag = itemTag;
    this.pointsTv = pointsTv;
    this.rankLayout = rankLayout;
    this.ratingBar = ratingBar;
    this.title = title;
    this.titleCount = titleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and the view stays detached; use the three-argument form when the
    // item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build LayoutParams for the
    // parent's type while still returning the item's own root; the addView below attaches only on
    // request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into the shared variable before searching, so a break leaves id
    // holding exactly the missing one. For example, if image2_inrank is absent, commentLayout,
    // gameIcon and image1Inrank are found, id becomes R.id.image2_inrank, the check breaks, and
    // the exception names that resource.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.image1_inrank;
      ImageView image1Inrank = rootView.findViewById(id);
      if (image1Inrank == null) {
        break missingId;
      }

      id = R.id.image2_inrank;
      ImageView image2Inrank = rootView.findViewById(id);
      if (image2Inrank == null) {
        break missingId;
      }

      id = R.id.image3_inrank;
      ImageView image3Inrank = rootView.findViewById(id);
      if (image3Inrank == null) {
        break missingId;
      }

      id = R.id.image_layout_inrank;
      LinearLayout imageLayoutInrank = rootView.findViewById(id);
      if (imageLayoutInrank == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = rootView.findViewById(id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = rootView.findViewById(id);
      if (titleCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all ids were found.
      return new ItemRankBinding((LinearLayout) rootView, commentLayout, gameIcon, image1Inrank,
          image2Inrank, image3Inrank, imageLayoutInrank, itemName, itemTag, pointsTv, rankLayout,
          ratingBar, title, titleCount);
    }
    // Reached only through a break; getResourceName maps the numeric id back to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
