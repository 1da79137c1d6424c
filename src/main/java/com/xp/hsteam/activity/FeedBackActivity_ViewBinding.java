/*
 * Binds FeedBackActivity's one EditText by id and routes clicks on the back image and the feedback
 * button to its onViewClicked through debouncing listeners. unbind nulls the field, detaches both
 * listeners and throws if called a second time.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View activityBackImgView;
    private View feedBackBtView;

    /**
     * Searches the activity's decor view, so the content view must already be set.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.settingInfoEt1 = Utils.findRequiredViewAsType(source, R.id.setting_info_et_1, "field 'settingInfoEt1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_back_img, "method 'onViewClicked'");
        activityBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_back_bt, "method 'onViewClicked'");
        feedBackBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingInfoEt1 = null;

        // Removing the listeners drops their hold on the activity, which each doClick calls.
        activityBackImgView.setOnClickListener(null);
        activityBackImgView = null;
        feedBackBtView.setOnClickListener(null);
        feedBackBtView = null;
    }
}
