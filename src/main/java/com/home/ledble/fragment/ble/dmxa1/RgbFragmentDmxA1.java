/*
 * Drives an LED controller from an Android fragment: a colour ring and colour wheel, a
 * colour-temperature disc, brightness bars, three per-channel sliders and a dim disc each turn
 * user input into calls on MainActivity_BLE, which sends the commands. Six DIY tiles hold a saved
 * colour, effect mode or voice-control mode under their view tags in SharedPreferences. Tapping a
 * filled tile replays it, and tapping an empty one opens a bottom popup built from a second view
 * inflated in onCreateView. onCreateView must run before initData, which wires the listeners per
 * device type and then builds the popup sections in a fixed order. Inside the popup the shared
 * field currentSelecColorFromPicker records the last choice, and the confirm button encodes it and
 * stores it on the tile being edited.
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
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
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

public class RgbFragmentDmxA1 extends LedBleFragment {

    private static final String TAG = "RgbFragment";
    /**
     * Zero marks an empty DIY tile: stored under a tile tag it restores the "+" placeholder.
     * showColorCover also resets the popup selection to it, so a confirm with nothing chosen falls
     * into the mode branch of the confirm button.
     */
    private static final int COLOR_DEFALUT = 0;

    /**
     * Root of the main layout inflated in onCreateView; findViewById and the tag lookups in
     * initSingColorView and initDiyColorBlock search it, so none of them work before onCreateView
     * has run.
     */
    private View mContentView;
    private MainActivity_BLE mActivity;
    /**
     * Replaced by a new window on every showColorCover call; hideColorCover dismisses whichever
     * was created last, so it relies on showColorCover having run at least once.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout llRgbSegmentA0;
    private RelativeLayout rlRingA0;
    private RelativeLayout rlDimA0;
    private RelativeLayout rlSelectColorSegmentA0;
    private RelativeLayout rlSelectColorRingA0;
    private RelativeLayout rlSelectColorModeA0;
    private RelativeLayout rlSelectColorVoiceA0;
    private SeekBar seekBarBrightSCA0;
    private SeekBar seekBarSpeedSCA0;

    /**
     * Both groups are assigned only for LEDDMX-00 and LEDDMX-A0 devices, segmentedRadioGroup from
     * the activity and srgCover from the popup view, and stay null for other device types.
     */
    private SegmentedRadioGroup segmentedRadioGroup, srgCover;
    ColorPickerView imageViewPicker;//新版本颜色搜色环
    View relativeTab1, relativeTab2, relativeTab3, relativeTabBN;//新版本
    MyColorPicker myColor;
    TextView textViewWarmCool;//窗口， 新版本
    MyColorPickerImageView pikerImageView;//新版本， 圆形色温盘
    TextView textViewBrightNessCT;//窗口  新版本
    SeekBar seekBarBrightNessCT;//新版本， 新版本亮度控制
    TextView tvBrightness, tvBrightness1, tvBrightness2, tvBrightness3; //常亮
    TextView textViewBrightNessDim;
    MyColorPickerImageView pikerImageViewDim;//常亮
    /**
     * Last progress of each channel slider, cached in onProgressChanged so onStopTrackingTouch can
     * resend the final value through the no-interval call.
     */
    private int redBrightNessValue, greenBrightNessValue, blueBrightNessValue;
    /**
     * Opened in initData under a file name that SharePersistent stores for the key
     * CUSTOM_DIY_APPKEY. Its keys are the DIY tile tags diyColor1 to diyColor6 and its values the
     * encoded tile contents described at currentSelecColorFromPicker.
     */
    private SharedPreferences sharedPreferences;
    BlackWiteSeekBarView blackWiteSelectView;
    /**
     * Popup content inflated once in onCreateView without being attached; every PopupWindow
     * created by showColorCover reuses this same view together with the listeners the init methods
     * wired to it.
     */
    private View menuView;
    private LinearLayout linearChouse_select, llSelectColorBg, llRing, llCoverMode, llVoicecontrol; //新版本 圆形颜色选择器
    private MyColorPicker myColor_select; //窗口底部 RGB新版本颜色搜色环
    private TextView textRed_select, textGreen_select, tvBlue_select;
    private ImageView iv_switch_select;
    private ColorPickerView imageViewPicker2; //窗口 颜色选择器
    private BlackWiteSeekBarView blackWiteSelectView2;
    private TextView textViewRingBrightSC;//段落、单灯--亮度
    SeekBar seekBarRedBrightNess, seekBarGreenBrightNess, seekBarBlueBrightNess;
    private SeekBar seekBarModeSC, seekBarSpeedSC, seekBarBrightSC, seekBarSensitivitySC;
    private TextView textViewModeSC, textViewSpeedSC, textViewBrightSC, textViewSensitivitySC;//底部弹窗
    private TextView tvCancel, tvConfirm;//底部弹窗   取消、确定
    private WheelPicker wheelPicker_tang; //底部弹窗  灯饰效果
    /**
     * Filled by bleModel as parallel lists: position i of the wheel shows listName[i] and sends
     * the mode number held as text in listNubmer[i].
     */
    private List<String> listName = new ArrayList<>();
    private List<String> listNubmer = new ArrayList<>();
    /**
     * Offset for voice-control modes: a stored or selected value of VCTAG + n stands for dynamic
     * model n, with n from 0 to 3 set by the four buttons in initDiyVoiceControlView; the tile
     * click subtracts it again before calling setDynamicModel.
     */
    private int VCTAG = 3000 ;
    /**
     * DIY tile currently being edited, set by showColorCover; the confirm button writes the chosen
     * content to it and to the preference keyed by its tag.
     */
    private ColorTextView actionView;

    /**
     * Looks up views in the fragment's own inflated layout rather than the activity's, so it
     * returns null until onCreateView has assigned mContentView.
     */
    public <T extends View> T findViewById(int viewId) {
        return mContentView.findViewById(viewId);
    }
    /**
     * Its tag holds the chosen voice mode as text, for example "3002" after the flash button; the
     * confirm button parses and stores that tag, not the label text.
     */
    private TextView tvCurrentMode;
    private LinearLayout ll_jump;
    private LinearLayout ll_breathe;
    private LinearLayout ll_flash;
    private LinearLayout ll_gradient;
    /**
     * Tag of the DIY tile last tapped, set in the tile click handler. Every per-tile setting key
     * in the popup is built from this tag plus a suffix and the device type. Before any tile is
     * tapped, Java string concatenation turns the null into the text "null".
     */
    private String diyViewTag;//当前diy的view tag

    /**
     * Inflates the main layout and resolves the view fields that initData wires. It also inflates
     * the popup layout into menuView against the same container without attaching it, so only
     * mContentView is returned to the framework.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_rgb_dmxa1, container, false);

        relativeTab1 = findViewById(R.id.relativeTab1);
        relativeTab2 = findViewById(R.id.relativeTab2);
        relativeTab3 = findViewById(R.id.relativeTab3);
        relativeTabBN = findViewById(R.id.relativeTabBN);
        imageViewPicker = findViewById(R.id.imageViewPicker);
        blackWiteSelectView = findViewById(R.id.blackWiteSelectView);
        tvBrightness = findViewById(R.id.tvBrightnessDmxa1);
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

        menuView = inflater.inflate(R.layout.activity_select_color_dmxa1, container, false);
        return mContentView;
    }

    @Override
    public void initView() {

    }

    /**
     * Wires every control, in an order that matters. mActivity must be set first because most
     * listeners send through it. sharedPreferences must be opened before initDiyColorBlock
     * restores the tiles. The popup sections are built last, once menuView's views are resolved.
     */
    @Override
    public void initData() {

        //段落
        if (MainActivity_BLE.getMainActivity() != null) {
            mActivity = MainActivity_BLE.getMainActivity();
            // LEDDMX-00 and LEDDMX-A0 use the activity's segmented group with the ring tab
            // preselected. LEDBLE_A0 uses the activity's two-button row instead, and any other
            // type gets neither.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                segmentedRadioGroup = mActivity.getSegmentRgb();
                segmentedRadioGroup.setVisibility(View.VISIBLE);
                segmentedRadioGroup.check(R.id.rbRgbRing);

            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                llRgbSegmentA0 = mActivity.getRlRgbSegmentA0();
                rlRingA0 = llRgbSegmentA0.findViewById(R.id.rlRingA0);
                // The two A0 buttons only swap which indicator icon is shown and toggle the ring
                // panel against the dim panel; relativeTab2 and relativeTabBN are left as they
                // are.
                rlRingA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRgbSegmentA0.findViewById(R.id.ivRingA0).setVisibility(View.VISIBLE);
                        llRgbSegmentA0.findViewById(R.id.ivDimA0).setVisibility(View.GONE);
                        if (relativeTab3 != null && relativeTab1 != null) {
                            relativeTab1.setVisibility(View.VISIBLE);
                            relativeTab3.setVisibility(View.GONE);
                        }
                    }
                });

                rlDimA0 = llRgbSegmentA0.findViewById(R.id.rlDimA0);
                rlDimA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRgbSegmentA0.findViewById(R.id.ivRingA0).setVisibility(View.GONE);
                        llRgbSegmentA0.findViewById(R.id.ivDimA0).setVisibility(View.VISIBLE);
                        if (relativeTab3 != null && relativeTab1 != null) {
                            relativeTab3.setVisibility(View.VISIBLE);
                            relativeTab1.setVisibility(View.GONE);
                        }
                    }
                });

                // Runs the ring handler once so the A0 layout starts with the ring indicator and
                // the ring panel visible.
                rlRingA0.performClick();
            }

        }
        //底部弹窗   段落-->RGB
        if (MainActivity_BLE.getMainActivity() != null) {
            // Hides the activity's tabs that a device family does not offer: brightness and colour
            // temperature for LEDBLE_A0, and colour temperature only for LEDDMX-00 and LEDDMX-A0.
            // LEDDMX-A1 keeps all of them.
            if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                getActivity().findViewById(R.id.rbRgbBright).setVisibility(View.GONE);
                getActivity().findViewById(R.id.rbRgbCT).setVisibility(View.GONE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                getActivity().findViewById(R.id.rbRgbCT).setVisibility(View.GONE);
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")) {

            }
        }

        // The file name of the DIY preferences comes from SharePersistent; it has to be opened
        // here, before initDiyColorBlock reads the saved tiles at the end of this method.
        sharedPreferences = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);
        // Only attached when the segmented group was obtained above. Each checked id shows exactly
        // one of the four panels and hides the rest; for example rbRgbBright shows relativeTabBN.
        if (segmentedRadioGroup != null) {
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (R.id.rbRgbRing == checkedId) {

                        relativeTab1.setVisibility(View.VISIBLE);
                        relativeTab2.setVisibility(View.GONE);
                        relativeTab3.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.GONE);

                    } else if (R.id.rbRgbCT == checkedId) {
                        //色温
                        relativeTab2.setVisibility(View.VISIBLE);
                        relativeTab1.setVisibility(View.GONE);
                        relativeTab3.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.GONE);

                    } else if (R.id.rbRgbBright == checkedId) {
                        //亮度
                        relativeTab3.setVisibility(View.GONE);
                        relativeTab1.setVisibility(View.GONE);
                        relativeTab2.setVisibility(View.GONE);
                        relativeTabBN.setVisibility(View.VISIBLE);
                    } else if (R.id.rbRgbDIM == checkedId) {
                        //常亮控制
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

        //颜色盘
        ColorPicker picker = new ColorPicker(mActivity, r, g, b);
        picker.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(int color) {
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);

                updateRgbText(Tool.getRGB(color), true);
            }
        });
        picker.enableAutoClose();

        //搜色环
        imageViewPicker.setInitialColor(Color.WHITE);
        // Keeps r, g and b and the brightness bar's gradient in step with the ring even for
        // programmatic changes, but only user drags (fromUser true) send the colour to the device.
        imageViewPicker.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            Log.e(TAG, "color: " + envelope.getHexCode());
            int[] ints = Tool.getRGB(envelope.getColor());
            r = ints[0];
            g = ints[1];
            b = ints[2];
            if (blackWiteSelectView != null) {
                blackWiteSelectView.setColors(COLOR_DEFALUT, envelope.getColor());
            }
            if (!fromUser) {
                return;
            }
            updateRgbText(Tool.getRGB(envelope.getColor()), true);

        });

        //RGB 颜色选择盘
        myColor.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int currentSelecColorFromPicker) {
                // Unlike the ring, the wheel sends the colour before caching r, g and b, and it
                // sends on every change without a user check.
                int[] rgb = Tool.getRGB(currentSelecColorFromPicker);
                updateRgbText(rgb, true);
                r = rgb[0];
                g = rgb[1];
                b = rgb[2];
            }
        });

        //亮度区域
        BlackWiteSeekBarView.OnColorPickerChangeListener listener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {

            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {

            }

            // Clamps the bar to 1..100 before use, so 0 becomes 1 and any value above 100 becomes
            // 100. It then shows the value, sends it and saves it under the device type plus
            // "RgbFragment", the key read back just below.
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e("RgbFragment", "progress = " + progress);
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
                //保存上次的进度值
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "RgbFragment", progress);
                }

            }
        };
        blackWiteSelectView.setOnColorPickerChangeListener(listener);
        // The label starts at 50% and is replaced only when a positive value was saved for this
        // device type; the saved value is applied to the bar and label 100 ms later through a
        // one-shot Handler post.
        tvBrightness.setText("50%");
        if (MainActivity_BLE.getDeviceType() != null) {
            int lastProgress = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "RgbFragment");
            if (lastProgress > 0) {
                Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        blackWiteSelectView.setProgress(lastProgress);
                        tvBrightness.setText(lastProgress + "%");
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        //圆形色温盘
        pikerImageView.setInnerCircle(0.459f);
        pikerImageView.setOnTouchPixListener(new MyColorPickerImageView.OnTouchPixListener() {
            @Override
            public void onColorSelect(int pix, float angle) {
                // Maps the touch angle linearly onto a 0-100 split: angle 90 gives cool 25 and
                // warm 75, shown in the label and sent as setCT(75, 25).
                int cool = (int) (angle / 360f * 100);
                int warm = 100 - cool;
                String s = getActivity().getString(R.string.cool_warm, String.valueOf(cool), String.valueOf(warm));
                textViewWarmCool.setText(s);
                if (mActivity != null) {
                    mActivity.setCT(warm, 100 - warm);
                }

            }
        });

        //新版本-亮度区域
        seekBarBrightNessCT.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0 is not sent as is. Instead the label shows 1, the bar is moved
                // to 1 and 1 is sent. Moving the bar programmatically calls this listener again
                // with 1, so 1 goes out twice.
                if (progress == 0) {
                    String s = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(1));
                    textViewBrightNessCT.setText(s);
                    seekBar.setProgress(1);
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                    }
                } else {
                    String s = getActivity().getResources().getString(R.string.brightness_set, String.valueOf(progress));
                    textViewBrightNessCT.setText(s);
                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                    }
                }
            }
        });

        //常亮控制
        seekBarRedBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("RgbFragment", "fromUser=" + fromUser);

                // Channel 1 slider: each move sends through setSmartBrightness, and the release
                // below resends the cached value through setSmartBrightnessNoInterval. Values
                // outside 0-100 update neither the label nor the device.
                redBrightNessValue = progress;

                if (progress >= 0 && progress <= 100) {
                    tvBrightness1.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        mActivity.setSmartBrightness(1, progress);
                    }

                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                if (redBrightNessValue >= 0 && redBrightNessValue <= 100) {
                    tvBrightness1.setText(Integer.toString(redBrightNessValue));
                    if (mActivity != null) {
                        mActivity.setSmartBrightnessNoInterval(1, redBrightNessValue);
                    }

                }
            }
        });

        seekBarGreenBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern as the red slider, sending channel 2.
                greenBrightNessValue = progress;
                if (progress >= 0 && progress <= 100) {
                    tvBrightness2.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        mActivity.setSmartBrightness(2, progress);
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

        seekBarBlueBrightNess.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern again, sending channel 3.
                blueBrightNessValue = progress;
                if (progress >= 0 && progress <= 100) {
                    tvBrightness3.setText(Integer.toString(progress));
                    if (mActivity != null) {
                        mActivity.setSmartBrightness(3, progress);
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

        //新版本-常亮
        pikerImageViewDim.setInnerCircle(0.25f);
        pikerImageViewDim.setOnTouchPixListener(new MyColorPickerImageView.OnTouchPixListener() {
            @Override
            public void onColorSelect(int pix, float angle) {
                // The touch angle becomes a 0-100 percentage: angle 180 gives 50, which is shown
                // after the brightness label and sent with setDim(50).
                int progress = (int) (angle / 360f * 100);
                String s = progress + "%";
                textViewBrightNessDim.setText(getActivity().getResources().getString(R.string.brightness) + ":" + s);
                //dim
                if (mActivity != null) {
                    mActivity.setDim(progress);
                }

            }
        });

        //底部弹窗

        llSelectColorBg = menuView.findViewById(R.id.llSelectColorBg);
        // The popup's views are resolved from menuView, not from mContentView, since the popup
        // layout is a separate hierarchy.
        myColor_select = menuView.findViewById(R.id.myColor_select);
        linearChouse_select = menuView.findViewById(R.id.linearChouse_select);
        textRed_select = menuView.findViewById(R.id.textRed_select);
        textGreen_select = menuView.findViewById(R.id.textGreen_select);
        tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        iv_switch_select = menuView.findViewById(R.id.iv_switch_select);
        // The popup's own segmented group exists only for LEDDMX-00 and LEDDMX-A0. LEDBLE_A0 gets
        // a background here instead, and its three-button row is wired each time showColorCover
        // opens the popup.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
            srgCover = menuView.findViewById(R.id.srgCover);
            // The ring tab is checked before the listener is attached, so this initial check does
            // not call it while llRing, llCoverMode and llVoicecontrol are still null; they are
            // assigned later by the init methods at the end of initData.
            srgCover.check(R.id.rbRing);
            srgCover.setVisibility(View.VISIBLE);
            srgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (R.id.rbRing == checkedId) {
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
        } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            llSelectColorBg.setBackgroundResource(R.drawable.bg);
        }


        tvCancel = menuView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideColorCover();

            }
        });

        // Builds the remaining parts in this order: preset colours in the main view, saved DIY
        // tiles, then the ring, mode and voice sections, and finally the confirm button, which
        // reads the state that all three sections write.
        initSingColorView();
        initDiyColorBlock();
        initDiyRingView();
        initDiyModeView();
        initDiyVoiceControlView();
        initConfirmButton();
    }

    @Override
    public void initEvent() {
    }

    /**
     * Reports whether the dim panel is currently shown.
     */
    public boolean checkRelativeTab3() {
        return relativeTab3.getVisibility() == View.VISIBLE;
    }

    /**
     * Reports whether the brightness panel relativeTabBN is currently shown.
     */
    public boolean checkRelativeTabDMXAisle() {
        return relativeTabBN.getVisibility() == View.VISIBLE;
    }

    /**
     * @Description 预设的颜色
     */
    private void initSingColorView() {
        Map<Integer, Double> colorMap = new HashMap<>();
        final int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        colorMap.put(colors[0], Math.PI * 0 / 3);
        colorMap.put(colors[1], Math.PI * 1 / 3);
        colorMap.put(colors[2], Math.PI * 2 / 3);
        colorMap.put(colors[3], Math.PI * 3 / 3);
        colorMap.put(colors[4], Math.PI * 4 / 3);
        colorMap.put(colors[5], Math.PI * 5 / 3);

        /**
         * 初始化颜色
         */
        View.OnClickListener listeners = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each preset view's tag was replaced by its colour int in the loop below, so the
                // tag is read back as that colour. The colour is sent without refreshing the
                // activity's UI, the ring is moved to it, and r, g and b are updated.
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                int views = (int) (v.getTag());
                int[] rgb = Tool.getRGB(views);
                updateRgbText(rgb, false);

                imageViewPicker.setInitialColor(views);

                r = rgb[0];
                g = rgb[1];
                b = rgb[2];
            }
        };

        final List<View> colorAllViews = new ArrayList<View>();
        // Finds the six preset views by their layout tags viewColor1 to viewColor6 and then
        // overwrites each tag with its colour, red through magenta in that order. After this the
        // string tags are gone, so the lookup works only once per inflated layout.
        for (int i = 1; i <= 6; i++) {
            View v = mContentView.findViewWithTag("viewColor" + i);
            v.setOnClickListener(listeners);
            v.setTag(colors[i - 1]);
            colorAllViews.add(v);
        }
    }

    /**
     * @Description 预设的颜色块（自定义并会存储的）
     */
    private void initDiyColorBlock() {
        final View diyColorBlock = mContentView.findViewById(R.id.linarLayoutColorCile);
        //初始化
        int diyBlockColorNub = 6;
        // Restores each of the six tiles from the value stored under its tag, with 0 as the
        // default for a tile never saved.
        for (int i = 1; i <= diyBlockColorNub; i++) {
            ColorTextView csv = diyColorBlock.findViewWithTag("diyColor" + i);

            String tag = (String) csv.getTag();
            if (sharedPreferences != null) {
                int intPreces = sharedPreferences.getInt(tag, 0);
                // Decodes the stored value in order. VCTAG or more draws the voice-mode image. Any
                // other non-zero value below 128 draws a rounded rectangle in that colour; every
                // opaque colour qualifies because its int is negative. Values from 128 upward are
                // effect modes drawn with their mode image. Example: red saved as 0xFFFF0000 is
                // -65536, so it takes the colour branch.
                if (intPreces >= VCTAG) {
                    Drawable image = getVcModeImage(String.valueOf(intPreces));
                    // Colour and background are set only when a matching drawable exists; the text
                    // is cleared either way.
                    if (image != null) {
                        csv.setBackgroundDrawable(image);
                        csv.setColor(intPreces);
                    }
                    csv.setText("");
                } else if (intPreces != COLOR_DEFALUT){ //默认显示加号
                    //已经保存过的颜色值 < 128
                    if (intPreces < 128) {
                        ShapeDrawable s;
                        float[] outerR;
                        int dp;
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")) {
                            dp = R.dimen.corner_dimen;
                        } else {
                            dp = R.dimen.dp_5;
                        }
                        outerR = new float[]{dp, dp, dp, dp, dp, dp, dp, dp};
                        RoundRectShape r = new RoundRectShape(outerR, null, null);
                        s = new ShapeDrawable(r);
                        s.getPaint().setColor(intPreces);
                        s.getPaint().setStyle(Paint.Style.FILL);
                        csv.setBackgroundDrawable(s);
                        csv.setColor(intPreces);
                    } else {
                        // Values from 128 to VCTAG - 1 are effect mode numbers, drawn with the
                        // drawable named img_ plus the number.
                        Drawable image = getImage(String.valueOf(intPreces));
                        if (image != null) {
                            csv.setBackgroundDrawable(image);
                            csv.setColor(intPreces);
                        }
                    }

                    csv.setText("");
                }

            }

            /**
             * 点击编辑
             */
            csv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    // The tile's stored value decides what a tap does. 0 opens the popup for
                    // editing, a value below 128 replays a colour, and VCTAG or more replays a
                    // voice mode. Anything in between replays an effect mode with its saved
                    // brightness and speed. diyViewTag is set first because the popup keys its
                    // saved settings by it.
                    int arg = csv.getColor();
                    diyViewTag = (String) csv.getTag();
                    if (arg != 0) {

                        if (arg < 128) { //RGB
                            int progress_brightness = 0;
                            if (mActivity != null) {
                                // Brightness saved for this tile by the popup, keyed by tile tag,
                                // "bright" and device type; 0, meaning nothing saved, is replaced
                                // by full brightness 100 below.
                                progress_brightness = SharePersistent.getBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType());
                            }
                            int[] rgb = Tool.getRGB(arg);
                            if (mActivity != null) {
                                mActivity.setRgb(rgb[0], rgb[1], rgb[2], false);
                            }
                            // The colour is sent at once and the brightness 100 ms later through a
                            // one-shot Handler; for example, a tile saved with brightness 40 sends
                            // setRgb and then setBrightNess(40).
                            if (progress_brightness == 0) {
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setBrightNess(100, false);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 100L);
                            } else {
                                Handler mHandler = new Handler();
                                int finalProgress_brightness = progress_brightness;
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setBrightNess(finalProgress_brightness, false);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 100L);
                            }

                        } else if (arg >= VCTAG) { //音乐律动

                            if (mActivity != null) {
                                // Sensitivity saved for this tile under the tile tag,
                                // "sensitivity" and the device type; for LEDBLE_A0 this is the
                                // same key the popup's sensitivity bar writes.
                                int progress = SharePersistent.getBrightData(getActivity(), diyViewTag + "sensitivity" + MainActivity_BLE.getDeviceType(), diyViewTag + "sensitivity" + MainActivity_BLE.getDeviceType());
                                if (mActivity != null) {
                                    // Stored values are VCTAG + n, so 3002 sends
                                    // setDynamicModel(2).
                                    mActivity.setDynamicModel(arg - VCTAG);
                                }
                                // Without a saved sensitivity a fixed 93 is sent 100 ms after the
                                // mode; otherwise the saved value is sent with the same delay.
                                if (progress == 0) {
                                    Handler mHandler = new Handler();
                                    mHandler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (mActivity != null) {
                                                NetConnectBle.getInstance().setSensitivity(93, false, MainActivity_BLE.getDeviceType());
                                            }
                                            mHandler.removeCallbacksAndMessages(null);
                                        }
                                    }, 100L);
                                } else {
                                    Handler mHandler = new Handler();
                                    mHandler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (mActivity != null) {
                                                NetConnectBle.getInstance().setSensitivity(progress, false, MainActivity_BLE.getDeviceType());
                                            }
                                            mHandler.removeCallbacksAndMessages(null);
                                        }
                                    }, 100L);
                                }

                            }

                        } else { //跳变、渐变等模式
                            //亮度
                            int progressBright = 0;
                            if (mActivity != null) {
                                // Brightness and speed saved by the popup for this tile; 0 in
                                // either means nothing was saved for it.
                                progressBright = SharePersistent.getBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType());
                            }
                            //速度
                            int progressSpeed = 0;
                            if (mActivity != null) {
                                progressSpeed = SharePersistent.getBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType());
                            }
                            if (mActivity != null) {
                                // For effect modes the stored value itself is the mode number sent
                                // to the device.
                                mActivity.setRegMode(arg);
                            }
                            // Commands go out in the order mode, then brightness after 100 ms (100
                            // when unsaved), then speed after 200 ms (85 when unsaved), each
                            // through the no-interval variants.
                            if (progressBright == 0) {
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setBrightNessNoInterval(100);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 100L);
                            } else {
                                Handler mHandler = new Handler();
                                int finalProgressBright = progressBright;
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setBrightNessNoInterval(finalProgressBright);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 100L);
                            }
                            if (progressSpeed == 0) {
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setSpeedNoInterval(85);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 200L);
                            } else {
                                Handler mHandler = new Handler();
                                int finalProgressSpeed = progressSpeed;
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (mActivity != null) {
                                            mActivity.setSpeedNoInterval(finalProgressSpeed);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }, 200L);
                            }
                        }
                    } else {
                        // An empty tile opens the popup with the section selector configured for
                        // this device type.
                        showColorCover(csv, true);
                    }
                }
            });

            /**
             * 长按删除
             */

            csv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press clears the tile: its colour and stored value go back to 0, and
                    // the device-specific placeholder background and "+" are restored. Returning
                    // true consumes the press, so the click handler does not also run. The
                    // per-tile brightness, speed and sensitivity entries are not touched here.
                    ColorTextView csv = (ColorTextView) v;
                    csv.setColor(COLOR_DEFALUT);
                    String tag = (String) csv.getTag();
                    sharedPreferences.edit().putInt(tag, COLOR_DEFALUT).commit();
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")) {
                        csv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color_dmxa1));
                    } else {
                        csv.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.block_shap_color));
                    }

                    csv.setText("+");
                    return true;
                }
            });
        }

    }

    /**
     * Opens the popup for a tile. It remembers the tile and resets the selection to 0. When
     * isShowControl is true it sets up the section selector: LEDBLE_A0 gets its three-button row
     * wired on every call, while LEDDMX-00 and LEDDMX-A0 hide srgCover. With isShowControl false
     * only the ring section is shown, which relies on srgCover having been assigned in initData.
     */
    public void showColorCover(ColorTextView actionViews, boolean isShowControl) {
        actionView = actionViews;
        currentSelecColorFromPicker = COLOR_DEFALUT;
        if (isShowControl) {
            if (mActivity != null && MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                rlSelectColorSegmentA0 = menuView.findViewById(R.id.rlSelectColorSegmentA0);
                rlSelectColorSegmentA0.setVisibility(View.VISIBLE);
                rlSelectColorRingA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorRingA0);
                // Each of the three A0 buttons marks itself with its indicator and shows one popup
                // section, ring, mode or voice; the null checks cover llCoverMode and
                // llVoicecontrol only.
                rlSelectColorRingA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.VISIBLE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.GONE);
                        if (llCoverMode != null && llVoicecontrol != null) {
                            llRing.setVisibility(View.VISIBLE);
                            llCoverMode.setVisibility(View.GONE);
                            llVoicecontrol.setVisibility(View.GONE);
                        }
                    }
                });

                rlSelectColorModeA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorModeA0);
                rlSelectColorModeA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.VISIBLE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.GONE);
                        if (llCoverMode != null && llVoicecontrol != null) {
                            llRing.setVisibility(View.GONE);
                            llCoverMode.setVisibility(View.VISIBLE);
                            llVoicecontrol.setVisibility(View.GONE);
                        }
                    }
                });

                rlSelectColorVoiceA0 = rlSelectColorSegmentA0.findViewById(R.id.rlSelectColorVoiceA0);
                rlSelectColorVoiceA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorRingA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorModeA0).setVisibility(View.GONE);
                        rlSelectColorSegmentA0.findViewById(R.id.ivSelectColorVoiceA0).setVisibility(View.VISIBLE);
                        if (llCoverMode != null && llVoicecontrol != null) {
                            llRing.setVisibility(View.GONE);
                            llCoverMode.setVisibility(View.GONE);
                            llVoicecontrol.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                srgCover.setVisibility(View.GONE);
            }
        } else {
            srgCover.setVisibility(View.INVISIBLE);
            llRing.setVisibility(View.VISIBLE);
            llCoverMode.setVisibility(View.GONE);
            textViewRingBrightSC.setVisibility(View.GONE);
        }
        // A view can have only one parent, so menuView is detached from the container of the popup
        // shown last before it goes into the new PopupWindow.
        if (menuView != null && menuView.getParent() != null) {
            ((ViewGroup) menuView.getParent()).removeAllViews();
        }
        // Full-screen and focusable, anchored at the bottom of the main layout.
        mPopupWindow = new PopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses the most recent popup; called by the cancel and confirm buttons.
     */
    private void hideColorCover() {
        mPopupWindow.dismiss();
    }

    /**
     * 弹窗：颜色环、颜色选择以及亮度
     */
    private void initDiyRingView() {
        // Wires the popup's colour section. The ring, the colour wheel, the full picker dialog and
        // the six presets all write the same state: currentSelecColorFromPicker for the confirm
        // button, select_r, select_g and select_b, the three channel labels and the brightness
        // gradient. Each of them also sends the colour straight to the device.
        llRing = menuView.findViewById(R.id.llRing);
        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        blackWiteSelectView2 = menuView.findViewById(R.id.blackWiteSelectView2);
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(Color.WHITE);
        imageViewPicker2.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Only user drags count here; programmatic changes such as setInitialColor from a
            // preset leave the selection untouched.
            if (!fromUser) {
                return;
            }
            if (blackWiteSelectView2 != null) {
                blackWiteSelectView2.setColors(COLOR_DEFALUT, envelope.getColor());
            }
            // An opaque colour is a negative int, which is how the confirm button tells a colour
            // apart from mode codes.
            currentSelecColorFromPicker = envelope.getColor();
            int[] ints1 = Tool.getRGB(envelope.getColor());
            updateRgbText(ints1, false);
            select_r = ints1[0];
            select_g = ints1[1];
            select_b = ints1[2];

            // Each label shows its channel value on a background of that channel alone, for
            // example red 200 on rgb(200, 0, 0).
            textRed_select.setText(getResources().getString(R.string.red, select_r));
            textRed_select.setBackgroundColor(Color.rgb(select_r,0,0));

            textGreen_select.setText(getResources().getString(R.string.green, select_g));
            textGreen_select.setBackgroundColor(Color.rgb(0,select_g,0));

            tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
            tvBlue_select.setBackgroundColor(Color.rgb(0,0,select_b));
            if (mActivity != null) {
                // Saves the popup's current brightnessValue as this tile's brightness. That value
                // is 0 until the brightness bar in this popup is moved, and a stored 0 makes the
                // tile click fall back to 100.
                SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
            }
            Log.e(TAG, "color: " + envelope.getHexCode());

        });
        // Ties the popup ring to this fragment's lifecycle.
        imageViewPicker2.setLifecycleOwner(this);

        myColor_select.setOnColorChangedListener(new MyColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                int[] ints1 = Tool.getRGB(color);
                blackWiteSelectView2.setColors(COLOR_DEFALUT, color);
                currentSelecColorFromPicker = color;
                updateRgbText(ints1, true);
                select_r = ints1[0];
                select_g = ints1[1];
                select_b = ints1[2];

                textRed_select.setText(getResources().getString(R.string.red, select_r));
                textRed_select.setBackgroundColor(Color.rgb(select_r,0,0));

                textGreen_select.setText(getResources().getString(R.string.green, select_g));
                textGreen_select.setBackgroundColor(Color.rgb(0,select_g,0));

                tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
                tvBlue_select.setBackgroundColor(Color.rgb(0,0,select_b));
                if (mActivity != null) {
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
                }
            }
        });

        //切换颜色盘
        iv_switch_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles which of the two pickers is visible and swaps the button icon to match.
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

        // Dialog seeded with the initial 255, 255, 255. Before each show the click handler below
        // reloads the current popup colour into it for LEDBLE_A0, LEDDMX-00 and LEDDMX-A0.
        ColorPicker colorPicker_select = new ColorPicker(mActivity, select_r, select_g, select_b);
        colorPicker_select.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(int color) {
                blackWiteSelectView2.setColors(COLOR_DEFALUT, color);
                currentSelecColorFromPicker = color;
                select_r = Color.red(color);
                select_g = Color.green(color);
                select_b = Color.blue(color);

                textRed_select.setBackgroundColor(Color.rgb(select_r,0,0));
                textGreen_select.setBackgroundColor(Color.rgb(0,select_g,0));
                tvBlue_select.setBackgroundColor(Color.rgb(0,0,select_b));

                textRed_select.setText(getResources().getString(R.string.red, select_r));
                textGreen_select.setText(getResources().getString(R.string.green, select_g));
                tvBlue_select.setText(getResources().getString(R.string.blue, select_b));

                // Unlike the popup ring, the dialog and the wheel send with the UI update flag
                // set.
                int[] ints1 = Tool.getRGB(color);
                updateRgbText(ints1, true);
                if (mActivity != null) {
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), brightnessValue);
                }
            }
        });
        colorPicker_select.enableAutoClose();

        linearChouse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is reloaded with the popup's colour only for these device types; for
                // others it opens with the values it last held.
                if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {

                     colorPicker_select.setColors(select_r, select_g, select_b);
                } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                    colorPicker_select.setColors(select_r, select_g, select_b);
                }

                colorPicker_select.show();
            }
        });

        BlackWiteSeekBarView.OnColorPickerChangeListener listener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {

            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {

            }

            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int progress) {
                Log.e("RgbFragment", "progress = " + progress);
                // Clamped to 1..100 as in the main brightness bar; brightnessValue keeps the
                // result for the colour listeners above, which store it as the tile's brightness.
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
                    // Each move also stores the level for the tile being edited, under tag,
                    // "bright" and device type, which the tile click reads back.
                    SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                }
                //保存上次的进度值
                if (MainActivity_BLE.getDeviceType() != null) {
                    // Separate key from the main bar's, ending in "RgbFragmentDIY", so the popup
                    // restores its own last level below.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "RgbFragmentDIY", progress);
                }

            }
        };
        blackWiteSelectView2.setOnColorPickerChangeListener(listener);

        textViewRingBrightSC.setText("50%");//亮度
        if (MainActivity_BLE.getDeviceType() != null) {
            // As in initData, the label starts at 50% and a positive saved value is applied to bar
            // and label 100 ms later.
            int lastProgress = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + "RgbFragmentDIY");
            if (lastProgress > 0) {
                Handler refreshBLEHandler = new Handler();
                refreshBLEHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        blackWiteSelectView2.setProgress(lastProgress);
                        textViewRingBrightSC.setText(lastProgress + "%");
                        refreshBLEHandler.removeCallbacks(this);
                    }
                }, 100);
            }
        }

        View seleColorsViews = menuView.findViewById(R.id.viewColors);
        final List<View> colorAllViews = new ArrayList<View>();
        final int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        Map<Integer, Double> colorMap = new HashMap<>();
        colorMap.put(colors[0], Math.PI * 0 / 3);
        colorMap.put(colors[1], Math.PI * 1 / 3);
        colorMap.put(colors[2], Math.PI * 2 / 3);
        colorMap.put(colors[3], Math.PI * 3 / 3);
        colorMap.put(colors[4], Math.PI * 4 / 3);
        colorMap.put(colors[5], Math.PI * 5 / 3);
        for (int i = 1; i <= 6; i++) {
            // Same tag swap as initSingColorView, within the popup's preset row: the layout tag
            // finds the view, then the colour replaces it.
            View v = seleColorsViews.findViewWithTag("viewColor" + i);
            v.setTag(colors[i - 1]);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                    int views = (int) (v.getTag());
                    // A preset sets the selection, the gradient and the popup ring position, sends
                    // the colour, and refreshes the channel labels the same way the ring listener
                    // does.
                    currentSelecColorFromPicker = views;
                    blackWiteSelectView2.setColors(COLOR_DEFALUT, views);
                    imageViewPicker2.setInitialColor(views);
                    int[] ints = Tool.getRGB(views);
                    updateRgbText(ints, false);
                    select_r = ints[0];
                    select_g = ints[1];
                    select_b = ints[2];

                    textRed_select.setText(getResources().getString(R.string.red, select_r));
                    textRed_select.setBackgroundColor(Color.rgb(select_r,0,0));

                    textGreen_select.setText(getResources().getString(R.string.green, select_g));
                    textGreen_select.setBackgroundColor(Color.rgb(0,select_g,0));

                    tvBlue_select.setText(getResources().getString(R.string.blue, select_b));
                    tvBlue_select.setBackgroundColor(Color.rgb(0,0,select_b));

                    // The colour is sent a second time here; both calls use the no-UI-update flag.
                    int[] ints1 = Tool.getRGB(views);
                    updateRgbText(ints1, false);
                }
            });

            colorAllViews.add(v);
        }
    }

    /**
     * 灯饰
     */
    private void initDiyModeView() {

        // Wires the popup's effect-mode section. A wheel and a seek bar are kept in step, and both
        // choose a mode from the ble_mode list. The section also has brightness and speed bars in
        // a standard and an A0 variant.
        llCoverMode = menuView.findViewById(R.id.llCoverMode);

        seekBarModeSC = menuView.findViewById(R.id.seekBarModeSC);
        textViewModeSC = menuView.findViewById(R.id.textViewModeSC);
        // LEDBLE_A0 picks modes with the wheel alone.
        if (mActivity != null && MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            seekBarModeSC.setVisibility(View.GONE);
            textViewModeSC.setVisibility(View.GONE);
        }
        wheelPicker_tang = menuView.findViewById(R.id.wheelPicker_tang);
        // bleModel fills listName and listNubmer; the wheel shows listName, and both listeners
        // below index listNubmer with the same position.
        wheelPicker_tang.setData(bleModel());
        wheelPicker_tang.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                // Selecting a wheel item sends its mode number, so an entry "Name, 37" sends
                // setRegMode(37). The number is stored as the selection and as the seek bar tag,
                // which the confirm button saves. When the bar position changes here, its listener
                // runs and sends the same mode again.
                if (position >= 0) {

                    Log.e(TAG, "onItemSelected: " + position);
                    //传值并显示
                    currentSelecColorFromPicker = Integer.parseInt(listNubmer.get(position).trim());
                    if (mActivity != null) {
                        mActivity.setRegMode(Integer.parseInt(listNubmer.get(position).trim()));
                    }

                    if (seekBarModeSC != null) {
                        seekBarModeSC.setProgress(position);
                        seekBarModeSC.setTag("" + currentSelecColorFromPicker);

                    }
                }

            }
        });

        seekBarModeSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress indexes the wheel's data directly for the label, so the bar's maximum
                // must stay within the list size; only positions 0 to 28 are sent, and only while
                // mActivity is set.
                List<String> listTemp = (List<String>) wheelPicker_tang.getData();
                textViewModeSC.setText(""+listTemp.get(progress));

                if (mActivity != null) {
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

                // A progress of 0 is sent and saved per tile as 1; the device-wide key below keeps
                // the raw progress for restoring the bar.
                if (progress == 0) {
                    textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), 1);
                    }
                } else {
                    textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, progress));
                    if (mActivity != null) {
                        mActivity.setBrightNess(progress, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), diyViewTag + "bright" + MainActivity_BLE.getDeviceType(), progress);
                    }

                }

                //保存上次的进度值
                if (MainActivity_BLE.getDeviceType() != null) {
                    // Key combines the device type and this class's full name.
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYbright", progress);
                }
            }
        });

        //A0
        seekBarBrightSCA0 = menuView.findViewById(R.id.seekBarBrightA0);
        // A0 variant of the brightness bar, with the same sending and label. The per-tile value is
        // stored only for LEDBLE_A0, under tag plus "brightLEDBLE_A0". For that type this equals
        // the tag plus "bright" plus device type that the tile click reads.
        seekBarBrightSCA0.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, 1));
                    if (mActivity != null) {
                        mActivity.setBrightNess(1, false);
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                            SharePersistent.saveBrightData(getActivity(), diyViewTag + "brightLEDBLE_A0", diyViewTag + "brightLEDBLE_A0", 1);
                        }
                    }
                } else {
                    textViewBrightSC.setText(getActivity().getResources().getString(R.string.brightness_set, progress));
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


        //回显进度
        if (MainActivity_BLE.getDeviceType() != null) {
            // A positive saved value moves the bar. setProgress calls the listener above when the
            // value changes, so the value is also sent and stored for the current diyViewTag.
            // Otherwise the label shows 100 without moving the bar.
            int lastProgress = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYbright");
            if (lastProgress > 0) {
                seekBarBrightSC.setProgress(lastProgress);
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(lastProgress)));
            } else {
                textViewBrightSC.setText(getContext().getResources().getString(R.string.brightness_set, String.valueOf(100)));
            }
        }

        seekBarSpeedSC = menuView.findViewById(R.id.seekBarSpeedSC);
        textViewSpeedSC = menuView.findViewById(R.id.textViewSpeedSC);
        seekBarSpeedSC.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // At 0 the speed sent and stored is 1, while the label keeps its previous text.
                if (progress == 0) {
                    if (mActivity != null) {
                        mActivity.setSpeed(1, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), 1);
                    }
                } else {
                    textViewSpeedSC.setText(getActivity().getResources().getString(R.string.speed_set, progress));
                    if (mActivity != null) {
                        mActivity.setSpeed(progress, false);
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), diyViewTag + "speed" + MainActivity_BLE.getDeviceType(), progress);
                    }

                }

                //保存上次的进度值
                if (MainActivity_BLE.getDeviceType() != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYspeed", progress);
                }
            }
        });

        //A0
        seekBarSpeedSCA0 = menuView.findViewById(R.id.seekBarSpeedSCA0);
        // A0 speed variant, saving per-tile speed under tag plus "speedLEDBLE_A0", the same key
        // the tile click reads for that device type.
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
                    textViewSpeedSC.setText(getActivity().getResources().getString(R.string.speed_set, progress));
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

       //回显进度
        if (MainActivity_BLE.getDeviceType() != null) {
            // Restored like brightness; the label defaults to 80 when nothing was saved.
            int lastProgress = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYspeed");
            if (lastProgress > 0) {
                seekBarSpeedSC.setProgress(lastProgress);
                textViewSpeedSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(lastProgress)));
            } else {
                textViewSpeedSC.setText(getContext().getResources().getString(R.string.speed_set, String.valueOf(80)));
            }
        }

        // For LEDBLE_A0 the standard brightness and speed bars are hidden and the A0 variants
        // shown.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            seekBarBrightSC.setVisibility(View.GONE);
            seekBarBrightSCA0.setVisibility(View.VISIBLE);
            seekBarSpeedSC.setVisibility(View.GONE);
            seekBarSpeedSCA0.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 声控
     */
    private void initDiyVoiceControlView() {
        // Wires the popup's voice-control section: four buttons each select dynamic model 0 to 3,
        // and a sensitivity bar sends straight through NetConnectBle.
        llVoicecontrol = menuView.findViewById(R.id.llVoicecontrol);

        tvCurrentMode = menuView.findViewById(R.id.tvCurrentMode);
        ll_jump = menuView.findViewById(R.id.ll_jump);
        ll_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.jump)));
                // Each button stores VCTAG + n both as the selection and, as text, in
                // tvCurrentMode's tag. It then sends setDynamicModel(n) at once and shows a toast
                // with the mode name. Jump is n = 0, breathe 1, flash 2, gradient 3.
                tvCurrentMode.setTag("3000");
                currentSelecColorFromPicker = VCTAG ;
                mActivity.setDynamicModel(0);
                showToast(mActivity, "" + getString(R.string.jump));
            }
        });
        ll_breathe = menuView.findViewById(R.id.ll_breathe);
        ll_breathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.breathe)));
                tvCurrentMode.setTag(""+(VCTAG + 1)+"");
                currentSelecColorFromPicker = VCTAG + 1;
                mActivity.setDynamicModel(1);
                showToast(mActivity, "" + getString(R.string.breathe));
            }
        });
        ll_flash = menuView.findViewById(R.id.ll_flash);
        ll_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.flash)));
                tvCurrentMode.setTag(""+(VCTAG + 2)+"");
                currentSelecColorFromPicker = VCTAG + 2;
                mActivity.setDynamicModel(2);
                showToast(mActivity, "" + getString(R.string.flash));
            }
        });
        ll_gradient = menuView.findViewById(R.id.ll_gradient);
        ll_gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimation(v);
                tvCurrentMode.setText(mActivity.getResources().getString(R.string.current_mode_format, getString(R.string.gradient)));
                tvCurrentMode.setTag(""+(VCTAG + 3)+"");
                currentSelecColorFromPicker = VCTAG + 3;
                mActivity.setDynamicModel(3);
                showToast(mActivity, "" + getString(R.string.gradient));
            }
        });

        seekBarSensitivitySC = menuView.findViewById(R.id.seekBarSensitivitySC);
        textViewSensitivitySC = menuView.findViewById(R.id.textViewSensitivitySC);
        seekBarSensitivitySC.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is sent as 1. For LEDBLE_A0 the value is also stored per tile under
                // tag plus "sensitivityLEDBLE_A0", the key the tile click reads for that type. The
                // device-wide key below keeps the raw progress for restoring the bar.
                if (progress == 0) {
                    String s = getActivity().getResources().getString(R.string.sensitivity_set, String.valueOf(1));
                    textViewSensitivitySC.setText(s);
                    NetConnectBle.getInstance().setSensitivity(1, false, MainActivity_BLE.getDeviceType());
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "sensitivityLEDBLE_A0", diyViewTag + "sensitivityLEDBLE_A0", 1);
                    }
                } else {
                    String s = getActivity().getResources().getString(R.string.sensitivity_set, String.valueOf(progress));
                    textViewSensitivitySC.setText(s);
                    NetConnectBle.getInstance().setSensitivity(progress, false, MainActivity_BLE.getDeviceType());
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                        SharePersistent.saveBrightData(getActivity(), diyViewTag + "sensitivityLEDBLE_A0", diyViewTag + "sensitivityLEDBLE_A0", progress);
                    }
                }

                //保存上次的进度值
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

        //回显进度
        if (MainActivity_BLE.getDeviceType() != null) {
            // Restored like the other bars; with nothing saved the label shows 90 and the bar
            // stays where it is.
            int lastProgress = SharePersistent.getInt(getContext(), MainActivity_BLE.getDeviceType() + getClass().getName() + "DIYsensitivity");
            if (lastProgress > 0) {
                seekBarSensitivitySC.setProgress(lastProgress);
                textViewSensitivitySC.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(lastProgress)));
            } else {
                textViewSensitivitySC.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(90)));
            }
        }
    }

    /**
     * Plays the scale animation used on tile and button taps.
     */
    private void startAnimation(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
    }

    /**
     * Shared selection of the open popup, reset to 0 by showColorCover and written by whichever
     * section the user touched last. Its range decides what the confirm button stores: a negative
     * value is an opaque ARGB colour, 0 to VCTAG - 1 an effect mode, and VCTAG and above a voice
     * mode.
     */
    private int currentSelecColorFromPicker;//区分rgb， 色温， 声控 ， 段落
    private void initConfirmButton() {
        tvConfirm = menuView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("RgbFragment", "currentSelecColorFromPicker = " + currentSelecColorFromPicker);

                // Colour branch: builds the same rounded-rectangle drawable that initDiyColorBlock
                // uses for restored colours, stores the colour int under the tile's tag and paints
                // the tile. Example: confirming pure blue stores 0xFF0000FF, which is -16776961.
                if (currentSelecColorFromPicker < 0) {
                    ShapeDrawable s;
                    float[] outerR;
                    int dp;
                    if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A1")) {
                        dp = R.dimen.corner_dimen;
                    } else {
                        dp = R.dimen.dp_5;
                    }
                    outerR = new float[]{dp, dp, dp, dp, dp, dp, dp, dp};
                    RoundRectShape r = new RoundRectShape(outerR, null, null);
                    s = new ShapeDrawable(r);
                    s.getPaint().setColor(currentSelecColorFromPicker);
                    s.getPaint().setStyle(Paint.Style.FILL);
                    String tag = (String) actionView.getTag();
                    sharedPreferences.edit().putInt(tag, currentSelecColorFromPicker).commit();
                    if (currentSelecColorFromPicker != COLOR_DEFALUT) {
                        actionView.setColor(currentSelecColorFromPicker);
                        actionView.setBackgroundDrawable(s);
                        actionView.setText("");
                    }
                } else if (currentSelecColorFromPicker < VCTAG) { // < VCTAG 为跳变等模式
                    // Mode branch, also reached with 0 when nothing was selected. The tile's
                    // colour is set to the selection, but what gets stored is the mode seek bar's
                    // tag, left by the last wheel or bar choice. With no tag nothing is stored and
                    // the text stays.
                    actionView.setColor(currentSelecColorFromPicker);
                    String tag = (String) actionView.getTag();
                    if (seekBarModeSC != null && seekBarModeSC.getTag() != null) {
                        if (seekBarModeSC.getTag().toString() != null) {
                            String progress = seekBarModeSC.getTag().toString();
                            // The tag is parsed back to an int, and the drawable img_ plus the
                            // number becomes the background when it exists.
                            sharedPreferences.edit().putInt(tag, Integer.parseInt(progress.trim())).commit();
                            Drawable image = getImage(progress);
                            if (image != null) {
                                actionView.setBackgroundDrawable(image);
                            }
                        }
                        actionView.setText("");
                    }
                } else if (currentSelecColorFromPicker >= VCTAG){
                    // Voice branch: stores the number held in tvCurrentMode's tag, such as "3001",
                    // and draws the ledble_diy_ image for it, matching what initDiyColorBlock
                    // restores.
                    actionView.setColor(currentSelecColorFromPicker);
                    String tag = (String) actionView.getTag();
                    if (tvCurrentMode != null && tvCurrentMode.getTag() != null) {
                        if (tvCurrentMode.getTag().toString() != null) {
                            String progress = tvCurrentMode.getTag().toString();
                            sharedPreferences.edit().putInt(tag, Integer.parseInt(progress.trim())).commit();
                            Drawable image = getVcModeImage(progress);
                            if (image != null) {
                                actionView.setBackgroundDrawable(image);
                            }
                        }
                        actionView.setText("");
                    }
                }

                // The popup closes after every branch, including when nothing was stored.
                hideColorCover();
            }
        });
    }

    /**
     * Static helper that shows a short message through BamToast.
     */
    public static void showToast(Context context, String text) {
        BamToast.showText(context, text);
    }

    /**
     * Resolves a drawable named img_ plus the given text in the app's package. getIdentifier
     * returns 0 when no such resource exists, so the result is null and callers leave the
     * background unchanged.
     */
    public Drawable getImage(String image_name) {
        int id = getResources().getIdentifier("img_" + image_name, "drawable", "com.ixviria");
        Log.e("====", "getImage: " + id+"==="+image_name);
        if (id > 0)
            return getActivity().getResources().getDrawable(id);
        else
            return null;
    }

    /**
     * Same lookup with the ledble_diy_ prefix, used for voice-mode tiles, for example
     * ledble_diy_3000.
     */
    public Drawable getVcModeImage(String image_name) {
        int id = getResources().getIdentifier("ledble_diy_" + image_name, "drawable", "com.ixviria");
        Log.e("====", "getImage: " + id+"==="+image_name);
        if (id > 0)
            return getActivity().getResources().getDrawable(id);
        else
            return null;
    }

    /**
     * Sends the first three entries as red, green and blue through the activity, passing
     * isUpdateUi on unchanged. Any exception, including one from an array shorter than three, is
     * caught and printed, so it does not reach the listener that called this.
     */
    public void updateRgbText(int[] ints, boolean isUpdateUi) {
        try {
            if (mActivity != null) {
                mActivity.setRgb(ints[0], ints[1], ints[2], isUpdateUi);
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }


    //灯饰-ble加载
    private List<String> bleModel() {
        // Rebuilds both lists in place from the ble_mode array so their indexes line up. Each
        // entry splits at its last comma: the text before it is the name and the trimmed text
        // after it the mode number, so "Name, 37" gives "Name" and "37". An entry without a comma
        // makes substring throw.
        listName.clear();
        listNubmer.clear();
        for (String item : getActivity().getResources().getStringArray(R.array.ble_mode)) {
            listName.add(item.substring(0, item.lastIndexOf(",")));
            listNubmer.add(item.substring(item.lastIndexOf(",") + 1).trim());
        }
        return listName;
    }

    /**
     * Colour of the main controls, starting as white; updated by the ring, the wheel and the
     * presets.
     */
    private int r = 255, g = 255, b = 255; //颜色盘RGB
    /**
     * Colour chosen inside the popup, starting as white; drives the channel labels and seeds the
     * picker dialog.
     */
    private int select_r = 255, select_g = 255, select_b = 255; //颜色选择控件RGB

    /**
     * Last popup brightness after clamping; 0 until the popup's bar is first moved.
     */
    private int brightnessValue;

    /**
     * Detaches the main ring from this fragment's lifecycle as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageViewPicker != null){
            imageViewPicker.removeLifecycleOwner(this);
        }
    }
}
