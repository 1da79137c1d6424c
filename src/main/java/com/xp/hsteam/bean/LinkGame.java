/*
 * One linked game with its image, name and prize tiles.
 */
package com.xp.hsteam.bean;

import java.util.List;

public class LinkGame {
    public int link_game_id;
    public String image;
    public String name;
    public List<LinkGameTile> prize;
}
