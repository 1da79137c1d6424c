/*
 * Data holder for a priced, counted draw item plus a local selection flag.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class PayDrawItem {
    private Integer id;
    private String name;
    private String price;
    private Integer num;

    @Expose(serialize = false, deserialize = false)
    private boolean isSelect = false;
}
