/*
 * Binds the game-draw layout, a RelativeLayout root holding two text views, a button, three
 * RecyclerViews, a LinearLayout and four plain views. inflate builds the tree and hands it to
 * bind. bind looks up all eleven children by ID in a fixed order and throws a NullPointerException
 * naming the first ID that cannot be found. The binding sets no adapters or listeners, and its
 * references never change after construction.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * Each public field points at a view inside the root; the binding creates none of them and only
 * keeps the references bind found.
 */
public final class ActivityGameDrawActiviyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alwaysLeft;

  @NonNull
  public final Button beginBtn;

  @NonNull
  public final TextView currentLeft;

  /**
   * One of three lists found independently; this binding sets no adapter or layout manager on any
   * of them, so a list shows nothing until the caller sets them.
   */
  @NonNull
  public final RecyclerView leftList;

  /**
   * Declared only as View, so the layout may use any view type for left_mask without changing this
   * binding.
   */
  @NonNull
  public final View leftMask;

  @NonNull
  public final LinearLayout maskLayout;

  /**
   * Looked up before middle_list even though it sits between the lists in field order, so the
   * error order follows the IDs rather than any screen position.
   */
  @NonNull
  public final View middleBottomMask;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final View middleTopMask;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final View rightMask;

  /**
   * All eleven child arguments are non-null because bind calls this only once every lookup has
   * succeeded.
   */
  private ActivityGameDrawActiviyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alwaysLeft, @NonNull Button beginBtn, @NonNull TextView currentLeft,
      @NonNull RecyclerView leftList, @NonNull View leftMask, @NonNull LinearLayout maskLayout,
      @NonNull View middleBottomMask, @NonNull RecyclerView middleList,
      @NonNull View middleTopMask, @NonNull RecyclerView rightList, @NonNull View rightMask) {
    this.rootView = rootView;
    this.alwaysLeft = alwaysLeft;
    this.beginBtn = beginBtn;
    this.currentLeft = currentLeft;
    this.leftList = leftList;
    this.leftMask = leftMask;
    this.maskLayout = maskLayout;
    this.middleBottomMask = middleBottomMask;
    this.middleList = middleList;
    this.middleTopMask = middleTopMask;
    this.rightList = rightList;
    this.rightMask = rightMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, typed as such so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityGameDrawActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDrawActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so this returns the layout root, not the parent; a true
    // flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_game_draw_activiy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDrawActiviyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // always_left is tried first, so if the layout lacks every ID the error names always_left.
      id = R.id.always_left;
      TextView alwaysLeft = rootView.findViewById(id);
      if (alwaysLeft == null) {
        break missingId;
      }

      id = R.id.begin_btn;
      Button beginBtn = rootView.findViewById(id);
      if (beginBtn == null) {
        break missingId;
      }

      id = R.id.current_left;
      TextView currentLeft = rootView.findViewById(id);
      if (currentLeft == null) {
        break missingId;
      }

      id = R.id.left_list;
      RecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.left_mask;
      View leftMask = rootView.findViewById(id);
      if (leftMask == null) {
        break missingId;
      }

      // Typed as LinearLayout; a view with this ID of another type makes the assignment throw
      // ClassCastException rather than reach the null check.
      id = R.id.mask_layout;
      LinearLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.middle_bottom_mask;
      View middleBottomMask = rootView.findViewById(id);
      if (middleBottomMask == null) {
        break missingId;
      }

      id = R.id.middle_list;
      RecyclerView middleList = rootView.findViewById(id);
      if (middleList == null) {
        break missingId;
      }

      id = R.id.middle_top_mask;
      View middleTopMask = rootView.findViewById(id);
      if (middleTopMask == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.right_mask;
      View rightMask = rootView.findViewById(id);
      if (rightMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; this is checked
      // only after all eleven children are found.
      return new ActivityGameDrawActiviyBinding((RelativeLayout) rootView, alwaysLeft, beginBtn,
          currentLeft, leftList, leftMask, maskLayout, middleBottomMask, middleList, middleTopMask,
          rightList, rightMask);
    }
    // id is whichever ID failed, so the message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
