/*
 * Wraps an inflated details-info layout so callers reach its sixteen child views through typed
 * fields instead of repeated ID lookups. The two inflate methods create the view tree and pass its
 * root to bind. bind looks up each required child by ID and stops at the first one not found,
 * throwing a NullPointerException that names that ID; otherwise it builds the binding. All
 * references are fixed at construction, and the binding keeps no other state.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods, and
 * each field has passed a null check first.
 */
public final class ActivityDetailsInfoLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPointStr;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final TextView authorType;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout leftPart;

  @NonNull
  public final View middleLineLeft;

  @NonNull
  public final View middleLineRight;

  @NonNull
  public final LinearLayout middlePart;

  @NonNull
  public final TextView pointStr;

  @NonNull
  public final RatingBar praiseRating;

  @NonNull
  public final TextView rankOrder;

  @NonNull
  public final TextView rankOrderType;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final LinearLayout rightPart;

  @NonNull
  public final View topLine;

  /**
   * Arguments must arrive in the same order bind passes them; bind calls this only after all
   * sixteen lookups have returned non-null views.
   */
  private ActivityDetailsInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPointStr, @NonNull TextView authorName, @NonNull TextView authorTitle,
      @NonNull TextView authorType, @NonNull View bottomLine, @NonNull LinearLayout leftPart,
      @NonNull View middleLineLeft, @NonNull View middleLineRight,
      @NonNull LinearLayout middlePart, @NonNull TextView pointStr, @NonNull RatingBar praiseRating,
      @NonNull TextView rankOrder, @NonNull TextView rankOrderType, @NonNull TextView rankTitle,
      @NonNull LinearLayout rightPart, @NonNull View topLine) {
    this.rootView = rootView;
    this.allPointStr = allPointStr;
    this.authorName = authorName;
    this.authorTitle = authorTitle;
    this.authorType = authorType;
    this.bottomLine = bottomLine;
    this.leftPart = leftPart;
    this.middleLineLeft = middleLineLeft;
    this.middleLineRight = middleLineRight;
    this.middlePart = middlePart;
    this.pointStr = pointStr;
    this.praiseRating = praiseRating;
    this.rankOrder = rankOrder;
    this.rankOrderType = rankOrderType;
    this.rankTitle = rankTitle;
    this.rightPart = rightPart;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, so this covers the whole layout rather than
    // any one child.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here: the parent still supplies layout parameters, and
    // inflate then returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_details_info_layout, parent, false);
    // Attaching is done by hand, so passing true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The block is left normally only by the return at its end; every break skips to the error
    // below, with id still holding the ID that failed.
    missingId: {
      // Lookup order decides which ID is reported: if both all_point_str and top_line are absent,
      // the error names all_point_str, the first one tried. findViewById searches rootView and all
      // of its descendants.
      id = R.id.all_point_str;
      TextView allPointStr = rootView.findViewById(id);
      if (allPointStr == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = rootView.findViewById(id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.author_type;
      TextView authorType = rootView.findViewById(id);
      if (authorType == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_part;
      LinearLayout leftPart = rootView.findViewById(id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.middle_line_left;
      View middleLineLeft = rootView.findViewById(id);
      if (middleLineLeft == null) {
        break missingId;
      }

      id = R.id.middle_line_right;
      View middleLineRight = rootView.findViewById(id);
      if (middleLineRight == null) {
        break missingId;
      }

      id = R.id.middle_part;
      LinearLayout middlePart = rootView.findViewById(id);
      if (middlePart == null) {
        break missingId;
      }

      id = R.id.point_str;
      TextView pointStr = rootView.findViewById(id);
      if (pointStr == null) {
        break missingId;
      }

      id = R.id.praise_rating;
      RatingBar praiseRating = rootView.findViewById(id);
      if (praiseRating == null) {
        break missingId;
      }

      id = R.id.rank_order;
      TextView rankOrder = rootView.findViewById(id);
      if (rankOrder == null) {
        break missingId;
      }

      id = R.id.rank_order_type;
      TextView rankOrderType = rootView.findViewById(id);
      if (rankOrderType == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = rootView.findViewById(id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.right_part;
      LinearLayout rightPart = rootView.findViewById(id);
      if (rightPart == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityDetailsInfoLayoutBinding((ConstraintLayout) rootView, allPointStr,
          authorName, authorTitle, authorType, bottomLine, leftPart, middleLineLeft,
          middleLineRight, middlePart, pointStr, praiseRating, rankOrder, rankOrderType, rankTitle,
          rightPart, topLine);
    }
    // Converts the numeric ID into its resource name for the message; for an ID these resources
    // don't know, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
