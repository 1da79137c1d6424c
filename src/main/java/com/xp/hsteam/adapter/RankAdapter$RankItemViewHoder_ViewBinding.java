/*
 * Fills the thirteen view fields of a ranking row holder from the inflated row and nulls them
 * again on unbind. Every lookup is required, so a layout that lacks any one of these ids fails
 * when the holder is built, not later when a row is bound.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class RankAdapter$RankItemViewHoder_ViewBinding implements Unbinder {
  private RankAdapter.RankItemViewHoder target;

  public RankAdapter$RankItemViewHoder_ViewBinding(RankAdapter.RankItemViewHoder target,
      View source) {
    this.target = target;

    target.textTag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'textTag'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'gameName'", TextView.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    // Both the comment layout and the rank layout are bound for every list type; the holder
    // decides which of them to show.
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.points_tv, "field 'pointTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.imageLayoutRank = Utils.findRequiredViewAsType(source, R.id.image_layout_inrank, "field 'imageLayoutRank'", LinearLayout.class);
    // The three preview image views are bound one by one here, and the holder's constructor then
    // gathers them into its array, so this binding has to finish first.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image1_inrank, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image2_inrank, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.image3_inrank, "field 'imageView3'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankAdapter.RankItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.textTag = null;
    target.gameName = null;
    target.gameIcon = null;
    target.commentLayout = null;
    target.rankLayout = null;
    target.titleCount = null;
    target.title = null;
    target.pointTv = null;
    target.ratingBar = null;
    target.imageLayoutRank = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
  }
}
