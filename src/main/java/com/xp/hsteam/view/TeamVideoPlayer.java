/*
 * GSY video player with a 1.0x, 1.5x and 2.0x speed selector placed at the bottom right and a
 * resized fullscreen button. The speed selector shows and hides along with the bottom bar.
 * disableBottomContainer drops the progress bars, removes the selector and hides the fullscreen
 * button. changeUiToPreparingShow is overridden to show both bars and the loading indicator while
 * preparing.
 */
package com.xp.hsteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.R;
import com.xp.hsteam.utils.ScreenUtils;

import moe.codeest.enviews.ENDownloadView;

/**
 * @desc 带倍速切换的视频播放器
 */
public class TeamVideoPlayer extends StandardGSYVideoPlayer {


    public TeamVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public TeamVideoPlayer(Context context) {
        super(context);
    }

    public TeamVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Must keep no initializer. init runs from the superclass constructor before this class's
     * field initializers, so an explicit "= null" would wipe the inflated view. It is null again
     * after disableBottomContainer, hence the null checks below.
     */
    private View speedLayout;

    @Override
    protected void init(Context context) {
        super.init(context);
        // Inflated with a null root, so the layout's own root params are dropped in favor of the
        // FrameLayout params below.
        speedLayout = LayoutInflater.from(context).inflate(R.layout.player_speed_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // The right margin is 20 raw pixels, while the bottom margin is converted from 40dp.
        layoutParams.rightMargin = 20;
        layoutParams.bottomMargin = ScreenUtils.dp2px(40);
        addView(speedLayout, layoutParams);
        // The speed listener is attached only when the layout's root is a RadioGroup.
        if (speedLayout instanceof RadioGroup) {
            ((RadioGroup) speedLayout).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // Any other id leaves the speed unchanged.
                    switch (id) {
                        case R.id.speed1_0:
                            TeamVideoPlayer.this.setSpeedPlaying(1.0f, false);
                            break;
                        case R.id.speed1_5:
                            TeamVideoPlayer.this.setSpeedPlaying(1.5f, false);
                            break;
                        case R.id.speed2_0:
                            TeamVideoPlayer.this.setSpeedPlaying(2.0f, false);
                            break;
                    }
                }
            });
        }

        // Resizes the existing fullscreen button to 40dp square and scales its icon to fit.
        ViewGroup.LayoutParams fullLayoutParams = mFullscreenButton.getLayoutParams();
        fullLayoutParams.width = ScreenUtils.dp2px(40);
        fullLayoutParams.height = ScreenUtils.dp2px(40);
        mFullscreenButton.setLayoutParams(fullLayoutParams);
        mFullscreenButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        if (mBottomContainer != null && speedLayout != null) {
            // Runs after super has toggled the bottom bar, and copies its new visibility so the
            // speed selector appears and hides with it.
            speedLayout.setVisibility(mBottomContainer.getVisibility());
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (speedLayout != null) {
            // INVISIBLE rather than GONE, so the selector keeps its layout space.
            speedLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void disableBottomContainer() {
        // Drops the player's references to both progress bars.
        mBottomProgressBar = null;
        mDialogProgressBar = null;
        if (speedLayout != null) {
            speedLayout.setVisibility(View.GONE);
            // Nulled so later toggles and hides skip the selector.
            speedLayout = null;
        }
        mFullscreenButton.setVisibility(View.GONE);

    }

    @Override
    protected void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        // While preparing, both bars and the loading indicator are shown, while the bottom
        // progress bar and start button are hidden.
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        // The start animation applies only when the loading indicator is an ENDownloadView.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            // 仅在加载动画处于初始状态时启动
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }
}
