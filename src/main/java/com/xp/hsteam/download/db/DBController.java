/*
 * Process-wide singleton around a SQLiteOpenHelper for one table. The database file is opened, and
 * the table created, only on first use. Deletion wraps Android's unchecked SQLException in the
 * checked java.sql one, so callers handle a single exception type.
 */
package com.xp.hsteam.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;

/**
 * 下载条目信息（MyBusinessInfLocal）的本地存储，一张以下载地址 uri 为主键的表。
 */
public class DBController {
    private static final String DB_NAME = "download_info.db";
    private static final String TABLE_MY_DOWNLOAD_INFO = "my_download_info";

    private static DBController instance;

    private final SQLiteOpenHelper helper;

    private DBController(Context context) {
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // uri is the primary key, so there is at most one row per download address.
                db.execSQL("CREATE TABLE " + TABLE_MY_DOWNLOAD_INFO + " (uri TEXT PRIMARY KEY, name TEXT, icon TEXT)");
            }

            // With the schema at version 1, this method is never invoked.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DBController getInstance(Context context) throws SQLException {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to an Activity.
            instance = new DBController(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 删除 uri 对应的条目信息，返回删除的行数
     */
    public int deleteMyDownloadInfo(String uri) throws SQLException {
        try {
            // Returns 0 when no row matches the uri.
            return helper.getWritableDatabase().delete(TABLE_MY_DOWNLOAD_INFO, "uri = ?", new String[]{uri});
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }
}
