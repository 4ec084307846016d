/*
 * Drives the custom lighting screen of a BLE LED controller. Direction, change-colour and cycle
 * buttons, eight change-mode buttons and two seek bars each call a command on MainActivity_BLE.
 * Sixteen colour blocks hold a palette kept in SharedPreferences. getSelectColor collects that
 * palette and sends it with change-colour commands. A full-screen popup, built from a second
 * layout, lets the user pick a colour for an empty block. onCreateView must run first, because it
 * inflates both layouts and binds the main views. initView then sets up the listeners and the
 * popup, so it needs those fields in place.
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
import android.view.animation.Animation;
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
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class overrides initView, initData and initEvent from LedBleFragment, but only initView does
 * any work.
 */
public class CustomFragment extends LedBleFragment {
    /**
     * Looks up a view inside the inflated main layout. The cast is unchecked, so a wrong target
     * type fails with ClassCastException at the assignment, not here. Calling this before
     * onCreateView sets mContentView throws NullPointerException.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) mContentView.findViewById(resId);
    }

    TextView textViewSpeedCustom;
    SeekBar seekBarSpeedCustom;
    /**
     * Set in initView only when MainActivity_BLE.getMainActivity() is non-null, which is why
     * several handlers check it for null before sending.
     */
    private MainActivity_BLE mActivity;
    LinearLayout ll_Customtop;
    RadioButton changeButtonOne;
    RadioButton changeButtonTwo;
    RadioButton changeButtonThree;
    RadioButton changeButtonFour;
    RadioButton changeButtonFive;
    RadioButton changeButtonSix;
    RadioButton changeButtonSeven;
    RadioButton changeButtonEight;
    TextView textViewBrightCustom;
    SeekBar seekBarBrightCustom;
    private View mContentView;
    /**
     * Prefix for the keys passed to SharePersistent.saveBrightData by the popup's picker and
     * brightness listeners.
     */
    private String diyViewTag;

    /**
     * Mode value passed along with setDiy and setDiyMode.
     */
    private int style = 0;
    /**
     * Holds 0 to 3 for the checked button of the first change group. -1 means no button has been
     * picked yet.
     */
    private int styleOne = -1;
    /**
     * Holds 4 to 7 for the checked button of the second group. clearCheck reports id -1, which
     * matches no branch, so a cleared group keeps its last value here.
     */
    private int styleTwo = -1;
    private SegmentedRadioGroup segmentedRadioGroup;
    private RadioButton rbCustomPositive;
    private RadioButton rbCustomReverse;
    private RadioButton rbCustomChangecolor;
    private RadioButton rbCustomCycle;
    private static final String TAG = "CustomFragment";
    SegmentedRadioGroup segmentedRadioGroupOne;
    SegmentedRadioGroup segmentedRadioGroupTwo;

    /**
     * Must equal 1 for the confirm button to store a picked colour into a block.
     */
    private int currentTab = 1;
    private MyColorPicker myColor_select;
    private TextView textRed_select;
    private TextView textGreen_select;
    private TextView tvBlue_select;
    private ArrayList<ColorTextView> colorTextViews;

