/*
 * Binds MainActivity's five view fields from a root view and clears them again, in the form
 * ButterKnife's bind call uses. The one-argument constructor looks the views up in the window's
 * decor view, so it must run after setContentView, and each lookup throws if its id is missing or
 * has a different view type.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
    target.gameList = Utils.findRequiredViewAsType(source, R.id.game_list_left, "field 'gameList'", RecyclerView.class);
    target.propList = Utils.findRequiredViewAsType(source, R.id.prop_list, "field 'propList'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.marqueeTips = Utils.findRequiredViewAsType(source, R.id.marquee_tips, "field 'marqueeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.navigationBar = null;
    target.gameList = null;
    target.propList = null;
    target.mDrawerLayout = null;
    target.marqueeTips = null;
  }
}
