package com.xp.hsteam.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 交给 Matisse 选图器的图片加载引擎（BasePublishDialog）。
 * 这里的选图由系统选择器完成，不加载缩略图，所以引擎没有需要实现的方法。
 */
public class GlideLoadEngine implements ImageEngine {
}
