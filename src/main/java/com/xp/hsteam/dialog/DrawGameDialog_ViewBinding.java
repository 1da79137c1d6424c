/*
 * ButterKnife binder that fills DrawGameDialog's three view fields from a source view and clears
 * them again on unbind. The one-argument constructor uses the dialog window's decor view as the
 * source and delegates to the two-argument one.
 */
package com.xp.hsteam.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class DrawGameDialog_ViewBinding implements Unbinder {
    private DrawGameDialog target;

    @UiThread
    public DrawGameDialog_ViewBinding(DrawGameDialog target) {
        // Looks views up from the decor view, so the dialog window must already hold its content
        // when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawGameDialog_ViewBinding(DrawGameDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted string
        // names the field in that error.
        target.dialogImage = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialogImage'", ImageView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_btn_confirm, "field 'btnConfirm'", Button.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    }

    @Override
    public void unbind() {
        DrawGameDialog target = this.target;
        // unbind works once: the first call clears target, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogImage = null;
        target.btnConfirm = null;
        target.gameName = null;
    }
}
