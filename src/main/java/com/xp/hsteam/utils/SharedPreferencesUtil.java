/*
 * Static key-value helpers over a single SharedPreferences file. Calling init on any instance
 * picks the file and sets the shared static field that every other method reads, so init must run
 * before the first put or get.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences sp;

    /**
    * @param spFileName SharePreferences 文件名 xml文件
    * */
    public void init(Context context, String spFileName) {
        // MODE_PRIVATE makes the file readable only by this app; calling init again moves all
        // helpers to the new file.
        sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // commit writes synchronously on the calling thread, so each put blocks until the value is
        // on disk.
        sp.edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putInt(String key,int value){
        sp.edit().putInt(key,value).commit();
    }

    /**
     * Reads an int value, the same as getInt.
     */
    public static int getBool(String key,int value){
        return sp.getInt(key,value);
    }

    public static int getInt(String key,int value){
        return sp.getInt(key,value);
    }

    /** 保存整数 */
    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    /** 获取整数 */
    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /** 保存浮点数 */
    public static void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).commit();
    }

    /** 获取浮点数 */
    public static Float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    /** 保存布尔值 */
    public static void putBool(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /** 获取布尔值 */
    public static boolean getBool(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }


    /** 删除 */
    public static void remove(String key) {
        sp.edit().remove(key).commit();
    }

}
