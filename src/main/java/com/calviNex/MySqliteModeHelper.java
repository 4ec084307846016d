/*
 * Opens the SQLite database ledmode at version 1. On first creation it builds two tables, wone and
 * bwone, with identical columns: an autoincrement _id, a time of day (HOUR, MINUTE) and four
 * channel levels (RED, GREEN, BLUDE, WHITE).
 */
package com.calviNex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 白光 (wone) 和 黑白光 (bwone) 定时表的数据库
 */
public class MySqliteModeHelper extends SQLiteOpenHelper {
    private static final String DBNAME = "ledmode";
    private static final int VERSION = 1;

    public MySqliteModeHelper(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Using if not exists keeps a repeated run harmless when a table is already there.
        db.execSQL("create table if not exists wone(_id integer primary key autoincrement,HOUR integer,MINUTE integer,RED integer,GREEN integer,BLUDE integer,WHITE integer)");
        db.execSQL("create table if not exists bwone(_id integer primary key autoincrement,HOUR integer,MINUTE integer,RED integer,GREEN integer,BLUDE integer,WHITE integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
