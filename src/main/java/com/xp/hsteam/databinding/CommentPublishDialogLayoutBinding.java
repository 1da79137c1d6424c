/*
 * Holds typed references to the views of the comment-publishing dialog layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.comment_publish_dialog_layout and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind looks up eighteen IDs in a fixed order and constructs the object only
 * after every one is found. The first missing ID stops the lookups and raises a
 * NullPointerException that names it.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.SqureFramelayout;

public final class CommentPublishDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a tree with
   * any other root class is rejected.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomImgLayout;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final RatingBar commentRatingbar;

  @NonNull
  public final EditText commentTitle;

  /**
   * image1 through image6 are looked up one by one and nothing here groups them, so code that
   * walks all six must list the fields itself.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Declared as SqureFramelayout, so the view carrying image2_layout must be that class or a
   * subclass, or the cast Java inserts on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SqureFramelayout image2Layout;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final SqureFramelayout image3Layout;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final Button submitComment;

  @NonNull
  public final LinearLayout topImgLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CommentPublishDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomImgLayout, @NonNull Button cancleBtn,
      @NonNull EditText commentContent, @NonNull RatingBar commentRatingbar,
      @NonNull EditText commentTitle, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull SqureFramelayout image2Layout, @NonNull ImageView image3,
      @NonNull SqureFramelayout image3Layout, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull View line1, @NonNull View line2,
      @NonNull TextView mediaTitle, @NonNull Button submitComment,
      @NonNull LinearLayout topImgLayout) {
    this.rootView = rootView;
    this.bottomImgLayout = bottomImgLayout;
    this.cancleBtn = cancleBtn;
    this.commentContent = commentContent;
    this.commentRatingbar = commentRatingbar;
    this.commentTitle = commentTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image2Layout = image2Layout;
    this.image3 = image3;
    this.image3Layout = image3Layout;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.line1 = line1;
    this.line2 = line2;
    this.mediaTitle = mediaTitle;
    this.submitComment = submitComment;
    this.topImgLayout = topImgLayout;
  }

  /**
   * Returns the same root on every call: the view that inflate created or that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to be resolved against, and the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static CommentPublishDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's LayoutParams, while attachToRoot
   * stays false; attaching is done by addView, which throws NullPointerException if attachToParent
   * is true and parent is null.
   */
  @NonNull
  public static CommentPublishDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_publish_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each ID may sit at any depth, and
   * an ID on the root itself would also match.
   */
  @NonNull
  public static CommentPublishDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the ID whose lookup returned null.
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is reported; with comment_title and image4 both missing, the message names
      // comment_title.
      id = R.id.bottom_img_layout;
      LinearLayout bottomImgLayout = rootView.findViewById(id);
      if (bottomImgLayout == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.comment_content;
      EditText commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_ratingbar;
      RatingBar commentRatingbar = rootView.findViewById(id);
      if (commentRatingbar == null) {
        break missingId;
      }

      id = R.id.comment_title;
      EditText commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2_layout;
      SqureFramelayout image2Layout = rootView.findViewById(id);
      if (image2Layout == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3_layout;
      SqureFramelayout image3Layout = rootView.findViewById(id);
      if (image3Layout == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.submit_comment;
      Button submitComment = rootView.findViewById(id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.top_img_layout;
      LinearLayout topImgLayout = rootView.findViewById(id);
      if (topImgLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new CommentPublishDialogLayoutBinding((LinearLayout) rootView, bottomImgLayout,
          cancleBtn, commentContent, commentRatingbar, commentTitle, image1, image2, image2Layout,
          image3, image3Layout, image4, image5, image6, line1, line2, mediaTitle, submitComment,
          topImgLayout);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so a missing
    // cancle_btn shows up in the message as the app package followed by :id/cancle_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
