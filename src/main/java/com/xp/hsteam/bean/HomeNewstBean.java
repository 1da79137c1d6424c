package com.xp.hsteam.bean;

/**
 * 首页热门条目；HomeHotAdapter 只用作类型，不读取字段。
 */
public class HomeNewstBean {
}
