/*
 * Ranking section built by Gson: a title and a list of games, exposed through RankItemInterface so
 * callers can treat it as a game list, with isTopRank fixed to true for this type. Each nested
 * game maps its waterfall image and download flag and implements the interface's accessors over
 * those same fields.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;
import com.xp.hsteam.interfaced.RankItemInterface;

import java.util.List;

import lombok.Data;

@Data
public class TopRankItem implements RankItemInterface {
    @SerializedName("title")
    private String title;
    @SerializedName("games")
    private List<RankGameItem> games;

    @Override
    public List<RankGameItem> getGameList() {
        return games;
    }

    @Override
    public boolean isTopRank() {
        return true;
    }

    @Data
    public static class RankGameItem implements RankItemInterface.GameListItem {
        private int id;
        private String name;
        @SerializedName("waterfall_image")
        private String waterfallImage;
        @SerializedName("is_have")
        private int hasDown;

        /**
         * Only is_have equal to 1 counts as downloaded.
         */
        public boolean hadDowndload(){
            return this.hasDown == 1;
        }

        @Override
        public int getGameId() {
            return id;
        }

        /**
         * Overwrites the path Gson filled in, so later getGameWater calls return the new path.
         */
        @Override
        public void setGameWater(String path) {
            this.waterfallImage = path;
        }

        @Override
        public String getGameWater() {
            return waterfallImage;
        }

        @Override
        public String getGameName() {
            return name;
        }
    }
}
