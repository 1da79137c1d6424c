/*
 * Describes a rank entry that supplies its game list and whether it ranks top; each game has an
 * id, a name and a settable water string.
 */
package com.xp.hsteam.interfaced;

import java.util.List;

public interface RankItemInterface {
    <T extends RankItemInterface.GameListItem> List<T> getGameList();

    boolean isTopRank();

    interface GameListItem {
        void setGameWater(String number);
        int getGameId();

        String getGameName();

        String getGameWater();

    }
}