    private LinearLayout linearChouse_select;
    /**
     * Last colour chosen in any popup picker, starting at white. It seeds the material picker
     * dialog each time that dialog opens.
     */
    private int select_r = 255, select_g = 255, select_b = 255;
    private ImageView iv_switch_select;
    private View menuView;
    private LinearLayout llSelectColorBg;
    private LinearLayout llCoverMode;
    private ImageView backImage;
    private LinearLayout llRing;
    private LinearLayout llRingBrightnessSC;
    private BlackWiteSeekBarView blackWiteSelectViewSC;
    private TextView textViewRingBrightSC;
    private Button buttonSelectColorConfirm;
    private PopupWindow mPopupWindow;
    private ColorPickerView imageViewPicker2;
    /**
     * Colour chosen in the popup since it was last opened. showColorCover resets it to
     * COLOR_DEFALUT, so confirming without a pick leaves the block untouched.
     */
    private int currentSelecColorFromPicker;
    /**
     * The block that opened the popup; the confirm button writes the chosen colour into it.
     */
    private ColorTextView actionView;
    /**
     * Sentinel for both an empty block and "nothing picked". Any stored or picked colour whose int
     * value is 0 is treated as empty.
     */
    private static final int COLOR_DEFALUT = 0;
    private SegmentedRadioGroup srgCover;
    /**
     * Preference file whose name is read through SharePersistent under "CUSTOM_DIY_APPKEY". Its
     * keys are the block tags "labelColor1" to "labelColor16".
     */
    private SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_custom, container, false);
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


        // The popup content is inflated now but is only attached to a window in showColorCover.
        // Its child views are bound later, in initView and initColorSelecterView.
        menuView = inflater.inflate(R.layout.activity_select_color, container, false);

        return mContentView;
    }

    @Override
    public void initView() {
        // Activity, preference file and the activity's segment group are only set when the main
        // activity exists; otherwise all three stay null.
        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            sharedPreferences = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);
            segmentedRadioGroup = mActivity.getSegmentCustom();
        }

        if (MainActivity_BLE.getMainActivity() != null) {
            // Relabels the first four change buttons and makes the second row of four visible.
            changeButtonOne.setText(getString(R.string.gradient));
            changeButtonTwo.setText(getString(R.string.FD));
            changeButtonThree.setText(getString(R.string.FW));
            changeButtonFour.setText(getString(R.string.FS));
            changeButtonEight.setVisibility(View.VISIBLE);
            changeButtonSeven.setVisibility(View.VISIBLE);
            changeButtonSix.setVisibility(View.VISIBLE);
            changeButtonFive.setVisibility(View.VISIBLE);

        }
        // The check listener sends a command whenever the selection changes. The click listeners
        // below also cover taps on a button that is already checked, which the check listener does
        // not report.
        if (segmentedRadioGroup != null) {
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rbCustomPositive == checkedId) {
                        mActivity.setDirection(0);
                    } else if (R.id.rbCustomReverse == checkedId) {
                        mActivity.setDirection(1);
                    } else if (R.id.rbCustomChangecolor == checkedId) {

                        if (mActivity != null) {
                            // "LEDDMX-A2" devices take the palette through setChangeColor. Every
                            // other type gets setDiy with the palette and style.
                            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                                mActivity.setChangeColor(false, false, getSelectColor());
                            } else {
                                mActivity.setDiy(getSelectColor(), style);
                            }
                        }
                    } else if (R.id.rbCustomCycle == checkedId) {
                        mActivity.setCirculation();
                    }
                }
            });
        }
        rbCustomPositive = segmentedRadioGroup.findViewById(R.id.rbCustomPositive);
        // Re-sends direction 0 on every tap, including a repeat tap on the checked button.
        rbCustomPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.setDirection(0);
            }
        });
        rbCustomReverse = segmentedRadioGroup.findViewById(R.id.rbCustomReverse);
        rbCustomReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.setDirection(1);
            }
        });
        rbCustomChangecolor = segmentedRadioGroup.findViewById(R.id.rbCustomChangecolor);
        rbCustomChangecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                    mActivity.setChangeColor(false, false, getSelectColor());
                } else {
                    mActivity.setDiy(getSelectColor(), style);
                }


            }
        });
        rbCustomCycle = segmentedRadioGroup.findViewById(R.id.rbCustomCycle);
        rbCustomCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.setCirculation();
            }
        });
        //////////////////change模式//////////////////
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
        changeButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true flag makes SendCMD clear the second group, so only one change mode
                // looks selected.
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
        // Same pattern as the first group, with styles 4 to 7 so the two rows never share a value.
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
        changeButtonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The false flag makes SendCMD clear the first group instead.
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

        //DIY模式下的速度设置
        seekBarSpeedCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    if (mActivity != null) {
                        mActivity.setSpeed(1, false);
                    }
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, 1));
                } else {
                    if (mActivity != null) {
                        mActivity.setSpeed(progress, false);
                    }
                    textViewSpeedCustom.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                }
                // Key is device type + this class's full name + "speed", so each device type keeps
                // its own value.
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "speed", progress);
                }
            }
        });
        // This runs after the listener is set, so if savedSpeed differs from the bar's current
        // progress, setProgress fires onProgressChanged. That sends the speed to the device and
        // saves it again. A non-positive stored value only changes the label.
        if (MainActivity_BLE.getDeviceType() != null) {
            int savedSpeed = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "speed");
            if (savedSpeed > 0) {
                seekBarSpeedCustom.setProgress(savedSpeed);
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(savedSpeed)));
            } else {
                textViewSpeedCustom.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }
        // Mirrors the speed bar: 0 is sent and shown as 1, the raw value is stored, and the
        // fallback label is 100.
        seekBarBrightCustom.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                    }

                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                } else {
                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                    }

                    textViewBrightCustom.setText(getActivity().getResources().getString(R.string.brightness_set, progress));
                }
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "bright", progress);
                }
            }
        });
        if (MainActivity_BLE.getDeviceType() != null) {
            int savedBright = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "bright");
            if (savedBright > 0) {
                seekBarBrightCustom.setProgress(savedBright);
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(savedBright)));
            } else {
                textViewBrightCustom.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }
        // The popup's views are looked up in menuView, not mContentView, since they belong to the
        // second layout.
        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);

        // "LEDBLE_A0" devices get a different popup background.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            llSelectColorBg.setBackgroundResource(R.drawable.bg);
        }
        buttonSelectColorConfirm = menuView.findViewById(R.id.buttonSelectColorConfirm);
        srgCover = menuView.findViewById(R.id.srgCover);
        llRing = menuView.findViewById(R.id.llRing);
        llCoverMode = menuView.findViewById(R.id.llCoverMode);
        llRingBrightnessSC = menuView.findViewById(R.id.llRingBrightnessSC);
        // initColorBlock reads sharedPreferences, so it depends on the main-activity branch above
        // having set it.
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

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Sends setDiyMode(style) and stores style under "CustomFragmentchangeRadioGroup". It does
     * this only when at least one block holds a colour and the activity is present.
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
     * Sends the mode only when the palette is non-empty, but clears the other group either way.
     * Example: styleTwo is 5 from an earlier pick and the user taps changeButtonTwo. styleOne
     * becomes 1, mode 1 is sent, and since 5 >= 4 group two is cleared.
     */
    private void SendCMD(int cmdValue, boolean isFirst) {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {
                mActivity.setMode(false, false, cmdValue);
            }
        }
        if (isFirst) {
            if (styleTwo >= 4) {
                segmentedRadioGroupTwo.clearCheck();
            }
        } else {
            if (styleOne >= 0 && styleOne <= 3) {
                segmentedRadioGroupOne.clearCheck();
            }
        }


    }

    /**
     * Plays the layout_scale animation on the given view when the activity is available.
     */
    private void startAnimation(View tab) {
        if (mActivity != null) {
            Animation scaleAnim = AnimationUtils.loadAnimation(mActivity, R.anim.layout_scale);
            tab.startAnimation(scaleAnim);
        }
    }

    /**
     * Runs two passes. The first stops at the first block with a saved colour. The second paints
     * the blocks and seeds defaults into blocks 1 to 7 only when no block had one. Because the
     * seeds are committed, they are not re-applied later, unless the user empties all sixteen
     * blocks, in which case the next run seeds the same seven again.
     */
    private void initColorBlock() {
        final int[] defaultColor = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
        // 初始化十六个色块
        View diyColor = mContentView.findViewById(R.id.linearLayoutViewBlocks);

        colorTextViews = new ArrayList<>();
        boolean isHasSavedBlockColor = false;

        for (int i = 1; i <= 16; i++) {
            // Each block's tag is both how it is found and its preference key.
            final ColorTextView colorTextView = (ColorTextView) diyColor.findViewWithTag("labelColor" + i);
            if (sharedPreferences.getInt((String) colorTextView.getTag(), COLOR_DEFALUT) != COLOR_DEFALUT) {
                isHasSavedBlockColor = true;
                break;
            }
        }
        for (int i = 1; i <= 16; i++) {
            ColorTextView colorTextView = (ColorTextView) diyColor.findViewWithTag("labelColor" + i);
            int color = sharedPreferences.getInt((String) colorTextView.getTag(),  COLOR_DEFALUT);
            // Eight values give x and y radii for the four corners, so every corner is rounded by
            // 10 pixels.
            float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable bgdDrawable = new ShapeDrawable(rr);
            Paint paint = bgdDrawable.getPaint();
            paint.setStyle(Paint.Style.FILL);

            if (color != COLOR_DEFALUT) {
                paint.setColor(color);
                colorTextView.setBackgroundDrawable(bgdDrawable);
                colorTextView.setColor(color);
                colorTextView.setText("");
            } else {
                if (!isHasSavedBlockColor && i <= 7) {
                    paint.setColor(defaultColor[i - 1]);
                    colorTextView.setBackgroundDrawable(bgdDrawable);
                    colorTextView.setColor(defaultColor[i - 1]);
                    colorTextView.setText("");
                    // commit writes synchronously, so the seeds are on disk before the next block
                    // is processed.
                    sharedPreferences.edit().putInt((String) colorTextView.getTag(), defaultColor[i - 1]).commit();
                }
            }
            final ColorTextView block = colorTextView;
            // An empty block opens the popup to pick its colour. A filled block sends its colour
            // straight to the device, with true passed to updateRgbText.
            colorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int currentColor = block.getColor();
                    if (currentColor == COLOR_DEFALUT) {
                        showColorCover((ColorTextView) v, false);
                    } else {
                        updateRgbText(Tool.getRGB(currentColor), true);
                    }
                }
            });

            // A long press empties the block in the view and in preferences and shows the "+"
            // placeholder. Returning true consumes the press, so no click follows it.
            colorTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView temp = (ColorTextView) v;
                    temp.setColor(COLOR_DEFALUT);
                    String key = (String) block.getTag();
                    sharedPreferences.edit().putInt(key, COLOR_DEFALUT).commit();
                    temp.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    temp.setText("+");
                    return true;
                }
            });
            colorTextViews.add(colorTextView);
        }
    }

    /**
     * Resolves drawable "img_" + name by name. getIdentifier returns 0 when no such drawable
     * exists, and getDrawable(0) then throws Resources.NotFoundException.
     */
    public Drawable getImage(String name) {
        int resId = getActivity().getResources().getIdentifier("img_" + name, "drawable", "com.Home.ledble");
        return getActivity().getResources().getDrawable(resId);
    }

    /**
     * Opens the picker popup for one block and resets the pending pick. Both branches show the
     * ring area and hide the mode switch and cover layout. Ring-bright mode also shows the
     * brightness bar; otherwise the brightness row is hidden.
     */
    public void showColorCover(ColorTextView colorTextView, boolean isRingBrightMode) {
        actionView = colorTextView;
        currentSelecColorFromPicker = COLOR_DEFALUT;
        srgCover.check(R.id.rbRing);
        if (isRingBrightMode) {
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
        if (menuView != null) {
            // 先从父控件中移除
            ViewGroup parent = (ViewGroup) menuView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        // A focusable, full-screen popup, anchored at the bottom of the main layout. It is
        // replaced each time this method runs.
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets up three pickers that all feed the same state: the pending pick, select_r/g/b, and the
     * three channel labels. Each pick is sent live through updateRgbText with false. The listeners
     * use blackWiteSelectViewSC and imageViewPicker2, which are bound further down; this works
     * because the listeners only run after this method returns.
     */
    private void initColorSelecterView() {
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);

        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);

        myColor_select.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // Tool.getRGB yields red, green and blue at indexes 0, 1 and 2, as the channel
                // labels below use them.
                int[] rgb = Tool.getRGB(color);
                blackWiteSelectViewSC.setColors(0, color);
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
        // Switches between the wheel picker and imageViewPicker2. The icon changes to stand for
        // the one now hidden.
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
        // The dialog is built once with the initial white. Each time it opens it is reseeded from
        // select_r/g/b, so it starts from the latest pick made in any picker.
        final ColorPicker colorPicker_select = new ColorPicker(mActivity, select_r, select_g, select_b);
        colorPicker_select.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(int color) {
                currentSelecColorFromPicker = color;
                blackWiteSelectViewSC.setColors(0, color);
                int[] rgb = Tool.getRGB(color);
                updateRgbText(rgb, false);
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
        colorPicker_select.enableAutoClose();
        linearChouse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorPicker_select.setColors(select_r, select_g, select_b);
                colorPicker_select.show();
            }
        });

        blackWiteSelectViewSC = menuView.findViewById(R.id.blackWiteSelectViewSC);
        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        imageViewPicker2.setInitialColor(Color.WHITE);
        imageViewPicker2.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope colorEnvelope, boolean b) {
                // The boolean is the library's fromUser flag. Returning early ignores colour
                // changes made by code, such as setInitialColor from the swatches.
                if (!b) {
                    return;
                }
                if (blackWiteSelectViewSC != null) {
                    blackWiteSelectViewSC.setColors(0, colorEnvelope.getColor());
                }
                currentSelecColorFromPicker = colorEnvelope.getColor();
                int[] rgb = Tool.getRGB(colorEnvelope.getColor());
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
                Log.e("CustomFragment", "color: " + colorEnvelope.getHexCode());
            }
        });
        // Binds the picker to this fragment's lifecycle, as the colorpickerview library expects.
        imageViewPicker2.setLifecycleOwner(this);

        BlackWiteSeekBarView.OnColorPickerChangeListener mListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {

            }

            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e("CustomFragment", "progress = " + progress);
                // Clamps brightness to 1 to 100: for example, 0 becomes 1 and 130 becomes 100. The
                // result is sent, shown and saved under device type + "CustomFragmentDIY".
                if (progress <= 0) {
                    progress = 1;
                } else if (progress > 100) {
                    progress = 100;
                }
                if (textViewRingBrightSC != null) {
                    textViewRingBrightSC.setText(progress + "%");
                }

                if (mActivity != null) {
                    mActivity.setBrightNess(progress, false);
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                }

                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY", progress);
                }
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {

            }
        };
        blackWiteSelectViewSC.setOnColorPickerChangeListener(mListener);
        // Shows 100% at once. A positive saved value replaces it 100 ms later through a Handler on
        // the calling thread.
        textViewRingBrightSC.setText("100%");
        if (MainActivity_BLE.getDeviceType() != null) {
            final int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "CustomFragmentDIY");
            if (value > 0) {
                final Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackWiteSelectViewSC.setProgress(value);
                        textViewRingBrightSC.setText(value + "%");
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        View viewColors = menuView.findViewById(R.id.viewColors);
        ArrayList<View> viewColorsList = new ArrayList<View>();

        // Six preset swatches. Each view's string tag "viewColor1" to "viewColor6" is swapped for
        // its colour int; for example, viewColor3 gets Color.BLUE. The click handler casts the tag
        // back to int.
        final int[] colorArray = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        HashMap<Integer, Double> colorPositionMap = new HashMap<>();
        colorPositionMap.put(colorArray[0], 0d);
        colorPositionMap.put(colorArray[1], 1.0471975511965976);
        colorPositionMap.put(colorArray[2], 2.0943951023931953);
        colorPositionMap.put(colorArray[3], Math.PI);
        colorPositionMap.put(colorArray[4], 4.1887902047863905);
        colorPositionMap.put(colorArray[5], 5.235987755982989);
        // 渲染图片色块
        for (int i = 1; i <= 6; i++) {
            View viewColor = viewColors.findViewWithTag("viewColor" + i);
            viewColor.setTag(colorArray[i - 1]);
            viewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A swatch tap sets the pending pick, tints the brightness bar and repositions
                    // imageViewPicker2. It sends the colour with true, but does not update
                    // select_r/g/b or the channel labels.
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int color = (int) v.getTag();
                    currentSelecColorFromPicker = color;
                    blackWiteSelectViewSC.setColors(0, color);
                    imageViewPicker2.setInitialColor(color);
                    updateRgbText(Tool.getRGB(color), true);
                    int[] selectedColor = Tool.getRGB(color);
                }
            });
            viewColorsList.add(viewColor);
        }

        buttonSelectColorConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the pick only when a colour was chosen since the popup opened and
                // currentTab is 1. The block's colour, its preference entry and a rounded
                // background are all updated together. The popup is dismissed in every case.
                if (currentSelecColorFromPicker != COLOR_DEFALUT && currentTab == 1) {
                    float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
                    RoundRectShape rr = new RoundRectShape(outerR, null, null);
                    ShapeDrawable bgdDrawable = new ShapeDrawable(rr);
                    Paint paint = bgdDrawable.getPaint();
                    paint.setColor(currentSelecColorFromPicker);
                    paint.setStyle(Paint.Style.FILL);

                    actionView.setColor(currentSelecColorFromPicker);
                    String key = (String) actionView.getTag();
                    sharedPreferences.edit().putInt(key, currentSelecColorFromPicker).commit();

                    actionView.setBackground(bgdDrawable);
                    actionView.setText("");
                    Log.e(TAG,"currentSelecColorFromPicker="+currentSelecColorFromPicker);
                }
                hideColorCover();
            }
        });

    }

    /**
     * Called only from controls inside the popup, so mPopupWindow has been created by the time
     * this runs.
     */
    private void hideColorCover() {
        mPopupWindow.dismiss();
    }

    /**
     * Forwards the three channels to the activity with the flag inverted. Example:
     * updateRgbText({255, 0, 0}, true) calls setRgb(255, 0, 0, false).
     */
    public void updateRgbText(int[] rgb, boolean isChangeWhiteSouce) {
        if (mActivity != null) {
            mActivity.setRgb(rgb[0], rgb[1], rgb[2], !isChangeWhiteSouce);
        }
    }

    /**
     * Collects the colours of non-empty blocks in tag order, from 1 to 16. For example, with only
     * blocks 1 and 3 filled, the list has two entries in that order. The list is empty when no
     * block holds a colour or before initColorBlock has built the block list.
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> color = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            for (ColorTextView text : colorTextViews) {
                if (text.getColor() != COLOR_DEFALUT) {
                    int[] rgb = Tool.getRGB(text.getColor());
                    color.add(new MyColor(rgb[0], rgb[1], rgb[2]));
                }
            }
        }
        return color;
    }


}
