/*
 * Collects formatted log lines in a list. Once more than ten are held, it joins them with
 * newlines, empties the list and passes the text to HttpEngine.uploadLog.
 */
package com.xp.hsteam.log.printer;

import com.xp.hsteam.log.LogPrinter;
import com.xp.hsteam.network.HttpEngine;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Buffers lines in memory and uploads them in batches; lines from several threads take turns.
 */
public class NetPrinter implements LogPrinter {


    /**
     * Only touched inside the synchronized printMessage, directly or through getLogString, so the
     * instance lock guards it.
     */
    private List<String> logBuilder = new ArrayList<>();

    @Override
    public synchronized void printMessage(String msg) {
        logBuilder.add(msg);
        // The 11th pending line triggers the upload, so each batch holds 11 lines.
        if (logBuilder.size() > 10) {
            try {
                HttpEngine.getInstance().uploadLog(getLogString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private String getLogString() throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : logBuilder) {
            stringBuilder.append(str).append("\n");
        }
        // Cleared before uploadLog is called, so lines in a failed upload are not kept for another
        // try.
        logBuilder.clear();

        return new String(stringBuilder.toString().getBytes(), Charset.forName("utf-8"));
    }
}
