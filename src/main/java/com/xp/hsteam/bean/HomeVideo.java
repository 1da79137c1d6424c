/*
 * Data holder for one video entry with id, text, link and image, with Lombok generating the
 * accessors.
 */
package com.xp.hsteam.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
public class HomeVideo {
    private int id;
    private String title;
    private String name;
    private String url;
    private String image;
    /**
     * Only this field's setter is chained, so setAutoPlay returns the object; the flag starts as
     * false.
     */
    @Accessors(chain = true)
    private boolean autoPlay = false;
}
