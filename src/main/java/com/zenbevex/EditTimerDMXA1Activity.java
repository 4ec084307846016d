/*
 * onCreate reads an optional RecordMode from the intent and the weekday names, then init fills the
 * controls from that record or from the current time and attaches the listeners. The hour, minute,
 * modenumber and ledmode fields hold the edits, and onClick changes them. On confirm, onClick
 * validates the fields, then either updates the record's row by _id or inserts a new row through
 * MyDataBaseDMX, and then finishes.
 */
package com.zenbevex;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.common.uitl.NumberHelper;
import com.home.ledble.base.LedBleActivity;
import com.ixviria.R;
import com.ixviria.databinding.ActivityEditTimerDmxa1Binding;
import com.zenbevex.sql.MyDataBaseDMX;
import com.zenbevex.sql.MySqliteHelper;
import com.zenbevex.sql.RecordMode;

/**
 * 编辑 LEDDMX-A1 的一条定时 (表 leddmx): 时间, 开灯 / 关灯, 星期; 传入 "key" 时为修改
 */
public class EditTimerDMXA1Activity extends LedBleActivity implements View.OnClickListener {
    private ActivityEditTimerDmxa1Binding vs;
    private RecordMode recordMode;
    private int hour;
    private int minute;
    /**
     * 定时动作: 1 开灯, 0 关灯
     */
    private int modenumber = -1;
    /**
     * The text shown for the chosen action, and the field that validation checks. It stays null
     * until an action is picked or a record is loaded.
     */
    private String ledmode;
    private CheckBox[] days;
    private String[] week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vs = ActivityEditTimerDmxa1Binding.inflate(getLayoutInflater());
        setContentView(vs.getRoot());
        Intent intent = getIntent();
        recordMode = (RecordMode) intent.getSerializableExtra("key");
        week = getResources().getStringArray(R.array.week);
        // Seven boxes are indexed the same way as R.array.week, so that array needs at least seven
        // names.
        days = new CheckBox[]{vs.checkBox1, vs.checkBox2, vs.checkBox3, vs.checkBox4, vs.checkBox5, vs.checkBox6, vs.checkBox7};
        init();
    }

    public void init() {
        vs.tvTurnOn.setText(R.string.turn_on);
        vs.tvTurnOff.setText(R.string.turn_off);
        for (int i = 0; i < days.length; i++) {
            days[i].setText(week[i]);
            days[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The text is rebuilt from all boxes on every change.
                    vs.weektv.setText(getWeek());
                }
            });
        }
        if (recordMode != null) {
            hour = recordMode.getHour();
            minute = recordMode.getMinute();
            modenumber = recordMode.getModenumber();
            ledmode = recordMode.getMode();
            vs.modetv.setText(ledmode);
            // A null week counts as empty and leaves every day unchecked. Otherwise a day is
            // checked when its name appears in the stored text.
            String weekString = recordMode.getWeek() == null ? "" : recordMode.getWeek();
            // Runs after the listeners above are attached, so each setChecked also fills weektv
            // with the restored days.
            for (int i = 0; i < days.length; i++) {
                days[i].setChecked(weekString.contains(week[i]));
            }
        } else {
            // New timers start at the current hour and minute.
            Time time = new Time();
            time.setToNow();
            hour = time.hour;
            minute = time.minute;
        }
        showTime();

        vs.checkBoxEveryday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every day to match, so each day's listener refreshes weektv. Unchecking
                // clears all seven days.
                for (CheckBox day : days) {
                    day.setChecked(isChecked);
                }
            }
        });
        vs.btnEveryday.setOnClickListener(this);
        vs.llTimeSelect.setOnClickListener(this);
        vs.llTurnOn.setOnClickListener(this);
        vs.llTurnOff.setOnClickListener(this);
        vs.yes.setOnClickListener(this);
        vs.no.setOnClickListener(this);
        vs.back.setOnClickListener(this);
    }

    private void showTime() {
        ((TextView) vs.llTimeSelect.findViewById(R.id.tvTime))
                .setText(NumberHelper.LeftPad_Tow_Zero(hour) + ":" + NumberHelper.LeftPad_Tow_Zero(minute));
    }

    /**
     * 选中的星期, 以空格分隔 (与 TimerDmxA1Activity 按 R.array.week 解析一致)
     */
    private String getWeek() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if (days[i].isChecked()) {
                // Each chosen name is followed by a space, so picking the first and third days
                // gives name1 + " " + name3 + " ". No days give "", which confirm rejects.
                sb.append(week[i]).append(" ");
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.no || id == R.id.back) {
            finish();
        } else if (id == R.id.btnEveryday) {
            // Flips the every-day box, whose own listener then sets all seven days.
            vs.checkBoxEveryday.setChecked(!vs.checkBoxEveryday.isChecked());
        } else if (id == R.id.llTimeSelect) {
            // Opens at the current fields in 24-hour mode. The pick replaces hour and minute and
            // redraws the time.
            new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                    hour = hourOfDay;
                    minute = minuteOfHour;
                    showTime();
                }
            }, hour, minute, true).show();
        } else if (id == R.id.llTurnOn) {
            modenumber = 1;
            ledmode = getString(R.string.turn_on);
            vs.modetv.setText(ledmode);
        } else if (id == R.id.llTurnOff) {
            modenumber = 0;
            ledmode = getString(R.string.turn_off);
            vs.modetv.setText(ledmode);
        } else if (id == R.id.yes) {
            String ledweek = getWeek();
            // An action and at least one day are both required; otherwise a toast appears and
            // nothing is saved.
            if (ledmode == null || ledweek.isEmpty()) {
                Toast.makeText(this, R.string.enter, Toast.LENGTH_LONG).show();
                return;
            }
            // An existing record is updated by its _id, passed as a string argument. Otherwise a
            // new row is inserted with the same values.
            if (recordMode != null) {
                MyDataBaseDMX.getInstance(this).update(MySqliteHelper.DMX, hour, minute, ledmode, modenumber, ledweek, 1,
                        "_id=?", new String[]{recordMode.getId() + ""});
            } else {
                MyDataBaseDMX.getInstance(this).insert(MySqliteHelper.DMX, hour, minute, ledmode, modenumber, ledweek, 1);
            }
            finish();
        }
    }
}
