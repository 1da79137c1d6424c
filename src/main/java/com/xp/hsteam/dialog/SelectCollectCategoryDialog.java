/*
 * Lets the user assign a stored LocalMedia record to a category. The record is loaded from
 * DbManager by id in the constructor; the category adapter reports each selection, and every
 * selection writes the category id onto the record and saves it at once. Save and close both only
 * dismiss, because there is nothing left to write when they are pressed.
 */
package com.xp.hsteam.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.R;
import com.xp.hsteam.adapter.CategoryListAdapter;
import com.xp.hsteam.bean.LocalMedia;
import com.xp.hsteam.dao.DbManager;

public class SelectCollectCategoryDialog extends BaseDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView saveTxt;
    private ImageView closeIcon;
    private Activity activity;
    private long localMediaId;
    private LocalMedia localMedia;

    public SelectCollectCategoryDialog(Activity activity, long localMediaId) {
        super(activity);
        this.activity = activity;
        this.localMediaId = localMediaId;
        // Loaded once here and read without a null check in onSelect, so the id must match a
        // stored record.
        this.localMedia = DbManager.getInstance().queryLocalMediaById(localMediaId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_collect_category_dialog_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = findViewById(R.id.select_list);
        saveTxt = findViewById(R.id.save_text);
        closeIcon = findViewById(R.id.close_btn);
        saveTxt.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        // Turning off vertical scrolling stops the list from scrolling inside the RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(new CategoryListAdapter(activity, new CategoryListAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, Long categoryId) {
                // Each tap is saved immediately; tapping several categories leaves the last one
                // stored.
                localMedia.setTabCategoryId(categoryId);
                DbManager.getInstance().updateLocalMedia(localMedia);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Save and close behave the same: both just dismiss without writing anything.
        if(id == R.id.save_text) {
            dismiss();
        } else if(id == R.id.close_btn) {
            dismiss();
        }
    }
}
