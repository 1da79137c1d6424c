/*
 * No-argument callback set on the feedback list adapter to fetch the next page.
 */
package com.xp.hsteam.activity;

public interface LoadMoreListener {
    void loadMore();
}
