/*
 * Shows sixteen custom color blocks and controls for mode, speed and brightness for a BLE LED
 * device. Each change is passed to the main activity, which issues the device calls. Block colors
 * are kept in a SharedPreferences file whose name comes from SharePersistent; speed and brightness
 * are kept through SharePersistent under keys built from the device type. Tapping an empty block
 * opens a full-screen popup built from a second inflated layout. In that popup three color pickers
 * and six swatches all update one pending color, which the confirm button writes into the tapped
 * block. onCreateView must run before initView, which needs the static main activity and stops
 * early without it.
 */
package com.home.ledble.fragment.ble;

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
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.ListUtiles;
import com.common.uitl.SharePersistent;
import com.common.uitl.Tool;
import com.common.view.SegmentedRadioGroup;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.activity.main.MainActivity_BLEA1;
import com.home.ledble.base.LedBleFragment;
import com.home.ledble.bean.MyColor;
import com.home.ledble.view.ColorTextView;
import com.home.ledble.view.MyColorPicker;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.ixviria.R;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomFragment_BleA1 extends LedBleFragment {

    private static final String TAG = "CustomFragment";

    private View mContentView;

    private SegmentedRadioGroup segmentedTitleGroup;
    private LinearLayout llSelectColorBg;

    private MainActivity_BLE mActivity;

    private RadioButton rbCustomChangecolor, rbCustomCycle;
    SegmentedRadioGroup segmentedRadioGroupOne;
    RadioButton changeButton1, changeButton2, changeButton3, changeButton4;
    SeekBar seekBarSpeedCustom, seekBarBrightCustom;
    TextView textViewSpeedCustom, textViewBrightCustom;

    /**
     * Looks up views inside the inflated fragment layout, so it only works after onCreateView has
     * set mContentView. The unchecked cast lets callers assign the result to any View subtype; a
     * wrong type fails at the assignment.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) mContentView.findViewById(viewId);
    }

    private PopupWindow mPopupWindow;
    private View menuView;
    private SegmentedRadioGroup srgCover;
    private LinearLayout llRing, llCoverMode, llRingBrightnessSC;
    private BlackWiteSeekBarView blackWiteSelectViewSC;
    private ColorPickerView imageViewPicker2;


    /**
     * Zero marks a block or a pending pick as empty. Zero is also Color.TRANSPARENT, so a fully
     * transparent color can never be stored as a real choice.
     */
    private static final int COLOR_DEFALUT = 0;

    private Button buttonSelectColorConfirm;

    /**
     * The block that opened the popup. The confirm button writes the picked color into it.
     */
    private ColorTextView actionView;

    /**
     * The color chosen in the popup so far. showColorCover resets it to COLOR_DEFALUT, so
     * confirming without picking leaves the block unchanged.
     */
    private int currentSelecColorFromPicker;
    /**
     * The sixteen blocks in tag order 1..16, filled by initColorBlock. getSelectColor reads them
     * in this order.
     */
    private ArrayList<ColorTextView> colorTextViews;

    private SharedPreferences shared;
    private String diyViewTag;
    /**
     * Sent by the no-argument SendCMD. The shown code leaves it at 0.
     */
    private int style = 0;
    /**
     * The last effect chosen with the four change buttons, 0..3. It stays -1 until one is tapped.
     */
    private int styleOne = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // menuView is inflated here with container as the parent for layout params but is not
        // attached. showColorCover later hands it to a PopupWindow.
        mContentView = inflater.inflate(R.layout.fragment_custom_blea1, container, false);
        segmentedRadioGroupOne = findViewById(R.id.segmentedRadioGroupOne);
        seekBarSpeedCustom = findViewById(R.id.seekBarSpeedCustom);
        textViewSpeedCustom = findViewById(R.id.textViewSpeedCustom);
        seekBarBrightCustom = findViewById(R.id.seekBarBrightCustom);
        textViewBrightCustom = findViewById(R.id.textViewBrightCustom);

        changeButton1 = findViewById(R.id.changeButtonOne);
        changeButton2 = findViewById(R.id.changeButtonTwo);
        changeButton3 = findViewById(R.id.changeButtonThree);
        changeButton4 = findViewById(R.id.changeButtonFour);

        menuView = inflater.inflate(R.layout.activity_select_color, container, false);
        return mContentView;


    }

    /**
     * Casts the shared activity to the A1 subtype. A different activity type would throw
     * ClassCastException here.
     */
    public MainActivity_BLEA1 getAppActivity() {
        return (MainActivity_BLEA1) mActivity;
    }

    /**
     * Gates the confirm button, which only stores a color when this is 1. The shown code never
     * changes it.
     */
    private int currentTab = 1;

    @Override
    public void initView() {
        // The activity comes from a static getter rather than the fragment's host. If it is null,
        // nothing below is wired: no listeners, no blocks, no popup views.
        mActivity = MainActivity_BLE.getMainActivity();

        if (mActivity == null) {
            Toast.makeText(getContext(), "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }


        // Every block color is read from and written to this file, keyed by the block's string tag
        // such as "labelColor3".
        shared = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);

        segmentedTitleGroup = getAppActivity().segmentCustomBleA1;
        changeButton1.setText(getString(R.string.jump));
        changeButton2.setText(getString(R.string.breathe));
        changeButton3.setText(getString(R.string.flash));
        changeButton4.setText(getString(R.string.gradient));

        rbCustomChangecolor = segmentedTitleGroup.findViewById(R.id.rbCustomChangecolorBleA1);
        rbCustomChangecolor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Sends the list of all non-empty block colors, in block order, to the device.
                mActivity.setChangeColor(false, false, getSelectColor());
            }
        });

        rbCustomCycle = segmentedTitleGroup.findViewById(R.id.rbCustomCycleBleA1);
        rbCustomCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.setCustomCycle(false);
            }
        });
        changeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the four buttons picks an effect index, 0 jump, 1 breathe, 2 flash, 3
                // gradient, matching the labels set above.
                styleOne = 0;
                SendCMD(styleOne);
            }
        });
        changeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleOne = 1;
                SendCMD(styleOne);
            }
        });
        changeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleOne = 2;
                SendCMD(styleOne);
            }
        });
        changeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                styleOne = 3;
                SendCMD(styleOne);
            }
        });


        seekBarSpeedCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // A progress of 0 is sent and shown as speed 1, so the device never gets 0. The
                // raw value, including 0, is still saved below.
                if (i == 0) {
                    mActivity.setSpeed(1, false);
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, 1));
                } else {
                    if (mActivity != null)
                        mActivity.setSpeed(i, false);
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, i));
                }
                // The key is device type + this class name + "speed", so each device type keeps
                // its own speed for this screen.
                if (MainActivity_BLE.getDeviceType() != null)
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "speed", i);
            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int speed = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "speed");
            // A saved 0 counts as nothing saved: the bar is left alone and the label shows 80.
            // setProgress with a different value fires the listener above, which also sends that
            // speed to the device and saves it again.
            if (speed > 0) {
                seekBarSpeedCustom.setProgress(speed);
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(speed)));
            } else {
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }
        seekBarBrightCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same clamping as speed: 0 is sent and shown as brightness 1.
                if (i == 0) {
                    if (mActivity != null)
                        mActivity.setBrightNess(1, false);
                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                } else {
                    if (mActivity != null)
                        mActivity.setBrightNess(i, false);
                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, i));
                }
                if (MainActivity_BLE.getDeviceType() != null)
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "bright", i);
            }
        });

        if (MainActivity_BLE.getDeviceType() != null) {
            int bright = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "bright");
            // A saved 0 counts as nothing saved and the label shows 100. Otherwise setProgress
            // fires the listener, which sends the stored brightness.
            if (bright > 0) {
                seekBarBrightCustom.setProgress(bright);
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(bright)));
            } else {
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }


        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);
        // Only the LEDBLE_A0 device type gets the bg drawable behind the popup; the comparison
        // ignores case.
        if ("LEDBLE_A0".equalsIgnoreCase(MainActivity_BLE.getDeviceType()))
            llSelectColorBg.setBackgroundResource(R.drawable.bg);
        buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);

        srgCover = menuView.findViewById(R.id.srgCover);
        llRing = menuView.findViewById(R.id.llRing);
        llCoverMode = menuView.findViewById(R.id.llCoverMode);
        llRingBrightnessSC = menuView.findViewById(R.id.llRingBrightnessSC);


        // initColorBlock needs shared, set above. initColorSelecterView needs the popup views and
        // mActivity for the picker dialog.
        initColorBlock();
        initColorSelecterView();

        backImage = menuView.findViewById(R.id.backImage);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideColorCover();
            }
        });

    }

    /**
     * Sends the DIY mode held in the style field and remembers it under a fixed key. Like the
     * indexed overload, it does nothing while every block is empty or the activity is missing.
     */
    private void SendCMD() {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {
                mActivity.setDiyMode(style);
                SharePersistent.saveInt(getContext(), "CustomFragmentchangeRadioGroup", style);
            }
        }
    }

    /**
     * Sends the effect index only when at least one block holds a color. With all sixteen blocks
     * empty, tapping a change button does nothing.
     */
    private void SendCMD(int style) {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {
                mActivity.setMode(false, false, style);
            }
        }
    }


    private void startAnimation(View view) {
        if (mActivity != null) view.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.layout_scale));
    }

    /**
     * Builds the sixteen color blocks from layout tags "labelColor1".."labelColor16". Each tag
     * also serves as the block's preferences key.
     */
    private void initColorBlock() {
        // Default palette for blocks 1..7 on first use: red, green, blue, white, yellow, cyan,
        // magenta.
        final int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW,
                Color.CYAN, 0xffff00ff};

        View postArea = mContentView.findViewById(R.id.linearLayoutViewBlocks);


        colorTextViews = new ArrayList<ColorTextView>();

        // default colors are only filled in when no block has a saved color
        boolean isSave = false;
        // A single saved non-empty block anywhere turns off the defaults for all blocks. A user
        // who cleared blocks 1..7 but kept block 9 is not refilled.
        for (int j = 1; j <= 16; j++) {
            ColorTextView label = postArea.findViewWithTag("labelColor" + j);
            String keyLabe = (String) label.getTag();

            int c = shared.getInt(keyLabe, COLOR_DEFALUT);
            if (c != COLOR_DEFALUT) {
                isSave = true;
                break;
            }
        }

        for (int i = 1; i <= 16; i++) {
            final ColorTextView tv = postArea.findViewWithTag("labelColor" + i);
            String keyLabe = (String) tv.getTag();

            int c = shared.getInt(keyLabe, COLOR_DEFALUT);
            // Eight radii, an x and a y for each of the four corners, giving 10 px rounded
            // corners.
            float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};

            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setStyle(Paint.Style.FILL);

            if (c != COLOR_DEFALUT) { // 界面数据存在.
                drawable.getPaint().setColor(c);

                tv.setBackground(drawable);
                tv.setColor(c);

                tv.setText("");
            } else {
                // Only reached when nothing was saved. Blocks 1..7 get the palette color, which is
                // committed at once so later launches treat it as saved. Blocks 8..16 keep their
                // layout look.
                if (!isSave && 1 <= i && i <= 7) {
                    drawable.getPaint().setColor(colors[i - 1]);
                    tv.setBackground(drawable);
                    tv.setColor(colors[i - 1]);

                    tv.setText("");
                    shared.edit().putInt((String) tv.getTag(), colors[i - 1]).commit();
                }
            }

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), R.anim.layout_scale));
                    final int c = tv.getColor();
                    // An empty block opens the picker popup for itself. A filled block instead
                    // sends its color to the device through updateRgbText with isDefColor true.
                    if (c == 0) {
                        showColorCover((ColorTextView) view, false);
                    } else {
                        int[] rgb = Tool.getRGB(c);
                        updateRgbText(rgb, true);
                    }
                }
            });
            // A long press empties the block: color 0 in the view and in preferences, the
            // placeholder background, and a "+" label. Returning true consumes the press, so no
            // click follows.
            tv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView view = (ColorTextView) v;
                    view.setColor(0);
                    String keyLabe = (String) tv.getTag();
                    shared.edit().putInt(keyLabe, 0).commit();

                    view.setBackground(getActivity().getResources().getDrawable(
                            R.drawable.block_shap_color));
                    view.setText("+");
                    return true;
                }
            });
            colorTextViews.add(tv);
        }
    }

    /**
     * Looks up the drawable "img_" + imageName in the package "com.Home.ledble". getIdentifier
     * returns 0 when nothing matches, and getDrawable(0) then throws Resources.NotFoundException.
     */
    public Drawable getImage(String imageName) {
        int imageId = getActivity().getResources().getIdentifier("img_" + imageName,
                "drawable", "com.Home.ledble");
        return getActivity().getResources().getDrawable(imageId);
    }

    private LinearLayout linearChouse_select;
    private TextView textRed_select, textGreen_select, tvBlue_select, textViewRingBrightSC;
    private ImageView iv_switch_select;
    private MyColorPicker myColor_select;
    /**
     * The last picked channels, white at first. They seed the material dialog each time it opens
     * and feed the channel labels.
     */
    private int select_r = 255, select_g = 255, select_b = 255;


    /**
     * Opens the popup for the given block. Both branches hide the mode selector and mode layout
     * and show the ring picker. Only the boolean decides whether the brightness bar is shown or
     * its row is hidden.
     */
    public void showColorCover(final ColorTextView actionView, boolean useBasicOrCricle) {
        this.actionView = actionView;
        currentSelecColorFromPicker = COLOR_DEFALUT;
        srgCover.check(R.id.rbRing);

        if (useBasicOrCricle) {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);

            blackWiteSelectViewSC.setVisibility(View.VISIBLE);
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            llRingBrightnessSC.setVisibility(View.GONE);
        }

        // The same menuView is reused for each new PopupWindow. A view can have only one parent,
        // so it is first detached from the previous popup's container.
        if (menuView != null && menuView.getParent() != null)
            ((ViewGroup) menuView.getParent()).removeAllViews();
        // Full screen and focusable, so the popup takes input until dismissed.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup: the MyColorPicker wheel, the material ColorPicker dialog, the
     * ColorPickerView wheel and six swatches. Each one updates currentSelecColorFromPicker and the
     * brightness bar's gradient, sends the color live, and, apart from the swatches, refreshes the
     * R/G/B labels.
     */
    private void initColorSelecterView() {
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);
        myColor_select
                .setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int c) {
                        // Splits the color so each channel label shows its value on a background
                        // of that channel alone. For example, orange 255,128,0 gives labels on
                        // 255,0,0, 0,128,0 and 0,0,0.
                        int[] rgb = Tool.getRGB(c);

                        blackWiteSelectViewSC.setColors(0, c);
                        currentSelecColorFromPicker = c;

                        // isDefColor false here, so setRgb gets true as its last argument. The
                        // swatches below pass the opposite.
                        updateRgbText(rgb, false);
                        select_r = rgb[0];
                        select_g = rgb[1];
                        select_b = rgb[2];
                        textRed_select.setText(getActivity().getString(R.string.red, select_r));
                        textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                        textGreen_select.setText(getActivity().getString(R.string.green, select_g));
                        textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                        tvBlue_select.setText(getActivity().getString(R.string.blue, select_b));
                        tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
                    }
                });
        // Toggles between the two wheels. The icon always shows the wheel that is hidden.
        iv_switch_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Built once with the starting channels. The click handler below resets its color before
        // each showing.
        final ColorPicker colorPicker_select = new ColorPicker(mActivity,
                select_r, select_g, select_b);
        colorPicker_select.setCallback(new ColorPickerCallback() {

            @Override
            public void onColorChosen(int c) {
                currentSelecColorFromPicker = c;
                blackWiteSelectViewSC.setColors(0, c);

                int[] rgb = Tool.getRGB(c);
                updateRgbText(rgb, false);

                select_r = Color.red(c);
                select_g = Color.green(c);
                select_b = Color.blue(c);

                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

                textRed_select.setText(getActivity().getString(R.string.red, select_r));
                textGreen_select.setText(getActivity().getString(R.string.green, select_g));
                tvBlue_select.setText(getActivity().getString(R.string.blue, select_b));

                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);

            }
        });
        // Lets the dialog close itself once a color is chosen.
        colorPicker_select.enableAutoClose();

        linearChouse_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                colorPicker_select.setColors(select_r, select_g, select_b);
                colorPicker_select.show();
            }
        });

        blackWiteSelectViewSC = menuView.findViewById(R.id.blackWiteSelectViewSC);

        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);


        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        imageViewPicker2.setInitialColor(Color.WHITE);
        // Events not caused by the user are ignored. As a result, setInitialColor calls, such as
        // the swatch handler's, do not change the pending color or send anything.
        imageViewPicker2.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            if (!fromUser) {
                return;
            }

            if (blackWiteSelectViewSC != null) {
                blackWiteSelectViewSC.setColors(0, envelope.getColor());
            }

            currentSelecColorFromPicker = envelope.getColor();
            int[] rgb = Tool.getRGB(envelope.getColor());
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

            Log.e("CustomFragment", "color: " + envelope.getHexCode());
        });
        // Binds the wheel to this fragment's lifecycle.
        imageViewPicker2.setLifecycleOwner(this);

        BlackWiteSeekBarView.OnColorPickerChangeListener changeListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int brightness) {
                Log.e("CustomFragment", "progress = " + brightness);
                // Clamps brightness to 1..100 before display and sending. For example, 0 becomes 1
                // and 130 becomes 100.
                if (brightness <= 0)
                    brightness = 1;
                else if (brightness > 100)
                    brightness = 100;
                if (textViewRingBrightSC != null)
                    textViewRingBrightSC.setText(brightness + "%");
                if (mActivity != null) {
                    mActivity.setBrightNess(brightness, false);
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightness);
                }
                // This is the key read back below to restore the bar when the popup views are set
                // up.
                if (MainActivity_BLE.getDeviceType() != null)
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY", brightness);
            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {
            }
        };

        blackWiteSelectViewSC.setOnColorPickerChangeListener(changeListener);
        // Default label, overwritten below when a saved brightness above 0 exists.
        textViewRingBrightSC.setText("100%");

        if (MainActivity_BLE.getDeviceType() != null) {
            int bright = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY");
            if (bright > 0) {
                // Applies the saved brightness to the bar and label 100 ms later, on the thread
                // that created the Handler. The value is captured as the effectively final local
                // bright.
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackWiteSelectViewSC.setProgress(bright);
                        textViewRingBrightSC.setText(bright + "%");
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        View viewColors = menuView.findViewById(R.id.viewColors);
        ArrayList<View> viewColorArrayList = new ArrayList<>();

        // The six swatch colors, matched in order to layout tags "viewColor1".."viewColor6".
        final int[] c = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, 0xffff00ff};

        // Maps each swatch color to a multiple of π/3 radians, from 0 for red to 5π/3 for magenta.
        HashMap<Integer, Double> c2 = new HashMap<>();
        c2.put(c[0], 0d);
        c2.put(c[1], 1.0471975511965976);
        c2.put(c[2], 2.0943951023931953);
        c2.put(c[3], Math.PI);
        c2.put(c[4], 4.1887902047863905);
        c2.put(c[5], 5.235987755982989);

        for (int i = 1; i <= 6; i++) {
            View v = viewColors.findViewWithTag("viewColor" + i);
            // Replaces the string tag with the swatch's color int, which the click handler reads
            // back. After this the view can no longer be found by its old tag, so this setup must
            // run only once.
            v.setTag(c[i - 1]);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), R.anim.layout_scale));
                    int color = (int) view.getTag();

                    currentSelecColorFromPicker = color;

                    blackWiteSelectViewSC.setColors(0, color);
                    // Moves the wheel to the swatch color. Its listener skips this because it is
                    // not user-driven.
                    imageViewPicker2.setInitialColor(color);
                    int[] rgb = Tool.getRGB(color);
                    updateRgbText(rgb, true);

                    Tool.getRGB(color);

                }
            });
            viewColorArrayList.add(v);
        }

        buttonSelectColorConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stores the pick only if a color was chosen since the popup opened and currentTab
                // is 1. Either way the popup closes afterwards.
                if (currentSelecColorFromPicker != COLOR_DEFALUT
                        && currentTab == 1) {
                    float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
                    RoundRectShape rr = new RoundRectShape(outerR, null, null);
                    ShapeDrawable drawable = new ShapeDrawable(rr);
                    drawable.getPaint().setColor(currentSelecColorFromPicker);
                    drawable.getPaint().setStyle(Paint.Style.FILL);
                    actionView.setColor(currentSelecColorFromPicker);
                    String keyLabe = (String) actionView.getTag();

                    // commit writes synchronously, so the color is saved before the popup closes.
                    shared.edit()
                            .putInt(keyLabe, currentSelecColorFromPicker).commit();

                    actionView.setBackground(drawable);
                    actionView.setText("");

                    Log.e(TAG, "currentSelecColorFromPicker=" + currentSelecColorFromPicker);
                }

                hideColorCover();
            }
        });
    }

    private ImageView backImage;

    /**
     * Expects showColorCover to have created mPopupWindow. Both callers are controls inside the
     * popup, so it is showing when they fire.
     */
    private void hideColorCover() {
        mPopupWindow.dismiss();
    }

    /**
     * Sends the channels to the device with the flag inverted: swatches and block taps pass true,
     * so setRgb gets false; the wheels and dialog pass false, so it gets true. Does nothing
     * without the activity.
     */
    public void updateRgbText(int[] rgb, boolean isDefColor) {
        if (mActivity != null)
            mActivity.setRgb(rgb[0], rgb[1], rgb[2], !isDefColor);
    }

    /**
     * Collects every block whose color is not transparent, in block order, as MyColor values. For
     * example, block 1 red, block 2 cleared and block 3 blue give [(255,0,0), (0,0,255)].
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> selectColors = new ArrayList<>();
        if (ListUtiles.isEmpty(colorTextViews))
            return selectColors;

        for (ColorTextView ctv : colorTextViews) {
            int c = ctv.getColor();

            if (c != Color.TRANSPARENT) {
                int[] rgb = Tool.getRGB(c);
                MyColor color = new MyColor(rgb[0], rgb[1], rgb[2]);
                selectColors.add(color);
            }
        }

        return selectColors;
    }

    /**
     * Nothing to do here: views, saved values and listeners are all set up in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

}
