/*
 * Binds the views of a CommitGameActivity from a view tree. Three EditText fields and six
 * ImageView and RelativeLayout pairs are looked up by id and written straight into the activity's
 * fields. Clicks on the six RelativeLayouts, the back image and the feedback button all go to the
 * activity's single onViewClicked method through debouncing listeners. Every click-bound view is
 * also kept here so unbind can detach its listener. The one-argument constructor searches the
 * window's decor view, so it only finds the views once the activity's content view has been set,
 * and a second unbind throws.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class CommitGameActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private CommitGameActivity target;

    /**
     * Click-bound views held only so unbind can clear their listeners. The back image and feedback
     * button have no activity field, so these references are the only handle on them.
     */
    private View commitGameImgRv1View;
    private View commitGameImgRv2View;
    private View commitGameImgRv3View;
    private View commitGameImgRv4View;
    private View commitGameImgRv5View;
    private View commitGameImgRv6View;
    private View activityBackImgView;
    private View feedBackBtView;

    /**
     * Uses the activity's decor view as the search root, so every required id must already be in
     * the inflated layout or the lookup fails.
     */
    public CommitGameActivity_ViewBinding(CommitGameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommitGameActivity_ViewBinding(final CommitGameActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails rather than returning null when the id is missing. The text
        // argument names the field or method for that failure message.
        target.settingInfoEt1 = Utils.findRequiredViewAsType(source, R.id.setting_info_et_1, "field 'settingInfoEt1'", EditText.class);
        target.settingInfoEt2 = Utils.findRequiredViewAsType(source, R.id.setting_info_et_2, "field 'settingInfoEt2'", EditText.class);
        target.settingInfoEt3 = Utils.findRequiredViewAsType(source, R.id.setting_info_et_3, "field 'settingInfoEt3'", EditText.class);
        target.commitGameImg1 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_1, "field 'commitGameImg1'", ImageView.class);
        // Looked up as a plain View first so the same reference can be cast into the activity
        // field and also receive the click listener. RelativeLayouts 2 to 6 below repeat this
        // pattern.
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_1, "field 'commitGameImgRv1' and method 'onViewClicked'");
        target.commitGameImgRv1 = Utils.castView(view, R.id.commit_game_img_rv_1, "field 'commitGameImgRv1'", RelativeLayout.class);
        commitGameImgRv1View = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap reaches
        // onViewClicked once. The activity tells the views apart by the id of the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commitGameImg2 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_2, "field 'commitGameImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_2, "field 'commitGameImgRv2' and method 'onViewClicked'");
        target.commitGameImgRv2 = Utils.castView(view, R.id.commit_game_img_rv_2, "field 'commitGameImgRv2'", RelativeLayout.class);
        commitGameImgRv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commitGameImg3 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_3, "field 'commitGameImg3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_3, "field 'commitGameImgRv3' and method 'onViewClicked'");
        target.commitGameImgRv3 = Utils.castView(view, R.id.commit_game_img_rv_3, "field 'commitGameImgRv3'", RelativeLayout.class);
        commitGameImgRv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commitGameImg4 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_4, "field 'commitGameImg4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_4, "field 'commitGameImgRv4' and method 'onViewClicked'");
        target.commitGameImgRv4 = Utils.castView(view, R.id.commit_game_img_rv_4, "field 'commitGameImgRv4'", RelativeLayout.class);
        commitGameImgRv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commitGameImg5 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_5, "field 'commitGameImg5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_5, "field 'commitGameImgRv5' and method 'onViewClicked'");
        target.commitGameImgRv5 = Utils.castView(view, R.id.commit_game_img_rv_5, "field 'commitGameImgRv5'", RelativeLayout.class);
        commitGameImgRv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commitGameImg6 = Utils.findRequiredViewAsType(source, R.id.commit_game_img_6, "field 'commitGameImg6'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_game_img_rv_6, "field 'commitGameImgRv6' and method 'onViewClicked'");
        target.commitGameImgRv6 = Utils.castView(view, R.id.commit_game_img_rv_6, "field 'commitGameImgRv6'", RelativeLayout.class);
        commitGameImgRv6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back image and feedback button are bound for clicks only, so just the listener
        // reference is kept.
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
        // Reads the target into a local before clearing the field, so the null check makes a
        // second call fail at once instead of nulling the fields again.
        CommitGameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned on the activity, so the activity no
        // longer holds these views after unbind.
        target.settingInfoEt1 = null;
        target.settingInfoEt2 = null;
        target.settingInfoEt3 = null;
        target.commitGameImg1 = null;
        target.commitGameImgRv1 = null;
        target.commitGameImg2 = null;
        target.commitGameImgRv2 = null;
        target.commitGameImg3 = null;
        target.commitGameImgRv3 = null;
        target.commitGameImg4 = null;
        target.commitGameImgRv4 = null;
        target.commitGameImg5 = null;
        target.commitGameImgRv5 = null;
        target.commitGameImg6 = null;
        target.commitGameImgRv6 = null;

        // Detaches each listener before dropping its reference. Each listener's doClick calls the
        // activity, so leaving them set would keep the activity reachable from the views.
        commitGameImgRv1View.setOnClickListener(null);
        commitGameImgRv1View = null;
        commitGameImgRv2View.setOnClickListener(null);
        commitGameImgRv2View = null;
        commitGameImgRv3View.setOnClickListener(null);
        commitGameImgRv3View = null;
        commitGameImgRv4View.setOnClickListener(null);
        commitGameImgRv4View = null;
        commitGameImgRv5View.setOnClickListener(null);
        commitGameImgRv5View = null;
        commitGameImgRv6View.setOnClickListener(null);
        commitGameImgRv6View = null;
        activityBackImgView.setOnClickListener(null);
        activityBackImgView = null;
        feedBackBtView.setOnClickListener(null);
        feedBackBtView = null;
    }
}
