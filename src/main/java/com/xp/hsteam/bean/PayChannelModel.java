/*
 * Data holder for a payment channel's id, display name, image and type, with Lombok accessors.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class PayChannelModel {
    private int id;
    private  String name;
    private String image;
    private String type;

}
