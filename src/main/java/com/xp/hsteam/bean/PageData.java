/*
 * Generic page of results. Gson maps the snake_case JSON keys onto the camelCase fields, while
 * count and data match by their own names.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageData<T> {
    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_page")
    public int totalPage;
    public int count;
    public List<T> data;
}
