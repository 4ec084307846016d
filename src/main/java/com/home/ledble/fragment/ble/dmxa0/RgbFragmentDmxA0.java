/*
 * Drives the color screen for several LED controller types: a color wheel and dialog, six preset
 * swatches, a brightness bar, a warm/cool ring, three per-channel sliders, a dimming ring and six
 * user-programmable DIY tiles. onCreateView inflates the main layout plus a second layout
 * (menuView) that is later shown full-screen in a PopupWindow, and initData then wires every
 * listener, picks tabs and visibility from MainActivity_BLE's device type string, and restores
 * saved slider values. User changes are forwarded to the host MainActivity_BLE, or to
 * NetConnectBle for sensitivity, and persisted through SharePersistent or a SharedPreferences
 * file. Each DIY tile stores one int that the popup builds in currentSelecColorFromPicker: an
 * opaque color (negative), a scene mode number, or 3000 and above for a voice mode, which the
 * confirm button saves under the tile's tag.
 */
package com.home.ledble.fragment.ble.dmxa0;

import android.content.Context;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.SharePersistent;
import com.common.uitl.Tool;
import com.common.view.SegmentedRadioGroup;
import com.common.view.toast.bamtoast.BamToast;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleFragment;
import com.home.ledble.net.NetConnectBle;
import com.home.ledble.view.ColorTextView;
import com.home.ledble.view.MyColorPicker;
import com.home.ledble.view.MyColorPickerImageView;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RgbFragmentDmxA0 extends LedBleFragment {

    /**
     * Also part of several preference keys: the main brightness is saved under device type plus
     * this text, for example "LEDDMX-A0RgbFragment", and the channel sliders add "red-aisle",
     * "green-aisle" or "blue-aisle" to that.
     */
    private static final String TAG = "RgbFragment";
    /**
     * Value meaning "empty tile": a long press stores it, loading leaves a tile holding it
     * untouched, and clicking a tile whose color is 0 opens the selection popup instead of sending
     * anything.
     */
    private static final int COLOR_DEFALUT = 0;
    private View mContentView;
    View relativeTab1, relativeTab2, relativeTab3, relativeTabBN;
    private SegmentedRadioGroup segmentedRadioGroup, srgCover;
    ColorPickerView imageViewPicker;
    private ColorPickerView imageViewPicker2;
    MyColorPickerImageView pikerImageView, pikerImageViewDim;
    BlackWiteSeekBarView blackWiteSelectView;
    private BlackWiteSeekBarView blackWiteSelectView2;
    private PopupWindow mPopupWindow;
    private View menuView;
    TextView textRed, textGreen, tvBlue, textViewWarmCool, textViewBrightNessCT,
            textViewBrightNessDim, tvBrightness, tvBrightness1, tvBrightness2, tvBrightness3;
    SeekBar seekBarBrightNessCT, seekBarRedBrightNess, seekBarGreenBrightNess, seekBarBlueBrightNess;
    MyColorPicker myColor;
    ImageView iv_switch;
    private MyColorPicker myColor_select;
    LinearLayout linearChouse;
    private LinearLayout linearChouse_select;
    private TextView textRed_select, textGreen_select, tvBlue_select;
    private TextView textViewModeSC;
    private WheelPicker wheelPicker_tang;
    private List<String> listName = new ArrayList<>();
    private List<String> listNubmer = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private ColorTextView actionView;
    private ImageView iv_switch_select;
    private Button buttonSelectColorConfirm;
    private SeekBar seekBarModeSC, seekBarBrightSC, seekBarSpeedSC, seekBarSensitivitySC, seekBarBrightSCA0, seekBarSpeedSCA0;
    private RelativeLayout llRgbSegmentA0, rlRingA0, rlDimA0, rlSelectColorSegmentA0, rlSelectColorRingA0, rlSelectColorModeA0, rlSelectColorVoiceA0;
    private TextView textViewBrightSC;
    private TextView textViewRingBrightSC;
    private TextView textViewSpeedSC;
    private TextView textViewSensitivitySC;
    /**
     * Value the confirm button saves for the tile being edited, reset to 0 each time the popup
     * opens. Pickers and swatches put an ARGB color here (negative when opaque), the mode wheel
     * and slider put a mode number, and the voice buttons put 3000 to 3003.
     */
    private int currentSelecColorFromPicker;
    private LinearLayout llRing;
    private LinearLayout llVoicecontrol;
    private LinearLayout llCoverMode;
    private LinearLayout llSelectColorBg;
    private TextView tvCurrentMode;
    private LinearLayout ll_jump, ll_breathe, ll_flash, ll_gradient;
    /**
     * Host activity that actually sends commands; set in initData only when
     * MainActivity_BLE.getMainActivity() returns non-null, which is why nearly every send is
     * wrapped in a null check.
     */
    private MainActivity_BLE mActivity;

    /**
     * Last clamped progress (1 to 100) of the popup's brightness bar; written under the edited
     * tile's bright key whenever the popup color changes, so a tile remembers the brightness it
     * was configured with.
     */
    private int brightnessValue;
    /**
     * Tag of the most recently clicked DIY tile, set before the popup opens; the DIY brightness,
     * speed and sensitivity keys all start with it, so popup controls save settings for that tile.
     */
    private String diyViewTag;
    /**
     * Last user progress of the red channel slider, resent on release; green and blue below work
     * the same way.
     */
    private int redBrightNessValue;
    private int greenBrightNessValue;
    private int blueBrightNessValue;
    /**
     * Threshold between scene mode numbers and voice modes: stored values at or above it are voice
     * modes whose device index is the value minus 3000, e.g. 3002 gives 2.
     */
    private int VCTAG = 3000;
    private ImageView backImage;

    /**
     * Main-screen color; every picker on the main screen updates these, and the color dialog is
     * reopened with them, so the dialog starts from the last chosen color. Starts as white.
     */
    private int r = 255, g = 255, b = 255;
    /**
     * Popup's own color, kept apart from r, g, b so editing a DIY tile does not change what the
     * main dialog reopens with.
     */
    private int select_r = 255, select_g = 255, select_b = 255;

    /**
     * Looks only inside mContentView, so it returns usable views only after onCreateView has run;
     * calling it earlier fails on the null field.
     */
    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the Fragment framework adds the returned view
        // itself.
        mContentView = inflater.inflate(R.layout.fragment_rgb_dmxa0, container, false);
        relativeTab1 = findViewById(R.id.relativeTab1);
        relativeTab2 = findViewById(R.id.relativeTab2);
        relativeTab3 = findViewById(R.id.relativeTab3);
        relativeTabBN = findViewById(R.id.relativeTabBN);
        imageViewPicker = findViewById(R.id.imageViewPicker);
        blackWiteSelectView = findViewById(R.id.blackWiteSelectView);
        tvBrightness = findViewById(R.id.tvBrightness);
        linearChouse = findViewById(R.id.linearChouse);
        textRed = findViewById(R.id.textRed);
        textGreen = findViewById(R.id.textGreen);
        tvBlue = findViewById(R.id.tvBlue);

        iv_switch = findViewById(R.id.iv_switch);
        myColor = findViewById(R.id.myColor);
        textViewWarmCool = findViewById(R.id.textViewWarmCool);
        pikerImageView = findViewById(R.id.pikerImageView);
        seekBarBrightNessCT = findViewById(R.id.seekBarBrightNessCT);
        textViewBrightNessCT = findViewById(R.id.textViewBrightNessCT);

        seekBarRedBrightNess = findViewById(R.id.seekBarRedBrightNess);
        tvBrightness1 = findViewById(R.id.tvBrightness1);
        seekBarGreenBrightNess = findViewById(R.id.seekBarGreenBrightNess);
        tvBrightness2 = findViewById(R.id.tvBrightness2);
        seekBarBlueBrightNess = findViewById(R.id.seekBarBlueBrightNess);
        tvBrightness3 = findViewById(R.id.tvBrightness3);

        textViewBrightNessDim = findViewById(R.id.textViewBrightNessDim);
        pikerImageViewDim = findViewById(R.id.pikerImageViewDim);

        // The popup layout is inflated now but kept detached until showColorCover wraps it in a
        // PopupWindow; initData looks up all popup controls in it, so it must exist before
        // initData runs.
        menuView = inflater.inflate(R.layout.activity_select_color_dmxa0, container, false);
        return mContentView;
    }

    @Override
    public void initEvent() {

    }

    /**
     * 将RGB值发送到设备
     * @param rgb
     */
    public void updateRgbText(int[] rgb, boolean fromUser) {
        // Any failure, such as a null array, fewer than three elements or an exception from
        // setRgb, is caught and printed, so a bad color never crashes the UI callback.
        try {
            if (mActivity != null) {
                mActivity.setRgb(rgb[0], rgb[1], rgb[2], fromUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // Two tab systems exist: the hyphenated types use the activity's SegmentedRadioGroup,
        // while "LEDBLE_A0" (underscore) uses a custom ring/dim segment. Other types get neither,
        // leaving segmentedRadioGroup null.
        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                segmentedRadioGroup = mActivity.getSegmentRgb();
                segmentedRadioGroup.setVisibility(View.VISIBLE);
                // Checking the ring button before the listener below is attached does not run it;
                // the initial panel comes from the layout.
                segmentedRadioGroup.check(R.id.rbRgbRing);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                llRgbSegmentA0 = mActivity.getRlRgbSegmentA0();
                rlRingA0 = llRgbSegmentA0.findViewById(R.id.rlRingA0);
                // Each segment click moves the selection marker, then swaps between panel 1 and
                // panel 3; the null check keeps it from failing if clicked before the panels are
                // bound.
                rlRingA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRgbSegmentA0.findViewById(R.id.ivRingA0).setVisibility(View.VISIBLE);
                        llRgbSegmentA0.findViewById(R.id.ivDimA0).setVisibility(View.GONE);
                        if (relativeTab3 == null || relativeTab1 == null) {
                            return;
                        }
                        relativeTab1.setVisibility(View.VISIBLE);
                        relativeTab3.setVisibility(View.GONE);
                    }
                });
                rlDimA0 = llRgbSegmentA0.findViewById(R.id.rlDimA0);
                rlDimA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRgbSegmentA0.findViewById(R.id.ivRingA0).setVisibility(View.GONE);
                        llRgbSegmentA0.findViewById(R.id.ivDimA0).setVisibility(View.VISIBLE);
                        if (relativeTab3 == null || relativeTab1 == null) {
                            return;
                        }
                        relativeTab3.setVisibility(View.VISIBLE);
                        relativeTab1.setVisibility(View.GONE);
                    }
                });
                // Runs the ring listener once so the A0 segment starts with the ring marker shown
                // and panel 1 visible.
                rlRingA0.performClick();
            }
        }

        // Hides the brightness and color-temperature buttons that these types do not use; the
        // hyphenated "LEDBLE-A0" appears in the first test, so it loses both.
        if (MainActivity_BLE.getMainActivity() != null) {
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                getActivity().findViewById(R.id.rbRgbBright).setVisibility(View.GONE);
                getActivity().findViewById(R.id.rbRgbCT).setVisibility(View.GONE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                getActivity().findViewById(R.id.rbRgbCT).setVisibility(View.GONE);
            }
        }
        // DIY tiles live in a preferences file whose name is itself read from SharePersistent
        // under "CUSTOM_DIY_APPKEY", keyed by each tile's tag string.
        sharedPreferences = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);
        // Only present for the hyphenated device types; every checked button shows exactly one of
        // the four panels and hides the other three.
        if (segmentedRadioGroup != null) {
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rbRgbRing == checkedId) {
                        relativeTab1.setVisibility(View.VISIBLE);
                        relativeTab2.setVisibility(View.GONE);
                        relativeTab3.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.GONE);
                    } else if (R.id.rbRgbCT == checkedId) {
                        relativeTab2.setVisibility(View.VISIBLE);
                        relativeTab1.setVisibility(View.GONE);
                        relativeTab3.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.GONE);
                    } else if (R.id.rbRgbBright == checkedId) {
                        relativeTab3.setVisibility(View.GONE);
                        relativeTab1.setVisibility(View.GONE);
                        relativeTab2.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.VISIBLE);
                    } else if (R.id.rbRgbDIM == checkedId) {
                        // Panel 3 is null-checked here while the other panels are assumed bound.
                        if (relativeTab3 != null) {
                            relativeTab3.setVisibility(View.VISIBLE);
                        }
                        relativeTab1.setVisibility(View.GONE);
                        relativeTab2.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.GONE);
                    }
                }
            });
        }

        // 初始化对象, 指定参数(context,默认颜色)
        final ColorPicker colorPicker = new ColorPicker(mActivity, r, g, b);
        // 指定回调监听,选中确认按钮时获取当前颜色值
        colorPicker.setCallback(new ColorPickerCallback() {
            // Called when the dialog's confirm is pressed: updates the shared r, g, b, recolors
            // each label to its pure channel (red 200 gives rgb(200,0,0)), then sends the color as
            // user input.
            @Override
            public void onColorChosen(int color) {
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);

                textRed.setBackgroundColor(Color.rgb(r, 0, 0));
                textGreen.setBackgroundColor(Color.rgb(0, g, 0));
                tvBlue.setBackgroundColor(Color.rgb(0, 0, b));

                textRed.setText(getResources().getString(R.string.red, r));
                textGreen.setText(getResources().getString(R.string.green, g));
                tvBlue.setText(getResources().getString(R.string.blue, b));

                updateRgbText(Tool.getRGB(color), true);
            }
        });
        // Dialog dismisses itself once a color is chosen.
        colorPicker.enableAutoClose();

        linearChouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches seed the dialog with the current r, g, b for the four known types;
                // any other type opens it with whatever color it last held.
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                    colorPicker.setColors(r, g, b);
                } else {
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        colorPicker.setColors(r, g, b);
                    }
                }
                colorPicker.show();
            }
        });

        // Setting the initial color fires the listener with fromUser false, so the fields update
        // but no command is sent.
        imageViewPicker.setInitialColor(Color.WHITE);
        imageViewPicker.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            Log.e(TAG, "color: " + envelope.getHexCode());
            int[] rgb = Tool.getRGB(envelope.getColor());
            r = rgb[0];
            g = rgb[1];
            b = rgb[2];

            // Recolors the brightness bar's gradient to end at the new color.
            blackWiteSelectView.setColors(0, envelope.getColor());

            if (fromUser) {
                updateRgbText(Tool.getRGB(envelope.getColor()), true);
            }
        });

        // Alternate wheel, shown instead of imageViewPicker by the switch button. Unlike the other
        // wheel it sends every change, user or not.
        myColor.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                int[] rgb = Tool.getRGB(color);

                blackWiteSelectView.setColors(0, color);
                updateRgbText(rgb, true);
                r = rgb[0];
                g = rgb[1];
                b = rgb[2];

                textRed.setText(getResources().getString(R.string.red, r));
                textRed.setBackgroundColor(Color.rgb(r, 0, 0));

                textGreen.setText(getResources().getString(R.string.green, g));
                textGreen.setBackgroundColor(Color.rgb(0, g, 0));

                tvBlue.setText(getResources().getString(R.string.blue, b));
                tvBlue.setBackgroundColor(Color.rgb(0, 0, b));
            }
        });

        // Toggles which of the two wheels is visible and swaps the switch icon to match.
        iv_switch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imageViewPicker.getVisibility() == View.VISIBLE) {
                    iv_switch.setImageResource(R.drawable.bg_collor_picker);
                    imageViewPicker.setVisibility(View.GONE);
                    myColor.setVisibility(View.VISIBLE);

                } else {
                    iv_switch.setImageResource(R.drawable.collor_picker);
                    myColor.setVisibility(View.GONE);
                    imageViewPicker.setVisibility(View.VISIBLE);
                }
            }
        });

        BlackWiteSeekBarView.OnColorPickerChangeListener oColorPickerChangeListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {

            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e(TAG, "progress = " + progress);

                // Keeps brightness in 1 to 100: progress 0 becomes 1, 130 becomes 100, so the
                // device is never sent zero.
                if (progress <= 0) {
                    progress = 1;
                } else if (progress > 100) {
                    progress = 100;
                }

                if (tvBrightness != null) {
                    tvBrightness.setText(progress + "%");
                }
                if (mActivity != null) {
                    mActivity.setBrightNess(progress, false);
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    // Saved under device type plus TAG; the restore block below reads the same
                    // key.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + TAG, progress);
                }


            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView view) {

            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView view) {
            }
        };

        blackWiteSelectView.setOnColorPickerChangeListener(oColorPickerChangeListener);
        // Default label, shown until a saved value (if any) is applied 100 ms later.
        tvBrightness.setText("100%");

        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + TAG);
            // A stored value of 0 or below means nothing to restore; otherwise the bar and label
            // are updated from a Runnable posted 100 ms later on the main thread.
            if (value > 0) {
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackWiteSelectView.setProgress(value);

                        tvBrightness.setText(value + "%");

                        // The Runnable posts only once; removing it just clears the handler.
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        pikerImageView.setInnerCircle(0.459f);
        pikerImageView.setOnTouchPixListener(new MyColorPickerImageView.OnTouchPixListener() {

            @Override
            public void onColorSelect(int color, float angle) {

                // Maps the ring angle to percentages: 90 degrees gives cool 25 and warm 75, so
                // setCT receives (75, 25).
                int coolPer = (int) (angle / 360 * 100);
                int warnPer = 100 - coolPer;
                String text = getActivity().getString(R.string.cool_warm, String.valueOf(coolPer), String.valueOf(warnPer));
                textViewWarmCool.setText(text);

                if (mActivity != null) {
                    mActivity.setCT(warnPer, 100 - warnPer);
                }
            }
        });


        // Brightness for the color-temperature panel; not persisted.
        seekBarBrightNessCT.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero is not allowed: the label shows 1, the thumb is moved to 1 and 1 is sent,
                // so the bar never rests at 0.
                if (progress == 0) {
                    String text = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(1));
                    textViewBrightNessCT.setText(text);
                    seekBar.setProgress(1);
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(progress));
                    textViewBrightNessCT.setText(text);

                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                    }
                }
            }
        });

        seekBarRedBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The restore below calls setProgress, which reaches here with fromUser false;
                // this return keeps restoring from sending or saving.
                if (!fromUser)
                    return;
                Log.e(TAG, "fromUser=" + fromUser);
                // Kept so onStopTrackingTouch can resend the final value after the drag.
                redBrightNessValue = progress;

                if (progress >= 0 && progress <= 100) {
                    tvBrightness1.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        // Channel 1 is red, 2 green and 3 blue in the sliders below.
                        mActivity.setSmartBrightness(1, progress);
                    }
                    if (MainActivity_BLE.deviceType != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + TAG + "red-aisle", progress);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                // On release the last dragged value goes out again through the NoInterval variant,
                // so the final level is always sent once more.
                if (redBrightNessValue >= 0 && redBrightNessValue <= 100) {
                    tvBrightness1.setText(Integer.toString(redBrightNessValue));

                    if (mActivity != null) {
                        mActivity.setSmartBrightnessNoInterval(1, redBrightNessValue);
                    }
                }
            }
        });

        if (MainActivity_BLE.deviceType != null) {
            Integer integer = SharePersistent.getInt(getContext(), MainActivity_BLE.deviceType + TAG + "red-aisle");
            // A stored value of 0 or above is restored as is; a negative one falls back to 50.
            if (integer >= 0) {
                seekBarRedBrightNess.setProgress(integer);
                tvBrightness1.setText(String.valueOf(integer));
            } else {
                seekBarRedBrightNess.setProgress(50);
                tvBrightness1.setText(String.valueOf(50));
            }
        }
        
        // Same flow as the red slider, for channel 2 under the "green-aisle" key.
        seekBarGreenBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;
                greenBrightNessValue = progress;

                if (progress >= 0 && progress <= 100) {
                    tvBrightness2.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        mActivity.setSmartBrightness(2, progress);
                    }
                    if (MainActivity_BLE.deviceType != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + TAG + "green-aisle", progress);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                if (greenBrightNessValue >= 0 && greenBrightNessValue <= 100) {
                    tvBrightness2.setText(Integer.toString(greenBrightNessValue));

                    if (mActivity != null) {
                        mActivity.setSmartBrightnessNoInterval(2, greenBrightNessValue);
                    }
                }
            }
        });

        if (MainActivity_BLE.deviceType != null) {
            Integer integer = SharePersistent.getInt(getContext(), MainActivity_BLE.deviceType + TAG + "green-aisle");
            if (integer >= 0) {
                seekBarGreenBrightNess.setProgress(integer);
                tvBrightness2.setText(String.valueOf(integer));
            } else {
                seekBarGreenBrightNess.setProgress(50);
                tvBrightness2.setText(String.valueOf(50));
            }
        }

        // Same flow as the red slider, for channel 3 under the "blue-aisle" key.
        seekBarBlueBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;
                blueBrightNessValue = progress;

                if (progress >= 0 && progress <= 100) {
                    tvBrightness3.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        mActivity.setSmartBrightness(3, progress);
                    }
                    if (MainActivity_BLE.deviceType != null) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + TAG + "blue-aisle", progress);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                if (blueBrightNessValue >= 0 && blueBrightNessValue <= 100) {
                    tvBrightness3.setText(Integer.toString(blueBrightNessValue));

                    if (mActivity != null) {
                        mActivity.setSmartBrightnessNoInterval(3, blueBrightNessValue);
                    }
                }
            }
        });

        if (MainActivity_BLE.deviceType != null) {
            Integer integer = SharePersistent.getInt(getContext(), MainActivity_BLE.deviceType + TAG + "blue-aisle");
            if (integer >= 0) {
                seekBarBlueBrightNess.setProgress(integer);
                tvBrightness3.setText(String.valueOf(integer));
            } else {
                seekBarBlueBrightNess.setProgress(50);
                tvBrightness3.setText(String.valueOf(50));
            }
        }

        pikerImageViewDim.setInnerCircle(0.25f);
        pikerImageViewDim.setOnTouchPixListener(new MyColorPickerImageView.OnTouchPixListener() {

            @Override
            public void onColorSelect(int color, float angle) {

                // The dimming ring maps angle to percent: 180 degrees gives 50, sent with setDim
                // and shown as "brightness:50%".
                int value = (int) (angle / 360 * 100);
                String text = value + "%";
                String textbrightNess = getActivity().getResources().getString(R.string.brightness);
                textViewBrightNessDim.setText(textbrightNess + ":" + text);

                if (mActivity != null) {
                    mActivity.setDim(value);
                }
            }
        });

        /**
         * 初始化选择颜色
         */
        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);
        // For the hyphenated types the popup has its own three-way group (ring, mode, voice
        // control) that switches the popup's three panels; it starts on ring.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
            srgCover = menuView.findViewById(R.id.srgCover);
            srgCover.check(R.id.rbRing);
            srgCover.setVisibility(View.VISIBLE);
            srgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rbRing == checkedId) {
                        // llRing, llCoverMode and llVoicecontrol are bound later by the init
                        // methods called at the end of initData; this listener only fires on a
                        // user tap, after they are set.
                        llRing.setVisibility(View.VISIBLE);
                        llCoverMode.setVisibility(View.GONE);
                        llVoicecontrol.setVisibility(View.GONE);
                    } else if (R.id.rbModle == checkedId) {
                        llRing.setVisibility(View.GONE);
                        llCoverMode.setVisibility(View.VISIBLE);
                        llVoicecontrol.setVisibility(View.GONE);
                    } else if (R.id.rbVoiceControl == checkedId) {
                        llRing.setVisibility(View.GONE);
                        llCoverMode.setVisibility(View.GONE);
                        llVoicecontrol.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                // The underscore A0 type gets a different popup background instead of the
                // segmented group.
                llSelectColorBg.setBackgroundResource(R.drawable.bg);
            }
        }
        backImage = menuView.findViewById(R.id.backImage);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow in the popup closes it without saving.
                hideColorCover();
            }
        });
        // Order matters: the DIY tiles need sharedPreferences set above, and the confirm button
        // reads seekBarModeSC and tvCurrentMode, which the mode and voice init methods bind first.
        initSingColorView();
        initDiyColorBlock();
        initDiyRingView();
        initDiyModeView();
        initDiyVoiceControlView();
        initConfirmButton();
    }

    //////////////////////////////start 初始化单色区////////////////////////////////
    private void initSingColorView() {
        // Shared handler for the six preset swatches; each swatch's tag holds its color once the
        // loop below has run.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                int color = (int) v.getTag();

                // Preset taps send with fromUser false, unlike the wheels and the dialog.
                updateRgbText(Tool.getRGB(color), false);
                blackWiteSelectView.setColors(0, color);
                // Moves the wheel to the preset; since that is not a user change, the wheel
                // listener sends nothing extra.
                imageViewPicker.setInitialColor(color);

                int[] rgb = Tool.getRGB(color);
                r = rgb[0];
                g = rgb[1];
                b = rgb[2];

                textRed.setText(getResources().getString(R.string.red, r));
                textRed.setBackgroundColor(Color.rgb(r, 0, 0));

                textGreen.setText(getResources().getString(R.string.green, g));
                textGreen.setBackgroundColor(Color.rgb(0, g, 0));

                tvBlue.setText(getResources().getString(R.string.blue, b));
                tvBlue.setBackgroundColor(Color.rgb(0, 0, b));

            }
        };

        List<View> list = new ArrayList<>();
        Map<Integer, Double> map = new HashMap<>();
        int[] viewColors = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        map.put(viewColors[0], Math.PI * 0 / 3);
        map.put(viewColors[1], Math.PI * 2 / 6);
        map.put(viewColors[2], Math.PI * 4 / 6);
        map.put(viewColors[3], Math.PI * 6 / 6);
        map.put(viewColors[4], Math.PI * 8 / 6);
        map.put(viewColors[5], Math.PI * 10 / 6);
        // Looks up each swatch by its string tag and replaces that tag with its color: viewColor4
        // becomes Color.WHITE. After this the string tags are gone, so the lookup works only once
        // per inflated layout.
        for (int i = 1; i <= 6; i++) {
            View view = mContentView.findViewWithTag("viewColor" + i);
            view.setOnClickListener(onClickListener);
            view.setTag(viewColors[i - 1]);
            list.add(view);
        }
    }

    //////////////////////////////end 初始化单色区//////////////////////////////////


    /**
     * /////////////////////start 初始化DIY区/////////////////////////
     */
    private void initDiyColorBlock() {

        View linarLayoutColorCile = mContentView.findViewById(R.id.linarLayoutColorCile);//DIY区
        // The six DIY tiles are tagged diyColor1 to diyColor6; that tag is both the lookup key
        // here and the preference key for the tile's stored value.
        for (int i = 1; i <= 6; i++) {
            final ColorTextView tv = (ColorTextView) linarLayoutColorCile.findViewWithTag("diyColor" + i);
            String viewTag = (String) tv.getTag();

            if (sharedPreferences != null) {
                // Missing entries read as COLOR_DEFALUT (0), which leaves the tile as laid out.
                int colorInt = sharedPreferences.getInt(viewTag, COLOR_DEFALUT);
                // Stored values of 3000 and above are voice modes, drawn with the ledble_diy_
                // drawable of the same number; the tile's color is set only when that drawable
                // exists.
                if (colorInt >= VCTAG) {
                    Drawable vcModeImage = getVcModeImage(String.valueOf(colorInt));
                    if (vcModeImage != null) {
                        tv.setBackgroundDrawable(vcModeImage);
                        tv.setColor(colorInt);
                    }
                    tv.setText("");
                } else if (colorInt == 0) {

                } else if (colorInt < 128) {
                    // Values below 128 other than 0, which includes every opaque color because
                    // those are negative, are drawn as a filled rounded rectangle of that color.
                    int resId;
                    // Corner radius source differs for "LEDDMX-A0"; the chosen id is placed in all
                    // eight radius slots.
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        resId = R.dimen.corner_dimen;

                    } else {
                        resId = R.dimen.dp_5;
                    }
                    RoundRectShape rr =
                            new RoundRectShape(
                                    new float[]{resId, resId, resId, resId,
                                            resId, resId, resId, resId}, null, null);
                    ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
                    shapeDrawable.getPaint().setColor(colorInt);
                    shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                    tv.setBackgroundDrawable(shapeDrawable);
                    tv.setColor(colorInt);
                    tv.setText("");
                } else {
                    // Remaining values (128 to 2999) are scene mode numbers drawn with the img_
                    // drawable of that number, e.g. 37 looks for img_37.
                    Drawable image = getImage(String.valueOf(colorInt));
                    if (image != null) {
                        tv.setBackgroundDrawable(image);
                        tv.setColor(colorInt);
                    }
                    tv.setText("");
                }
            }

            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    // The click uses the same value ranges as loading: 0 opens the popup, below
                    // 128 replays a color, 3000 and above a voice mode, anything else a scene
                    // mode.
                    int viewColor = tv.getColor();
                    diyViewTag = (String) tv.getTag();
                    if (viewColor == 0) {
                        // diyViewTag is already set, so every popup control saves its settings
                        // under this tile's keys.
                        showColorCover(tv, true);
                    } else if (viewColor < 128) {
                        // 颜色


                        int[] rgb = Tool.getRGB(viewColor);
                        int bright = 0;
                        if (mActivity != null) {
                            // Reads the brightness saved while this tile was configured, e.g. key
                            // "diyColor2brightLEDDMX-A0" for the second tile on that device type.
                            bright = SharePersistent.getBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType());
                        }
                        int finalBright = bright;

                        // The color goes out first and the brightness 100 ms later, posted on a
                        // new Handler, so the two commands are sent in sequence.
                        if (mActivity != null) {
                            mActivity.setRgb(rgb[0], rgb[1], rgb[2], false);
                        }

                        // A stored brightness of 0 is treated as none saved and full brightness
                        // 100 is sent instead.
                        if (bright == 0) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setBrightNess(100, false);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 100);
                        } else {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setBrightNess(finalBright, false);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 100);
                        }
                    } else if (viewColor >= 3000) {
                        // 声控模式
                        int sensitivity = 0;

                        if (mActivity != null) {
                            // Sensitivity saved for this tile under its "sensitivity" key; 0 means
                            // none saved.
                            sensitivity = SharePersistent.getBrightData(getActivity(), diyViewTag + "sensitivity" + MainActivity_BLE.getDeviceType(), diyViewTag + "sensitivity" + MainActivity_BLE.getDeviceType());

                            if (mActivity != null) {
                                // Converts the stored value back to the device index, e.g. 3001
                                // sends dynamic model 1.
                                mActivity.setDynamicModel(viewColor - VCTAG);
                            }

                            int finalSensitivity = sensitivity;
                            // With nothing saved, a sensitivity of 93 is sent, again 100 ms after
                            // the mode command.
                            if (sensitivity == 0) {
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {//延时发送
                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            NetConnectBle.getInstance().setSensitivity(93, false, MainActivity_BLE.getDeviceType());
                                        }
                                        mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                    }
                                }, 100);
                            } else {
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {//延时发送
                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            NetConnectBle.getInstance().setSensitivity(finalSensitivity, false, MainActivity_BLE.getDeviceType());
                                        }
                                        mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                    }
                                }, 100);
                            }
                        }
                    } else {
                        // 情景模式
                        int bright = 0, speed = 0;

                        if (mActivity != null) {
                            // A scene tile replays three settings: the mode at once, brightness at
                            // 100 ms and speed at 200 ms, keeping the commands in that order.
                            bright = SharePersistent.getBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType());
                        }

                        if (mActivity != null) {
                            speed = SharePersistent.getBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType());
                        }

                        if (mActivity != null) {
                            // For scene tiles the stored value is itself the mode number sent to
                            // the device.
                            mActivity.setRegMode(viewColor);
                        }

                        int finalBright = bright;
                        // Brightness 0 means none saved and falls back to 100.
                        if (bright == 0) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {

                                    if (mActivity != null) {
                                        mActivity.setBrightNessNoInterval(100);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 100);
                        } else {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {

                                    if (mActivity != null) {
                                        mActivity.setBrightNessNoInterval(finalBright);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 100);
                        }

                        int finalSpeed = speed;
                        // Speed 0 means none saved and falls back to 85.
                        if (speed == 0) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setSpeedNoInterval(85);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 200);
                        } else {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {//延时发送
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.setSpeedNoInterval(finalSpeed);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);//移除handler消息池
                                }
                            }, 200);
                        }
                    }
                }
            });

            tv.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    ColorTextView diyTextView = (ColorTextView) v;
                    diyTextView.setColor(COLOR_DEFALUT);
                    String tag = (String) tv.getTag();
                    // Long press clears the tile: stores 0 synchronously with commit, restores the
                    // device-specific empty drawable and the "+" text. Its saved brightness, speed
                    // and sensitivity keys are left in place.
                    sharedPreferences.edit().putInt(tag, COLOR_DEFALUT).commit();
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        diyTextView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color_dmxa0));
                    } else {
                        diyTextView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    }
                    diyTextView.setText("+");
                    return true;
                }
            });
        }

    }


    /**
     * Opens the popup for the given tile, which becomes actionView so the confirm button knows
     * where to store the result. With isDiyColorTv true the underscore A0 type gets its three-way
     * segment wired and the hyphenated types hide srgCover; with false only the ring panel is
     * shown, without its brightness bar.
     */
    public void showColorCover(ColorTextView tv, boolean isDiyColorTv) {
        actionView = tv;
        // Starting at 0 means a confirm with no pick made falls into the mode branch of the
        // confirm button.
        currentSelecColorFromPicker = 0;//默认为0
        if (isDiyColorTv) {
            // The A0 segment listeners are set again on every opening; each set replaces the
            // previous listener.
            if (mActivity != null && MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                rlSelectColorSegmentA0 = menuView.findViewById(R.id.rlSelectColorSegmentA0);
                rlSelectColorSegmentA0.setVisibility(View.VISIBLE);
                rlSelectColorRingA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorRingA0);
                rlSelectColorRingA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.VISIBLE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.GONE);
                        // Guards against a tap before the popup panels are bound; llRing is
                        // assumed bound along with them.
                        if (llCoverMode == null || llVoicecontrol == null) {
                            return;
                        }
                        llRing.setVisibility(View.VISIBLE);
                        llCoverMode.setVisibility(View.GONE);
                        llVoicecontrol.setVisibility(View.GONE);

                    }
                });
                rlSelectColorModeA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorModeA0);
                rlSelectColorModeA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.VISIBLE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.GONE);
                        if (llCoverMode == null || llVoicecontrol == null) {
                            return;
                        }
                        llRing.setVisibility(View.GONE);
                        llCoverMode.setVisibility(View.VISIBLE);
                        llVoicecontrol.setVisibility(View.GONE);
                    }
                });
                rlSelectColorVoiceA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorVoiceA0);
                rlSelectColorVoiceA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.VISIBLE);
                        if (llCoverMode == null || llVoicecontrol == null) {
                            return;
                        }
                        llRing.setVisibility(View.GONE);
                        llCoverMode.setVisibility(View.GONE);
                        llVoicecontrol.setVisibility(View.VISIBLE);
                    }
                });
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                srgCover.setVisibility(View.GONE);
            }
        } else {
            // This path uses srgCover, which is bound only for the hyphenated types, and hides the
            // popup brightness bar and its label.
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            blackWiteSelectView2.setVisibility(View.GONE);
            textViewRingBrightSC.setVisibility(View.GONE);
        }

        // A View can have only one parent, and a previous PopupWindow's container may still hold
        // menuView; detaching it first lets the new window add it without an exception.
        if (menuView != null && menuView.getParent() != null) {
            ((ViewGroup) menuView.getParent()).removeAllViews();
        }
        // A new focusable full-screen window is created each time and anchored to the bottom of
        // the fragment's root view.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }


    private void hideColorCover() {
        // Relies on showColorCover having created the window; it is called only from buttons
        // inside the popup, so the window exists by then.
        mPopupWindow.dismiss();
    }

    /**
     * 初始化DIY取色环
     */

    private void initDiyRingView() {

        llRing = menuView.findViewById(R.id.llRing);
        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        blackWiteSelectView2 = menuView.findViewById(R.id.blackWiteSelectView2);

        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        // The second call overrides the first, so the popup wheel starts on white.
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        imageViewPicker2.setInitialColor(Color.WHITE);
        imageViewPicker2.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Only user drags count here, so setInitialColor calls from the popup swatches do not
            // save or send twice.
            if (!fromUser) {
                return;
            }
            if (blackWiteSelectView2 != null) {
                blackWiteSelectView2.setColors(0, envelope.getColor());
            }

            // A wheel pick marks the tile as a color tile; confirm will store this ARGB value.
            currentSelecColorFromPicker = envelope.getColor();

            int[] rgb = Tool.getRGB(envelope.getColor());
            // Previews the color on the device without flagging it as user input.
            updateRgbText(rgb, false);

            select_r = rgb[0];
            select_g = rgb[1];
            select_b = rgb[2];

            textRed_select.setText(getResources().getString(R.string.red, select_r));
            textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));

            textGreen_select.setText(getResources().getString(R.string.green, select_g));
            textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));

            tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
            tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

            if (mActivity != null) {
                // Saves the current popup brightness under this tile's bright key, so the tile
                // later replays color and brightness together.
                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
            }
            Log.e(TAG, "color: " + envelope.getHexCode());
        });

        // Binds the skydoves wheel to this fragment's lifecycle.
        imageViewPicker2.setLifecycleOwner(this);
        myColor_select.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {


                int[] rgb = Tool.getRGB(color);
                blackWiteSelectView2.setColors(0, color);
                currentSelecColorFromPicker = color;
                // This wheel previews as user input, unlike the skydoves wheel above.
                updateRgbText(rgb, true);
                select_r = rgb[0];
                select_g = rgb[1];
                select_b = rgb[2];
                textRed_select.setText(getResources().getString(R.string.red, select_r));
                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setText(getResources().getString(R.string.green, select_g));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
                if (mActivity != null) {
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
                }
            }
        });


        // Same wheel toggle as on the main screen, for the popup.
        iv_switch_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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


        // Created once with the popup color as it is now (white); the click handler below reseeds
        // it before each show.
        final ColorPicker colorPicker_select = new ColorPicker(mActivity, select_r, select_g, select_b);
        // 指定回调监听,选中确认按钮时获取当前颜色值
        colorPicker_select.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(int color) {
                // Updates the popup color, the value confirm will save, the labels and the device,
                // then saves the tile's brightness as the wheels do.
                blackWiteSelectView2.setColors(0, color);
                currentSelecColorFromPicker = color;
                select_r = Color.red(color);
                select_g = Color.green(color);
                select_b = Color.blue(color);

                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

                textRed_select.setText(getResources().getString(R.string.red, select_r));
                textGreen_select.setText(getResources().getString(R.string.green, select_g));
                tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
                int[] rgb = Tool.getRGB(color);
                updateRgbText(rgb, true);
                if (mActivity != null) {
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
                }
            }
        });

        colorPicker_select.enableAutoClose();

        // Seeds the popup dialog with select_r, select_g and select_b for the four known types
        // before showing it.
        linearChouse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                    colorPicker_select.setColors(select_r, select_g, select_b);
                } else {
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        colorPicker_select.setColors(select_r, select_g, select_b);
                    }
                }
                colorPicker_select.show();
            }
        });

        blackWiteSelectView2.setIndicatorColor(Color.WHITE);
        BlackWiteSeekBarView.OnColorPickerChangeListener oColorPickerChangeListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {

            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {

                Log.e(TAG, "progress = " + progress);

                // Clamps to 1 to 100 just like the main brightness bar.
                if (progress <= 0) {
                    progress = 1;
                } else if (progress > 100) {
                    progress = 100;
                }
                brightnessValue = progress;
                if (textViewRingBrightSC != null) {
                    textViewRingBrightSC.setText(progress + "%");
                }
                if (mActivity != null) {
                    mActivity.setBrightNess(progress, false);
                    // Saved twice: under the edited tile's bright key for replay, and below under
                    // a per-device "DIY" key used only to restore this bar.
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
                }

                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + TAG + "DIY", progress);
                }

            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView view) {

            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView view) {
            }
        };


        blackWiteSelectView2.setOnColorPickerChangeListener(oColorPickerChangeListener);
        textViewRingBrightSC.setText("100%");

        if (MainActivity_BLE.getDeviceType() != null) {
            int finalValue = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + TAG + "DIY");
            // Same delayed restore as the main brightness bar, reading the "DIY" key; 0 or below
            // leaves the "100%" default.
            if (finalValue > 0) {
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        blackWiteSelectView2.setProgress(finalValue);

                        textViewRingBrightSC.setText(finalValue + "%");

                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }


        View viewColors = menuView.findViewById(R.id.viewColors);
        List<View> list = new ArrayList<>();
        int[] viewColor = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        Map<Integer, Double> map = new HashMap<>();
        map.put(viewColor[0], Math.PI * 0 / 3);
        map.put(viewColor[1], Math.PI * 2 / 6);
        map.put(viewColor[2], Math.PI * 4 / 6);
        map.put(viewColor[3], Math.PI * 6 / 6);
        map.put(viewColor[4], Math.PI * 8 / 6);
        map.put(viewColor[5], Math.PI * 10 / 6);
        // Same tag swap as the main swatches: viewColorN becomes the color int, here looked up
        // inside the popup's swatch container.
        for (int i = 1; i <= 6; i++) {
            View view = viewColors.findViewWithTag("viewColor" + i);
            view.setTag(viewColor[i - 1]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int color = (int) v.getTag();
                    // A swatch pick marks the tile as a color tile holding this opaque ARGB value.
                    currentSelecColorFromPicker = color;
                    blackWiteSelectView2.setColors(0, color);
                    imageViewPicker2.setInitialColor(color);

                    int[] rgb = Tool.getRGB(color);
                    updateRgbText(rgb, false);
                    select_r = rgb[0];
                    select_g = rgb[1];
                    select_b = rgb[2];

                    textRed_select.setText(getResources().getString(R.string.red, select_r));
                    textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));

                    textGreen_select.setText(getResources().getString(R.string.green, select_g));
                    textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));

                    tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
                    tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
                    // The same color is sent a second time with fromUser false.
                    int[] rgb1 = Tool.getRGB(color);
                    updateRgbText(rgb1, false);
                }
            });
            list.add(view);
        }
    }

    /**
     * Binds the scene-mode panel of the popup, where a wheel and a slider pick the same mode list
     * and keep each other in step.
     */
    private void initDiyModeView() {

        llCoverMode = menuView.findViewById(R.id.llCoverMode);
        seekBarModeSC = menuView.findViewById(R.id.seekBarModeSC);
        textViewModeSC = menuView.findViewById(R.id.textViewModeSC);

        // The underscore A0 type picks modes with the wheel only, so the slider and its label are
        // hidden.
        if (mActivity != null && MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            seekBarModeSC.setVisibility(View.GONE);
            textViewModeSC.setVisibility(View.GONE);
        }

        wheelPicker_tang = menuView.findViewById(R.id.wheelPicker_tang);
        // bleModel fills listName and listNubmer in parallel, so wheel position i always pairs
        // with mode number listNubmer.get(i).
        wheelPicker_tang.setData(bleModel());
        wheelPicker_tang.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A negative position means no selection and is ignored.
                if (position < 0) {
                } else {
                    Log.e(TAG, "onItemSelected: " + position);
                    // The mode number from the list becomes the value confirm will store.
                    currentSelecColorFromPicker = Integer.parseInt(listNubmer.get(position).trim());
                    if (mActivity != null) {
                        mActivity.setRegMode(Integer.parseInt(listNubmer.get(position).trim()));
                    }
                    if (seekBarModeSC != null) {
                        // Moving the slider runs its listener when the progress actually changes;
                        // the slider's tag is what the confirm button saves, so it is set here as
                        // well.
                        seekBarModeSC.setProgress(position);
                        seekBarModeSC.setTag(currentSelecColorFromPicker + "");
                    }
                }
            }
        });
        seekBarModeSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Label text comes from the wheel's data at the slider position, which must stay
                // within that list's size.
                List arr = wheelPicker_tang.getData();
                textViewModeSC.setText(arr.get(progress) + "");

                if (mActivity != null) {
                    // Only positions 0 to 28 are applied; the slider keeps its tag, the wheel
                    // position and currentSelecColorFromPicker on the same mode and sends it.
                    if (progress >= 0 && progress <= 28) {
                        seekBarModeSC.setTag(listNubmer.get(progress).trim());
                        currentSelecColorFromPicker = Integer.parseInt(listNubmer.get(progress).trim());
                        wheelPicker_tang.setSelectedItemPosition(progress);
                        mActivity.setRegMode(Integer.parseInt(listNubmer.get(progress).trim()));

                    }
                }
            }
        });

        seekBarBrightSC = menuView.findViewById(R.id.seekBarBrightSC);
        textViewBrightSC = menuView.findViewById(R.id.textViewBrightSC);
        seekBarBrightSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Zero is shown and sent as 1 and saved as 1 for the tile; the raw progress is
                // still saved under the per-device key below.
                if (progress == 0) {
                    String text = getActivity().getResources().getString(R.string.brightness_set, 1);
                    textViewBrightSC.setText(text);
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), 1);
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.brightness_set, progress);
                    textViewBrightSC.setText(text);
                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                    }
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    // Key built from the device type plus the full class name, e.g.
                    // "LEDDMX-A0com.home.ledble.fragment.ble.dmxa0.RgbFragmentDmxA0DIYbright";
                    // only the restore below reads it.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYbright", progress);
                }
            }
        });

        // Second brightness slider shown only for the underscore A0 type; it shares the label with
        // seekBarBrightSC.
        seekBarBrightSCA0 = menuView.findViewById(R.id.seekBarBrightA0);
        seekBarBrightSCA0.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    String text = getActivity().getResources().getString(R.string.brightness_set, 1);
                    textViewBrightSC.setText(text);
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            // For a type stored exactly as "LEDBLE_A0" this key equals the tile's
                            // bright key built from diyViewTag, "bright" and the device type,
                            // which is the key the tile click reads.
                            SharePersistent.saveBrightData(getActivity(), diyViewTag + "brightLEDBLE_A0", diyViewTag + "brightLEDBLE_A0", 1);
                        }
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.brightness_set, progress);
                    textViewBrightSC.setText(text);

                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            SharePersistent.saveBrightData(getActivity(), diyViewTag + "brightLEDBLE_A0", diyViewTag + "brightLEDBLE_A0", progress);
                        }
                    }
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYbright", progress);
                }
            }
        });

        if (MainActivity_BLE.getDeviceType() != null) {
            int finalValue = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYbright");
            // A saved value above 0 is put back on the slider, whose listener then runs; otherwise
            // only the label shows 100.
            if (finalValue > 0) {
                seekBarBrightSC.setProgress(finalValue);
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(finalValue)));
            } else {
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }

        seekBarSpeedSC = menuView.findViewById(R.id.seekBarSpeedSC);
        textViewSpeedSC = menuView.findViewById(R.id.textViewSpeedSC);
        seekBarSpeedSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero sends and saves speed 1 but leaves the label unchanged.
                if (progress == 0) {
                    if (mActivity != null) {
                        mActivity.setSpeed(1, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), 1);
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.speed_set, progress);
                    textViewSpeedSC.setText(text);
                    if (mActivity != null) {
                        mActivity.setSpeed(progress, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), progress);
                    }
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    // Saved raw under the per-device "DIYspeed" key for restore.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYspeed", progress);
                }
            }
        });

        // Speed slider for the underscore A0 type; its per-tile key matches the tile's speed key
        // the same way the A0 brightness key does.
        seekBarSpeedSCA0 = menuView.findViewById(R.id.seekBarSpeedSCA0);
        seekBarSpeedSCA0.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    if (mActivity != null) {
                        mActivity.setSpeed(1, false);
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            SharePersistent.saveBrightData(getActivity(), diyViewTag + "speedLEDBLE_A0", diyViewTag + "speedLEDBLE_A0", 1);
                        }
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.speed_set, progress);
                    textViewSpeedSC.setText(text);
                    if (mActivity != null) {
                        mActivity.setSpeed(progress, false);
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            SharePersistent.saveBrightData(getActivity(), diyViewTag + "speedLEDBLE_A0", diyViewTag + "speedLEDBLE_A0", progress);
                        }
                    }
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYspeed", progress);
                }
            }
        });

        if (MainActivity_BLE.getDeviceType() != null) {
            int finalValueSpeed = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYspeed");
            // A saved speed above 0 is put back on the slider; otherwise the speed label shows 80.
            if (finalValueSpeed > 0) {
                seekBarSpeedSC.setProgress(finalValueSpeed);
                textViewBrightSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(finalValueSpeed)));
            } else {
                textViewSpeedSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }

        // For the underscore A0 type the A0 sliders replace the regular brightness and speed
        // sliders; their labels are shared.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            seekBarBrightSC.setVisibility(View.GONE);
            seekBarBrightSCA0.setVisibility(View.VISIBLE);
            seekBarSpeedSC.setVisibility(View.GONE);
            seekBarSpeedSCA0.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the voice-control panel: four buttons, each choosing one dynamic model, and a
     * sensitivity slider.
     */
    private void initDiyVoiceControlView() {
        llVoicecontrol = menuView.findViewById(R.id.llVoicecontrol);
        tvCurrentMode = menuView.findViewById(R.id.tvCurrentMode);
        ll_jump = menuView.findViewById(R.id.ll_jump);
        ll_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.jump)));
                // The tag holds 3000 plus the model index; confirm saves this string as the tile's
                // value, and tile clicks subtract VCTAG to get the index back.
                tvCurrentMode.setTag("3000");
                currentSelecColorFromPicker = 3000;
                // Sends the model immediately as a preview; these handlers use mActivity without a
                // null check.
                mActivity.setDynamicModel(0);
                showToast(mActivity, getString(R.string.jump) + "");
            }
        });

        ll_breathe = menuView.findViewById(R.id.ll_breathe);
        ll_breathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.breathe)));
                tvCurrentMode.setTag("3001");
                currentSelecColorFromPicker = 3001;
                mActivity.setDynamicModel(1);
                showToast(mActivity, getString(R.string.breathe) + "");
            }
        });

        ll_flash = menuView.findViewById(R.id.ll_flash);
        ll_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.flash)));
                tvCurrentMode.setTag("3002");
                currentSelecColorFromPicker = 3002;
                mActivity.setDynamicModel(2);
                showToast(mActivity, getString(R.string.flash) + "");
            }
        });

        ll_gradient = menuView.findViewById(R.id.ll_gradient);
        ll_gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.gradient)));
                tvCurrentMode.setTag("3003");
                currentSelecColorFromPicker = 3003;
                mActivity.setDynamicModel(3);
                showToast(mActivity, getString(R.string.gradient) + "");
            }
        });

        seekBarSensitivitySC = menuView.findViewById(R.id.seekBarSensitivitySC);
        textViewSensitivitySC = menuView.findViewById(R.id.textViewSensitivitySC);
        seekBarSensitivitySC.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero is shown, sent and saved as 1; sensitivity goes straight to NetConnectBle
                // with the device type rather than through the activity.
                if (progress == 0) {
                    String text = getActivity().getResources().getString(R.string.sensitivity_set, String.valueOf(1));
                    textViewSensitivitySC.setText(text);
                    NetConnectBle.getInstance().setSensitivity(1, false, MainActivity_BLE.getDeviceType());
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "sensitivityLEDBLE_A0", diyViewTag + "sensitivityLEDBLE_A0", 1);
                    }
                } else {
                    String text = getActivity().getResources().getString(R.string.sensitivity_set, String.valueOf(progress));
                    textViewSensitivitySC.setText(text);
                    NetConnectBle.getInstance().setSensitivity(progress, false, MainActivity_BLE.getDeviceType());
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "sensitivityLEDBLE_A0", diyViewTag + "sensitivityLEDBLE_A0", progress);
                    }
                }
                // Raw progress saved under the per-device "DIYsensitivity" key for restore.
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYsensitivity", progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (MainActivity_BLE.getDeviceType() != null) {
            int finalValue = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYsensitivity");
            // A saved value above 0 is put back on the slider, which sends it through the
            // listener; otherwise the label shows 90.
            if (finalValue > 0) {
                seekBarSensitivitySC.setProgress(finalValue);
                textViewSensitivitySC.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(finalValue)));
            } else {
                textViewSensitivitySC.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(90)));
            }
        }
    }

    /**
     * Plays the same scale animation used by the swatches and tiles.
     */
    private void startAnimation(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
    }

    /**
     * Commits the popup's choice to actionView and the preferences file, branching on the same
     * value ranges the tiles use, then closes the popup.
     */
    private void initConfirmButton() {
        buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);
        buttonSelectColorConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "currentSelecColorFromPicker = " + currentSelecColorFromPicker);
                // An opaque ARGB color has its alpha byte 0xFF, which sets the sign bit, so every
                // opaque color is negative; Color.RED, 0xFFFF0000, is -65536 and takes this
                // branch.
                if (currentSelecColorFromPicker < 0) {
                    int resId;
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        resId = R.dimen.corner_dimen;
                    } else {
                        resId = R.dimen.dp_5;
                    }
                    RoundRectShape rr =
                            new RoundRectShape(
                                    new float[]{resId, resId, resId, resId,
                                            resId, resId, resId, resId}, null, null);
                    ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
                    // Fills the rounded tile with the chosen color, corners taken the same way as
                    // when tiles are loaded.
                    shapeDrawable.getPaint().setColor(currentSelecColorFromPicker);
                    shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                    String tag = (String) actionView.getTag();
                    // Stored synchronously with commit under the tile's tag, the same key
                    // initDiyColorBlock reads on the next load.
                    sharedPreferences.edit().putInt(tag, currentSelecColorFromPicker).commit();
                    // Always true inside this branch because the value is negative.
                    if (currentSelecColorFromPicker != COLOR_DEFALUT) {
                        actionView.setColor(currentSelecColorFromPicker);
                        actionView.setBackgroundDrawable(shapeDrawable);
                        actionView.setText("");
                    }
                } else if (currentSelecColorFromPicker < VCTAG) {
                    // Values 0 to 2999 land here; the stored number comes from the mode slider's
                    // tag, not from currentSelecColorFromPicker, so a confirm with nothing picked
                    // saves whichever mode the slider last tagged.
                    actionView.setColor(currentSelecColorFromPicker);

                    String tag = (String) actionView.getTag();
                    // With no tag on the slider nothing is stored and the tile's text and
                    // background stay as they were.
                    if (seekBarModeSC != null && seekBarModeSC.getTag() != null) {
                        if (seekBarModeSC.getTag().toString() != null) {
                            String getColorInt = seekBarModeSC.getTag().toString();
                            // Saved as the parsed mode number; the background comes from the
                            // matching img_ drawable when one exists.
                            sharedPreferences.edit().putInt(tag, Integer.parseInt(getColorInt.trim())).commit();
                            Drawable image = getImage(getColorInt);
                            if (image != null) {
                                actionView.setBackgroundDrawable(image);
                            }
                        }
                        actionView.setText("");
                    }
                } else if (currentSelecColorFromPicker >= VCTAG) {
                    actionView.setColor(currentSelecColorFromPicker);

                    String tag = (String) actionView.getTag();
                    // Voice values are read back from tvCurrentMode's tag (3000 to 3003), saved as
                    // int and drawn with the matching ledble_diy_ drawable.
                    if (tvCurrentMode != null && tvCurrentMode.getTag() != null) {
                        if (tvCurrentMode.getTag().toString() != null) {
                            String getColorInt = tvCurrentMode.getTag().toString();
                            sharedPreferences.edit().putInt(tag, Integer.parseInt(getColorInt.trim())).commit();
                            Drawable vcModeImage = getVcModeImage(getColorInt);
                            if (vcModeImage != null) {
                                actionView.setBackgroundDrawable(vcModeImage);
                            }
                        }
                        actionView.setText("");
                    }
                }
                // Closes the popup in every branch, even when nothing was stored.
                hideColorCover();
            }
        });
    }


    /**
     * /////////////////////end DIY区/////////////////////////
     */


    public static void showToast(Context context, String message) {
        // Short message shown when a voice mode is picked.
        BamToast.showText(context, message);
    }

    public Drawable getImage(String colorInt) {
        // Resolves a scene tile's drawable by name, "img_" plus the number, in the com.ixviria
        // package; getIdentifier returns 0 when no such drawable exists, and that case returns
        // null.
        int resId = getResources().getIdentifier("img_" + colorInt, "drawable", "com.ixviria");
        Log.e("====", "getImage: " + resId + "===" + colorInt);
        if (resId > 0) {
            return getActivity().getResources().getDrawable(resId);
        }
        return null;
    }

    public Drawable getVcModeImage(String colorInt) {
        // Same lookup for voice tiles, "ledble_diy_" plus the stored value, e.g.
        // "ledble_diy_3002".
        int resId = getResources().getIdentifier("ledble_diy_" + colorInt, "drawable", "com.ixviria");
        Log.e("====", "getImage: " + resId + "===" + colorInt);
        if (resId > 0) {
            return getActivity().getResources().getDrawable(resId);
        }
        return null;
    }

    /**
     * Splits each string-array entry at its last comma into a display name and a mode number:
     * "Fade, 12" gives "Fade" and "12". Both lists are cleared first, so calling it again rebuilds
     * them without duplicates.
     */
    private List<String> bleModel() {
        listName.clear();
        listNubmer.clear();
        String[] array = getActivity().getResources().getStringArray(R.array.ble_mode);
        for (String str : array) {
            // Every entry needs a comma; without one lastIndexOf returns -1 and substring throws.
            listName.add(str.substring(0, str.lastIndexOf(",")));
            listNubmer.add(str.substring(str.lastIndexOf(",") + 1).trim());
        }
        return listName;
    }

    /**
     * Tells the host whether the dimming panel is showing; needs onCreateView to have run.
     */
    public boolean checkRelativeTab3() {
        return relativeTab3.getVisibility() == View.VISIBLE;
    }

    /**
     * Tells the host whether the per-channel slider panel is showing.
     */
    public boolean checkRelativeTabDMXAisle() {
        return relativeTabBN.getVisibility() == View.VISIBLE;
    }

}
