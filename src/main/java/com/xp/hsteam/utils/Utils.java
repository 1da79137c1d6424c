/*
 * Helpers for converting dp units, reading this app's version name and comparing dotted version
 * strings segment by segment.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class Utils {

    public static int dp2px(float dp) {
        // Truncates dp to int first, so 1.5 is converted as 1.
        return ScreenUtils.dp2px((int) dp);
    }

    // 获取App的版本号
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 验证版本号（如 4.6.0.020）
     *
     * @param versionServer 服务端版本号
     * @param versionLocal  本地版本号
     * @return true - versionServer 高于 versionLocal
     */
    public static boolean checkVersion(String versionServer, String versionLocal) {
        if (TextUtils.isEmpty(versionServer) || TextUtils.isEmpty(versionLocal)) return false;
        String[] server = versionServer.split("\\.");
        String[] local = versionLocal.split("\\.");
        boolean su = false;
        int error = 0;
        for (int i = 0, size = Math.min(server.length, local.length); i < size; i++) {
            if (formatStrToInt(server[i]) > formatStrToInt(local[i])) {
                su = true;
                break;
            } else if (formatStrToInt(server[i]) < formatStrToInt(local[i])) {
                return false;
            }
        }
        if (!su && server.length > local.length) {
            for (int i = local.length; i < server.length; i++) {
                int checkError = formatStrToInt(server[i]);
                if (checkError != -1) {
                    error += checkError;
                }
            }
        }
        return error > 0 ? true : su;
    }

    private static int formatStrToInt(String str) throws NumberFormatException {
        // A segment that fails to parse becomes -1, which is lower than any non-negative segment
        // and is left out of the extra-segment sum.
        int i = -1;
        try {
            i = Integer.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
