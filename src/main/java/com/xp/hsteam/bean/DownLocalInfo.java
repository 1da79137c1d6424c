package com.xp.hsteam.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 本地下载记录，由 DbManager 存取；id 即游戏 id，也是 OkDownload 任务的 tag。
 * fileSize 与 currentSize 不入库，每次由下载进度填入。
 */
@Getter
@Setter
public class DownLocalInfo {
    private Long id;
    private String fileName;
    private String iconName;
    private String suffix;
    private String packageName;
    /**
     * -1 表示大小未知
     */
    private long fileSize = -1L;
    private long currentSize;
}
