/*
 * Converts the gap to pixels once and applies it through RecyclerView's per-item offsets.
 */
package com.xp.hsteam.download;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.utils.ScreenUtils;

/**
 * 下载列表的条目间距：除第一条外，每条上方留 10dp。
 */
public class DownloadListDecoration extends RecyclerView.ItemDecoration {

    private final int space = ScreenUtils.dp2px(10);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns -1 for a view being removed, so that view gets no gap,
        // just like position 0.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
