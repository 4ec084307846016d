/*
 * Drives the custom-mode screen for a DMX lighting device: an 8-item mode grid, play/pause,
 * direction and loop toggles, brightness and speed sliders, and a row of 12 colour blocks. Each
 * control forwards a command to the main BLE activity, and slider values and block colours are
 * persisted so they are restored on the next launch. Tapping an empty block opens a full-screen
 * popup holding three interchangeable colour pickers, a brightness bar and preset swatches;
 * confirming writes the chosen colour back into the block. initView must run after onCreateView,
 * because all listeners are attached to views inflated there. The brightness and speed sliders
 * share one handler, runnable and send flag to throttle commands.
 */
package com.home.ledble.fragment.ble.dmxa1;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment whose views are inflated in onCreateView and wired in initView; mActivity is looked up
 * in initView and is the target of every device command.
 */
public class CustomFragmentDmxA1 extends LedBleFragment {

    GridView gridView;
    LinearLayout llLoop, llPause, llPlay, llReverse, llPositive;
    ImageView ivLoop, ivPause, ivPlay, ivReverse, ivPositive;

    TextView tvLoop, tvSendColor;

    /**
     * Root of the main layout; the findViewById override below searches only this tree, so popup
     * views are looked up through menuView instead.
     */
    private View mContentView;
    private TextView
            tvConfirm,
            tvCancel;

    /**
     * UI 相关
     */
    private static final int COLOR_DEFALUT = 0;
    private static final String TAG = "CustomFragment";

    /**
     * Colour block currently being edited in the popup; set by showColorCover and written by the
     * confirm button.
     */
    private ColorTextView actionView;

    private ImageAdapter imageAdapter;
    /**
     * Number of entries here fixes the grid size (getCount returns its length) and the number of
     * mode names read from custom_mode_array_dmxa1.
     */
    private int[] icon = {
            R.drawable.c001,
            R.drawable.c002,
            R.drawable.c003,
            R.drawable.c004,
            R.drawable.c005,
            R.drawable.c006,
            R.drawable.c007,
            R.drawable.c008

    };

    SeekBar seekBarBrightNess_sun, seekBarSpeed_sun;

    TextView textViewBrightNess_sun, textViewSpeed_sun;

    private SegmentedRadioGroup segmentedRadioGroup;

    /**
     * Stays null until initView finds a running MainActivity_BLE; most command paths check it
     * before use.
     */
    private MainActivity_BLE mActivity;

    /**
     * Preference file holding the 12 block colours, keyed by each block's tag string; its file
     * name is itself read from the stored preference "CUSTOM_DIY_APPKEY".
     */
    private SharedPreferences sharedPreferences;

    /**
     * Resolves ids against mContentView, so it is only usable after onCreateView has inflated the
     * layout.
     */
    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        mContentView = inflater.inflate(R.layout.fragment_custom_dmxa1, container, false);
        gridView = findViewById(R.id.gridView);
        llLoop = findViewById(R.id.llLoop);
        ivLoop = findViewById(R.id.ivLoop);
        tvLoop = findViewById(R.id.tvLoop);

        llPause = findViewById(R.id.llPause);
        ivPause = findViewById(R.id.ivPause);
        llPlay = findViewById(R.id.llPlay);
        ivPlay = findViewById(R.id.ivPlay);
        llReverse = findViewById(R.id.llReverse);
        ivReverse = findViewById(R.id.ivReverse);
        llPositive = findViewById(R.id.llPositive);
        ivPositive = findViewById(R.id.ivPositive);
        tvSendColor = findViewById(R.id.tvSendColor);

        seekBarBrightNess_sun = findViewById(R.id.seekBarBrightNess_sun);
        textViewBrightNess_sun = findViewById(R.id.textViewBrightNess_sun);
        seekBarSpeed_sun = findViewById(R.id.seekBarSpeed_sun);
        textViewSpeed_sun = findViewById(R.id.textViewSpeed_sun);

        // The popup content is inflated here once and reused for every showColorCover call;
        // attachToRoot is false, so it has no parent until a PopupWindow takes it.
        menuView = inflater.inflate(R.layout.activity_select_color_dmxa1, container, false);

