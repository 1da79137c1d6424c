/*
 * Extracts zip archives into the archive's own folder, collects file paths under a directory by
 * suffix, turns byte counts into short size strings, and starts install or video-viewing
 * activities for a file. unzip first reads entry names as GBK and, if extraction throws, calls
 * itself once more with the default charset. On Android N and later the intents carry a content
 * URI from FileProvider with read permission granted; older versions get a plain file URI.
 */
package com.xp.hsteam.download.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    /**
     * Tries GBK entry names first.
     */
    public static void unzip(String filePath) {
        unzip(filePath, true);
    }

    /**
     * 解压Zip文件
     *
     * @param filePath 目标文件
     */
    public static void unzip(String filePath, boolean useGbk) {
        // A missing archive returns with no output and no error.
        File file=new File(filePath);
        if(!file.exists())
            return;
        // Entries are extracted beside the archive, into its parent directory.
        File desDirFile = file.getParentFile();

        ZipInputStream zipInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            // The ZipInputStream constructor that takes a Charset exists only from API 24 (N), so
            // older devices always use the default charset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && useGbk) {
                zipInputStream = new ZipInputStream(fileInputStream, Charset.forName("GBK"));
            } else {
                zipInputStream = new ZipInputStream(fileInputStream);
            }
            ZipEntry zipEntry;
            String entryFilename;
            // The trailing separator keeps the prefix check from accepting a sibling such as
            // "out2" when the target is "out".
            String desDirPath = desDirFile.getCanonicalPath() + File.separator;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                Log.e("lupy", "unzip: filename:" + zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    entryFilename = zipEntry.getName();
                    File childDir = new File(desDirFile, zipEntry.getName());
                    //跳过指向目标目录之外的条目
                    if (!childDir.getCanonicalPath().startsWith(desDirPath)) {
                        continue;
                    }
                    childDir.mkdirs();
                } else {
                    //文件
                    entryFilename = zipEntry.getName();
                    String filename = entryFilename;
                    File childFile = new File(desDirFile.getAbsolutePath() + File.separator + filename);
                    //跳过指向目标目录之外的条目
                    if (!childFile.getCanonicalPath().startsWith(desDirPath)) {
                        continue;
                    }
                    // Hidden entries are skipped before anything is deleted, so such a file already
                    // there stays.
                    if (childFile.isHidden()) {
                        continue;
                    }

                    // An existing file is replaced: deleted, then rewritten from the entry.
                    if (childFile.exists()) {
                        childFile.delete();
                    }
                    if (!childFile.getParentFile().exists()) {
                        childFile.getParentFile().mkdirs();
                    }

                    try (FileOutputStream outputStream = new FileOutputStream(childFile)) {
                        byte[] buffer = new byte[2048];
                        int readBytes;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each pass of the outer loop copies one entry.
                        while ((readBytes = zipInputStream.read(buffer, 0, buffer.length)) != -1) {
                            outputStream.write(buffer, 0, readBytes);
                        }
                        outputStream.flush();
                    }
                }
                zipInputStream.closeEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lupy", "解压异常：" + e.getMessage());
            if (useGbk) {
                try {
                    if (zipInputStream != null) {
                        zipInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (Exception ee) {
                    //ignore
                }
                unzip(filePath, false);
            }
        } finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public static List<String> findApkFromPath(String path) {
        return findFileFromPath(path, ".apk");
    }

    public static List<String> findVideoFromPath(String path) {
        return findFileFromPath(path, ".mp4");
    }

    /**
     * Walks the tree depth first. Returns null when the path doesn't exist, and an empty list when
     * it is a file or an empty directory (listFiles gives null for a file). Otherwise it returns
     * absolute paths whose names end with suffix, matched case-sensitively.
     */
    public static List<String> findFileFromPath(String path, String suffix) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        List<String> apkList = new ArrayList<>();
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return apkList;
        }
        for (File childFile : files) {
            if (childFile.isDirectory()) {
                List<String> list = findFileFromPath(childFile.getAbsolutePath(), suffix);
                if (list != null && list.size() != 0)//不为空 且有数据
                    apkList.addAll(list);
            } else {
                if (childFile.getName().endsWith(suffix)) {
                    apkList.add(childFile.getAbsolutePath());
                }
            }
        }
        return apkList;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS) {
        // Divides by 1024 per step and prints two decimals in the default locale: 500 gives
        // "500Byte", 1536 gives "1.50K", 1024 gives "1.00K", and zero or a negative value gives
        // "0K".
        String fileSizeString = "0K";
        if (fileS > 0) {
            double kBsize = fileS * 1.0 / 1024;
            if (kBsize < 1 && kBsize > 0) {
                fileSizeString = fileS + "Byte";
            } else {
                double mBsize = kBsize / 1024;
                if (mBsize < 1) {
                    fileSizeString = String.format("%.2f", kBsize) + "K";
                } else {
                    double gBsize = mBsize / 1024;
                    if (gBsize < 1) {
                        fileSizeString = String.format("%.2f", mBsize) + "M";
                    } else {
                        double tBsize = gBsize / 1024;
                        if (tBsize < 1) {
                            fileSizeString = String.format("%.2f", gBsize) + "G";
                        } else {
                            fileSizeString = String.format("%.2f", tBsize) + "T";
                        }
                    }
                }
            }
        }
        return fileSizeString;
    }


    public static void startInstall(Context context, String filePath) {
        File file =new File(filePath);
        // Does nothing when the file is missing.
        if(!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under its configured paths, or getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, "com.xp.hsteam.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    /**
     * 调用系统打开文件
     */
    public static void openVideoFile(Context context, String filePath){
        // setFlags here replaces all flags and no FLAG_ACTIVITY_NEW_TASK is added, so the context
        // must be able to start an activity without it, such as an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file =new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.xp.hsteam.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(contentUri, "video/*");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "video/*");
        }
        context.startActivity(intent);
    }
}
