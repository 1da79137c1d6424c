/*
 * One page of linked games, with page and count totals.
 */
package com.xp.hsteam.bean;

import java.util.List;

public class LinkGameWrap {
    public int current_page;
    public int total_page;
    public int total_count;
    public int count;

    public List<LinkGame> data;
}
