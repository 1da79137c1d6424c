package com.xp.hsteam.download.domain;

import lombok.Data;

/**
 * 本地保存的下载条目信息：下载地址 uri 及显示用的名称和图标，由 DBController 存取。
 */
@Data
public class MyBusinessInfLocal {
    private String uri;
    private String name;
    private String icon;
}
