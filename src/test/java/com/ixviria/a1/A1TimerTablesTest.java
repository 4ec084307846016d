/*
 * Checks the SQLite timer tables in two ways. The qidian table is filled through
 * EditTimerBleA1Activity's dialogs and wheels and then read back through MyDataBase, so saving,
 * editing and deleting a timer each go through the UI or the database object. The bwone and wone
 * tables are driven directly through their singletons and read back with a raw cursor over the
 * columns they store. Rows are flattened to strings, so each assertion compares the whole table in
 * order.
 */
package com.ixviria.a1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calviNex.BWDataBaseOne;
import com.calviNex.MySqliteModeHelper;
import com.calviNex.WDataBaseOne;
import com.ixviria.R;
import com.ixviria.Screen;
import com.zenbevex.EditTimerBleA1Activity;
import com.zenbevex.sql.MyDataBase;
import com.zenbevex.sql.RecordMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The timer tables in SQLite: qidian (EditTimerBleA1Activity through MyDataBase) and bwone / wone. */
@RunWith(RobolectricTestRunner.class)
public class A1TimerTablesTest {
    /**
     * Passed under the "modeble" extra; choosing list item 1 later stores "Breathe".
     */
    private static final String[] MODES = {"Jump", "Breathe"};

    /** Nothing in the app opens EditTimerBleA1Activity: it is started as its caller would, with the mode names. */
    @Test
    public void qidianTimerIsSavedEditedAndDeleted() {
        // This Screen is given no device name, because only the activity and the database are
        // exercised.
        try (Screen s = new Screen()) {
            Activity edit = s.host.start(EditTimerBleA1Activity.class,
                    new Intent(s.host.app, EditTimerBleA1Activity.class).putExtra("modeble", MODES));
            setWheel(s, edit.findViewById(R.id.listHour), 7);
            setWheel(s, edit.findViewById(R.id.listMinute), 30);
            // With no mode or day chosen, yes does not save, and the activity stays open.
            s.click(edit, R.id.yes); // 还没选模式和星期: 不保存
            assertFalse(edit.isFinishing());
            s.click(edit, R.id.rl_mode);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            s.click(edit, R.id.rl_week);
            AlertDialog week = (AlertDialog) ShadowDialog.getLatestDialog();
            week.getListView().performItemClick(null, 1, 1);
            // The day list is multi-choice, so the positive button has to confirm the ticked day.
            week.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the dialog's dismissal and the activity's update run before yes is
            // pressed.
            s.host.idle();
            s.click(edit, R.id.yes);
            assertTrue(edit.isFinishing());

            MyDataBase db = MyDataBase.getInstance(s.host.app);
            // A stored row reads hour:minute, mode, day text, then type; the day text "Mon " keeps
            // its trailing space, which is why two spaces come before the 1.
            assertEquals(List.of("7:30 Breathe Mon  1"), timers(db));

            // 编辑: 打开已有的定时, 分钟改到 45
            edit = s.host.start(EditTimerBleA1Activity.class, new Intent(s.host.app, EditTimerBleA1Activity.class)
                    .putExtra("key", db.query("qidian").get(0)).putExtra("modeble", MODES));
            // The edit screen opens on the saved 7:30, and spinning 15 from there gives 45, so no
            // reset to the top is needed.
            s.spin(edit.findViewById(R.id.listMinute), 15);
            s.click(edit, R.id.yes);
            assertEquals(List.of("7:45 Breathe Mon  1"), timers(db));

            // delete takes the key column and its values separately, and the id comes from the
            // single row present.
            db.delete("qidian", "_id", new String[]{String.valueOf(db.query("qidian").get(0).getId())});
            assertEquals(List.of(), timers(db));
        }
    }

    /** bwone (BWDataBaseOne) and wone (WDataBaseOne) in the "ledmode" database: insert, read, update, delete, clear. */
    @Test
    public void whiteLightTimerTablesKeepTheirRows() {
        Context app = RuntimeEnvironment.getApplication();
        BWDataBaseOne bw = BWDataBaseOne.getInstance(app);
        WDataBaseOne w = WDataBaseOne.getInstance(app);
        assertTrue(bw.tabbleIsExist("bwone"));
        assertTrue(w.tabbleIsExist("wone"));

        // The arguments are hour, minute and then the four stored values read back as RED, GREEN,
        // BLUDE and WHITE.
        bw.insert("bwone", 20, 15, 255, 128, 0, 10);
        bw.insert("bwone", 6, 45, 0, 0, 255, 100);
        w.insert("wone", 7, 0, 0, 0, 0, 80);
        assertEquals(2, bw.query("bwone").size());
        assertEquals(1, w.query("wone").size());
        assertEquals(List.of("20:15 255 128 0 10", "6:45 0 0 255 100"), rows(app, "bwone"));
        assertEquals(List.of("7:0 0 0 0 80"), rows(app, "wone"));

        // The update rewrites all six values of the row whose HOUR is 20, so 20:15 becomes 21:0.
        bw.update("bwone", 21, 0, 1, 2, 3, 4, "HOUR=?", new String[]{"20"});
        bw.delete("bwone", "HOUR", new String[]{"6"});
        assertEquals(List.of("21:0 1 2 3 4"), rows(app, "bwone"));
        // Clearing wone leaves the table in place, and query then returns no rows.
        w.deleteDatebase("wone");
        assertEquals(0, w.query("wone").size());
    }

    /** Drags the wheel to the top, then down to {@code value}. */
    private static void setWheel(Screen s, android.view.View wheel, int value) {
        // The upward spin of 60 is meant to reach the first item, so that the following spin
        // counts from index 0 whatever the wheel showed before.
        s.spin(wheel, -60);
        s.spin(wheel, value);
    }

    private static List<String> timers(MyDataBase db) {
        List<String> rows = new ArrayList<>();
        for (RecordMode r : db.query("qidian")) {
            rows.add(r.getHour() + ":" + r.getMinute() + " " + r.getMode() + " " + r.getWeek() + " " + r.getType());
        }
        return rows;
    }

    /** The table's rows as stored, in insertion order. */
    private static List<String> rows(Context app, String table) {
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = new MySqliteModeHelper(app).getReadableDatabase();
             Cursor c = db.query(table, new String[]{"HOUR", "MINUTE", "RED", "GREEN", "BLUDE", "WHITE"}, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                rows.add(c.getInt(0) + ":" + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3) + " " + c.getInt(4) + " " + c.getInt(5));
            }
        }
        return rows;
    }
}
