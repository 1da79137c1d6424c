/*
 * Turns the shared publish form into a comment form by hiding the title input and its divider
 * line, then sends the content, title, joined media addresses and rating string to the details
 * presenter under the given parent id.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.view.View;

import com.xp.hsteam.activity.details.DetailsPresent;

public class CommentPublishDialog extends BasePublishDialog {

    private DetailsPresent detailsPresent;
    private String parentId;

    public CommentPublishDialog(Context context, DetailsPresent detailsPresent,  String parentId) {
        super(context);
        this.detailsPresent = detailsPresent;
        this.parentId = parentId;
    }

    @Override
    protected void initView() {
        super.initView();
        commentTitle.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
    }

    @Override
    protected void publishAction() {
        // Runs only after every upload slot has counted down, so the media string includes each
        // finished image and each successful video; the title is still passed even though its
        // field is hidden.
        detailsPresent.publishComment(parentId,getContentString(),getTitleString(),getMediaPath(),getPointsStr());
    }
}
