/*
 * Copies an input stream into a file, replacing any existing file and first creating missing
 * parent folders.
 */
package com.xp.hsteam.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static void writeContentToFile(InputStream in, File file) throws IOException {
        if (file.exists()) {
            file.delete();
        }

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // try-with-resources closes both streams, including the caller's input stream through the
        // buffered wrapper, even when a read or write fails.
        try (FileOutputStream outputStream = new FileOutputStream(file);
             BufferedInputStream bifs = new BufferedInputStream(in)) {
            byte[] data = new byte[1024];
            int len = -1;
            // Writes only the len bytes read on each pass, since the last chunk may fill less than
            // the 1024-byte buffer.
            while ((len = bifs.read(data)) != -1) {
                outputStream.write(data, 0, len);
            }

            outputStream.flush();
        }
    }

}
