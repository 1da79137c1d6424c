/*
 * Item decoration for a ranking list backed by BossRankAdapter. It picks out each item that is not
 * a top-rank entry and is either the list's first item or right after a top-rank item.
 * getItemOffsets reserves 50dp above that item, and onDraw draws the white title in that gap. Both
 * methods apply the same test, so the title lands in reserved space.
 */
package com.xp.hsteam.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.adapter.BossRankAdapter;
import com.xp.hsteam.utils.ScreenUtils;

public class RankListDecoration extends RecyclerView.ItemDecoration {
    private static String gameTitle = "游戏榜单";
    private final int textHeight;

    private Paint mPaint;

    public RankListDecoration() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(ScreenUtils.sp2px(18));
        // Line height of the 18sp text, taken from font metrics; ascent is negative, so descent
        // minus ascent is positive.
        textHeight = (int) (mPaint.descent() - mPaint.ascent());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // The cast requires the RecyclerView's adapter to be a BossRankAdapter.
        BossRankAdapter bossRankAdapter = (BossRankAdapter) parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            // Example: for items [top, top, normal, normal], position 2 qualifies because position
            // 1 is top rank; position 3 is skipped.
            int position = parent.getChildAdapterPosition(childView);
            // 非头部榜单的第一项（列表首项或紧跟头部榜单之后）上方绘制标题
            if (!bossRankAdapter.getItemByPosition(position).isTopRank()) {
                if (position != 0) {
                    if (!bossRankAdapter.getItemByPosition(position - 1).isTopRank()) {
                        continue;
                    }
                }
                int top = childView.getTop();
                // The baseline sits 25dp above the item's top, inside the 50dp gap, aligned with
                // the item's left edge.
                c.drawText(gameTitle, childView.getLeft(), top - ScreenUtils.dp2px(25), mPaint);
            }

        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        BossRankAdapter bossRankAdapter = (BossRankAdapter) parent.getAdapter();
        if (!bossRankAdapter.getItemByPosition(position).isTopRank()) {
            if (position != 0) {
                if (!bossRankAdapter.getItemByPosition(position - 1).isTopRank()) {
                    return;
                }
            }
            // Only the top offset is set; the other sides stay 0.
            outRect.set(0, ScreenUtils.dp2px(50), 0, 0);
        }

    }
}
