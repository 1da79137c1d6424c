/*
 * Counters and an announcement title and body for the home screen, mapped from snake_case JSON
 * keys through @SerializedName.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeData {

    @SerializedName("has_already_download_num")
    private int downloadNumber;

    @SerializedName("all_game_num")
    private int allGameNumber;

    @SerializedName("wait_download_num")
    private int waitDownload;

    @SerializedName("all_game_num_pc")
    private int allPCgameNumber;

    @SerializedName("announce_title")
    private String announceTitle;

    @SerializedName("announce_content")
    private String announceContent;
}
