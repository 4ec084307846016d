/*
 * Drives an LED controller's mode screen. A wheel and a seek bar pick a preset mode, other bars
 * set speed and brightness, and six DIY slots in a top bar hold saved mode numbers that can be
 * replayed or cycled. onCreateView inflates the screen and a separate popup layout. initData needs
 * the main activity and binds the play and cycle buttons and the device-specific layout; initView
 * then loads the mode lists, wires the listeners and restores saved values. The mode loaders share
 * listName and listNubmer, so the number sent for a wheel position comes from whichever loader ran
 * last, and settings persist under keys built from the device type.
 */
package com.home.ledble.fragment.ble;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.SharePersistent;
import com.common.uitl.Tool;
import com.common.view.SegmentedRadioGroup;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleFragment;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_1;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_10;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_2;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_3;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_4;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_5;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_6;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_7;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_8;
import com.home.ledble.fragment.ble.dmxa0.tab.Fragment_9;
import com.home.ledble.fragment.ble.dmxa0.tab.PagerAdapter;
import com.home.ledble.fragment.ble.dmxa0.tab.SlideTabView;
import com.home.ledble.view.ColorTextView;
import com.home.ledble.view.MyColorPicker;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;
import com.sydarex.common.ex.ListEx;
import com.skydoves.colorpickerview.ColorPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeFragment extends LedBleFragment {

    /**
     * Zero marks an empty DIY slot: a slot read back as 0 is shown as empty, a long click resets a
     * slot to it, and the confirm button ignores a pending selection still equal to it.
     */
    protected static final int COLOR_DEFALUT = 0;
    private static final String TAG = "ModeFragment";
    /**
     * Play/pause and loop toggles, looked up in the top bar chosen in initData; only the four
     * device types that get that bar have them.
     */
    private ToggleButton buttonCycle;
    private ToggleButton buttonPlay;
    private SharedPreferences sp;
    /**
     * Holds the six DIY slot values as strings, in slot order modediyColor1 to modediyColor6.
     * initColorBlock appends one per slot, the confirm button and the long click overwrite
     * entries, and the cycle button parses the first six.
     */
    private List<String> diyModeList = new ArrayList<>();
    private ArrayList<ColorTextView> colorTextViews;
    ViewPager viewPager;
    SlideTabView tabView;
    private List<String> strings;

    private PagerAdapter adapter;
    private List<Fragment> list;

    LinearLayout llmode;
    RelativeLayout rlModePickerDmxa0, rlModeTopDMXA0;
    /**
     * Tag of the last DIY slot tapped; it is part of the keys under which per-slot brightness and
     * speed are saved and read, and it stays null until a slot is clicked.
     */
    private String diyViewTag;
    /**
     * Saved brightness and speed of the tapped slot, read in its click handler and used by the
     * runnables posted 300 ms later; they keep their previous values when mActivity is null.
     */
    private int bright;
    private int speed;
    protected Button buttonSelectColorConfirm;
    protected PopupWindow mPopupWindow;
    protected View mContentView;

    private ImageView backImage;
    private int currentTab = 2; //1是圆环调色,2是模式选择
    private TextView textViewBrightSC;
    private SeekBar seekBarBrightSC;
    /**
     * Slot being edited while the popup is open, set by showColorCover and written by the confirm
     * button.
     */
    protected ColorTextView actionView;
    private ColorPickerView imageViewPicker2;
    WheelPicker wheelPicker;
    SeekBar seekBarMode;
    SeekBar seekBarSpeedBar;
    TextView textViewMode;
    TextView textViewSpeed;
    SeekBar seekBarSpeedA0;
    SeekBar seekBarBrightness;
    SeekBar seekBarBrightNessA0;
    TextView textViewBrightness;
    protected BlackWiteSeekBarView blackWiteSelectViewSC;
    private RelativeLayout mRlModeTop;
    private TextView textViewSpeedSC;
    private TextView textViewModeSC;
    private SeekBar seekBarSpeedSC;
    protected WheelPicker wheelPicker_tang;
    protected SegmentedRadioGroup srgCover;
    protected LinearLayout llRing;
    protected LinearLayout llCoverMode;
    protected SeekBar seekBarModeSC;
    private ImageView iv_switch_select;
    private LinearLayout linearChouse_select;
    private MyColorPicker myColor_select;
    private TextView textRed_select;
    private TextView textGreen_select;
    private TextView tvBlue_select;
    /**
     * Last channels chosen in the ring or dialog picker, starting at white; the dialog picker is
     * built with them and reset to them each time it opens.
     */
    private int select_r = 255;
    private int select_g = 255;
    private int select_b = 255;
    protected View menuView;
    /**
     * Value the popup's confirm button stores into the slot. It holds an ARGB color from a picker
     * or swatch, or a mode number from wheelPicker_tang or seekBarModeSC, and showColorCover
     * resets it to COLOR_DEFALUT.
     */
    protected int currentSelecColorFromPicker;
    protected MainActivity_BLE mActivity;

    /**
     * Unchecked cast to the caller's expected view type, so a wrong type fails with
     * ClassCastException at the assignment; usable only after onCreateView has set mContentView.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) mContentView.findViewById(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, because a Fragment must return its root view
        // unattached.
        mContentView = inflater.inflate(R.layout.fragment_mode, container, false);
        wheelPicker = findViewById(R.id.wheelPicker);
        seekBarMode = findViewById(R.id.seekBarMode);
        textViewMode = findViewById(R.id.textViewMode);

        seekBarSpeedBar = findViewById(R.id.seekBarSpeed);
        seekBarSpeedA0 = findViewById(R.id.seekBarSpeedA0);
        textViewSpeed = findViewById(R.id.textViewSpeed);

        seekBarBrightness = findViewById(R.id.seekBarBrightNess);
        seekBarBrightNessA0 = findViewById(R.id.seekBarBrightNessA0);
        textViewBrightness = findViewById(R.id.textViewBrightNess);

        llmode = findViewById(R.id.llmode);
        tabView = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);

        rlModeTopDMXA0 = findViewById(R.id.rlModeTopDMXA0);
        rlModePickerDmxa0 = findViewById(R.id.rlModePickerDmxa0);
        // The popup layout is inflated once here and reused as the content of each PopupWindow
        // built in showColorCover; initView and initColorSelecterView look up its views.
        menuView = inflater.inflate(R.layout.activity_select_color, container, false);
        return mContentView;
    }

    /**
     * Splits each ble_mode entry at its last comma. The text before it is the display name, and
     * the trimmed text after it is the mode number sent to the device; for example, "Jump red, 5"
     * gives the name "Jump red" and the number "5". An entry without a comma makes substring(0,
     * -1) throw. Both shared lists are cleared first, so afterwards each listNubmer index matches
     * the returned name at that index.
     */
    protected List<String> bleModel() {
        listName.clear();
        listNubmer.clear();
        String[] ble_mode_name = getActivity().getResources().getStringArray(R.array.ble_mode);
        for (String str : ble_mode_name) {
            String name = str.substring(0, str.lastIndexOf(","));
            listName.add(name);
            String bian_hao = str.substring(str.lastIndexOf(",") + 1).trim();
            listNubmer.add(bian_hao);
        }
        return listName;
    }

    /**
     * Shared output of all three loaders: listName feeds the wheels, and listNubmer at the same
     * index holds the mode number the listeners parse and send. Each loader clears both lists, so
     * only the last loader's result survives.
     */
    private List<String> listName = new ArrayList<>();
    protected List<String> listNubmer = new ArrayList<>();

    /**
     * Picks the string array by device type, using dmx_model for any type other than LEDDMX-A2 and
     * LEDBLE-A0, and parses each entry the same way as bleModel.
     */
    private List<String> dmxModel() {
        listName.clear();
        listNubmer.clear();
        String[] ble_mode_name;
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
            ble_mode_name = getActivity().getResources().getStringArray(R.array.dmxa2_mode);
        } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
            ble_mode_name = getActivity().getResources().getStringArray(R.array.ledble_a0_mode);
        } else {
            ble_mode_name = getActivity().getResources().getStringArray(R.array.dmx_model);
        }

        for (int i = 0; i < ble_mode_name.length; i++) {
            String str = ble_mode_name[i];
            // Only LEDBLE-A0 names get a one-based prefix, so an entry at index 0 named "Fade"
            // shows as "1:Fade"; the number part is taken unchanged.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                String name = ((i + 1) + ":" + str.substring(0, str.lastIndexOf(",")));
                listName.add(name);
            } else {
                String name = str.substring(0, str.lastIndexOf(","));
                listName.add(name);
            }
            String bian_hao = str.substring(str.lastIndexOf(",") + 1).trim();
            listNubmer.add(bian_hao);
        }
        return listName;
    }

    /**
     * Loads the list for the popup's mode wheel. Unlike dmxModel it has no LEDBLE-A0 case, and its
     * loop starts at 1, so the array's first entry is left out and list position p holds array
     * entry p + 1. An array with one entry or none yields empty lists.
     */
    protected List<String> dmxDiyModel() {
        listName.clear();
        listNubmer.clear();
        String[] ble_mode_name;
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
            ble_mode_name = getActivity().getResources().getStringArray(R.array.dmxa2_mode);
        } else {
            ble_mode_name = getActivity().getResources().getStringArray(R.array.dmx_model);
        }
        for (int i = 1; i <= ble_mode_name.length - 1; i++) {
            String str = ble_mode_name[i];
            String name = str.substring(0, str.lastIndexOf(","));
            listName.add(name);

            String bian_hao = str.substring(str.lastIndexOf(",") + 1).trim();
            listNubmer.add(bian_hao);
        }
        return listName;
    }

    /**
     * Binds what needs the main activity. If MainActivity_BLE.getMainActivity() returns null,
     * nothing here runs and mActivity and sp stay null; initView checks mActivity before loading
     * lists, sending commands or building the DIY slots.
     */
    @Override
    public void initData() {
        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            // The DIY slot values live in the private "DMX_MODE_DIY" preferences file, read by
            // initColorBlock and written by the confirm button and the long click.
            sp = getActivity().getSharedPreferences("DMX_MODE_DIY", Activity.MODE_PRIVATE);

            // These four device types get the play and cycle buttons. LEDDMX-A0 uses the
            // fragment's own top bar and picker area. The other three use the bar the activity
            // returns from getRLModeTop, and this is the only place mRlModeTop is assigned.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                RelativeLayout modeTop;
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                    rlModeTopDMXA0.setVisibility(View.VISIBLE);
                    rlModePickerDmxa0.setVisibility(View.VISIBLE);
                    modeTop = rlModeTopDMXA0;
                } else {
                    mRlModeTop = MainActivity_BLE.getMainActivity().getRLModeTop();
                    modeTop = mRlModeTop;
                }
                buttonPlay = modeTop.findViewById(R.id.btn_mode_play);
                buttonPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        startAnimation(buttonView);
                        // Checked sends pause value 1 and shows the stop drawable; unchecked sends
                        // 0 and shows the play drawable.
                        if (isChecked) {
                            mActivity.setPause(1);
                            buttonPlay.setBackground(getResources().getDrawable(R.drawable.mode_stop));
                        } else {
                            mActivity.setPause(0);
                            buttonPlay.setBackground(getResources().getDrawable(R.drawable.mode_play));
                        }
                    }
                });
                buttonCycle = modeTop.findViewById(R.id.btn_mode_cycle);
                buttonCycle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        startAnimation(buttonView);
                        // Sends the six DIY slot values as the loop sequence on every toggle,
                        // checked or not. diyModeList must hold at least six entries, which
                        // initColorBlock adds; with fewer, get throws IndexOutOfBoundsException,
                        // and an entry that is not a number makes Integer.valueOf throw
                        // NumberFormatException.
                        mActivity.setModeLoop(Integer.valueOf(diyModeList.get(0)), Integer.valueOf(diyModeList.get(1)), Integer.valueOf(diyModeList.get(2)), Integer.valueOf(diyModeList.get(3)), Integer.valueOf(diyModeList.get(4)), Integer.valueOf(diyModeList.get(5)));
                    }
                });
                // LEDDMX-A0 replaces the single wheel with a tabbed ViewPager of ten child
                // fragments, titled from mode_category_array. The wheel is hidden, and initView
                // gives it no data for this type.
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                    list = new ArrayList<>();
                    list.add(new Fragment_1());
                    list.add(new Fragment_2());
                    list.add(new Fragment_3());
                    list.add(new Fragment_4());
                    list.add(new Fragment_5());
                    list.add(new Fragment_6());
                    list.add(new Fragment_7());
                    list.add(new Fragment_8());
                    list.add(new Fragment_9());
                    list.add(new Fragment_10());
                    // getChildFragmentManager is used because the pages are fragments nested
                    // inside this fragment.
                    adapter = new PagerAdapter(getChildFragmentManager(), list);
                    viewPager.setAdapter(adapter);
                    strings = new ArrayList<>();
                    String[] titles = getActivity().getResources().getStringArray(R.array.mode_category_array);
                    strings.addAll(Arrays.asList(titles));
                    tabView.setMaxCount(5.0f);
                    tabView.initTab(strings, viewPager);
                    viewPager.setVisibility(View.VISIBLE);
                    wheelPicker.setVisibility(View.GONE);
                }
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                seekBarSpeedBar.setVisibility(View.GONE);
                seekBarSpeedA0.setVisibility(View.VISIBLE);
                seekBarBrightness.setVisibility(View.GONE);
                seekBarBrightNessA0.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * Fills the mode wheel for the device type, wires every seek bar and picker, restores saved
     * positions and then builds the popup controls. Listeners are attached before the saved values
     * are set, and setProgress called from code reports fromUser as false, so the seek bar
     * restores send nothing to the device.
     */
    @Override
    public void initView() {
        if (mActivity != null) {
            // LEDBLE_A0 uses bleModel and hides llmode. LEDDMX-00 and LEDDMX-A2 use dmxModel with
            // seekBarMode covering it. LEDBLE-A0 uses dmxModel without the seek bar. LEDDMX-A0
            // only hides the seek bar and its label.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                wheelPicker.setData(bleModel());
                llmode.setVisibility(View.GONE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                wheelPicker.setData(dmxModel());
                // dmxModel runs a second time only for its size and refills the same lists with
                // the same content. A max of size - 1 makes every progress value a valid wheel
                // index; for example, 40 modes give 0 to 39.
                seekBarMode.setMax(dmxModel().size() - 1);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                wheelPicker.setData(dmxModel());
                seekBarMode.setVisibility(View.GONE);
                textViewMode.setVisibility(View.GONE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                seekBarMode.setVisibility(View.GONE);
                textViewMode.setVisibility(View.GONE);
            }
        }

        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The chosen position indexes both the wheel data and listNubmer, which match only
                // while the last loader called is the one that filled this wheel.
                if (position >= 0) {
                    if (seekBarMode != null) {
                        seekBarMode.setProgress(position);
                        List<String> data2 = picker.getData();
                        textViewMode.setText(data2.get(position) + "");
                    }
                    if (mActivity != null) {
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                            // The hyphen and underscore A0 types send a register mode, and the
                            // three DMX types send an SPI model. Any other type goes to the
                            // wheelPickeronItemSelectedBySub hook, which subclasses can override.
                            mActivity.setRegMode(Integer.parseInt(listNubmer.get(position).trim()));
                        } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                            mActivity.setSPIModel(Integer.parseInt(listNubmer.get(position).trim()));
                        } else {
                            wheelPickeronItemSelectedBySub(picker, data, position);
                        }
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        // Saved under the device type followed by "ModeFragment" and "mode-mode",
                        // for example "LEDDMX-00ModeFragmentmode-mode". The seek bar below writes
                        // the same key, and the restore after it reads it.
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "mode-mode", position);
                    }

                }
            }
        });

        // Only user drags act; the bar's progress is used directly as both a wheel index and a
        // listNubmer index.
        seekBarMode.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    List<String> data = wheelPicker.getData();
                    textViewMode.setText(data.get(progress) + "");
                    if (mActivity != null) {
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            // Progress outside the allowed range still updates the label and is
                            // saved, but it moves neither the wheel nor the device.
                            if (progress >= 0 && progress <= 28) {
                                wheelPicker.setSelectedItemPosition(progress);
                                mActivity.setRegMode(Integer.parseInt(listNubmer.get(progress).trim().trim()));
                            }
                        } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                            if (progress >= 0 && progress <= 210) {
                                wheelPicker.setSelectedItemPosition(progress);
                                mActivity.setSPIModel(Integer.parseInt(listNubmer.get(progress).trim()));
                            }
                        }
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "mode-mode", progress);
                    }
                }
            }
        });
        // Only a saved position above 0 is restored, so a stored 0 leaves the wheel and bar at
        // their defaults. ListEx.safeGet guards the label lookup, and a null result falls back to
        // an empty label.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "mode-mode");
            if (value > 0) {
                seekBarMode.setProgress(value);
                wheelPicker.setSelectedItemPosition(value);
                List data2 = wheelPicker.getData();
                Object o = ListEx.safeGet(data2, value);
                if (o == null) {
                    Log.e(TAG, "initView: Object o = ListEx.safeGet(data, value);  == null");
                    o = "";
                }
                textViewMode.setText(o + "");
            }
        }

        seekBarSpeedBar.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // A bar at 0 is sent and shown as speed 1, but the raw 0 is saved, and the
                    // restore below treats anything not above 0 as unset. For example, dragging to
                    // 0 sends 1 to the device and stores 0, and on the next start the bar comes
                    // back at 80.
                    if (progress == 0) {
                        textViewSpeed.setText(getActivity().getResources().getString(R.string.speed_set, String.valueOf(1)));
                        if (mActivity != null) {
                            mActivity.setSpeed(1, false);
                        }
                    } else {
                        if (MainActivity_BLE.getMainActivity() != null) {
                            MainActivity_BLE.getMainActivity().setSpeed(progress, false);
                        }
                        textViewSpeed.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                    }

                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "speed", progress);
                    }
                }
            }
        });
        // Restores the saved speed, setting both the bar and its label to 80 when the saved value
        // is not above 0.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "speed");

            if (value > 0) {
                seekBarSpeedBar.setProgress(value);
                textViewSpeed.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(value)));
            } else {
                textViewSpeed.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
                seekBarSpeedBar.setProgress(80);
            }
        }

        // Same handling as seekBarSpeedBar for the A0 speed bar. It shares textViewSpeed and the
        // "speed" key, so both bars write one saved value.
        seekBarSpeedA0.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        textViewSpeed.setText(getActivity().getResources().getString(R.string.speed_set, String.valueOf(1)));
                        if (mActivity != null) {
                            mActivity.setSpeed(1, false);
                        }
                    } else {
                        if (MainActivity_BLE.getMainActivity() != null) {
                            MainActivity_BLE.getMainActivity().setSpeed(progress, false);
                        }
                        textViewSpeed.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                    }

                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "speed", progress);
                    }
                }

            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "speed");

            if (value > 0) {
                seekBarSpeedBar.setProgress(value);
                textViewSpeed.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(value)));
            } else {
                textViewSpeed.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
                seekBarSpeedBar.setProgress(80);
            }
        }

        // Brightness follows the speed pattern: 0 is sent and shown as 1 but saved as 0, and the
        // restore falls back to 100.
        seekBarBrightness.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    String brightProgress;
                    if (progress == 0) {
                        brightProgress = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(1));
                        textViewBrightness.setText(brightProgress);
                        if (mActivity != null) {
                            mActivity.setBrightNess(1, false);
                        }
                    } else {
                        brightProgress = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(progress));
                        textViewBrightness.setText(brightProgress);
                        if (mActivity != null) {
                            mActivity.setBrightNess(progress, false);
                        }
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "bright", progress);
                    }
                }
            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "bright");

            if (value > 0) {
                seekBarBrightness.setProgress(value);
                textViewBrightness.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(value)));
            } else {
                textViewBrightness.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
                seekBarBrightness.setProgress(100);
            }
        }

        // The A0 brightness bar shares textViewBrightness and the "bright" key with
        // seekBarBrightness.
        seekBarBrightNessA0.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    String brightProgress;
                    if (progress == 0) {
                        brightProgress = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(1));
                        textViewBrightness.setText(brightProgress);
                        if (mActivity != null) {
                            mActivity.setBrightNess(1, false);
                        }
                    } else {
                        brightProgress = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(progress));
                        textViewBrightness.setText(brightProgress);
                        if (mActivity != null) {
                            mActivity.setBrightNess(progress, false);
                        }
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "bright", progress);
                    }
                }
            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "bright");

            if (value > 0) {
                seekBarBrightness.setProgress(value);
                textViewBrightness.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(value)));
            } else {
                textViewBrightness.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
                seekBarBrightness.setProgress(100);
            }
        }

        // From here on, views come from menuView, the popup content, rather than the fragment
        // layout.
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);
        srgCover = menuView.findViewById(R.id.srgCover);
        // rbRing is checked before the listener is attached, so this call does not change
        // currentTab, which keeps its initial value of 2.
        srgCover.check(R.id.rbRing);
        srgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switches between the ring color picker and the mode list, and currentTab decides
                // how the confirm button stores the selection. llRing and llCoverMode are assigned
                // later in initView, only for the four DIY device types, and are read here only
                // when the user taps.
                if (R.id.rbRing == checkedId) {
                    currentTab = 1;
                    llRing.setVisibility(View.VISIBLE);
                    llCoverMode.setVisibility(View.GONE);
                } else if (R.id.rbModle == checkedId) {
                    currentTab = 2;
                    llCoverMode.setVisibility(View.VISIBLE);
                    llRing.setVisibility(View.GONE);
                }
            }
        });
        wheelPicker_tang = menuView.findViewById(R.id.wheelPicker_tang);
        seekBarModeSC = menuView.findViewById(R.id.seekBarModeSC);
        textViewModeSC = menuView.findViewById(R.id.textViewModeSC);
        wheelPicker_tang.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (position >= 0) {
                    if (mActivity != null) {
                        // While the popup is open, listNubmer holds dmxDiyModel numbers because
                        // showColorCover loads it. The picked number is sent to the device at once
                        // and also kept as the value the confirm button stores in the slot.
                        mActivity.setRegMode(Integer.parseInt(listNubmer.get(position).trim()));
                    }
                    currentSelecColorFromPicker = Integer.parseInt(listNubmer.get(position).trim());
                    if (seekBarModeSC != null) {
                        seekBarModeSC.setProgress(position);
                        List<String> data2 = wheelPicker_tang.getData();
                        textViewModeSC.setText(data2.get(position) + "");
                    }
                }
            }
        });

        seekBarModeSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    List<String> data = wheelPicker_tang.getData();
                    if (mActivity != null) {
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                            // Only the four DIY device types react. The position is still saved
                            // under "modediymode" when it falls outside 0 to 209 or the type is
                            // different.
                            if (progress >= 0 && progress <= 209) {
                                listNubmer.get(progress).trim();
                                wheelPicker_tang.setSelectedItemPosition(progress);
                                currentSelecColorFromPicker = Integer.parseInt(listNubmer.get(progress).trim());
                                mActivity.setSPIModel(Integer.parseInt(listNubmer.get(progress).trim()));
                                textViewModeSC.setText(data.get(progress) + "");
                            }
                        }
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "modediymode", progress);
                    }
                }
            }
        });
        // Restores the popup's mode position; the size check stops a saved position from indexing
        // past the current list.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "modediymode");
            if (value > 0) {
                seekBarModeSC.setProgress(value);
                wheelPicker_tang.setSelectedItemPosition(value);
                List data = wheelPicker_tang.getData();
                if (data.size() > value) {
                    textViewModeSC.setText(data.get(value) + "");
                }
            }
        }

        seekBarBrightSC = menuView.findViewById(R.id.seekBarBrightSC);
        textViewBrightSC = menuView.findViewById(R.id.textViewBrightSC);
        // Unlike the main bars, progress 0 is rewritten to 1 before saving, so the value saved
        // here and later restored is at least 1.
        seekBarBrightSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        if (mActivity != null) {
                            mActivity.setBrightNess(1, false);
                        }
                        textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                        progress = 1;
                    } else {
                        if (mActivity != null) {
                            mActivity.setBrightNess(progress, false);
                        }
                        textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, progress));
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        // The key is diyViewTag + "modediybright" + device type, passed as both
                        // arguments to saveBrightData, so each DIY slot keeps its own brightness.
                        // The slot click handler reads the same key.
                        SharePersistent.saveBrightData(getContext(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType(), progress);
                    }
                }
            }
        });
        // Read during initView using whatever diyViewTag holds at that moment; a result of 0 or
        // less shows 100.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getBrightData(getContext(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType());

            if (value > 0) {
                seekBarBrightSC.setProgress(value);
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(value)));
            } else {
                seekBarBrightSC.setProgress(100);
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }

        seekBarSpeedSC = menuView.findViewById(R.id.seekBarSpeedSC);
        textViewSpeedSC = menuView.findViewById(R.id.textViewSpeedSC);
        // Popup speed mirrors the popup brightness bar. Progress 0 becomes 1 before it is saved
        // under diyViewTag + "modediyspeed" + device type, the key the slot click handler reads,
        // and the restore default is 80.
        seekBarSpeedSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        if (mActivity != null) {
                            mActivity.setSpeed(1, false);
                        }
                        textViewSpeedSC.setText(getActivity().getResources().getString(R.string.speed_set, 1));
                        progress = 1;
                    } else {
                        if (mActivity != null) {
                            mActivity.setSpeed(progress, false);
                        }
                        textViewSpeedSC.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                    }
                    if (MainActivity_BLE.getDeviceType() != null) {
                        SharePersistent.saveBrightData(getContext(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType(), progress);
                    }
                }
            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getBrightData(getContext(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType());

            if (value > 0) {
                seekBarSpeedSC.setProgress(value);
                textViewSpeedSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(value)));
            } else {
                seekBarSpeedSC.setProgress(80);
                textViewSpeedSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }

        // The slot blocks and popup color controls are built only for the four DIY device types,
        // and only when initData found the main activity. initColorBlock needs the sp and top bar
        // set up there.
        if (mActivity != null && (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2"))) {
            buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);
            srgCover = menuView.findViewById(R.id.srgCover);
            llRing = menuView.findViewById(R.id.llRing);
            llCoverMode = menuView.findViewById(R.id.llCoverMode);
            initColorBlock();
            initColorSelecterView();
        }
        backImage = menuView.findViewById(R.id.backImage);
        // backImage closes the popup without storing anything, but it still reloads the main mode
        // list through hideColorCover.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideColorCover();
            }
        });
    }

    /**
     * Hook for device types the main wheel listener does not handle. It is empty here, so such
     * types only update the seek bar, the label and the saved position.
     */
    protected void wheelPickeronItemSelectedBySub(WheelPicker picker, Object data, int position) {

    }

    /**
     * Plays the layout_scale animation on the tapped button; it is skipped when mActivity is null.
     */
    private void startAnimation(View view) {
        if (mActivity != null) {
            Animation rotationAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.layout_scale);
            view.startAnimation(rotationAnimation);
        }
    }

    /**
     * Builds the six DIY slots from views tagged "modediyColor1" to "modediyColor6" in the
     * device's top bar. Each slot's saved value is restored from sp and one diyModeList entry is
     * appended per slot. A click replays a slot and a long click clears it.
     */
    protected void initColorBlock() {
        colorTextViews = new ArrayList<>();

        RelativeLayout mRlModeTop2 = null;
        for (int i = 1; i <= 6; i++) {
            // LEDDMX-A0 slots are in the fragment's own bar, and slots for the other types except
            // LEDDMX-A1 are in the bar from initData; for LEDDMX-A1 neither branch assigns the
            // variable.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                mRlModeTop2 = rlModeTopDMXA0;
            } else if (!MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")) {
                mRlModeTop2 = mRlModeTop;
            }

            ColorTextView colorTextView = mRlModeTop2.findViewWithTag("modediyColor" + i);
            String keySP = null;
            if (mActivity != null) {
                // The key is the slot tag followed by the device type, for example
                // "modediyColor2LEDDMX-00"; the confirm button and the long click use the same
                // key.
                keySP = colorTextView.getTag() + MainActivity_BLE.getDeviceType();
            }
            int getColor = sp.getInt(keySP, COLOR_DEFALUT);
            // A stored value is shown as its number, or as "Auto" for 255, and copied into
            // diyModeList; an empty slot contributes "252" instead. For example, slot 3 with a
            // stored 37 shows "37" and sets diyModeList entry 2 to "37".
            if (getColor != COLOR_DEFALUT) {
                float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
                RoundRectShape rr = new RoundRectShape(outerR, null, null);
                ShapeDrawable drawable = new ShapeDrawable(rr);
                drawable.getPaint().setColor(getColor);
                drawable.getPaint().setStyle(Paint.Style.FILL);
                colorTextView.setColor(getColor);
                if (getColor == 255) {
                    colorTextView.setText("Auto");
                } else {
                    colorTextView.setText(getColor + "");
                }
                diyModeList.add(getColor + "");
            } else {
                diyModeList.add("252");
            }

            colorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int getColor = colorTextView.getColor();
                    diyViewTag = (String) colorTextView.getTag();

                    // An empty slot opens the popup in its mode-list form. A filled slot replays
                    // its stored value with setRegModeNoInterval and then reads that slot's saved
                    // brightness and speed.
                    if (getColor == COLOR_DEFALUT) {
                        showColorCover((ColorTextView) v, true);
                    } else {
                        if (mActivity != null) {
                            mActivity.setRegModeNoInterval(getColor);
                            bright = SharePersistent.getBrightData(getActivity(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediybright" + MainActivity_BLE.getDeviceType());
                            speed = SharePersistent.getBrightData(getActivity(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType(), diyViewTag + "modediyspeed" + MainActivity_BLE.getDeviceType());
                        }

                        // Brightness and speed are sent 300 ms later through Handlers on the
                        // thread running the click, both with the same delay. A 0 from the
                        // preferences means unsaved and is replaced by brightness 100 or speed 85.
                        if (bright == 0) {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setBrightNess(100, false);
                                    }
                                    // Clears anything else queued on this one-off handler after
                                    // the send.
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }, 300);
                        } else {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setBrightNess(bright, false);
                                    }
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }, 300);
                        }

                        if (speed == 0) {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setSpeed(85, false);
                                    }
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }, 300);
                        } else {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setSpeed(speed, false);
                                    }
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }, 300);
                        }
                    }
                }
            });

            // Clears the slot. The color goes back to COLOR_DEFALUT, the preference entry is
            // overwritten with it through commit (written synchronously), the matching diyModeList
            // entry is reset to "252", and the background and "+" text are restored. Returning
            // true consumes the long press, so the click handler does not also run.
            colorTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView colorTextView2 = (ColorTextView) v;
                    colorTextView2.setColor(COLOR_DEFALUT);
                    String keySP = null;
                    if (mActivity != null) {
                        keySP = colorTextView.getTag() + MainActivity_BLE.getDeviceType();
                    }
                    sp.edit().putInt(keySP, COLOR_DEFALUT).commit();
                    // Maps the tag "modediyColorN" back to diyModeList index N - 1; for example,
                    // "modediyColor5" resets entry 4.
                    for (int j = 1; j <= 6; j++) {
                        if (colorTextView.getTag().equals("modediyColor" + j)) {
                            diyModeList.set(j - 1, "252");
                        }
                    }
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        colorTextView2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color_dmxa0));
                    } else {
                        colorTextView2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    }
                    colorTextView2.setText("+");
                    return true;
                }
            });
            colorTextViews.add(colorTextView);
        }
    }

    /**
     * Reloads dmxModel before dismissing, because showColorCover replaced listNubmer with
     * dmxDiyModel numbers; without this, the main wheel would send numbers from the popup's list.
     * mPopupWindow must already have been created by showColorCover.
     */
    private void hideColorCover() {
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
            wheelPicker.setData(dmxModel());
            seekBarMode.setMax(dmxModel().size() - 1);
        }
        mPopupWindow.dismiss();
    }

    /**
     * Remembers the slot being edited and resets the pending selection, so confirming without a
     * new pick stores nothing. showModel true hides the tab switch and ring and shows only the
     * mode list; false shows the ring with the tab switch invisible but still taking layout space.
     * For DIY device types, the popup wheel and bar are loaded from dmxDiyModel, which also
     * replaces the shared listNubmer.
     */
    public void showColorCover(ColorTextView actionView, boolean showModel) {
        this.actionView = actionView;
        currentSelecColorFromPicker = COLOR_DEFALUT;
        srgCover.check(R.id.rbRing);
        if (showModel) {
            srgCover.setVisibility(View.GONE);
            llRing.setVisibility(View.GONE);
            llCoverMode.setVisibility(View.VISIBLE);
            blackWiteSelectViewSC.setVisibility(View.GONE);
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            blackWiteSelectViewSC.setVisibility(View.GONE);
        }
        if (mActivity != null && (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2"))) {
            wheelPicker_tang.setData(dmxDiyModel());
            // dmxDiyModel runs twice here as well; the second call refills identical lists and
            // supplies the size for the zero-based max.
            seekBarModeSC.setMax(dmxDiyModel().size() - 1);
        }
        // A new focusable, full-screen PopupWindow is built around the same menuView on each call
        // and anchored to the bottom of the fragment's root view.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Wires the popup's color controls: a ring picker, a dialog picker, six preset swatches and a
     * brightness gradient bar. Each picker and swatch updates currentSelecColorFromPicker and
     * sends the color live. The confirm button then stores the pending value into the slot and
     * closes the popup.
     */
    protected void initColorSelecterView() {
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        blackWiteSelectViewSC = menuView.findViewById(R.id.blackWiteSelectViewSC);
        myColor_select.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // Tool.getRGB splits the color into red, green and blue at indexes 0 to 2. These
                // set the three labels and their single-channel backgrounds, and the gradient bar
                // is given the new color.
                int[] getRGB = Tool.getRGB(color);
                blackWiteSelectViewSC.setColors(0, color);
                currentSelecColorFromPicker = color;
                ModeFragment.this.updateRgbText(getRGB, false);
                select_r = getRGB[0];
                select_g = getRGB[1];
                select_b = getRGB[2];
                textRed_select.setText(mActivity.getString(R.string.red, select_r));
                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setText(mActivity.getString(R.string.green, select_g));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setText(mActivity.getString(R.string.blue, select_b));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
                // Also saves 32 under diyViewTag + "bright" with no device type suffix, a
                // different key from the one the gradient bar writes.
                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
            }
        });

        iv_switch_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps between MyColorPicker and the ColorPickerView, and changes the switch icon
                // to match.
                if (imageViewPicker2.getVisibility() == View.VISIBLE) {
                    iv_switch_select.setImageResource(R.drawable.bg_collor_picker);
                    imageViewPicker2.setVisibility(View.GONE);
                    myColor_select.setVisibility(View.VISIBLE);
                } else {
                    iv_switch_select.setImageResource(R.drawable.collor_picker);
                    myColor_select.setVisibility(View.GONE);
                    imageViewPicker2.setVisibility(View.VISIBLE);
                }
            }
        });
        // The dialog picker is built once with the current select_r/g/b. Its callback sends the
        // color twice: once through updateRgbText with true, and once with setRgb directly, also
        // passing true.
        ColorPicker colorPicker_select = new ColorPicker(mActivity, select_r, select_g, select_b);
        colorPicker_select.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(int color) {
                int[] getRGB = Tool.getRGB(color);
                currentSelecColorFromPicker = color;
                blackWiteSelectViewSC.setColors(0, color);
                ModeFragment.this.updateRgbText(getRGB, false);
                select_r = Color.red(color);
                select_g = Color.green(color);
                select_b = Color.blue(color);
                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
                textRed_select.setText(mActivity.getString(R.string.red, select_r));
                textGreen_select.setText(mActivity.getString(R.string.green, select_g));
                tvBlue_select.setText(mActivity.getString(R.string.blue, select_b));
                mActivity.setRgb(select_r, select_g, select_b, true);
                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
            }
        });
        colorPicker_select.enableAutoClose();
        linearChouse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopening presets the dialog to the last chosen channels, which either the ring
                // picker or the dialog itself may have set.
                colorPicker_select.setColors(select_r, select_g, select_b);
                colorPicker_select.show();
            }
        });

        BlackWiteSeekBarView.OnColorPickerChangeListener seekBarlistener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e(TAG, "progress = " + progress);
                // Clamps the bar's progress to 1..100 before sending; for example, 0 becomes 1 and
                // 130 becomes 100. The clamped value is saved twice: per slot under diyViewTag +
                // "bright" + device type, and per device under the "DIY" key restored below.
                if (progress <= 0) {
                    progress = 1;
                } else if (progress > 100) {
                    progress = 100;
                }

                if (mActivity != null) {
                    mActivity.setBrightNess(progress, false);
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "DIY", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView seekBar) {
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView seekBar) {
            }
        };
        blackWiteSelectViewSC.setOnColorPickerChangeListener(seekBarlistener);
        // The saved "DIY" brightness is applied to the bar 100 ms later through a one-off Handler;
        // values of 0 or less are not restored.
        if (MainActivity_BLE.getDeviceType() != null) {
            final int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "ModeFragment" + "DIY");
            if (value > 0) {
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackWiteSelectViewSC.setProgress(value);
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        View barColors = menuView.findViewById(R.id.viewColors);
        final List<View> multiColorViews = new ArrayList<>();
        final int[] multicolor = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        final Map<Integer, Double> hash = new HashMap<Integer, Double>();
        // 将6种颜色所占比例对应的MAP计算出来
        hash.put(multicolor[0], 0.0);
        hash.put(multicolor[1], Math.PI / 3);
        hash.put(multicolor[2], 2 * Math.PI / 3);
        hash.put(multicolor[3], Math.PI);
        hash.put(multicolor[4], 4 * Math.PI / 3);
        hash.put(multicolor[5], 5 * Math.PI / 3);
        // Finds six swatches tagged "viewColor1" to "viewColor6" and replaces each tag with its
        // Integer color, red through magenta in order. After this the views no longer carry their
        // string tags, so running this lookup again would return null.
        for (int i = 1; i <= 6; i++) {
            View colorView = barColors.findViewWithTag("viewColor" + i);
            colorView.setTag(multicolor[i - 1]);
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Integer tag is unboxed as the swatch color, which also seeds
                    // imageViewPicker2. updateRgbText with true calls setRgb with false.
                    int color = (int) v.getTag();
                    currentSelecColorFromPicker = color;
                    blackWiteSelectViewSC.setColors(0, color);
                    imageViewPicker2.setInitialColor(color);
                    ModeFragment.this.updateRgbText(Tool.getRGB(color), true);
                    Tool.getRGB(color);
                }
            });
            multiColorViews.add(colorView);
        }

        // Stores the pending value only if one was chosen since the popup opened. With currentTab
        // 1 it is kept as a color: saved to sp under the slot tag plus device type and painted as
        // a rounded fill of radius 10. Otherwise it is kept as a mode number: saved the same way,
        // labelled "Auto" when 255, and written into the slot's diyModeList entry. hideColorCover
        // runs in both cases.
        buttonSelectColorConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelecColorFromPicker != COLOR_DEFALUT) {
                    if (currentTab == 1) {
                        float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
                        RoundRectShape rr = new RoundRectShape(outerR, null, null);
                        ShapeDrawable drawable = new ShapeDrawable(rr);
                        drawable.getPaint().setColor(currentSelecColorFromPicker);
                        drawable.getPaint().setStyle(Paint.Style.FILL);
                        actionView.setColor(currentSelecColorFromPicker);
                        String keySP = null;
                        if (mActivity != null) {
                            keySP = actionView.getTag() + MainActivity_BLE.getDeviceType();
                        }
                        sp.edit().putInt(keySP, currentSelecColorFromPicker).commit();
                        actionView.setBackground(drawable);
                    } else {
                        String keySP = null;
                        if (mActivity != null) {
                            keySP = actionView.getTag() + MainActivity_BLE.getDeviceType();
                            Log.e(TAG, "onClick: " + keySP);
                        }
                        sp.edit().putInt(keySP, currentSelecColorFromPicker).commit();
                        if (currentSelecColorFromPicker == 255) {
                            actionView.setText("Auto");
                        } else {
                            actionView.setText(currentSelecColorFromPicker + "");
                        }
                        actionView.setColor(currentSelecColorFromPicker);
                        // For example, slot tag "modediyColor4" with mode 12 saves 12 under
                        // "modediyColor4" plus the device type and sets diyModeList entry 3 to
                        // "12", which the cycle button then sends.
                        for (int j = 1; j <= 6; j++) {
                            if (actionView.getTag().equals("modediyColor" + j)) {
                                diyModeList.set(j - 1, currentSelecColorFromPicker + "");
                            }
                        }
                    }
                }
                hideColorCover();
            }
        });
    }

    /**
     * Looks up a drawable named "img_" + name by resource name. getIdentifier yields 0 when no
     * such resource exists, and getDrawable then throws Resources.NotFoundException.
     */
    public Drawable getImage(String name) {
        int resID = getActivity().getResources().getIdentifier("img_" + name, "drawable", "com.ledlamp");
        return getActivity().getResources().getDrawable(resID);
    }

    /**
     * Sends the three channels, and the last setRgb argument is the inverse of isFromPresetColor:
     * picker colors pass true, preset swatches pass false. Any exception, such as an array shorter
     * than three, is caught and printed instead of propagating.
     */
    public void updateRgbText(int[] rgb, boolean isFromPresetColor) {
        try {
            if (mActivity != null) {
                mActivity.setRgb(rgb[0], rgb[1], rgb[2], !isFromPresetColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
