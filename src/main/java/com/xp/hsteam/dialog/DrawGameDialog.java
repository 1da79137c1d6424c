/*
 * Shows a drawn game item: its name as text and its picture loaded by Glide with center crop, high
 * priority and rounded corners, plus a confirm button. Views are injected by ButterKnife in
 * initView. The button's click handler is whatever the caller stored through setOnClickListener
 * before initView ran.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.DrawGameItem;
import com.xp.hsteam.view.GlideRoundTransform;

public class DrawGameDialog extends BaseDialog {


    @BindView(R.id.dialog_image)
    ImageView dialogImage;
    @BindView(R.id.dialog_btn_confirm)
    Button btnConfirm;
    @BindView(R.id.game_name)
    TextView gameName;

    private DrawGameItem drawGameItem;

    /**
     * One options object per dialog: center-crop first, then the round transform built with 5,
     * applied to the single image load.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .priority(Priority.HIGH)
            .transform(new GlideRoundTransform(5));

    private View.OnClickListener onClickListener;

    public DrawGameDialog(@NonNull Context context,DrawGameItem drawGameItem) {
        super(context);
        this.drawGameItem = drawGameItem;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draw_game_dialog_layout;
    }

    @Override
    protected void initView() {
        // Fills the annotated fields; every later line in initView reads them and would hit null
        // without this call.
        ButterKnife.bind(this);
        gameName.setText(drawGameItem.getName());
        Glide.with(getContext()).load(drawGameItem.getGamePic()).apply(options).into(dialogImage);
        // The stored listener is read only here, so it must be set before initView runs; setting
        // it later never reaches the button, and with none set the button has no click handler.
        if(onClickListener != null) {
            btnConfirm.setOnClickListener(onClickListener);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
