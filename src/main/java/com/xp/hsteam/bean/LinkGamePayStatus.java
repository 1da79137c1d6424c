/*
 * Response code and payment status, both kept as plain integers.
 */
package com.xp.hsteam.bean;

public class LinkGamePayStatus {
    public int code;
    public int status;
}
