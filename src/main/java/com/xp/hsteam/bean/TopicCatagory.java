package com.xp.hsteam.bean;

import lombok.Data;

/**
 * 专区分类，id 即专区列表的 category_id。
 */
@Data
public class TopicCatagory {
    private Integer id;
    private String name;
}
