/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.xp.hsteam.bean;

public class VideoPayItem {
}
