/*
 * Connects an ItemViewHolder's gamePic field to the game_pic view inside its row, and clears that
 * field again on unbind. The target is held until unbind runs, and a second unbind throws
 * IllegalStateException.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class GameDrawAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GameDrawAdapter.ItemViewHolder target;

  public GameDrawAdapter$ItemViewHolder_ViewBinding(GameDrawAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Looks the view up by id and casts it to ImageView; the quoted string names the field in the
    // error if the view is missing.
    target.gamePic = Utils.findRequiredViewAsType(source, R.id.game_pic, "field 'gamePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameDrawAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gamePic = null;
  }
}
