/*
 * Stores and reads schedule rows (hour, minute, mode text, week text, switch flag) in the qidian
 * table through one shared writable SQLiteDatabase. getInstance builds the single instance on its
 * first call, and that opens the database through MySqliteHelper. insert, update, query and delete
 * then all run on that one handle. The write methods fill column values only when the passed table
 * name equals the qidian name, yet they always write to qidian.
 */
package com.zenbevex.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MyDataBase {
	private SQLiteDatabase db;
	private static MySqliteHelper sqliteHelper;
	private static MyDataBase myDataBase;
	static Context mContext;

	private MyDataBase(Context context) {
		sqliteHelper = new MySqliteHelper(context);
		db = sqliteHelper.getWritableDatabase();
	}

	/**
	 * Only the first caller's context is used to open the database; later calls ignore their
	 * context and return the cached instance.
	 */
	public static MyDataBase getInstance(Context context) {
		if (myDataBase == null) {
			myDataBase = new MyDataBase(context);
		}
		return myDataBase;
	}

	public void update(String tablename, int hour, int minute, String mode,
			String week, int switchs, String where, String[] args) {
		ContentValues values = new ContentValues();
		if (tablename.equals(MySqliteHelper.TABLENAME)) {
			values.put("HOUR", hour);
			values.put("MINUTE", minute);
			values.put("MODE", mode);
			values.put("WEEK", week);
			values.put("SWITCH", switchs);
		}
		db.update(MySqliteHelper.TABLENAME, values, where, args);
	}

	public void insert(String tablename, int hour, int minute, String mode,
			String week, int switchs) {
		ContentValues values = new ContentValues();
		// MODENUMBER is never put here, so rows inserted by this class hold NULL in that qidian
		// column.
		if (tablename.equals(MySqliteHelper.TABLENAME)) {
			values.put("HOUR", hour);
			values.put("MINUTE", minute);
			values.put("MODE", mode);
			values.put("WEEK", week);
			values.put("SWITCH", switchs);
		}
		db.insert(MySqliteHelper.TABLENAME, null, values);
	}

	public List<RecordMode> query(String TablName) {
		List<RecordMode> list = new ArrayList<RecordMode>();
		Cursor cursor = db.query(TablName, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			// For any other table name the rows are walked but none are added, so the list comes
			// back empty.
			if (TablName.equals(MySqliteHelper.TABLENAME)) {
				RecordMode mode = new RecordMode();
				mode.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				mode.setHour(cursor.getInt(cursor.getColumnIndex("HOUR")));
				mode.setMinute(cursor.getInt(cursor.getColumnIndex("MINUTE")));
				mode.setMode(cursor.getString(cursor.getColumnIndex("MODE")));
				mode.setWeek(cursor.getString(cursor.getColumnIndex("WEEK")));
				mode.setType((cursor.getInt(cursor.getColumnIndex("SWITCH"))));
				list.add(mode);
			}
		}
		cursor.close();
		return list;
	}

	public boolean delete(String tabName, String where, String[] args) {
		// where must be a single column name because "=?" is appended, e.g. delete(TABLENAME,
		// "_id", new String[]{"3"}) runs "_id=?" bound to 3. The method returns false in every
		// case.
		db.delete(tabName, where + "=?", args);
		return false;
	}
}
