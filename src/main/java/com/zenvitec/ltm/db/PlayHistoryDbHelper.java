/*
 * Opens the local SQLite database for play history and creates its single table, playhistory, on
 * first use.
 */
package com.zenvitec.ltm.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlayHistoryDbHelper extends SQLiteOpenHelper {

    public PlayHistoryDbHelper(Context context) {
        // Database file ltmhistory.db at schema version 1; raising the version makes
        // SQLiteOpenHelper call onUpgrade.
        super(context, "ltmhistory.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // trackid is the primary key, so each track has at most one row. _id is required but not
        // unique, and position defaults to 0.
        db.execSQL("CREATE TABLE if not exists playhistory" +
                "(" +
                "_id" + " INTEGER NOT NULL," +
                "trackid" + " VARCHAR(50) NOT NULL PRIMARY KEY," +
                "json" + " TEXT NOT NULL," +
                "position" + " INTEGER NOT NULL DEFAULT 0," +
                "createtime" + " VARCHAR(20) NOT NULL," +
                "kind" + " VARCHAR(10) NOT NULL" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
