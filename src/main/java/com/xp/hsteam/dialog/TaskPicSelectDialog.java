/*
 * Narrows BasePublishDialog to a screenshot upload. After the base setup it hides the rating,
 * comment title, comment content and both separators, and relabels the submit button. On publish
 * it passes the selected media path and the stored id to TaskViewModel.uploadImages.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.xp.hsteam.fragment.task.TaskViewModel;

public class TaskPicSelectDialog extends BasePublishDialog {

    private TaskViewModel model;
    private int id;
    public TaskPicSelectDialog(Context context,TaskViewModel model,int id) {
        super(context);
        this.model = model;
        this.id = id;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hidden after super.initView so the base views are already set up when they are changed.
        ratingBar.setVisibility(View.GONE);
        commentTitle.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        commentContent.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        submitBtn.setText("提交截图");
    }

    @Override
    protected void publishAction() {
        String mediaPath = getMediaPath();
        // With a null or empty path nothing is uploaded and the dialog stays open.
        if(!TextUtils.isEmpty(mediaPath)) {
            model.uploadImages(id,mediaPath);
            dismiss();
        }
    }
}
