/*
 * ButterKnife binder for ExchangeTipsDialog. The two text views are found and type-checked in one
 * step; each button is found once, stored in its field after a type check, and given a debouncing
 * listener that forwards to onViewClick. unbind nulls all four fields and removes both listeners,
 * and a second call throws because target is already cleared. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.xp.hsteam.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class ExchangeTipsDialog_ViewBinding implements Unbinder {
    private ExchangeTipsDialog target;

    /**
     * Both references are held only so unbind can detach their listeners.
     */
    private View copyBtnView;
    private View confirmBtnView;

    @UiThread
    public ExchangeTipsDialog_ViewBinding(ExchangeTipsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeTipsDialog_ViewBinding(ExchangeTipsDialog target, View source) {
        this.target = target;

        target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing view reports
        // everything that depended on it.
        view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClick'");
        // castView reuses the view already found and fails if it is not a Button.
        target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", Button.class);
        copyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClick'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView = view;
        // Both listeners call the same onViewClick, which decides the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeTipsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.codeTv = null;
        target.tipsTv = null;
        target.copyBtn = null;
        target.confirmBtn = null;

        // Clearing the listeners breaks the buttons' references to the cleared dialog.
        copyBtnView.setOnClickListener(null);
        copyBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
