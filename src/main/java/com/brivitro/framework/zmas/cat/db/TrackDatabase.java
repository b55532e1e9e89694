/*
 * SQLite-backed queue of tracking records, kept in a single "track" table of the zmas_cat.db file
 * at version 1. insert stores a record and writes its generated row id back into it. queryOldest
 * returns records in id order, delete removes them by those ids, and trim caps the table size. The
 * public data methods are all synchronized on the one instance, so they do not interleave.
 */
package com.brivitro.framework.zmas.cat.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.cat.db.entity.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * 打点记录的本地存储：记录先写入这里，上传成功后删除
 */
public class TrackDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "track";
    /**
     * Volatile for double-checked locking, so a thread that sees a non-null instance also sees it
     * fully built.
     */
    private static volatile TrackDatabase instance;

    private TrackDatabase() {
        // Takes the Application from ApplicationManager, so it must be set before the first
        // getInstance call.
        super(ApplicationManager.getInstance().getApplication(), "zmas_cat.db", null, 1);
    }

    public static TrackDatabase getInstance() {
        if (instance == null) {
            synchronized (TrackDatabase.class) {
                if (instance == null) {
                    instance = new TrackDatabase();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE track (id INTEGER PRIMARY KEY AUTOINCREMENT, messageId TEXT, moduleId TEXT, type TEXT,"
                + " metricKey TEXT, reportTime INTEGER, content TEXT, userName TEXT, userId TEXT, userCode TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(Track track) {
        ContentValues values = new ContentValues();
        values.put("messageId", track.getMessageId());
        values.put("moduleId", track.getModuleId());
        values.put("type", track.getType());
        values.put("metricKey", track.getMetricKey());
        values.put("reportTime", track.getReportTime());
        values.put("content", track.getContent());
        values.put("userName", track.getUserName());
        values.put("userId", track.getUserId());
        values.put("userCode", track.getUserCode());
        // SQLiteDatabase.insert returns the new row id, or -1 on error, and that value becomes the
        // track's id.
        track.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    public synchronized long count() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM track", null)) {
            // COUNT(*) always yields one row; the 0 branch only guards against an empty cursor.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /**
     * The oldest records first, at most limit of them.
     */
    public synchronized List<Track> queryOldest(long limit) {
        List<Track> tracks = new ArrayList<>();
        // Ordering by the AUTOINCREMENT id gives insertion order, since ids only grow; limit is
        // passed as the LIMIT clause text.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                Track track = new Track();
                track.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                track.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow("messageId")));
                track.setModuleId(cursor.getString(cursor.getColumnIndexOrThrow("moduleId")));
                track.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                track.setMetricKey(cursor.getString(cursor.getColumnIndexOrThrow("metricKey")));
                track.setReportTime(cursor.getLong(cursor.getColumnIndexOrThrow("reportTime")));
                track.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                track.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("userName")));
                track.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("userId")));
                track.setUserCode(cursor.getString(cursor.getColumnIndexOrThrow("userCode")));
                tracks.add(track);
            }
        }
        return tracks;
    }

    public synchronized void delete(List<Track> tracks) {
        SQLiteDatabase db = getWritableDatabase();
        for (Track track : tracks) {
            // Runs one DELETE per track, matched on id only; an id with no row, such as -1,
            // matches nothing.
            db.delete(TABLE, "id = ?", new String[]{String.valueOf(track.getId())});
        }
    }

    /**
     * Drops the oldest records beyond maxCount.
     */
    public synchronized void trim(long maxCount) {
        SQLiteDatabase db = getWritableDatabase();
        // Keeps the maxCount highest ids: with ids 1 to 150 and maxCount 100, rows 1 to 50 are
        // deleted; maxCount 0 empties the table.
        db.delete(TABLE, "id NOT IN (SELECT id FROM track ORDER BY id DESC LIMIT ?)", new String[]{String.valueOf(maxCount)});
    }
}
