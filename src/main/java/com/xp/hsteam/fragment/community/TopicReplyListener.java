/*
 * Lets a topic list row ask its hosting page to open a reply dialog for a topic or a reply.
 */
package com.xp.hsteam.fragment.community;

/**
 * 回复帖子：parentId 为 "0" 时回复帖子本身，否则回复该条回复。
 */
public interface TopicReplyListener {
    void replyTopic(String topicId, String parentId);
}
