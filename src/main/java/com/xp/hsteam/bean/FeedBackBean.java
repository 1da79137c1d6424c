/*
 * Feedback entry pairing user text with a reply, with timestamps kept as strings.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class FeedBackBean {

    private Integer id;
    private Integer user_id;
    private String detail;
    private String reply;
    private String created_at;
    private String updated_at;
}
