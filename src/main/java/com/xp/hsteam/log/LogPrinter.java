/*
 * Sink that LogManager hands each formatted, timestamped log line to.
 */
package com.xp.hsteam.log;

public interface LogPrinter {
    void printMessage(String msg);
}
