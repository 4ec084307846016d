/*
 * Shows the DMX timer records stored in the "leddmx" table, lets the user pick one of four
 * duration modes, open the editor for a new or existing record, switch every timer off, or send
 * all enabled timers to the device. Records are held in the static listDate, which getDataDmx
 * refills from the database on creation, on resume and after toggles, and which is handed to the
 * RecyclerView adapter. The confirm button takes a snapshot of the current hour, minute and
 * weekday into fields. A Handler then walks idx through the list every 300 ms, calling sendTime
 * for each enabled record and endTime once at the end. sendTime reads the parameter field the loop
 * sets just before calling it, so that order must be kept.
 */
package com.zenbevex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.view.dragrecyclerview.adapter.Adapter;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleActivity;
import com.ixviria.R;
import com.zenbevex.sql.MyDataBase;
import com.zenbevex.sql.MyDataBaseDMX;
import com.zenbevex.sql.RecordMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TimerDmxA1Activity extends LedBleActivity {

    private static final String TAG = "TimerDmxA1Activity";
    TextView btn30Min, btn60Min, btn90Min, btn120Min;
    /**
     * Static, so it outlives this activity instance; getDataDmx clears and refills it, and the
     * item-click handler passes elements of it to the editor.
     */
    public static List<RecordMode> listDate = new ArrayList<RecordMode>();
    /**
     * Cursor of the 300 ms send loop; it is kept across runnable posts and reset to 0 only when
     * the loop passes the last record.
     */
    private int idx = 0;
    /**
     * Count of records with type 1, recomputed on each confirm press and passed to endTime.
     */
    private int size = 0;
    private Adapter mAdapter;
    RecyclerView mRecyclerView;
    public static String modeble[];
    List<String> list;
    Date date;
    /**
     * parameter packs the weekday into the high nibble and the list index into the low nibble;
     * dayhour, dayminute and day are the send-time snapshot that every sendTime call in one run
     * shares.
     */
    int parameter, dayhour, dayminute, day;
    RelativeLayout rlSendSuccess;
    private RelativeLayout rl_bg;

    /**
     * Weekday names from resources; their positions 0 to 6 in list pick the bits 0x01 to 0x40 in
     * sendTime.
     */
    String week[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_dmxa1);

        btn30Min = findViewById(R.id.btn30Min);
        btn60Min = findViewById(R.id.btn60Min);
        btn90Min = findViewById(R.id.btn90Min);
        btn120Min = findViewById(R.id.btn120Min);

        mRecyclerView = this.findViewById(R.id.recyclerView);
        rlSendSuccess = findViewById(R.id.rlSendSuccess);
        // mAdapter is still null here, so this load fills listDate without notifying anything.
        getDataDmx();
        rl_bg = findViewById(R.id.rl_bg);
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")){
            rl_bg.setBackground(getResources().getDrawable(R.color.black));
        }

        getIntent().getStringExtra("name");
        week = getResources().getStringArray(R.array.week);
        list = Arrays.asList(week);
        getDataDmx();
        // setAdapter must run before init, because init registers listeners on mAdapter and would
        // fail on null.
        dmx();
    }

    private void setAdapter() {
        // 创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //创建并设置Adapter.
        mAdapter = new Adapter(this, listDate);
        mRecyclerView.setAdapter(mAdapter);
        // 设置item动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the adapter over the already loaded listDate, then wires all click handlers.
     */
    public void dmx() {
        setAdapter();
        init();
    }

    public void init() {
        btn30Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                btn30Min.setTextColor(getResources().getColor(R.color.loop_check));
                btn60Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn90Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn120Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                // Mode index 0 for btn30Min, rising to 3 for btn120Min; each button highlights
                // itself and greys the other three before sending.
                MainActivity_BLE.getMainActivity().setDmxA1TimerMode(0);
            }

        });
        btn60Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                btn30Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn60Min.setTextColor(getResources().getColor(R.color.loop_check));
                btn90Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn120Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                MainActivity_BLE.getMainActivity().setDmxA1TimerMode(1);
            }
        });
        btn90Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                btn30Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn60Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn90Min.setTextColor(getResources().getColor(R.color.loop_check));
                btn120Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                MainActivity_BLE.getMainActivity().setDmxA1TimerMode(2);
            }

        });
        btn120Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                btn30Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn60Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn90Min.setTextColor(getResources().getColor(R.color.color_a5a5a5));
                btn120Min.setTextColor(getResources().getColor(R.color.loop_check));
                MainActivity_BLE.getMainActivity().setDmxA1TimerMode(3);
            }

        });
        // Opens the editor with the tapped record as the "key" extra; the add button opens the
        // same editor without it.
        mAdapter.setOnRecyclerViewItemClickListener(new Adapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(TimerDmxA1Activity.this,
                        EditTimerDMXA1Activity.class);
                intent.putExtra("key", listDate.get(position));
                startActivity(intent);
            }

        });

        mAdapter.OnRecyclerViewItemDeleteListener(new Adapter.OnRecyclerViewItemDeleteListener() {
            @Override
            public void onItemDelete(int position) {
            }
        });

        mAdapter.OnRecyclerViewItemTurnOnOffListener(new Adapter.OnRecyclerViewItemTurnOnOffListener() {

            @Override
            public void onItemTurnOnOff(int position) {
                Log.e(TAG, "position = " + position);
                // Reloads from the database 500 ms after a toggle, so the list shows the stored
                // on/off state.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataDmx();

                        handler.removeCallbacks(this);
                    }
                }, 500);// 0.5秒刷新ListView

            }
        });
        findViewById(R.id.ivAddTimer).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // At most 16 records, which matches the 4-bit index slot in parameter:
                        // indexes 0 to 15 fit in (day << 4) | idx without touching the day bits.
                        if (listDate.size() < 16) {
                            Intent intent = new Intent(TimerDmxA1Activity.this,
                                    EditTimerDMXA1Activity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(TimerDmxA1Activity.this, R.string.supported, Toast.LENGTH_LONG)
                                    .show();
                        }

                    }
                });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.closeTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                // Sets type 0 on every record, both in memory and in its row found by _id, keeping
                // all other fields, before the list is redrawn and the device is told to close
                // timers.
                for (int i = 0; i < listDate.size(); i++) {
                    RecordMode rm = listDate.get(i);
                    rm.setType(0);
                    MyDataBaseDMX.getInstance(TimerDmxA1Activity.this).update("leddmx",
                            rm.getHour(), rm.getMinute(), rm.getMode(), rm.getModenumber(), rm.getWeek(), 0, "_id=?", new String[]{rm.getId() + ""});
                }
                mAdapter.notifyDataSetChanged();
                MainActivity_BLE.getMainActivity().closeTime();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuccess(v);
                // Reset before counting, or the count would grow with each press.
                size = 0;
                for (int i = 0; i < listDate.size(); i++) {
                    if (listDate.get(i).getType() == 1)
                        size++;
                }
                long time = System.currentTimeMillis();
                date = new Date(time);
                // "HH" gives the 24-hour clock, so 9 pm parses to 21; "mm" gives minutes, and "08"
                // parses to 8.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("mm");
                dayhour = Integer.parseInt(simpleDateFormat.format(date).trim());
                dayminute = Integer.parseInt(simpleDateFormat1.format(date).trim());
                // Weekday as 1 to 7 with Sunday as 7, taken from getWeekOfDate.
                day = Integer.parseInt(getWeekOfDate(date));
                final Handler mHandler = new Handler();
                // Sends each enabled timer one after another, 300 ms apart
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once past the last record, idx returns to 0 for the next press and
                        // endTime gets the snapshot and the enabled count.
                        if (idx >= listDate.size()) {
                            idx = 0;
                            MainActivity_BLE.getMainActivity().endTime(day, size, dayhour, dayminute);
                            mHandler.removeCallbacks(this);
                            return;
                        }
                        if (listDate.get(idx).getType() == 1) {
                            // For Wednesday (day 3) and the record at index 5, parameter is (3 <<
                            // 4) | 5 = 0x35 = 53; Sunday gives 0x70 plus the index.
                            parameter = (day << 4) | idx;
                            sendTime(idx);
                        }
                        // Disabled records still advance idx and take up a 300 ms slot, so the
                        // index in parameter is the record's position in the sorted list, not a
                        // count of sent timers.
                        idx++;
                        mHandler.postDelayed(this, 300);
                    }
                }, 300);
            }
        });
    }

    /**
     * Plays the scale animation on the tapped view and shows the success overlay, which a posted
     * runnable hides again after 500 ms.
     */
    private void showSuccess(View v) {
        Animation animation = AnimationUtils.loadAnimation(TimerDmxA1Activity.this, R.anim.layout_scale);
        v.startAnimation(animation);
        rlSendSuccess.setVisibility(View.VISIBLE);
        final Handler refreshBLEHandler = new Handler();
        refreshBLEHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlSendSuccess.setVisibility(View.GONE);
                refreshBLEHandler.removeCallbacks(this);
            }
        }, 500);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
     * array index 0 to 6. For Monday, 2 - 1 = 1 returns "1". For Sunday, index 0 returns "7".
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"7", "1", "2", "3", "4", "5", "6"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public void getData() {
        listDate.clear();
        listDate.addAll(myDataBase.query("qidian"));
        Collections.sort(listDate);
    }

    MyDataBase myDataBase;
    MyDataBaseDMX myDataBaseDMX;

    /**
     * Creates the database helper on first use, replaces listDate with the "leddmx" rows sorted by
     * RecordMode's natural order, and redraws only if the adapter exists.
     */
    public void getDataDmx() {
        listDate.clear();
        if (myDataBaseDMX == null)
            myDataBaseDMX = MyDataBaseDMX.getInstance(this);
        listDate.addAll(myDataBaseDMX.query("leddmx"));
        Collections.sort(listDate);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloading here picks up records added or changed in the editor once the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDataDmx();
    }

    /**
     * Must be called after parameter, dayhour and dayminute are set. It turns the record's week
     * string into a bitmask: if the string contains the names at list positions 0 and 2, times is
     * 0x01 | 0x04 = 5.
     */
    public void sendTime(int postion) {
        int hour = listDate.get(postion).getHour();
        int minute = listDate.get(postion).getMinute();
        int mode = listDate.get(postion).getModenumber();
        String week = listDate.get(postion).getWeek();
        int times = 0;
        if (week.contains(list.get(0)))
            times |= 0x01;
        if (week.contains(list.get(1)))
            times |= 0x02;
        if (week.contains(list.get(2)))
            times |= 0x04;
        if (week.contains(list.get(3)))
            times |= 0x08;
        if (week.contains(list.get(4)))
            times |= 0x10;
        if (week.contains(list.get(5)))
            times |= 0x20;
        if (week.contains(list.get(6)))
            times |= 0x40;
        MainActivity_BLE.getMainActivity().sendTime(parameter, mode, times, hour, minute, dayhour, dayminute);
        Log.e(TAG, "parameter；" + parameter + "mode:" + mode + "time:" + times + "hour:" + hour + "minute:" + minute + "dayhour:" + dayhour + "dayminute:" + dayminute);

    }

    /**
     * List adapter over the same static listDate. It caches row views through MyHolder and lets
     * each row's icon toggle that record's stored type.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listDate.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @SuppressLint({"ResourceAsColor", "NewApi", "SimpleDateFormat"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MyHolder holder;
            final RecordMode r = listDate.get(position);
            // Inflate and look up the row views only for a fresh row; a recycled row reuses the
            // holder kept in its tag.
            if (convertView == null) {
                holder = new MyHolder();
                convertView = LayoutInflater.from(TimerDmxA1Activity.this).inflate(R.layout.gv, null);
                holder.imageView = convertView.findViewById(R.id.image);
                holder.tv_mode = convertView.findViewById(R.id.mtv);
                holder.tv_time = convertView.findViewById(R.id.ttv);
                holder.tv_week = convertView.findViewById(R.id.wtv);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();

            }

            holder.tv_week.setText(r.getWeek());
            // Zero-pads hour and minute separately, so hour 7 and minute 5 show as "07:05" and
            // 12:30 stays as it is.
            if (r.getMinute() < 10 && r.getHour() < 10)
                holder.tv_time.setText("0" + r.getHour() + ":" + "0" + r.getMinute());
            else if (r.getHour() < 10)
                holder.tv_time.setText("0" + r.getHour() + ":" + r.getMinute());
            else if (r.getMinute() < 10)
                holder.tv_time.setText(r.getHour() + ":" + "0" + r.getMinute());
            else
                holder.tv_time.setText(r.getHour() + ":" + r.getMinute());

            holder.tv_mode.setText(r.getMode());
            // Type 0 shows the closed icon and any other value shows the open one.
            holder.imageView.setImageResource(r.getType() == 0 ? R.drawable.butn_close : R.drawable.butn_open);
            holder.imageView.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    // Writes the opposite type to the same row by _id, keeping the other fields,
                    // and then reloads listDate so the in-memory record matches the database.
                    if (r.getType() == 0) {
                        holder.imageView.setImageResource(R.drawable.butn_open);
                        MyDataBaseDMX.getInstance(TimerDmxA1Activity.this).update("leddmx",
                                r.getHour(), r.getMinute(), r.getMode(), r.getModenumber(), r.getWeek(), 1, "_id=?", new String[]{r.getId() + ""});
                        getDataDmx();
                    } else {
                        holder.imageView.setImageResource(R.drawable.butn_close);
                        MyDataBaseDMX.getInstance(TimerDmxA1Activity.this).update("leddmx",
                                r.getHour(), r.getMinute(), r.getMode(), r.getModenumber(), r.getWeek(), 0, "_id=?", new String[]{r.getId() + ""});
                        getDataDmx();
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * Row view cache stored in the convertView tag, so findViewById runs only when a row is first
     * inflated.
     */
    class MyHolder {
        ImageView imageView;
        TextView tv_time;
        TextView tv_mode;
        TextView tv_week;
    }
}
