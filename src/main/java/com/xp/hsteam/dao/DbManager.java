package com.xp.hsteam.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.xp.hsteam.bean.DownLocalInfo;
import com.xp.hsteam.bean.GameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：下载记录（DownLocalInfo）和首页各分类的游戏缓存（GameItem）。
 * 在 App.onCreate 中 init 后使用。
 */
public class DbManager {
    private static final String DB_NAME = "hsteam.db";
    private static final int DB_VERSION = 1;

    private static final String TABLE_DOWN_INFO = "down_info";
    private static final String TABLE_GAME_ITEM = "game_item";

    private static DbManager instance;

    private SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    /**
     * GameItem 没有分类字段：insertGameItemList 总是紧跟 removeGameItemByCatetory 调用，
     * 插入的列表归入刚清空的分类。
     */
    private int cacheCategoryId;

    DbManager() {
    }

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public void init(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_DOWN_INFO + " (id INTEGER PRIMARY KEY, file_name TEXT,"
                        + " icon_name TEXT, suffix TEXT, package_name TEXT)");
                db.execSQL("CREATE TABLE " + TABLE_GAME_ITEM + " (category_id INTEGER, position INTEGER, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    //---------------- 下载记录 ----------------

    /**
     * 同一 id 再次插入时覆盖旧记录
     */
    public void insetDownInfo(DownLocalInfo info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("file_name", info.getFileName());
        values.put("icon_name", info.getIconName());
        values.put("suffix", info.getSuffix());
        values.put("package_name", info.getPackageName());
        helper.getWritableDatabase().insertWithOnConflict(TABLE_DOWN_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<DownLocalInfo> queryAllDownInfo() {
        return queryDownInfo(null, null);
    }

    /**
     * 没有记录或 id 不是数字时返回 null
     */
    public DownLocalInfo getInfoById(String id) {
        Long downId = parseId(id);
        if (downId == null) return null;
        List<DownLocalInfo> list = queryDownInfo("id = ?", new String[]{String.valueOf(downId)});
        return list.isEmpty() ? null : list.get(0);
    }

    public void removByid(String id) {
        Long downId = parseId(id);
        if (downId == null) return;
        helper.getWritableDatabase().delete(TABLE_DOWN_INFO, "id = ?", new String[]{String.valueOf(downId)});
    }

    private List<DownLocalInfo> queryDownInfo(String selection, String[] args) {
        List<DownLocalInfo> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE_DOWN_INFO,
                new String[]{"id", "file_name", "icon_name", "suffix", "package_name"},
                selection, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                DownLocalInfo info = new DownLocalInfo();
                info.setId(cursor.getLong(0));
                info.setFileName(cursor.getString(1));
                info.setIconName(cursor.getString(2));
                info.setSuffix(cursor.getString(3));
                info.setPackageName(cursor.getString(4));
                list.add(info);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Long parseId(String id) {
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    //---------------- 首页游戏缓存 ----------------

    public List<GameItem> queryAllGameItemByCaterory(int categoryId) {
        List<GameItem> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE_GAME_ITEM, new String[]{"json"},
                "category_id = ?", new String[]{String.valueOf(categoryId)}, null, null, "position");
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), GameItem.class));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void removeGameItemByCatetory(int categoryId) {
        cacheCategoryId = categoryId;
        helper.getWritableDatabase().delete(TABLE_GAME_ITEM, "category_id = ?", new String[]{String.valueOf(categoryId)});
    }

    public void insertGameItemList(List<GameItem> items) {
        if (items == null) return;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < items.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("category_id", cacheCategoryId);
                values.put("position", i);
                values.put("json", gson.toJson(items.get(i)));
                db.insert(TABLE_GAME_ITEM, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
