/*
 * One prize tile, carrying its price string and parent game id.
 */
package com.xp.hsteam.bean;

public class LinkGameTile {
    public int id;
    public String image;
    public String name;
    public String price;
    public int link_game_id;
}
