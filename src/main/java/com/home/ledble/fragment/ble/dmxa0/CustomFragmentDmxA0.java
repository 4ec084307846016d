/*
 * Lets the user build a custom list of up to 16 colors, pick one of eight effect modes, and set
 * speed and brightness for the connected light, sending each change through the shared
 * MainActivity_BLE instance. onCreateView inflates the fragment layout and a separate
 * color-selection layout (menuView) and caches their views; initView then wires every listener and
 * restores saved values, so it needs onCreateView to have run first. The color blocks are
 * ColorTextViews whose colors are stored in the SharedPreferences file opened in initView, keyed
 * by each block's tag, with 0 meaning an empty block. Tapping an empty block shows menuView in a
 * PopupWindow, where three interchangeable pickers and six preset swatches set
 * currentSelecColorFromPicker until the confirm button writes it to the block. The non-empty
 * blocks, read in tag order by getSelectColor, become the color list sent with DIY and
 * change-color commands.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.ListUtiles;
import com.common.uitl.SharePersistent;
import com.common.uitl.Tool;
import com.common.view.SegmentedRadioGroup;
import com.home.ledble.activity.main.MainActivity_BLE;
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

/**
 * Adapts the layout and commands to the value of MainActivity_BLE.getDeviceType(), comparing it
 * with "LEDDMX-00", "LEDDMX-A0" and "LEDBLE-A0" ignoring case.
 */
public class CustomFragmentDmxA0 extends LedBleFragment {
    private View mContentView;
    private SegmentedRadioGroup segmentedRadioGroup;
    private MainActivity_BLE mActivity;
    TextView textViewSpeedCustom;
    TextView textViewBrightCustom;
    SeekBar seekBarSpeedCustom, seekBarBrightCustom;
    SegmentedRadioGroup segmentedRadioGroupOne, segmentedRadioGroupTwo;
    RadioButton changeButtonOne, changeButtonTwo, changeButtonThree, changeButtonFour, changeButtonFive, changeButtonSix,
            changeButtonSeven, changeButtonEight;

    /**
     * The 16 color blocks, added in tag order labelColor1 to labelColor16, so getSelectColor
     * reports colors in that order.
     */
    private ArrayList<ColorTextView> colorTextViews;
    /**
     * styleOne holds 0 to 3 for the first button row and styleTwo 4 to 7 for the second; both stay
     * -1 until a button in their group is first checked.
     */
    private int style = 0, styleOne = -1, styleTwo = -1;
    private int currentTab = 1;
    LinearLayout ll_Customtop;
    private String diyViewTag;

