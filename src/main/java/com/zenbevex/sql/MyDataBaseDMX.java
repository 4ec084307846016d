/*
 * Mirrors MyDataBase for the leddmx table, which adds a mode-number column to each schedule row. A
 * lazily built single instance holds a writable database opened through its own MySqliteHelper.
 * insert and update build values only when the table name matches leddmx and always write to
 * leddmx. query turns rows into RecordMode objects, and delete removes rows that match one column
 * value.
 */
package com.zenbevex.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MyDataBaseDMX {

	private SQLiteDatabase db;
	private static MySqliteHelper sqliteHelper;
	private static MyDataBaseDMX myDataBaseDMX;
	static Context mContext;

	private MyDataBaseDMX(Context context) {
		sqliteHelper = new MySqliteHelper(context);
		db = sqliteHelper.getWritableDatabase();
	}

	/**
	 * The first call's context opens the database; every later call returns that same instance
	 * whatever context it passes.
	 */
	public static MyDataBaseDMX getInstance(Context context) {
		if (myDataBaseDMX == null) {
			myDataBaseDMX = new MyDataBaseDMX(context);
		}
		return myDataBaseDMX;
	}

	public void update(String tablename, int hour, int minute, String mode,
			int modeNum, String week, int switchs, String where, String[] args) {
		ContentValues values = new ContentValues();
		if (tablename.equals(MySqliteHelper.DMX)) {
			values.put("HOUR", hour);
			values.put("MINUTE", minute);
			values.put("MODE", mode);
			values.put("MODENUMBER", modeNum);
			values.put("WEEK", week);
			values.put("SWITCH", switchs);
		}
		db.update(MySqliteHelper.DMX, values, where, args);
	}

	public void insert(String tablename, int hour, int minute, String mode,
			int modenum, String week, int switchs) {
		ContentValues values = new ContentValues();
		if (tablename.equals(MySqliteHelper.DMX)) {
			values.put("HOUR", hour);
			values.put("MINUTE", minute);
			values.put("MODE", mode);
			values.put("MODENUMBER", modenum);
			values.put("WEEK", week);
			values.put("SWITCH", switchs);
		}
		db.insert(MySqliteHelper.DMX, null, values);
	}

	public List<RecordMode> query(String TablName) {
		List<RecordMode> list = new ArrayList<RecordMode>();
		Cursor cursor = db.query(TablName, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			// Rows from any other table name are skipped, giving an empty list.
			if (TablName.equals(MySqliteHelper.DMX)) {
				RecordMode mode = new RecordMode();
				// Columns are read by position, matching the leddmx order created in
				// MySqliteHelper.onCreate: _id, HOUR, MINUTE, MODE, MODENUMBER, WEEK, SWITCH.
				// Adding or reordering columns there shifts these indexes.
				mode.setId(cursor.getInt(0));
				mode.setHour(cursor.getInt(1));
				mode.setMinute(cursor.getInt(2));
				mode.setMode(cursor.getString(3));
				mode.setModenumber(cursor.getInt(4));
				mode.setWeek(cursor.getString(5));
				mode.setType((cursor.getInt(6)));
				list.add(mode);
			}
		}
		cursor.close();
		return list;
	}

	public boolean delete(String tabName, String where, String[] args) {
		// The clause is where + "=?", so where names one column and args holds its one value;
		// false is returned whatever rows are removed.
		db.delete(tabName, where + "=?", args);
		return false;
	}

}
