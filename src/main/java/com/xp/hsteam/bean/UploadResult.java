/*
 * Holds one public url field, read and written directly without accessors.
 */
package com.xp.hsteam.bean;

public class UploadResult {

    /**
     * url : uploads/f7MIlsidK81gUQSoohp08RWiABNJU12467yc5cjj.png
     */

    public String url;

}
