// Stand-in for ExpandableTextView (com.ctetin): a TextView whose content shows folded to its line
// count (android:maxLines, else 4) with an ellipsis; a click unfolds it and the next folds it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private final int foldLines;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        foldLines = getMaxLines() == Integer.MAX_VALUE ? 4 : getMaxLines();
        setEllipsize(TextUtils.TruncateAt.END);
        fold();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                fold();
            }
        });
    }

    public void setContent(String content) {
        expanded = false;
        fold();
        setText(content);
    }

    private void fold() {
        setMaxLines(expanded ? Integer.MAX_VALUE : foldLines);
    }
}
