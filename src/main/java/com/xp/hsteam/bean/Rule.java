package com.xp.hsteam.bean;

import lombok.Data;

@Data
public class Rule {
    private String rule;
}
