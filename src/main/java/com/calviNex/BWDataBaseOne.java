/*
 * Keeps timed red, green, blue and white settings as rows of the SQLite table bwone and reads them
 * back sorted by time. Callers go through getInstance, which builds one shared object that opens a
 * writable database through MySqliteModeHelper. create makes the table, insert, update and delete
 * change rows, and query turns the rows into TimeModle objects.
 */
package com.calviNex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作BW设置的数据库表
 * @FileName: BWDataBaseOne.java 
 * @Package com.calviNex 
 *
 */
public class BWDataBaseOne {

	private static MySqliteModeHelper mySqliteModeHelper;

	/**
	 * Opened once in the constructor and kept open for the life of the shared instance.
	 */
	private SQLiteDatabase db;

	public static BWDataBaseOne bwDataBaseOne;
	private BWDataBaseOne(Context context) {
		mySqliteModeHelper = new MySqliteModeHelper(context);
		db = mySqliteModeHelper.getWritableDatabase();
	}

	public static BWDataBaseOne getInstance(Context context){
		// Only the first call builds the instance, so the Context passed on later calls is not
		// used.
		if(bwDataBaseOne==null){
			bwDataBaseOne = new BWDataBaseOne(context);
		}
		return bwDataBaseOne;
	}

	//清空表中的数据
	public void deleteDatebase(String table) {
		db.execSQL("DELETE FROM "+table);
	}

	// 更新表数据
	public void update(String table,int hour,int minute,int red,int green,int blude,int white,String whereClause,String []whereArgs){
		ContentValues values = new ContentValues();
		// Columns are filled only when the table name is bwone; any other name leaves values
		// empty.
		if(table.equals("bwone")){
			values.put("HOUR",hour);
			values.put("MINUTE",minute);
			values.put("RED",red);
			values.put("GREEN",green);
			values.put("BLUDE",blude);
			values.put("WHITE",white);
		}
		// whereClause uses ? placeholders filled from whereArgs, e.g. "_id=?" with {"3"} changes
		// row 3.
		db.update("bwone",values,  whereClause,  whereArgs);

	}

	// 添加表数据
	public void insert(String table,int hour,int minute,int red,int green,int blude,int white){
		ContentValues values = new ContentValues();
		if(table.equals("bwone")){
			values.put("HOUR",hour);
			values.put("MINUTE",minute);
			values.put("RED",red);
			values.put("GREEN",green);
			values.put("BLUDE",blude);
			values.put("WHITE",white);
		}

		db.insert("bwone", null, values);
	}


	/**
	 * 查询表中所有数据，按HOUR、MINUTE排序
	 * @param table
	 * @return
	 */
	public  List<TimeModle> query(String table){
		List<TimeModle> list = new ArrayList<TimeModle>();
		Cursor cursor = null;
		// Sorting by HOUR then MINUTE puts 7:30 before 8:05 and 8:05 before 8:40.
		cursor = db.query(table, null,null,null,  null, null, "HOUR,MINUTE");
		while(cursor.moveToNext()){
			if(table.equals("bwone")){
				TimeModle timeModle = new TimeModle();
				// Indices follow the column order in create: 0 _id, 1 HOUR, 2 MINUTE, 3 RED, 4
				// GREEN, 5 BLUDE, 6 WHITE.
				timeModle.setId(cursor.getInt(0));
	            timeModle.setHour(cursor.getInt(1));
	            timeModle.setMinute(cursor.getInt(2));
	            timeModle.setRed(cursor.getInt(3));
	            timeModle.setGreen(cursor.getInt(4));
	            timeModle.setBlude(cursor.getInt(5));
	            timeModle.setWhite(cursor.getInt(6));
	            list.add(timeModle);
			}
		}
		cursor.close();
		return list;
	}

	/**
	 * 查询表是否存在
	 * @param TABLE_NAME
	 * @return
	 */
	public boolean tabbleIsExist(String TABLE_NAME) {
	    boolean result = false;
	    if(TABLE_NAME == null){
	        return false;
	    }
	    Cursor cursor = null;
	    try {
	    // sqlite_master lists the schema, so the count is 0 when no table has the trimmed name.
	    String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";  
        cursor = db.rawQuery(sql, new String[]{TABLE_NAME.trim()});
	        if(cursor.moveToNext()){
	            int count = cursor.getInt(0);
	            if(count>0){
	                result = true;
	            }
	        }
	               
	    } catch (Exception e) {
	    } finally {
	        if(cursor != null){
	            cursor.close();
	        }
	    }
	    // Any exception thrown during the lookup leaves the result false.
	    return result;
	}


	/**
	 * 创建表
	 * @param TABLE_NAME
	 */
	public void create(String TABLE_NAME) {
		// The argument is not used, and "if not exists" makes repeated calls do nothing.
		db.execSQL("create table if not exists bwone(_id integer primary key autoincrement,HOUR integer,MINUTE integer,RED integer,GREEN integer,BLUDE integer,WHITE integer)");
	}

	/**
	 * 删除表中符合条件的行
	 * @param TABLE_NAME
	 * @param ID 作为条件的列
	 * @param conditions 条件
	 * @return 总是返回false
	 */
	public boolean delete(String TABLE_NAME, String ID, String[] conditions) {
		// ID names the column, e.g. delete("bwone", "_id", {"3"}) removes the row whose _id is 3.
		db.delete(TABLE_NAME , ID +"=?",conditions);
		return false;
	}
}
