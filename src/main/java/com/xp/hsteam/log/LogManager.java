/*
 * Singleton logger that sends each error or info line to AndroidCrash and to a LogPrinter (a
 * NetPrinter here). The printer copy is prefixed with a level letter, the tag and a timestamp.
 */
package com.xp.hsteam.log;

import com.githang.androidcrash.AndroidCrash;
import com.xp.hsteam.log.printer.NetPrinter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogManager {


    private SimpleDateFormat dateFormat;

    private LogPrinter logPrinter;

    private LogManager() {
        dateFormat = new SimpleDateFormat("MMdd-HH:mm:ss");
        logPrinter = new NetPrinter();
    }

    public static LogManager getInstance() {
        return Holder.instance;
    }

    public void e(String tag, String message) {
        // AndroidCrash gets the raw tag and message, while the printer gets the fully formatted
        // line.
        AndroidCrash.getInstance().log(tag, message);
        logPrinter.printMessage(appendDate("E " + tag + " : " + message));
    }

    public void i(String tag, String message) {
        AndroidCrash.getInstance().log(tag, message);
        logPrinter.printMessage(appendDate("I " + tag + " : " + message));
    }


    /**
     * Synchronized because the shared SimpleDateFormat keeps mutable state and is not thread-safe.
     * The result is the MMdd-HH:mm:ss stamp, a space, then the message.
     */
    private synchronized String appendDate(String msg) {
        return dateFormat.format(new Date()) + " " + msg;
    }

    /**
     * The holder class is only loaded on the first getInstance call, so the single instance is
     * built lazily, and class initialization guarantees it is built once.
     */
    private static class Holder {
        public static LogManager instance = new LogManager();
    }
}
