/*
 * Opens the SQLite database file "led" at schema version 1 and, when that file is first created,
 * builds the nine tables the app uses. MyDataBase and MyDataBaseDMX each construct this helper and
 * take its writable database. The name constants here are the table names those classes pass to
 * queries and compare against.
 */
package com.zenbevex.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySqliteHelper extends SQLiteOpenHelper {
	private static final String DBNAME = "led";
	public static final String TABLENAME = "qidian";
	public static final String LIGHT = "light";
	public static final String STAGE = "stage";
	public static final String WiFi = "ledwifi";// WIFI
	public static final String LINE = "Line";
	public static final String SUN = "sun";
	public static final String LIKE = "like";
	public static final String DMX = "leddmx";// DMX表
	public static final String DMX_GROUP = "dmxgroup";// group表
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade rather than onCreate on existing
	 * databases. onUpgrade here does nothing, so new or changed tables would appear only in
	 * freshly created databases.
	 */
	public static final int VERSER = 1;

	// 数据库帮助类的构造函数
	public MySqliteHelper(Context context) {
		super(context, DBNAME, null, VERSER);
	}

	// 该函数是在第一次创建的时候执行，实际上是第一次得到SQLiteDatabase对象的时候才会调用
	@Override
	public void onCreate(SQLiteDatabase db) {
		// qidian and leddmx share one column layout, including MODENUMBER. MyDataBaseDMX reads
		// leddmx by column position, so the order in the leddmx statement must not change.
		db.execSQL("create table if not exists "
				+ TABLENAME
				+ "(_id integer primary key autoincrement,HOUR integer,MINUTE integer,MODE nvarchar,MODENUMBER integer,WEEK nvarchar,SWITCH integer)");
		db.execSQL("create table if not exists "
				+ DMX
				+ "(_id integer primary key autoincrement,HOUR integer,MINUTE integer,MODE nvarchar,MODENUMBER integer,WEEK nvarchar,SWITCH integer)");
		db.execSQL("create table if not exists "
				+ DMX_GROUP
				+ "(_id integer primary key autoincrement,groupName text,addDeviceNames text)");

		db.execSQL("create table if not exists " + WiFi
				+ "(_id integer primary key autoincrement,"
				+ "HOUR integer,MINUTE integer,MODE nvarchar,WEEK nvarchar,SWITCH integer)");

		db.execSQL("create table if not exists " + LIGHT
				+ "(_id integer primary key autoincrement,"
				+ "HOUR integer,MINUTE integer,MODE nvarchar,SWITCH integer)");

		db.execSQL("create table if not exists " + STAGE
				+ "(_id integer primary key autoincrement,"
				+ "HOUR integer,MINUTE integer,MODE nvarchar,SWITCH integer)");

		db.execSQL("create table if not exists " + SUN
				+ "(_id integer primary key autoincrement,"
				+ "HOUR integer,MINUTE integer,MODE nvarchar,WEEK nvarchar,SWITCH integer)");

		db.execSQL("create table if not exists " + LIKE
				+ "(_id integer primary key autoincrement,"
				+ "HOUR integer,MINUTE integer,MODE nvarchar,WEEK nvarchar,SWITCH integer)");

		// Line uses id rather than _id as its key, and stores a title, flag and power fields, an
		// app string and six mac values, all as text.
		db.execSQL("create table if not exists "
				+ LINE
				+ "(id integer primary key autoincrement,title text,flagBit text,isPowerOn text,appStr text,mac1 text,mac2 text,mac3 text,mac4 text,mac5 text,mac6 text)");
	}

	/**
	 * @param oldVersion
	 *            表示旧版本的版本号
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
