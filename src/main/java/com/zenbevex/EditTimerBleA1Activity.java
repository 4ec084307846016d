/*
 * A screen for editing an existing timer record or creating a new one. The intent's "key" extra
 * holds the record (null means a new timer) and "modeble" holds the mode names. Two wheels pick
 * hour and minute, a single-choice dialog picks a mode, and a multi-choice dialog builds a
 * space-separated weekday string. The yes button updates the record by its id, or inserts a new
 * one only when both dialogs have been confirmed. The fields hour, minute, ledmode, ledweek and
 * hashMap are shared state that the listeners write and the yes handler reads.
 */
package com.zenbevex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.uitl.NumberHelper;
import com.common.uitl.StringUtils;
import com.home.ledble.base.LedBleActivity;
import com.home.ledble.view.wheel.OnWheelChangedListener;
import com.home.ledble.view.wheel.WheelModelAdapter;
import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;
import com.zenbevex.sql.MyDataBase;
import com.zenbevex.sql.RecordMode;

import java.util.HashMap;
import java.util.Map;

public class EditTimerBleA1Activity extends LedBleActivity implements View.OnClickListener {
    private int hour;
    private int minute;
    RelativeLayout rl_mode, rl_week;
    ImageView no, yes;
    TextView tvmode, tvweek;
    WheelView listHour, listMinute;
    RecordMode recordMode;
    public String[] modeble;
    AlertDialog dialogmode, dialogweek;
    private int modenumber;
    Map<Integer, String> hashMap = new HashMap<Integer, String>();
    String ledmode, ledweek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_timer);
        Intent intent = getIntent();
        recordMode = (RecordMode) intent.getSerializableExtra("key");
        modeble = intent.getStringArrayExtra("modeble");
        init();

    }


    public void init() {
        tvmode = findViewById(R.id.modetv);
        tvweek = findViewById(R.id.weektv);
        if (recordMode != null) {
            tvmode.setText(recordMode.getMode());
            tvweek.setText(recordMode.getWeek());
        }
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        rl_mode = findViewById(R.id.rl_mode);
        rl_week = findViewById(R.id.rl_week);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        rl_week.setOnClickListener(this);
        rl_mode.setOnClickListener(this);

        // The wheels start at the stored time when editing, otherwise at the current time of day.
        if (recordMode != null) {
            hour = recordMode.getHour();
            minute = recordMode.getMinute();
        } else {
            Time time = new Time();
            time.setToNow();
            hour = time.hour;
            minute = time.minute;
        }
        listHour = findViewById(R.id.listHour);
        listMinute = findViewById(R.id.listMinute);


        // Item i holds the padded form of i, so a wheel index equals the hour or minute. That is
        // why setCurrentItem(hour) and the listener's newValue can be used directly.
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = NumberHelper.LeftPad_Tow_Zero(i);
        }
        wheelAdapterH = new WheelModelAdapter(this, hours);
        listHour.setViewAdapter(wheelAdapterH);
        listHour.setCurrentItem(hour);

        listHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hour = newValue;
            }
        });


        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = NumberHelper.LeftPad_Tow_Zero(i);
        }
        wheelAdapterM = new WheelModelAdapter(this, minutes);
        listMinute.setViewAdapter(wheelAdapterM);
        listMinute.setCurrentItem(minute);


        listMinute.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minute = newValue;
            }
        });
    }

    WheelModelAdapter wheelAdapterH, wheelAdapterM;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no:
                finish();
                break;
            case R.id.rl_mode:
                mode();
                break;
            case R.id.rl_week:
                // The weekday dialog always opens with no boxes checked, so the map is cleared to
                // match before it is rebuilt.
                hashMap.clear();
                week();
                break;
            case R.id.yes:
                if (recordMode != null) {
                    // When editing, the mode is read back from tvmode, which holds either the
                    // stored mode or a newly chosen one. The week uses ledweek only if the weekday
                    // dialog was confirmed, otherwise the stored text shown in tvweek.
                    MyDataBase.getInstance(this).update("qidian", hour, minute, (String) tvmode.getText(),
                            ledweek != null ? ledweek : (String) tvweek.getText(), 1, "_id=?", new String[]{recordMode.getId() + ""});
                    finish();
                } else {
                    // A new record needs both a mode and a week, so each dialog must have been
                    // confirmed at least once. Otherwise a toast is shown and the screen stays
                    // open.
                    if (ledmode != null && ledweek != null) {
                        MyDataBase.getInstance(this).insert("qidian", hour, minute,
                                ledmode, ledweek, 1);
                        finish();
                    } else
                        Toast.makeText(EditTimerBleA1Activity.this, R.string.enter, Toast.LENGTH_LONG).show();
                }

                break;
        }

    }

    public void mode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choosemode);
        // The initially checked item comes from the "mode" preference, or item 0 if it is unset.
        builder.setSingleChoiceItems(modeble, getSharedPreferences("mode", MODE_PRIVATE).getInt("mode", 0),
                new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // dialogmode is assigned by create() below before the dialog is shown, so it is
                // set by the time any item can be clicked.
                dialogmode.dismiss();
                tvmode.setText(modeble[which]);
                ledmode = modeble[which];

            }
        });
        dialogmode = builder.create();
        dialogmode.show();
    }

    public void week() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choose);
        final String[] weekday = getResources().getStringArray(R.array.weekday);
        final String[] week = getResources().getStringArray(R.array.week);
        builder.setMultiChoiceItems(weekday, null, new DialogInterface.OnMultiChoiceClickListener() {
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    // weekday supplies the labels shown and week the stored values; both are read
                    // with the same index, so the two arrays must line up.
                    hashMap.put(which, week[which]);
                } else {
                    hashMap.remove(which);
                }
            }
        });

        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer(100);
                // Each checked value is appended followed by a space, so two checked days give a
                // string of two values, each with a trailing space.
                for (Map.Entry<Integer, String> entry : hashMap.entrySet()) {
                    String value = entry.getValue();
                    sb.append(value + " ");
                }
                tvweek.setText(sb);
                // If nothing was checked, ledweek becomes the empty string rather than null, while
                // the label falls back to the choose prompt.
                ledweek = sb.toString();
                if (StringUtils.isEmpty(sb.toString())) {
                    tvweek.setText(getString(R.string.choose));
                }
                dialogweek.dismiss();
            }
        });
        // Cancel leaves ledweek and tvweek unchanged; the map changes made in the dialog are
        // discarded when it is next opened, since it is cleared first.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogweek.dismiss();
            }
        });

        dialogweek = builder.create();
        dialogweek.show();
    }
}
