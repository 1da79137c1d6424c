/*
 * Extracts every entry of a zip file into an output folder, creating folders as needed and
 * overwriting files that already exist. Each entry's target path is made canonical and must lie
 * under the canonical output folder, so entries that resolve outside it are skipped.
 */
package com.xp.hsteam.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具：SevenZipTask 在 FileUtil.unzip 失败时用它把压缩包解到指定目录。
 */
public class ZipUtils {

    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        File outDir = new File(outPathString);
        // The trailing separator stops the prefix check from accepting a sibling folder; for an
        // output of /data/out, a file under /data/out2 does not start with /data/out/.
        String outPath = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry zipEntry;
            byte[] buffer = new byte[2048];
            while ((zipEntry = inZip.getNextEntry()) != null) {
                File file = new File(outDir, zipEntry.getName());
                //跳过指向目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(outPath)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created for file entries that come without a directory entry
                // first; if they cannot be made, the whole extraction stops with an IOException.
                if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                    throw new IOException("mkdirs failed: " + file.getParent());
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    // ZipInputStream returns -1 at the end of the current entry, so this loop
                    // copies just one entry's bytes.
                    while ((len = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
