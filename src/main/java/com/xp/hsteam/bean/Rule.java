/*
 * Lombok @Data wraps a single string field with accessors, equals and toString.
 */
package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class Rule {
    private String rule;
}
