// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: a row holder with chained
// helpers for its child views.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }

    /** true shows the view, false hides it (GONE). */
    public BaseViewHolder setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int id, @ColorInt int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    /** No code in the build listens for item-child clicks, so there is nothing to route them to. */
    public BaseViewHolder addOnClickListener(@IdRes int id) {
        // The library also makes the child clickable and passes its clicks to the adapter's
        // item-child listener.
        return this;
    }
}
