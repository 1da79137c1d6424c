// Stand-in for OkGo's IOUtils: deletes a file, or a folder with everything in it.
package com.lzy.okgo.utils;

import java.io.File;

public class IOUtils {

    public static boolean delFileOrFolder(String path) {
        if (path == null) return false;
        return delFileOrFolder(new File(path));
    }

    private static boolean delFileOrFolder(File file) {
        if (!file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFileOrFolder(child);
            }
        }
        return file.delete();
    }
}
