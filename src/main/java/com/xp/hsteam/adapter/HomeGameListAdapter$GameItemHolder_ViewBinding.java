/*
 * Looks up the four views of a HomeGameListAdapter game row and stores them in the holder's
 * fields. unbind sets those fields back to null. The holder's constructor creates this binding
 * through ButterKnife.bind.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class HomeGameListAdapter$GameItemHolder_ViewBinding implements Unbinder {
    private HomeGameListAdapter.GameItemHolder target;

    public HomeGameListAdapter$GameItemHolder_ViewBinding(HomeGameListAdapter.GameItemHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if R.id.game_img is missing or is not an ImageView. The
        // same applies to each lookup below for its own id and type.
        target.gameImg = Utils.findRequiredViewAsType(source, R.id.game_img, "field 'gameImg'", ImageView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.gameArrow = Utils.findRequiredViewAsType(source, R.id.game_arrow, "field 'gameArrow'", ImageView.class);
        target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeGameListAdapter.GameItemHolder target = this.target;
        // Calling unbind twice reaches this branch and throws, because target was set to null the
        // first time.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its own reference before the holder's fields are nulled.
            this.target = null;
            target.gameImg = null;
            target.gameName = null;
            target.gameArrow = null;
            target.itemRoot = null;
        }
    }
}
