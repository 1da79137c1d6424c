package com.xp.hsteam.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ToastGlobal;

/**
 * 社区发帖和回复：topicId 为空时在 categoryId 分类下发帖（标题和内容都要填，api/topic），
 * 否则回复帖子 topicId（parentId 为 "0" 时回复帖子本身，api/topics/{topic}/replies）。
 */
public class TopicPublishDialog extends BasePublishDialog {

    public interface OnPublishedListener {
        void onPublished();
    }

    private final String categoryId;
    private final String topicId;
    private final String parentId;
    private final OnPublishedListener listener;

    private TopicPublishDialog(Context context, String categoryId, String topicId, String parentId, OnPublishedListener listener) {
        super(context);
        this.categoryId = categoryId;
        this.topicId = topicId;
        this.parentId = parentId;
        this.listener = listener;
    }

    public static TopicPublishDialog newTopic(Context context, String categoryId, OnPublishedListener listener) {
        return new TopicPublishDialog(context, categoryId, null, null, listener);
    }

    public static TopicPublishDialog reply(Context context, String topicId, String parentId, OnPublishedListener listener) {
        return new TopicPublishDialog(context, null, topicId, parentId, listener);
    }

    private boolean isReply() {
        return topicId != null;
    }

    @Override
    protected void initView() {
        super.initView();
        ratingBar.setVisibility(View.GONE);
        if (isReply()) {
            commentTitle.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            mediaTitle.setText("回复帖子");
            submitBtn.setText("回复");
        } else {
            mediaTitle.setText("发表帖子");
            submitBtn.setText("发布");
        }
    }

    @Override
    protected void publishAction() {
        String content = getContentString();
        HttpResult result = new HttpResult() {
            @Override
            public void success(Object data) {
                ToastGlobal.getInstance().showShort(isReply() ? "回复成功" : "发布成功");
                dismiss();
                if (listener != null) {
                    listener.onPublished();
                }
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        };
        if (isReply()) {
            if (TextUtils.isEmpty(content)) {
                ToastGlobal.getInstance().showShort("回复内容不能为空");
                return;
            }
            HttpEngine.getInstance().submitTopicReply(topicId, parentId, content, getMediaPath(), result);
        } else {
            if (TextUtils.isEmpty(getTitleString()) || TextUtils.isEmpty(content)) {
                ToastGlobal.getInstance().showShort("标题和内容不能为空");
                return;
            }
            HttpEngine.getInstance().submitTopic(getTitleString(), content, categoryId, getMediaPath(), "topic", result);
        }
    }
}