    /**
     * Looks up views inside the inflated fragment layout only, so it works only after onCreateView
     * has set mContentView; the unchecked cast means a wrong target type fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(R.layout.fragment_custom_dmxa0, container, false);
        segmentedRadioGroupOne = findViewById(R.id.segmentedRadioGroupOne);
        segmentedRadioGroupTwo = findViewById(R.id.segmentedRadioGroupTwo);
        ll_Customtop = findViewById(R.id.ll_Customtop);
        seekBarSpeedCustom = findViewById(R.id.seekBarSpeedCustom);
        textViewSpeedCustom = findViewById(R.id.textViewSpeedCustom);
        seekBarBrightCustom = findViewById(R.id.seekBarBrightCustom);
        textViewBrightCustom = findViewById(R.id.textViewBrightCustom);
        changeButtonOne = findViewById(R.id.changeButtonOne);
        changeButtonTwo = findViewById(R.id.changeButtonTwo);
        changeButtonThree = findViewById(R.id.changeButtonThree);
        changeButtonFour = findViewById(R.id.changeButtonFour);
        changeButtonFive = findViewById(R.id.changeButtonFive);
        changeButtonSix = findViewById(R.id.changeButtonSix);
        changeButtonSeven = findViewById(R.id.changeButtonSeven);
        changeButtonEight = findViewById(R.id.changeButtonEight);
        // The popup layout is inflated up front, without being attached, so initView can find and
        // wire its controls before showColorCover first displays it.
        menuView = inflater.inflate(R.layout.activity_select_color_dmxa0, container, false);
        return mContentView;
    }

    @Override
    public void initView() {
        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            // Both the color blocks and the confirm button read and write this SharedPreferences
            // file, and it is assigned only when the main activity exists, so initColorBlock and
            // any block tap depend on this branch having run.
            sharedPreferences = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);
            // segmentedRadioGroup is taken from the activity only for these three device types;
            // for any other type it stays null and the listener below is not attached.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                segmentedRadioGroup = mActivity.getSegmentCustom();
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                    ll_Customtop.setVisibility(View.VISIBLE);
                }else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")){
                    mActivity.getCustomPositive().setVisibility(View.GONE);
                    mActivity.getCustomReverse().setVisibility(View.GONE);
                }
            }
        }
        // DMX device types get four named effect labels plus a visible second row of four buttons;
        // LEDBLE-A0 gets numbered labels, such as the mode string followed by 1 to 4, with the
        // second row hidden.
        if (MainActivity_BLE.getMainActivity() != null) {
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                changeButtonOne.setText(getString(R.string.gradient));
                changeButtonTwo.setText(getString(R.string.FD));
                changeButtonThree.setText(getString(R.string.FW));
                changeButtonFour.setText(getString(R.string.FS));

                changeButtonEight.setVisibility(View.VISIBLE);
                changeButtonSeven.setVisibility(View.VISIBLE);
                changeButtonSix.setVisibility(View.VISIBLE);
                changeButtonFive.setVisibility(View.VISIBLE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                changeButtonOne.setText(getResources().getString(R.string.mode_capital) + "1");
                changeButtonTwo.setText(getResources().getString(R.string.mode_capital) + "2");
                changeButtonThree.setText(getResources().getString(R.string.mode_capital) + "3");
                changeButtonFour.setText(getResources().getString(R.string.mode_capital) + "4");

                changeButtonEight.setVisibility(View.GONE);
                changeButtonSeven.setVisibility(View.GONE);
                changeButtonSix.setVisibility(View.GONE);
                changeButtonFive.setVisibility(View.GONE);
            }
        }
        // The activity-owned segment control sends different commands per device type: for
        // LEDBLE-A0 it offers change-color and a loop starting at 0, for the other types direction
        // 0 or 1, change-color or DIY, and circulation.
        if (segmentedRadioGroup != null) {
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                        if (R.id.rbCustomChangecolor == checkedId) {

                            mActivity.setChangeColor(false, false, getSelectColor());
                        } else if (R.id.rbCustomCycle == checkedId) {

                            mActivity.setCustomLoop(0);
                        }
                    } else {
                        if (R.id.rbCustomPositive == checkedId) {
                            mActivity.setDirection(0);
                        } else if (R.id.rbCustomReverse == checkedId) {
                            mActivity.setDirection(1);
                        } else if (R.id.rbCustomChangecolor == checkedId) {
                            // LEDDMX-A0 sends the selected colors as a change-color command, while
                            // LEDDMX-00 sends them as a DIY pattern with the current style.
                            if (mActivity != null) {
                                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                                    mActivity.setChangeColor(false, false, getSelectColor());
                                } else {
                                    mActivity.setDiy(getSelectColor(), style);
                                }
                            }
                        } else if (R.id.rbCustomCycle == checkedId) {
                            mActivity.setCirculation();
                        }
                    }
                }
            });
        }
        // Only records which of the first four modes is checked; sending happens in the buttons'
        // click listeners below, which Android calls after a RadioButton has toggled and fired
        // this checked-change callback, so styleOne is already updated when SendCMD reads it.
        segmentedRadioGroupOne.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.changeButtonOne == checkedId) {
                    styleOne = 0;
                } else if (R.id.changeButtonTwo == checkedId) {
                    styleOne = 1;
                } else if (R.id.changeButtonThree == checkedId) {
                    styleOne = 2;
                } else if (R.id.changeButtonFour == checkedId) {
                    styleOne = 3;
                }
            }
        });

        // Each of the four buttons re-sends the first row's mode on every tap, so tapping an
        // already checked button still resends it; for example tapping changeButtonThree sets
        // styleOne to 2, then calls SendCMD(2, true).
        changeButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleOne, true);
            }
        });
        changeButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleOne, true);
            }
        });
        changeButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleOne, true);
            }
        });
        changeButtonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleOne, true);
            }
        });
        // Mirrors the first row for buttons five to eight, mapping them to modes 4 to 7; clearing
        // the group calls this with -1, which matches no branch and leaves styleTwo unchanged.
        segmentedRadioGroupTwo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.changeButtonFive == checkedId) {
                    styleTwo = 4;
                } else if (R.id.changeButtonSix == checkedId) {
                    styleTwo = 5;
                } else if (R.id.changeButtonSeven == checkedId) {
                    styleTwo = 6;
                } else if (R.id.changeButtonEight == checkedId) {
                    styleTwo = 7;
                }
            }
        });
        // Passing false tells SendCMD to clear the first row, so only one of the eight buttons
        // looks checked at a time.
        changeButtonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleTwo, false);
            }
        });
        changeButtonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleTwo, false);
            }
        });
        changeButtonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleTwo, false);
            }
        });
        changeButtonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCMD(styleTwo, false);
            }
        });
        // Progress 0 is sent and shown as 1 so the device never gets a zero speed, but the raw
        // progress, 0 included, is what gets saved.
        seekBarSpeedCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    if (mActivity != null)
                        mActivity.setSpeed(1, false);
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, 1));
                } else {
                    if (mActivity != null)
                        mActivity.setSpeed(progress, false);
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    // CustomFragmentDmxA0.this is needed because inside this anonymous listener a
                    // bare getClass() would return the listener's class, and the key would no
                    // longer match the one read back below.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "" + CustomFragmentDmxA0.this.getClass().getName() + "speed", progress);
                }
            }

        });
        // The key is the device type plus the fragment class name plus "speed", so each device
        // type keeps its own speed; setProgress fires the listener above when the value differs,
        // which sends the restored speed to the device and saves it again.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "" + getClass().getName() + "speed");
            // A stored 0 or a missing value leaves the bar where the layout put it and only sets
            // the label to 80.
            if (value > 0) {
                seekBarSpeedCustom.setProgress(value);
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(value)));
            } else {
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }

        // Works like the speed bar: 0 is sent and shown as 1, the raw progress is saved under a
        // "bright" key per device type, and with nothing above 0 stored the label falls back to
        // 100.
        seekBarBrightCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    if (mActivity != null)
                        mActivity.setBrightNess(1, false);
                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                } else {
                    if (mActivity != null)
                        mActivity.setBrightNess(progress, false);
                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, progress));
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "" + CustomFragmentDmxA0.this.getClass().getName() + "bright", progress);
                }
            }

        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "" + getClass().getName() + "bright");
            if (value > 0) {
                seekBarBrightCustom.setProgress(value);
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(value)));
            } else {
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }
        // Popup controls are looked up on menuView, not through findViewById, because that layout
        // is not part of mContentView.
        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            llSelectColorBg.setBackgroundResource(R.drawable.bg);
        }
        buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);
        srgCover = menuView.findViewById(R.id.srgCover);
        llRing = menuView.findViewById(R.id.llRing);
        llCoverMode = menuView.findViewById(R.id.llCoverMode);
        // initColorBlock runs before initColorSelecterView, and both must finish before any block
        // tap can open the popup, since showColorCover uses fields assigned in
        // initColorSelecterView.
        initColorBlock();
        initColorSelecterView();
        backImage = menuView.findViewById(R.id.backImage);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideColorCover();
            }
        });
    }

    private void SendCMD() {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                    mActivity.setDiyMode(style);
                } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                    mActivity.setDiy(getSelectColor(), style);
                }
                SharePersistent.saveInt(getContext(), "CustomFragmentchangeRadioGroup", style);
            }
        }
    }

    /**
     * Sends modeIndex only when at least one block holds a color and the activity is present; the
     * other row's check is cleared either way.
     */
    private void SendCMD(int modeIndex, boolean isOnClick) {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {

                // These device types get a plain mode command carrying only the index; any other
                // type, LEDDMX-A0 included, gets a DIY command carrying the selected colors and
                // the index.
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
                        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                    mActivity.setMode(false, false, modeIndex);
                } else {
                    mActivity.setDiy(getSelectColor(), modeIndex);
                }
            }
        }
        // A tap in the first row clears the second row if it has been used (styleTwo 4 or more),
        // and a tap in the second row clears the first row if styleOne is 0 to 3.
        if (isOnClick) {
            if (styleTwo >= 4)
                segmentedRadioGroupTwo.clearCheck();
        } else {
            if (styleOne >= 0 && styleOne <= 3)
                segmentedRadioGroupOne.clearCheck();
        }
    }


    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }


    private void startAnimation(View view) {
        if (mActivity != null)
            view.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.layout_scale));
    }


    /**
     * Sets up the 16 blocks from saved colors; only when none of the 16 has a saved non-zero color
     * are blocks 1 to 7 seeded with red, green, blue, white, yellow, cyan and magenta, and those
     * seeds are saved.
     */
    private void initColorBlock() {
        int[] defaultColors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW,
                Color.CYAN, Color.MAGENTA};
        boolean hasCustomColor = false;
        int color = 0;
        View linearLayoutViewBlock = mContentView.findViewById(R.id.linearLayoutViewBlocks);
        colorTextViews= new ArrayList<>();
        // The first pass only detects whether any block has a saved color. On a fresh install all
        // 16 read 0, so hasCustomColor stays false and the seven defaults are applied; once one is
        // saved, blocks the user has cleared stay empty on later starts, unless all 16 are
        // cleared, which brings the defaults back.
        for (int i = 1; i <= 16; i++) {
            final ColorTextView colorTextView = (ColorTextView) linearLayoutViewBlock.findViewWithTag("labelColor" + i);
            if (sharedPreferences.getInt((String) colorTextView.getTag(), color) != 0) {
                hasCustomColor = true;
                break;
            }
        }
        // Blocks are found by the tags labelColor1 to labelColor16, and each tag is also the key
        // for that block's color in sharedPreferences.
        for (int i = 1; i <= 16; i++) {
            final ColorTextView tv = (ColorTextView) linearLayoutViewBlock.findViewWithTag("labelColor" + i);
            color = sharedPreferences.getInt((String) tv.getTag(), 0);
            int cornerDimen = R.dimen.dp_5;
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                cornerDimen = R.dimen.corner_dimen;
            }
            // 定义四个角，左上角、右上角、右下角和左下角的圆角半径
            float[] outerR = new float[]{cornerDimen, cornerDimen, cornerDimen, cornerDimen,
                    cornerDimen, cornerDimen, cornerDimen, cornerDimen};
            RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
            ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
            drawable.getPaint().setStyle(Paint.Style.FILL);
            // A saved color fills the block, and ColorTextView.setColor keeps the value that
            // getSelectColor and the click handler read back.
            if (color != 0) {
                drawable.getPaint().setColor(color);
                tv.setBackgroundDrawable(drawable);
                tv.setColor(color);
                tv.setText("");
            } else {
                // defaultColors has seven entries, so i - 1 stays between 0 and 6 under the i <= 7
                // guard.
                if (!hasCustomColor && i <= 7) {
                    drawable.getPaint().setColor(defaultColors[i - 1]);
                    tv.setBackgroundDrawable(drawable);
                    tv.setColor(defaultColors[i - 1]);
                    tv.setText("");
                    // commit writes the seed at once and synchronously, so the next hasCustomColor
                    // check sees it.
                    sharedPreferences.edit().putInt((String) tv.getTag(), defaultColors[i - 1]).commit();
                }
            }
            // A filled block sends its color to the device at once (isWriteData true); an empty
            // block, whose color is 0, opens the color popup with this block as the target.
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int color = tv.getColor();
                    //如果是0说明为默认背景
                    if (color != 0) {
                        int[] rgb = Tool.getRGB(color);
                        updateRgbText(rgb, true);
                    } else {
                        showColorCover((ColorTextView) v, false);
                    }
                }
            });
            // Long press empties the block: it sets the color to 0 in the view and in storage,
            // puts back the empty background and shows "+", then returns true to consume the event
            // so no click fires as well.
            tv.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    ColorTextView colorTextView = (ColorTextView) v;
                    colorTextView.setColor(0);
                    String tag = (String) tv.getTag();
                    sharedPreferences.edit().putInt(tag, 0).commit();
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0"))
                        colorTextView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color_dmxa0));
                    else
                        colorTextView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    colorTextView.setText("+");
                    return true;
                }
            });
            // Every block is added, empty or not; getSelectColor later filters out the zeros.
            colorTextViews.add(tv);
        }
    }

    /**
     * Resolves a drawable named img_ followed by imgName through a name lookup; getIdentifier
     * returns 0 when nothing matches, and getDrawable then throws Resources.NotFoundException.
     */
    public Drawable getImage(String imgName) {
        int imgId = getActivity().getResources().getIdentifier("img_" + imgName, "drawable", "com.Home.ledble");
        return getActivity().getResources().getDrawable(imgId);
    }

    private PopupWindow mPopupWindow;
    private View menuView;

    private Button buttonSelectColorConfirm;
    private LinearLayout llSelectColorBg;
    private SegmentedRadioGroup srgCover;
    private LinearLayout llRing, llCoverMode;
    private ColorPickerView imageViewPicker2;
    private TextView textViewRingBrightSC;
    private BlackWiteSeekBarView blackWiteSelectView2;
    private ImageView backImage, iv_switch_select;
    private MyColorPicker myColor_select;
    private TextView textRed_select, textGreen_select, tvBlue_select;
    /**
     * The color chosen in the popup that is waiting for confirmation; COLOR_DEFALUT (0) means
     * nothing has been chosen yet.
     */
    private int currentSelecColorFromPicker;
    /**
     * Start at white so the dialog first opens on white; afterwards they hold the last picked
     * channels, so the dialog reopens on that color.
     */
    private int select_r = 255, select_g = 255, select_b = 255;
    private LinearLayout linearChouse_select;
    private ColorTextView actionView;
    /**
     * Zero is the empty value for both blocks and the popup, which makes a fully transparent black
     * impossible to store as a color.
     */
    private static final int COLOR_DEFALUT = 0;

    /**
     * Opens the popup for block v; isRing controls whether the brightness bar and its percent
     * label are shown.
     */
    public void showColorCover(ColorTextView v, boolean isRing) {
        actionView = v;
        // Reset on every open so that confirming without picking leaves the target block
        // untouched.
        currentSelecColorFromPicker = COLOR_DEFALUT;
        srgCover.check(R.id.rbRing);
        if (isRing) {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            blackWiteSelectView2.setVisibility(View.VISIBLE);
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            blackWiteSelectView2.setVisibility(View.GONE);
            textViewRingBrightSC.setVisibility(View.GONE);
        }
        // menuView is reused across openings, and a view can have only one parent, so it is
        // detached from the container left by an earlier PopupWindow before a new one wraps it.
        if (menuView != null) {
            // 先从父控件中移除
            if (menuView.getParent() != null) {
                ((ViewGroup) menuView.getParent()).removeAllViews();
            }
        }

        // Full-screen and focusable, so the popup takes touch and back-key input until
        // hideColorCover dismisses it.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the three color sources in the popup (MyColorPicker, the dialog ColorPicker and the
     * ColorPickerView) plus the preset swatches; each one updates currentSelecColorFromPicker,
     * previews the color on the device without saving it, and refreshes the red, green and blue
     * labels.
     */
    private void initColorSelecterView() {
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);
        // Listeners here use blackWiteSelectView2 before it is assigned further down in this
        // method, which works because they run only on later user input.
        myColor_select.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                int[] rgb = Tool.getRGB(color);
                blackWiteSelectView2.setColors(0, color);
                currentSelecColorFromPicker = color;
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

        // Toggles between the ColorPickerView and MyColorPicker, so only one is visible at a time,
        // and swaps the switch icon to match.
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
        // Created with mActivity as its context, so it depends on initView having found the main
        // activity.
        final ColorPicker colorPicker_select = new ColorPicker(mActivity, select_r, select_g, select_b);
        colorPicker_select.setCallback(new ColorPickerCallback() {

            @Override
            public void onColorChosen(int color) {
                currentSelecColorFromPicker = color;
                blackWiteSelectView2.setColors(0, color);
                int[] RGB = Tool.getRGB(color);
                updateRgbText(RGB, false);
                select_r = Color.red(color);
                select_g = Color.green(color);
                select_b = Color.blue(color);

                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
                textRed_select.setText(getActivity().getString(R.string.red, select_r));
                textGreen_select.setText(getActivity().getString(R.string.green, select_g));
                tvBlue_select.setText(getActivity().getString(R.string.blue, select_b));
                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
            }

        });
        // With auto close on, the dialog closes itself once a color is chosen.
        colorPicker_select.enableAutoClose();
        // Reopens the dialog on the last picked red, green and blue values instead of the ones it
        // was built with.
        linearChouse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorPicker_select.setColors(select_r, select_g, select_b);
                colorPicker_select.show();
            }
        });
        // The brightness bar and its label are found only now; showColorCover and the listeners
        // above rely on these being set.
        blackWiteSelectView2 = menuView.findViewById(R.id.blackWiteSelectView2);
        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        imageViewPicker2.setInitialColor(Color.WHITE);
        // Reacts only when fromUser is true, so setting a color from code, such as the preset
        // swatches calling setInitialColor, does not fire this listener.
        imageViewPicker2.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            if (!fromUser)
                return;
            if (blackWiteSelectView2 != null) {
                blackWiteSelectView2.setColors(0, envelope.getColor());
            }
            currentSelecColorFromPicker = envelope.getColor();
            int[] RGB = Tool.getRGB(envelope.getColor());
            updateRgbText(RGB, false);
            select_r = RGB[0];
            select_g = RGB[1];
            select_b = RGB[2];
            textRed_select.setText(getResources().getString(R.string.red, select_r));
            textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
            textGreen_select.setText(getResources().getString(R.string.green, select_g));
            textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
            tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
            tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));
            Log.e(TAG, "color: " + envelope.getHexCode());
        });
        // Ties the ColorPickerView to this fragment's lifecycle.
        imageViewPicker2.setLifecycleOwner(this);
        BlackWiteSeekBarView.OnColorPickerChangeListener pickerChangeListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView colorPicker) {
                //                 开始拖动滚动条
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView colorPicker) {
                //                结束拖动滚动条
            }

            // Clamps the bar value to 1 to 100 before use; for example 0 becomes 1 and 120 becomes
            // 100. It then sends it as brightness and saves it under both a diyViewTag key and a
            // per-device-type key.
            @Override
            public void onColorChanged(BlackWiteSeekBarView colorPicker, int color, int brightness_value) {
                Log.e(TAG, "progress = " + brightness_value);
                if (brightness_value <= 0)
                    brightness_value = 1;
                else if (brightness_value > 100)
                    brightness_value = 100;
                if (textViewRingBrightSC != null)
                    textViewRingBrightSC.setText(brightness_value + "%");
                if (mActivity != null) {
                    mActivity.setBrightNess(brightness_value, false);
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightness_value);
                }
                // This per-device-type key is the one read back below to restore the bar.
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY", brightness_value);
                }
            }
        };
        blackWiteSelectView2.setOnColorPickerChangeListener(pickerChangeListener);
        textViewRingBrightSC.setText("100%");
        // A saved brightness above 0 is put back on the bar and label 100 ms later on this
        // thread's Handler; with none saved, the label keeps the 100% set just above.
        if (MainActivity_BLE.getDeviceType() != null) {
            int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY");
            if (value > 0) {
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackWiteSelectView2.setProgress(value);
                        textViewRingBrightSC.setText(value + "%");
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }
        View viewColors = menuView.findViewById(R.id.viewColors);
        ArrayList<View> viewList = new ArrayList<>();
        int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW,
                Color.MAGENTA};
        HashMap<Integer, Double> colorAngles = new HashMap<>();
        // 红、绿、蓝、白、黄、紫
        colorAngles.put(colors[0], 0d);
        colorAngles.put(colors[1], Math.PI / 3d);
        colorAngles.put(colors[2], Math.PI * 2 / 3d);
        colorAngles.put(colors[3], Math.PI);
        colorAngles.put(colors[4], Math.PI * 4 / 3d);
        colorAngles.put(colors[5], Math.PI * 5 / 3d);


        // Swatches are found by the tags viewColor1 to viewColor6, then each tag is replaced by
        // its color int so the click handler can read the color back from the view.
        for (int i = 1; i <= 6; i++) {
            final View commWhite1 = viewColors.findViewWithTag("viewColor" + i);
            // After this the string tag is gone, so this lookup works only once for each view.
            commWhite1.setTag(colors[i - 1]);
            commWhite1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int commColor = (int) v.getTag();
                    currentSelecColorFromPicker = commColor;
                    blackWiteSelectView2.setColors(0, commColor);
                    imageViewPicker2.setInitialColor(commColor);
                    int[] RGB = Tool.getRGB(commColor);
                    updateRgbText(RGB, true);
                }
            });
            viewList.add(commWhite1);
        }

        // Saves the chosen color into the block that opened the popup, drawn the same way as in
        // initColorBlock, then closes the popup whether or not anything was saved.
        buttonSelectColorConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // currentTab is set to 1 and never reassigned in this class, so in practice the
                // only check is that a color was chosen.
                if (!(currentSelecColorFromPicker == COLOR_DEFALUT) && currentTab == 1) {

                    int cornerDimen = R.dimen.dp_5;
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                        cornerDimen = R.dimen.corner_dimen;
                    }
                    // 定义四个角，左上角、右上角、右下角和左下角的圆角半径
                    float[] outerR = new float[]{
                            cornerDimen, cornerDimen, cornerDimen,
                            cornerDimen, cornerDimen, cornerDimen, cornerDimen, cornerDimen};
                    RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);

                    ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
                    drawable.getPaint().setColor(currentSelecColorFromPicker);
                    drawable.getPaint().setStyle(Paint.Style.FILL);
                    // Updates the view and storage together so getSelectColor and the next start
                    // of the fragment see the same color.
                    actionView.setColor(currentSelecColorFromPicker);
                    String tag = (String) actionView.getTag();
                    sharedPreferences.edit().putInt(tag, currentSelecColorFromPicker).commit();
                    actionView.setBackgroundDrawable(drawable);
                    actionView.setText("");
                    Log.e(TAG, "currentSelecColorFromPicker=" + currentSelecColorFromPicker);
                }
                hideColorCover();
            }
        });

    }

    /**
     * Dismisses the popup created by the most recent showColorCover call.
     */
    private void hideColorCover() {
        mPopupWindow.dismiss();
    }

    /**
     * Builds a new list of RGB triples from the non-empty blocks in tag order; for example with
     * only blocks 1 and 3 filled it returns two entries, block 1 first, and with none filled it
     * returns an empty list, which makes SendCMD do nothing.
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> myColors = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            for (ColorTextView tv : colorTextViews) {
                int color = tv.getColor();
                if (color != 0) {
                    int[] rgb = Tool.getRGB(color);
                    myColors.add(new MyColor(rgb[0], rgb[1], rgb[2]));
                }
            }
        }
        return myColors;
    }

    private static final String TAG = "CustomFragment";

    /**
     * The flag is inverted before it reaches setRgb: isWriteData true passes false as the fourth
     * argument, and false passes true.
     */
    public void updateRgbText(int rgb[], boolean isWriteData) {
        if (mActivity != null) {
            mActivity.setRgb(rgb[0], rgb[1], rgb[2], !isWriteData);
        }
    }


    private SharedPreferences sharedPreferences;
}
