/*
 * Gson-mapped wrapper for a list of video entries plus an integer auto-play flag read from
 * is_auto.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HomeVideoData {
    @SerializedName("is_auto")
    private int autoPlay;
    private List<HomeVideo> videos;

    /**
     * Only the value 1 counts as true; 0 or any other integer gives false.
     */
    public boolean isAutoPlay() {
        return autoPlay == 1;
    }
}
