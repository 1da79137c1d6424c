// Stand-in for OkGo's DownloadManager: the download records (Progress by tag) kept in an SQLite
// database in the app's data, so a restarted app still sees them.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    private static final String TABLE = "download";
    private static final String[] COLUMNS = {"tag", "url", "folder", "filePath", "fileName",
            "fraction", "totalSize", "currentSize", "status", "date"};

    private static DownloadManager instance;

    private final Context context;
    private final SQLiteOpenHelper helper;

    private DownloadManager(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, "okgo_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (tag TEXT PRIMARY KEY, url TEXT, folder TEXT,"
                        + " filePath TEXT, fileName TEXT, fraction REAL, totalSize INTEGER,"
                        + " currentSize INTEGER, status INTEGER, date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The store of the application given to OkGo.init (a new one if the app was started anew). */
    public static synchronized DownloadManager getInstance() {
        // Unlike OkGo's DownloadManager, which holds one instance for the whole process, this stub
        // builds a new store whenever the context given to OkGo.init changes.
        Context context = OkGo.getInstance().getContext();
        if (instance == null || instance.context != context) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /** The record for tag, or null. */
    public Progress get(String tag) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, "tag=?",
                new String[]{tag}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public List<Progress> getAll() {
        List<Progress> all = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, null, null,
                null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                all.add(read(cursor));
            }
        }
        return all;
    }

    /** Writes the fields of an existing record. */
    public boolean update(Progress progress) {
        return helper.getWritableDatabase().update(TABLE, values(progress), "tag=?",
                new String[]{progress.tag}) > 0;
    }

    /** Inserts the record, or overwrites the one with the same tag. */
    public boolean replace(Progress progress) {
        return helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values(progress),
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public void delete(String tag) {
        helper.getWritableDatabase().delete(TABLE, "tag=?", new String[]{tag});
    }

    private static ContentValues values(Progress p) {
        ContentValues v = new ContentValues();
        v.put("tag", p.tag);
        v.put("url", p.url);
        v.put("folder", p.folder);
        v.put("filePath", p.filePath);
        v.put("fileName", p.fileName);
        v.put("fraction", p.fraction);
        v.put("totalSize", p.totalSize);
        v.put("currentSize", p.currentSize);
        v.put("status", p.status);
        v.put("date", p.date);
        return v;
    }

    private static Progress read(Cursor c) {
        Progress p = new Progress();
        p.tag = c.getString(0);
        p.url = c.getString(1);
        p.folder = c.getString(2);
        p.filePath = c.getString(3);
        p.fileName = c.getString(4);
        p.fraction = c.getFloat(5);
        p.totalSize = c.getLong(6);
        p.currentSize = c.getLong(7);
        p.status = c.getInt(8);
        p.date = c.getLong(9);
        return p;
    }
}
