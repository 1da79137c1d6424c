/*
 * ButterKnife binder for DrawRulesDialog: it fills contentTv and forwards close_btn clicks to
 * onViewClick through a debouncing listener. unbind nulls the field and detaches the listener, and
 * throws if called twice. The one-argument constructor binds against the window's decor view.
 */
package com.xp.hsteam.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class DrawRulesDialog_ViewBinding implements Unbinder {
    private DrawRulesDialog target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View closeBtnView;

    @UiThread
    public DrawRulesDialog_ViewBinding(DrawRulesDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawRulesDialog_ViewBinding(DrawRulesDialog target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
        View view;
        // The description names the method because the view is only needed for its click, not
        // stored in a field.
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
        closeBtnView = view;
        // The debouncing wrapper filters rapid repeated clicks before calling the dialog's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrawRulesDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentTv = null;

        // Detaching the listener stops the button from holding a path back to the cleared target.
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
