/*
 * Binds FeedBackListActvity's list, refresh layout and input box by id and routes clicks on the
 * send view to its onViewClick through a debouncing listener. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind nulls the three
 * fields, detaches the listener and throws if called again.
 */
package com.xp.hsteam.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xp.hsteam.R;

public class FeedBackListActvity_ViewBinding implements Unbinder {
    private FeedBackListActvity target;

    /**
     * Kept only so unbind can remove the send view's click listener.
     */
    private View sendFeedView;

    public FeedBackListActvity_ViewBinding(FeedBackListActvity actvity) {
        this(actvity, actvity.getWindow().getDecorView());
    }

    public FeedBackListActvity_ViewBinding(final FeedBackListActvity target, View source) {
        this.target = target;

        View view;
        target.feedBackList = Utils.findRequiredViewAsType(source, R.id.feed_back_list, "field 'feedBackList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.feed_input, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_feed, "method 'onViewClick'");
        sendFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackListActvity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedBackList = null;
        target.swipeRefreshLayout = null;
        target.editText = null;

        // Removing the listener drops its hold on the activity.
        sendFeedView.setOnClickListener(null);
        sendFeedView = null;
    }
}
