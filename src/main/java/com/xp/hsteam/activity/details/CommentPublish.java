/*
 * Callback that DetailActivity implements by opening its comment dialog with the given text.
 */
package com.xp.hsteam.activity.details;

public interface CommentPublish {
    void onPublish(String content);
}
