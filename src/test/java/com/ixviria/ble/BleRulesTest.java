package com.ixviria.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;
import com.ixviria.Screen;
import com.obvara._core.Keys;
import com.obvara._core.model.Timing;
import com.sydarex.fastlibrary.local.LocalStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on: the timer list, the colour run over the slots. */
@RunWith(RobolectricTestRunner.class)
public class BleRulesTest {
    private static final String NAME = "LEDBLE-A0-0001";

    /**
     * Each weekList flag i sets bit i of the days byte. For example, {false, true, …} gives 0x02,
     * and a last flag of true gives 0x40.
     */
    private static Timing timing(int hour, int minute, int mode, Boolean... week) {
        Timing t = new Timing();
        t.hour = hour;
        t.minute = minute;
        t.mode = mode;
        t.weekList = List.of(week);
        return t;
    }

    /**
     * The list shows the group's saved timers; switching one off and editing one are saved;
     * Send sends only the timers switched on, numbered in order, then the end frame with their count.
     */
    @Test
    public void timerListLoadsSavesAndSendsOnlyTheTimersSwitchedOn() {
        // Modes 8a, 8b and 8c make each timer's frame recognisable in what is sent.
        List<Timing> saved = new ArrayList<>(List.of(
                timing(6, 0, 0x8a, false, true, false, false, false, false, false),
                timing(7, 15, 0x8b, true, false, false, false, false, false, false),
                timing(22, 45, 0x8c, false, false, false, false, false, false, true)));
        // The timers are saved under the group "LEDBLE-A0", not the full device name, before the
        // screen opens. The list must load them from there.
        try (Screen s = new Screen(NAME, () -> LocalStorage.saveObject(Keys._time_list, "LEDBLE-A0", saved))) {
            s.click(s.screen.findViewById(R.id.ll_row_timer));
            Activity list = s.next(s.screen);
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            assertEquals(3, rows.getChildCount());
            assertEquals("07:15", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_date)).getText().toString());

            s.click(rows.getChildAt(1).findViewById(R.id.iv_open));                     // switch 07:15 off
            // Switching a timer off is saved at once, without pressing Send.
            assertFalse(LocalStorage.loadObjectList(Keys._time_list, "LEDBLE-A0", Timing.class).get(1).enable);

            View row = rows.getChildAt(2);
            // The touch lands on the row itself and opens the edit screen for that timer.
            s.touch(row, row.getWidth() / 3f, row.getHeight() / 2f);                    // edit 22:45 → 23:45
            Activity edit = s.next(list);
            ((WheelView) edit.findViewById(R.id.listHour)).setCurrentItem(23);
            s.click(edit.findViewById(R.id.iv_add));
            List<Timing> now = LocalStorage.loadObjectList(Keys._time_list, "LEDBLE-A0", Timing.class);
            // Editing replaces the timer in place, so the list still holds three.
            assertEquals(3, now.size());
            assertEquals(Integer.valueOf(23), now.get(2).hour);

            s.click(list.findViewById(R.id.tv_send_time));
            List<String> sent = s.sent(3);
            // low nibble of the first parameter = the timer's number; then mode, days, hour, minute
            assertEquals("0 8a 02 06 00", sent.get(0).substring(10, 23));
            // The edited 23:45 goes out as number 1 with hour 0x17, minute 0x2d and days 0x40. It
            // is number 1 because the switched-off 07:15 is skipped.
            assertEquals("1 8c 40 17 2d", sent.get(1).substring(10, 23));
            // The end frame carries the count 02, the number of timers switched on.
            assertEquals("02", sent.get(2).substring(12, 14));
            assertEquals(3, sent.size());
        }
    }

    /** The colour run sends one frame per filled slot, numbered 1..n with the count n; emptied slots are left out. */
    @Test
    public void colourRunLeavesEmptiedSlotsOut() {
        try (Screen s = new Screen(NAME)) {
            View page = s.tab(R.id.tabbar_custom);
            View slots = page.findViewById(R.id.gl_selectColorGroup);
            // A long press empties a slot.
            slots.findViewWithTag("2").performLongClick();                               // green
            slots.findViewWithTag("7").performLongClick();                               // white
            s.click(page.findViewById(R.id.rb_change));
            // Only the five slots left go out: red, blue, yellow, cyan and magenta, numbered
            // 01..05 with count 05.
            assertEquals(List.of("7e 09 fd 01 05 ff 00 00 ef", "7e 09 fd 02 05 00 00 ff ef", "7e 09 fd 03 05 ff ff 00 ef",
                    "7e 09 fd 04 05 00 ff ff ef", "7e 09 fd 05 05 ff 00 ff ef"), s.sent(5));
            // Once the run is sent, idling sends nothing more.
            s.host.idle();
            assertEquals(List.of(), s.sent());
        }
    }
}