        return mContentView;
    }

    /**
     * Style value sent with DIY commands and saved by SendCMD; nothing in this class assigns it
     * after initialisation, so it stays 0.
     */
    private int style = 0;
    /**
     * Guards the confirm button; it is not reassigned in this class, so the confirm check on it
     * always passes.
     */
    private int currentTab = 1;


    /**
     * Wires every control and restores saved slider values; later steps depend on mActivity and
     * sharedPreferences being set in the middle of this method.
     */
    @Override
    public void initView() {
        imageAdapter = new ImageAdapter(getContext());
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Log.e(TAG, "ModeDmxA1  :  " + position);
                // clearSelection actually stores the tapped position as the selected one;
                // notifyDataSetChanged then redraws the highlight border and text colour.
                imageAdapter.clearSelection(position);
                imageAdapter.notifyDataSetChanged();
                mActivity.setCustomMode(false, false, position);
            }
        });

        llLoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLoop starts true, so the first tap shows the checked state and sends
                // setCustomLoop(1); the next tap only restores the normal look and sends nothing.
                if (isLoop) {
                    ivLoop.setImageResource(R.drawable.loop_dmxa1_check);
                    tvLoop.setTextColor(getResources().getColor(R.color.loop_check));
                    mActivity.setCustomLoop(1);
                    isLoop = false;
                } else {
                    ivLoop.setImageResource(R.drawable.loop_dmxa1_normal);
                    tvLoop.setTextColor(getResources().getColor(R.color.loop_normal));
                    isLoop = true;
                }
            }
        });
        llPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause and play act as a pair: each shows itself checked and the other normal,
                // then sends 0 for pause or 1 for play.
                ivPause.setImageResource(R.drawable.dmxa1_pause_check);
                ivPlay.setImageResource(R.drawable.dmxa1_play_normal);
                mActivity.setPause(0);
            }
        });

        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPause.setImageResource(R.drawable.dmxa1_pause_normal);
                ivPlay.setImageResource(R.drawable.dmxa1_play_check);
                mActivity.setPause(1);
            }
        });

        llReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverse sends direction 1 and positive sends 0, with the icons swapped so only
                // one appears checked.
                ivReverse.setImageResource(R.drawable.dmxa1_direction_left_check);
                ivPositive.setImageResource(R.drawable.dmxa1_direction_right_normal);
                mActivity.setDirection(1);
            }
        });

        llPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivReverse.setImageResource(R.drawable.dmxa1_direction_left_normal);
                ivPositive.setImageResource(R.drawable.dmxa1_direction_right_check);
                mActivity.setDirection(0);
            }
        });

        tvSendColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                // Sends every non-empty block colour in block order; an empty list is passed
                // through if all blocks are empty.
                mActivity.setChangeColor(false, false, getSelectColor());
            }
        });
        seekBarBrightNess_sun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls report fromUser false, so restoring the saved
                // value below sends nothing to the device.
                if (!fromUser)
                    return;

                // Brightness is never sent as 0; the lowest value forwarded or stored is 1.
                if (progress == 0) {
                    progress = 1;
                }

                // valueIs100 is shared with the speed slider and is overwritten by whichever
                // slider moved last.
                if (progress == 100) {
                    valueIs100 = true;
                } else {
                    valueIs100 = false;
                }

                textViewBrightNess_sun.setText(progress + "%");

                // Saved on every change, even while sending is throttled, so the restored value is
                // always the last one shown.
                SharePersistent.saveInt(getContext(), TAG + "bright", progress);

                // One Handler is created lazily and shared by both sliders.
                if (handler == null) {
                    handler = new Handler();
                }
                // Throttle: the first change sends at once and blocks further sends for 200 ms.
                // Example: a drag from 40 to 55 sends 40, drops 41 to 55, then after 200 ms the
                // runnable reads progress 55, sees it differs from 40 and sends 55.
                if (canSend) {
                    Log.e(TAG, "brightNess: " + progress);
                    if (mActivity != null) {

                        if (valueIs100) {
                            mActivity.setBrightNess(100, false);
                        } else {
                            mActivity.setBrightNess(progress, false);
                        }
                    }
                    // Remembers what was actually sent so the delayed runnable resends only when
                    // the slider has moved since.
                    final int sentBright = valueIs100 ? 100 : progress;
                    canSend = false;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            canSend = true;
                            // Max with 1 applies the same zero-to-one clamp as above to the value
                            // read back from the bar.
                            int lastBright = Math.max(1, seekBarBrightNess_sun.getProgress());
                            if (valueIs100) {
                                mActivity.setBrightNess(100, false);
                            } else if (lastBright != sentBright) {
                                mActivity.setBrightNess(lastBright, false);
                            }
                        }
                    };
                    handler.postDelayed(runnable, 200L);

                } else {
                    // While throttled, reaching 100 is still forwarded immediately, so the top
                    // value is not lost between windows.
                    if (valueIs100) {
                        mActivity.setBrightNess(100, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A stored value of 0 (nothing saved yet) falls back to 100 percent.
        int bright = SharePersistent.getInt(getContext(), TAG + "bright");
        if (bright > 0) {
            seekBarBrightNess_sun.setProgress(bright);
            textViewBrightNess_sun.setText(bright + "%");
        } else {
            seekBarBrightNess_sun.setProgress(100);
            textViewBrightNess_sun.setText("100%");

        }

        // Same throttling scheme as brightness, using the same handler, runnable and canSend flag;
        // here the delayed runnable resends only when the last value was 100.
        seekBarSpeed_sun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;

                if (progress == 0) {
                    progress = 1;
                }

                if (progress == 100) {
                    valueIs100 = true;
                } else {
                    valueIs100 = false;
                }

                textViewSpeed_sun.setText(progress + "%");

                SharePersistent.saveInt(getContext(), TAG + "speed", progress);

                if (handler == null) {
                    handler = new Handler();
                }
                if (canSend) {
                    Log.e(TAG, "setSpeed: " + progress);
                    if (mActivity != null) {

                        if (valueIs100) {
                            mActivity.setSpeed(100, false);
                        } else {
                            mActivity.setSpeed(progress, false);
                        }
                    }
                    canSend = false;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            canSend = true;
                            if (valueIs100) {
                                mActivity.setSpeed(100, false);
                            }
                        }
                    };
                    handler.postDelayed(runnable, 200L);

                } else {
                    if (valueIs100) {
                        mActivity.setSpeed(100, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A stored value of 0 falls back to 80 percent.
        int speed = SharePersistent.getInt(getContext(), TAG + "speed");
        if (speed > 0) {
            seekBarSpeed_sun.setProgress(speed);
            textViewSpeed_sun.setText(speed + "%");
        } else {
            seekBarSpeed_sun.setProgress(80);
            textViewSpeed_sun.setText("80%");

        }

        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            // The segmented group comes from the activity only for LEDDMX-00 and LEDDMX-A0; for
            // every other type it stays null and the listener below is skipped.
            sharedPreferences = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);

            //自定义
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-A0")) {
                segmentedRadioGroup = mActivity.getSegmentCustom();
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDBLE_A0")) {
            }

        }

        // Maps each radio button to a command: positive and reverse set direction 0 and 1,
        // change-colour sends the block colours with style, and cycle calls setCirculation.
        if (segmentedRadioGroup != null) {
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                    if (R.id.rbCustomPositive == radioId) {
                        mActivity.setDirection(0);

                    } else if (R.id.rbCustomReverse == radioId) {
                        mActivity.setDirection(1);

                    } else if (R.id.rbCustomChangecolor == radioId) {
                        if (mActivity != null) {
                            mActivity.setDiy(getSelectColor(), style);

                        }
                    } else if (R.id.rbCustomCycle == radioId) {
                        mActivity.setCirculation();

                    }
                }
            });
        }


        // LEDBLE_A0 gets a different popup background; the other popup views are shared by all
        // device types.
        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDBLE_A0")) {
            llSelectColorBg.setBackgroundResource(R.drawable.bg);
        }

        llRingBrightnessSC = menuView.findViewById(R.id.llRingBrightnessSC);
        tvConfirm = menuView.findViewById(R.id.tvConfirm);
        srgCover = menuView.findViewById(R.id.srgCover);
        llRing = menuView.findViewById(R.id.llRing);
        llCoverMode = menuView.findViewById(R.id.llCoverMode);

        // Order matters: initColorBlock reads sharedPreferences assigned above, and
        // initColorSelecterView needs menuView's views.
        initColorBlock();
        initColorSelecterView();
        tvCancel = menuView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideColorCover();
            }
        });

    }

    /**
     * Does nothing unless at least one block holds a colour; LEDDMX-00 and A0 receive only the
     * style, LEDBLE_A0 receives the colours as well, and the style is saved in either case.
     */
    private void SendCMD() {
        if (getSelectColor().size() > 0) {
            if (mActivity != null) {
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-A0")) {
                    mActivity.setDiyMode(style);
                } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDBLE_A0")) {
                    mActivity.setDiy(getSelectColor(), style);
                }

                SharePersistent.saveInt(getContext(), TAG + "changeRadioGroup", style);
            }
        }
    }

    /**
     * Plays the shared scale animation only once mActivity is known.
     */
    private void startAnimation(View v) {
        if (mActivity != null) {
            v.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.layout_scale));
        }
    }


    /**
     * All 12 colour blocks in tag order 1 to 12; getSelectColor walks this list.
     */
    private ArrayList<ColorTextView> colorTextViews;

    /**
     * 初始化色块
     */
    private void initColorBlock() {
        // Seed colours for blocks 1 to 7 when nothing has been stored yet.
        int[] defaultColors = {
                Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE
        };

        View linearLayout = mContentView.findViewById(R.id.linearLayoutViewBlocks);
        colorTextViews = new ArrayList<ColorTextView>();
        // First pass: if any of the 12 blocks already has a stored colour, seeding is skipped so a
        // user's cleared blocks are not refilled.
        boolean paired = false;
        int i;
        for (i = 1; i <= 12; i++) {
            String key = (String) ((ColorTextView) linearLayout.findViewWithTag("labelColor" + i)).getTag();
            // Each tag string "labelColorN" doubles as the preference key; an int of 0 means
            // empty, so a colour whose packed value is 0 cannot be kept.
            int color = sharedPreferences.getInt(key, COLOR_DEFALUT);
            if (color != COLOR_DEFALUT) {
                paired = true;
                break;
            }
        }
        // Second pass: paints stored colours, or on a first run seeds blocks 1 to 7. Example:
        // fresh preferences give red, green, blue, yellow, cyan, magenta, white on blocks 1 to 7
        // and leave blocks 8 to 12 as they were inflated.
        for (i = 1; i <= 12; i++) {
            ColorTextView tv = (ColorTextView) linearLayout.findViewWithTag("labelColor" + i);
            String key = (String) tv.getTag();
            int color = sharedPreferences.getInt(key, COLOR_DEFALUT);
            RoundRectShape rr1 = new RoundRectShape(new float[]{R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen, R.dimen.corner_dimen}, null, null);
            ShapeDrawable bg = new ShapeDrawable(rr1);
            bg.getPaint().setStyle(Paint.Style.FILL);
            if (color != COLOR_DEFALUT) {
                bg.getPaint().setColor(color);
                tv.setBackgroundDrawable(bg);
                tv.setColor(color);
                tv.setText("");
            } else if (!paired && i <= 7) {
                bg.getPaint().setColor(defaultColors[i - 1]);
                tv.setBackgroundDrawable(bg);
                tv.setColor(defaultColors[i - 1]);
                tv.setText("");
                // Seeded colours are committed at once, so the next launch sees paired true and
                // keeps them.
                sharedPreferences.edit().putInt((String) tv.getTag(), defaultColors[i - 1]).commit();

            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    // An empty block opens the picker popup; a filled block sends its RGB straight
                    // to the device.
                    int color = tv.getColor();
                    if (color == COLOR_DEFALUT) {
                        showColorCover((ColorTextView) v, false);
                    } else {
                        updateRgbText(Tool.getRGB(color), true);
                    }
                }
            });

            tv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView ctv = (ColorTextView) v;
                    // Long press empties the block: stores 0, restores the placeholder background
                    // for the device type and shows "+".
                    ctv.setColor(COLOR_DEFALUT);
                    String key = (String) tv.getTag();
                    sharedPreferences.edit().putInt(key, COLOR_DEFALUT).commit();
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-A1")) {
                        ctv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color_dmxa1));
                    } else {
                        ctv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    }
                    ctv.setText("+");
                    return true;
                }
            });
            // Added even when empty, so list order always matches block number.
            colorTextViews.add(tv);
        }
    }


    /**
     * Looks up the drawable "img_" plus name inside the fixed package given; if no such resource
     * exists, getIdentifier returns 0 and getDrawable throws.
     */
    public Drawable getImage(String name) {
        String uri = "img_" + name;
        int imageResource = getActivity().getResources().getIdentifier(uri, "drawable", "com.Home.ledble");
        Drawable image = getActivity().getResources().getDrawable(imageResource);
        return image;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }

    /**
     * Popup views fetched from menuView in initView; mPopupWindow is rebuilt on every
     * showColorCover call.
     */
    private LinearLayout llRingBrightnessSC;
    private LinearLayout llCoverMode, llRing;
    private PopupWindow mPopupWindow;
    private SegmentedRadioGroup srgCover;

    /**
     * @param actionView           要修改颜色的 ColorTextView
     * @param isShowBrightnessView 是否显示亮度条
     */
    public void showColorCover(ColorTextView actionView, boolean isShowBrightnessView) {

        // Remembered so the confirm button knows which block to write.
        this.actionView = actionView;
        // Reset to 0 so confirming without touching a picker leaves the block unchanged.
        currentSelecColorFromPicker = 0;
        // Both branches hide the segmented control and mode panel and show the ring picker; they
        // differ only in whether the brightness bar is shown.
        srgCover.check(R.id.rbRing);
        if (isShowBrightnessView) {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            llRingBrightnessSC.setVisibility(View.VISIBLE);
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            llRingBrightnessSC.setVisibility(View.GONE);
        }
        // A view can only have one parent, so menuView is detached from the previous popup's
        // container before a new window takes it.
        if (menuView != null) {
            if (menuView.getParent() != null) {
                ((ViewGroup) menuView.getParent()).removeAllViews();
            }
        }
        // Full-screen and focusable, so taps outside the content do not reach the fragment
        // underneath.
        mPopupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    // region ColorPiceker
    private MyColorPicker myColor_select;
    private com.home.ledble.view.colorpicker.BlackWiteSeekBarView blackWiteSelectView2;
    private TextView textViewRingBrightSC,
            textRed_select, textGreen_select, tvBlue_select;
    // 选择的颜色
    private int select_b = 255, select_g = 255, select_r = 255;

    private LinearLayout llSelectColorBg, linearChouse_select;
    private ImageView iv_switch_select;

    private ColorPickerView imageViewPicker2;
    /**
     * Colour picked during the current popup session; 0 means none, and the confirm button skips
     * writing in that case.
     */
    private int currentSelecColorFromPicker;

    /**
     * Popup content inflated once in onCreateView; every popup view is found through it.
     */
    private View menuView;

    /**
     * Wires the three picker sources (ring picker, dialog picker and image picker), the brightness
     * bar and the preset swatches. Each source updates the same state:
     * currentSelecColorFromPicker, the brightness bar's gradient, the device preview via
     * updateRgbText, and the RGB labels.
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
                // Tool.getRGB is read as a three-element array of red, green and blue.
                int[] selectColor = Tool.getRGB(color);
                blackWiteSelectView2.setColors(0, color);
                currentSelecColorFromPicker = color;
                // Preview only: sendToDevice false becomes true in setRgb's last argument.
                updateRgbText(selectColor, false);
                select_r = selectColor[0];
                select_g = selectColor[1];
                select_b = selectColor[2];
                textRed_select.setText(getActivity().getString(R.string.red, select_r));
                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setText(getActivity().getString(R.string.green, select_g));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setText(getActivity().getString(R.string.blue, select_b));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
            }
        });

        // Toggles between the image picker and the ring picker so exactly one is visible, swapping
        // the switch icon each time.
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


        //第一个弹框
        final com.pes.androidmaterialcolorpickerdialog.ColorPicker pickerView = new com.pes.androidmaterialcolorpickerdialog.ColorPicker(mActivity,
                select_r, select_g, select_b);
        // Created once with the initial 255 values; it is re-seeded with the current selection
        // before each show.
        pickerView.setCallback(new ColorPickerCallback() {

            @Override
            public void onColorChosen(int color) {
                currentSelecColorFromPicker = color;
                blackWiteSelectView2.setColors(0, color);
                int[] selectColor = Tool.getRGB(color);
                updateRgbText(selectColor, false);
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
        // Dialog closes on its own once a colour is chosen.
        pickerView.enableAutoClose(); // Enable auto-dismiss for the dialog

        linearChouse_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the dialog on the colour last chosen from any source.
                pickerView.setColors(select_r, select_g, select_b);
                pickerView.show();
            }
        });

        // Starts on white and is moved to a swatch colour when one is tapped.
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(Color.WHITE);

        // Ignores events not caused by the user, such as the setInitialColor calls.
        imageViewPicker2.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                if (!fromUser)
                    return;

                blackWiteSelectView2.setColors(0, envelope.getColor());
                currentSelecColorFromPicker = envelope.getColor();
                int[] selectColor = Tool.getRGB(envelope.getColor());
                updateRgbText(selectColor, false);
                select_r = selectColor[0];
                select_g = selectColor[1];
                select_b = selectColor[2];

                textRed_select.setText(getActivity().getString(R.string.red, select_r));
                textRed_select.setBackgroundColor(Color.rgb(select_r, 0, 0));
                textGreen_select.setText(getActivity().getString(R.string.green, select_g));
                textGreen_select.setBackgroundColor(Color.rgb(0, select_g, 0));
                tvBlue_select.setText(getActivity().getString(R.string.blue, select_b));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, select_b));

                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright", diyViewTag + "bright", 32);
                Log.e(TAG, "color: " + envelope.getHexCode());
            }
        });
        // Ties the picker to this fragment's lifecycle; onDestroy removes it again.
        imageViewPicker2.setLifecycleOwner(this);

        //第二个弹框
        blackWiteSelectView2 = (com.home.ledble.view.colorpicker.BlackWiteSeekBarView) menuView.findViewById(R.id.blackWiteSelectView2);
        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);

        //监听
        BlackWiteSeekBarView.OnColorPickerChangeListener onColorPickerChangeListener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e(TAG, "progress = " + progress);

                // Clamps to 1..100 before showing, sending or storing. Example: a reported
                // progress of 0 becomes 1, and 120 becomes 100.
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
                    // Saved under a key that includes the device type, so each device type keeps
                    // its own popup brightness.
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                }

                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + TAG + "DIY", progress);
                }

            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {

            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {

            }
        };

        blackWiteSelectView2.setOnColorPickerChangeListener(onColorPickerChangeListener);


        //初始亮度
        textViewRingBrightSC.setText("100%");
        // Restores the last popup brightness for this device type after a 100 ms delay; with none
        // stored, the label keeps 100%.
        if (MainActivity_BLE.getDeviceType() != null) {
            final int value = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + TAG + "DIY");
            if (value > 0) {
                Handler refreshBLEHandler = new Handler();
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


        //color
        int[] mColor = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        final View view = menuView.findViewById(R.id.viewColors);

        final List<View> csvs = new ArrayList<>();
        // Angles k·π/3 radians for k = 0..5, one per preset colour in the same order as mColor.
        final Map<Integer, Double> colorMajorMap = new HashMap<>();
        colorMajorMap.put(Color.RED, 0.0);
        colorMajorMap.put(Color.GREEN, 1.0471975511965976);
        colorMajorMap.put(Color.BLUE, 2.0943951023931953);
        colorMajorMap.put(Color.WHITE, Math.PI);
        colorMajorMap.put(Color.YELLOW, 4.1887902047863905);
        colorMajorMap.put(Color.MAGENTA, 5.235987755982989);

        // Tags "viewColor1" to "viewColor6" are looked up first and then replaced with the colour
        // int, so the lookup has to happen before setTag.
        for (int i = 1; i <= 6; i++) {
            final View vi = view.findViewWithTag("viewColor" + i);
            vi.setTag(mColor[i - 1]);
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    // Reads back the colour int stored in the tag above.
                    int color = (int) vi.getTag();
                    currentSelecColorFromPicker = color;
                    blackWiteSelectView2.setColors(0, color);
                    imageViewPicker2.setInitialColor(color);

                    int[] selectColor = Tool.getRGB(color);
                    // Swatches send to the device at once, unlike the pickers, which only preview.
                    updateRgbText(selectColor, true);
                    selectColor = Tool.getRGB(color);

                }
            });
            csvs.add(vi);
        }

        //确认：将选中的颜色保存到当前色块
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only when something was picked in this session; otherwise the popup just
                // closes.
                if (currentSelecColorFromPicker != COLOR_DEFALUT && currentTab == 1) {
                    // The corner value depends on device type: LEDDMX-A0 uses one dimension
                    // resource, every other type another.
                    int radius = MainActivity_BLE.getDeviceType().equalsIgnoreCase( "LEDDMX-A0") ? R.dimen.corner_dimen : R.dimen.dp_5;
                    RoundRectShape rr = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
                    ShapeDrawable bg = new ShapeDrawable(rr);
                    bg.getPaint().setColor(currentSelecColorFromPicker);
                    bg.getPaint().setStyle(Paint.Style.FILL);
                    actionView.setColor(currentSelecColorFromPicker);
                    String key = (String) actionView.getTag();
                    // Persisted under the block's tag key, so initColorBlock repaints it on the
                    // next launch.
                    sharedPreferences.edit().putInt(key, currentSelecColorFromPicker).commit();
                    actionView.setBackgroundDrawable(bg);
                    actionView.setText("");
                    Log.e(TAG, "currentSelecColorFromPicker=" + currentSelecColorFromPicker);
                }
                // Closes the popup in both cases.
                hideColorCover();
            }
        });

    }

    /**
     * Requires that showColorCover has created the window first.
     */
    private void hideColorCover() {
        mPopupWindow.dismiss();
    }

    /**
     * Inverts the flag: sendToDevice true passes false to setRgb's last argument and vice versa.
     */
    public void updateRgbText(int[] rgb, boolean sendToDevice) {
        if (mActivity != null) {
            mActivity.setRgb(rgb[0], rgb[1], rgb[2], !sendToDevice);
        }
    }


    // endregion ColorPiker

    private ArrayList<MyColor> getSelectColor() {
        // Converts each non-empty block to a MyColor in block order; an empty or missing block
        // list yields an empty list.
        ArrayList<MyColor> myColors = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            for (ColorTextView colorTextView : colorTextViews) {
                if (colorTextView.getColor() != COLOR_DEFALUT) {
                    int[] rgb = Tool.getRGB(colorTextView.getColor());
                    myColors.add(new MyColor(rgb[0], rgb[1], rgb[2]));
                }
            }
        }
        return myColors;
    }

    private List<String> listName = new ArrayList<String>();

    /**
     * Refills listName from custom_mode_array_dmxa1 on every call, and getView calls it per item;
     * the array needs at least as many entries as icon.
     */
    private List<String> getModel() {
        listName.clear();
        String[] modelName = getActivity().getResources().getStringArray(R.array.custom_mode_array_dmxa1);
        for (String ss : modelName) {
            listName.add(ss);
        }
        return listName;
    }

    /**
     * Shared by both sliders: one pending runnable and one canSend flag cover brightness and speed
     * together.
     */
    private Handler handler;
    private Runnable runnable;

    private boolean canSend = true;
    private boolean valueIs100 = false;
    private boolean isLoop = true;
    private String diyViewTag;

    /**
     * Releases the picker's lifecycle binding taken in initColorSelecterView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageViewPicker2 != null) {
            imageViewPicker2.removeLifecycleOwner(this);
        }
    }

    /**
     * Grid adapter: shows one animated icon and mode name per entry of icon, highlighting the
     * selected position.
     */
    private class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * Always the length of icon, which is 8 here.
         */
        public int getCount() {
            return icon.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Starts at 0, so the first mode is highlighted before any tap.
         */
        private int selectedPosition = 0;

        public void clearSelection(int position) {
            selectedPosition = position;
        }

        /**
         * Reuses recycled rows through ViewHolder, then reloads the icon and reapplies the
         * selection styling, because a recycled row may carry another position's state.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mode_dmxa1, parent, false);
                holder = new ViewHolder();
                holder.itemImg = convertView.findViewById(R.id.gifImv);
                holder.name = convertView.findViewById(R.id.tv_name);
                holder.name.setTag("name" + (position + 1));
                holder.llGifIVBoder = convertView.findViewById(R.id.llGifIVBoder);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Glide loads the drawable by resource id into the GIF-capable image view.
            Glide.with(mContext).load(icon[position]).into(holder.itemImg);

            // The selected row gets the checked text colour and a visible border; all other rows
            // get the normal colour with the border hidden.
            if (selectedPosition == position) {
                holder.name.setTextColor(CustomFragmentDmxA1.this.getResources().getColor(R.color.tab_color_check_dmxa1));
                holder.llGifIVBoder.setVisibility(View.VISIBLE);
            } else {
                holder.name.setTextColor(CustomFragmentDmxA1.this.getResources().getColor(R.color.gifmode_textcolor_normal));
                holder.llGifIVBoder.setVisibility(View.GONE);
            }

            // The position indexes the mode-name array directly, so its order must match icon.
            holder.name.setText("" + getModel().get(position));
            return convertView;
        }

        /**
         * Caches the three child views so getView avoids repeated lookups on recycled rows.
         */
        class ViewHolder {
            GifImageView itemImg;
            TextView name;
            LinearLayout llGifIVBoder;
        }
    }
}
