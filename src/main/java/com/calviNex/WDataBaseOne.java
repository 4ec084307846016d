/*
 * Keeps one shared SQLite connection and reads and writes rows of hour, minute and four integer
 * channel values in the table "wone". getInstance builds the object once, opening a writable
 * database through MySqliteModeHelper. create must run before insert, update or query can find the
 * table. Rows come back from query sorted by time.
 */
package com.calviNex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class WDataBaseOne {
    /**
     * Set by the first getInstance call, so the Context given then is the one the database stays
     * tied to; later contexts are ignored.
     */
    public static WDataBaseOne wDataBaseOne ;
    //创建SQLiteDataBase对象(引用)
    private SQLiteDatabase db ;
    private static MySqliteModeHelper mySqliteModeHelper ;

    private WDataBaseOne(Context context) {
        mySqliteModeHelper = new MySqliteModeHelper(context) ;
        db = mySqliteModeHelper.getWritableDatabase() ;
    }

    public static WDataBaseOne getInstance(Context context){
        if (null==wDataBaseOne)
          wDataBaseOne  = new WDataBaseOne(context) ;
        return wDataBaseOne ;
    }

    /**
     * Removes every row but keeps the table, so create is not needed again afterwards.
     */
    public void deleteDatebase(String tablename){
        db.execSQL("DELETE FROM "+tablename);
    }

    /**
     * tablename only decides whether the values are filled; the write always targets "wone".
     * whereargs must match the placeholders in where.
     */
    public void update(String tablename, int hour, int minute,int rl ,int g,int b,int w ,String where, String[] whereargs){
        ContentValues contentValues = new ContentValues() ;
        if (tablename.equals("wone")){
            contentValues.put("HOUR",hour) ;
            contentValues.put("MINUTE",minute) ;
            contentValues.put("RED",rl) ;
            contentValues.put("GREEN",g);
            contentValues.put("BLUDE",b);
            contentValues.put("WHITE",w);

        }
        db.update("wone", contentValues,where,whereargs) ;
    }
    /**
     * As in update, tablename only gates filling the values, and the row always goes to "wone";
     * _id is assigned by autoincrement.
     */
    public void insert(String tablename, int hour, int minute, int rl, int g, int b, int w) {
        ContentValues contentValues = new ContentValues();
        if (tablename.equals("wone")) {
            contentValues.put("HOUR", hour);
            contentValues.put("MINUTE", minute);
            contentValues.put("RED", rl);
            contentValues.put("GREEN", g);
            contentValues.put("BLUDE", b);
            contentValues.put("WHITE", w);
        }
        db.insert("wone", null, contentValues);
    }
    /**
     * Reads columns by position, so it depends on create's column order: _id, HOUR, MINUTE, RED,
     * GREEN, BLUDE, WHITE. Rows at 8:30 and 7:45 come back 7:45 first. For any name other than
     * "wone" the cursor is walked but the list stays empty.
     */
    public List<TimeModle> query(String tablename) {
        List<TimeModle> list = new ArrayList<>();
        Cursor cursor = db.query(tablename, null, null, null, null, null, "HOUR,MINUTE");
        while (cursor.moveToNext()) {
            if (tablename.equals("wone")) {
                TimeModle modle = new TimeModle();
                modle.setId(cursor.getInt(0));
                modle.setHour(cursor.getInt(1));
                modle.setMinute(cursor.getInt(2));
                modle.setRed(cursor.getInt(3));
                modle.setGreen(cursor.getInt(4));
                modle.setBlude(cursor.getInt(5));
                modle.setWhite(cursor.getInt(6));
                list.add(modle);
            }
        }
        cursor.close();
        return list;
    }
    /**
     * Looks the trimmed name up in sqlite_master. A null name, a missing table or any exception
     * during the query all give false.
     */
    public boolean tabbleIsExist(String tabName) {
        boolean result = false;
        if (tabName == null) {
            return false;
        }
        try {
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";
            Cursor cursor = db.rawQuery(sql, new String[]{tabName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
        }
        return result;

    }

    /**
     * The argument is not used; "if not exists" makes repeat calls harmless.
     */
    public void create(String tablename) {

        db.execSQL("create table if not exists " + "wone" + "(_id integer primary key autoincrement," +
                "HOUR integer,MINUTE integer," +
                "RED integer,GREEN integer," +
                "BLUDE integer,WHITE integer)")
        ;

    }
    /**
     * where is a single column name with "=?" appended, so whereargs must hold exactly one value.
     * The result is false whatever was deleted.
     */
    public boolean delete(String tabname, String where, String[] whereargs) {
        db.delete(tabname,where+"=?",whereargs) ;
        return false;
    }

}
