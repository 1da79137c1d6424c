/*
 * Binds the two views of a prop row into the holder's fields and clears them again on unbind. The
 * constructor looks up each view by id in the row and fails if one is missing or of the wrong
 * type.
 */
package com.xp.hsteam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class PropAdapter$PropHolder_ViewBinding implements Unbinder {
  private PropAdapter.PropHolder target;

  public PropAdapter$PropHolder_ViewBinding(PropAdapter.PropHolder target, View source) {
    this.target = target;

    target.propImg = Utils.findRequiredViewAsType(source, R.id.prop_img, "field 'propImg'", ImageView.class);
    target.textLable = Utils.findRequiredViewAsType(source, R.id.text_lable, "field 'textLable'", TextView.class);
  }

  @Override
  public void unbind() {
    PropAdapter.PropHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propImg = null;
    target.textLable = null;
  }
}
