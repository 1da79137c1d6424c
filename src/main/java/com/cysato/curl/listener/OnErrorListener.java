/*
 * Callback for download errors, given the file URL, path and code.
 */
package com.cysato.curl.listener;

public interface OnErrorListener {

    void onError(String fileUrl,String path,int code);

}
