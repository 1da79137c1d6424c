/*
 * Looks up the three views of a HomeContentListAdapter content row and stores them in the holder's
 * fields. unbind sets those fields back to null. The holder's constructor creates this binding
 * through ButterKnife.bind.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class HomeContentListAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private HomeContentListAdapter.ContentViewHolder target;

    public HomeContentListAdapter$ContentViewHolder_ViewBinding(HomeContentListAdapter.ContentViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // the view has another type. The quoted text names the field in that message.
        target.gamePic = Utils.findRequiredViewAsType(source, R.id.game_pic, "field 'gamePic'", ImageView.class);
        target.gameTitle = Utils.findRequiredViewAsType(source, R.id.game_title, "field 'gameTitle'", TextView.class);
        target.tagStatus = Utils.findRequiredViewAsType(source, R.id.tag_status, "field 'tagStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeContentListAdapter.ContentViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.gamePic = null;
            target.gameTitle = null;
            target.tagStatus = null;
        }
    }
}
