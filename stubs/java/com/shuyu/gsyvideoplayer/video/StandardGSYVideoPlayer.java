// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a FrameLayout with the player's widgets
// (res/layout/gsy_video_layout_standard in stubs/res: title bar, start button, loading indicator,
// bottom bar with the SeekBar R.id.progress and the fullscreen button, bottom progress bar, lock
// button) and its play state. There is no video renderer behind it: startPlayLogic shows the
// preparing state, the start button starts or pauses, a tap toggles the bars, and the settings
// that only a renderer would use are accepted without effect.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PAUSE = 2;

    protected Context mContext;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    /** The seek dialog's bar; this stand-in has no seek dialog, so it stays null. */
    protected ProgressBar mDialogProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    private ImageView mBackButton;
    private TextView mTitleTextView;

    private int state = STATE_NORMAL;
    private String url;

    /**
     * fullFlag is ignored here; in GSYVideoPlayer it marks this player as the fullscreen copy.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, R.layout.gsy_video_layout_standard, this);
        mTopContainer = findViewById(R.id.gsy_layout_top);
        mBackButton = findViewById(R.id.gsy_back);
        mTitleTextView = findViewById(R.id.gsy_title);
        mStartButton = findViewById(R.id.gsy_start);
        mLoadingProgressBar = findViewById(R.id.gsy_loading);
        mLockScreen = findViewById(R.id.gsy_lock_screen);
        mBottomContainer = findViewById(R.id.gsy_layout_bottom);
        mFullscreenButton = findViewById(R.id.gsy_fullscreen);
        mBottomProgressBar = findViewById(R.id.gsy_bottom_progressbar);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A paused player goes back to preparing here, where GSYVideoPlayer resumes
                // playback.
                if (state == STATE_PREPARING) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title, true);
    }

    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        this.url = url;
        mTitleTextView.setText(title);
        if (changeState) onVideoReset();
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (mBottomProgressBar != null) mBottomProgressBar.setProgressDrawable(drawable);
    }

    public void startPlayLogic() {
        if (url == null) return;
        state = STATE_PREPARING;
        changeUiToPreparingShow();
    }

    public void onVideoPause() {
        if (state == STATE_NORMAL) return;
        state = STATE_PAUSE;
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    public void onVideoReset() {
        state = STATE_NORMAL;
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    public boolean isInPlayingState() {
        return state != STATE_NORMAL;
    }

    /** No renderer, so there is no fullscreen copy of the video to open. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    // Settings that only a video renderer would use.

    public void setSpeedPlaying(float speed, boolean soundTouch) {
    }

    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_UP toggles the bars. The library's drag gestures for seeking, volume and
        // brightness do nothing here.
        if (event.getAction() == MotionEvent.ACTION_UP) onClickUiToggle(event);
        return true;
    }

    /** Shows or hides the top and bottom bars. */
    protected void onClickUiToggle(MotionEvent e) {
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /** Sets a widget's visibility; a widget the player no longer has (null) is skipped. */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }
}
