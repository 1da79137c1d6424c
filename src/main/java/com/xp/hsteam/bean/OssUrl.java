/*
 * Wraps a single url string, with Lombok @Data generating its accessors and equality.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class OssUrl {
    private String url;
}
