package com.xp.hsteam.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ToastGlobal;

/**
 * 游戏短反馈：只有内容和图片，提交到 api/game/{id}/feedback。
 */
public class ShortFeedBackDialog extends BasePublishDialog {

    private String gameId;

    public ShortFeedBackDialog(Context context, String gameId) {
        super(context);
        this.gameId = gameId;
    }

    @Override
    protected void initView() {
        super.initView();
        ratingBar.setVisibility(View.GONE);
        commentTitle.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        mediaTitle.setText("游戏反馈");
        commentContent.setHint("请描述游戏遇到的问题");
        submitBtn.setText("提交反馈");
    }

    @Override
    protected void publishAction() {
        String detail = getContentString();
        // 没填内容时不提交，对话框保持打开
        if (TextUtils.isEmpty(detail)) {
            ToastGlobal.getInstance().showShort("反馈内容不能为空");
            return;
        }
        HttpEngine.getInstance().shortFeedBack(gameId, detail, getMediaPath(), new HttpResult() {
            @Override
            public void success(Object data) {
                ToastGlobal.getInstance().showShort("反馈成功");
                dismiss();
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }
}
