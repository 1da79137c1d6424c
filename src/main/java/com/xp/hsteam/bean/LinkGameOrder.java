/*
 * Order id plus a confirmation URL returned for an order.
 */
package com.xp.hsteam.bean;

public class LinkGameOrder {
    public String order_id;
    public String confirm_url;
}
