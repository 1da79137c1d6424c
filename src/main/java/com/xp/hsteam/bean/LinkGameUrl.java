/*
 * Holds a single URL string for a linked game.
 */
package com.xp.hsteam.bean;

public class LinkGameUrl {
    public String url;
}
