/*
 * Stores download records in a four-column SQLite table, through a helper that creates the
 * database file on first use. Every operation matches rows by url and passes values as bound
 * arguments. get returns every matching row, isExits checks for at least one, and update rewrites
 * only the progress column. Nothing enforces one row per url, so repeated inserts leave several
 * rows that both get and update will see.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** 下载记录存在 SQLite 表 thread_info 里 */
public class ThreadDAOImpl implements ThreadDAO {

    public DBHelper dbHelper;

    public ThreadDAOImpl(Context context) {
        dbHelper = new DBHelper(context);
    }

    @Override
    public List<FileInfo> get(String url) {
        List<FileInfo> fileInfos = new ArrayList<>();
        // The select lists columns in constructor order (url, length, start, now), and the
        // index-based reads below depend on that order.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "select url, length, start, now from thread_info where url = ?", new String[]{url});
        while (cursor.moveToNext()) {
            fileInfos.add(new FileInfo(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)));
        }
        cursor.close();
        return fileInfos;
    }

    @Override
    public void delete(String url) {
        dbHelper.getWritableDatabase().execSQL("delete from thread_info where url = ?", new Object[]{url});
    }

    @Override
    public boolean isExits(String url) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "select url from thread_info where url = ?", new String[]{url});
        // moveToNext returns true only when at least one row matches the url.
        boolean exists = cursor.moveToNext();
        cursor.close();
        return exists;
    }

    @Override
    public void insert(FileInfo fileInfo) {
        dbHelper.getWritableDatabase().execSQL("insert into thread_info(url, length, start, now) values(?, ?, ?, ?)",
                new Object[]{fileInfo.getUrl(), fileInfo.getLength(), fileInfo.getStart(), fileInfo.getNow()});
    }

    @Override
    public void update(String url, int finished) {
        // Only now changes; length and start keep their inserted values. Every row with this url
        // is updated.
        dbHelper.getWritableDatabase().execSQL("update thread_info set now = ? where url = ?", new Object[]{finished, url});
    }

    public static class DBHelper extends SQLiteOpenHelper {

        public DBHelper(Context context) {
            // Opens download.db at schema version 1. Raising this number makes the helper call
            // onUpgrade on databases that already exist.
            super(context, "download.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when download.db is first created. The table has no key and no unique
            // constraint.
            db.execSQL("create table thread_info(url text, length integer, start integer, now integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
