/*
 * Music and voice control screen for several LED controller device types, chosen by the device
 * type string. In music mode it plays local MP3 files with MediaPlayer and attaches a Visualizer
 * whose FFT callback derives chnnelValue. A background thread then sends that value as the music
 * brightness every 100 ms while a track plays. In microphone mode a reader thread computes the
 * mean square of AudioRecord samples and posts it to mhanHandler, which turns it into a level for
 * the gauge and for the brightness command. canSendCmd is the shared gate for all of these
 * senders: it is cleared while a seek bar is dragged and, for a short delay, after mode or colour
 * commands. onCreateView must run first because findViewById reads mContentView, and initData sets
 * mActivity, which initEvent and every sender use.
 */
package com.home.ledble.fragment.ble.dmxa0;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.LedBleApplication;
import com.common.adapter.AnimationListenerAdapter;
import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.DrawTool;
import com.common.uitl.ListUtiles;
import com.common.uitl.SharePersistent;
import com.common.uitl.StringUtils;
import com.common.uitl.Tool;
import com.common.view.ScrollForeverTextView;
import com.common.view.SegmentedRadioGroup;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.activity.other.EditColorActivity;
import com.home.ledble.activity.other.MusicLibActivity;
import com.home.ledble.activity.other.dmxa0.EditColorActivityDmxA0;
import com.home.ledble.base.LedBleFragment;
import com.home.ledble.bean.Mp3;
import com.home.ledble.bean.MyColor;
import com.home.ledble.net.NetConnectBle;
import com.home.ledble.view.BlackWiteSelectView;
import com.home.ledble.view.ColorTextView;
import com.home.ledble.view.VolumCircleBar;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import top.defaults.colorpicker.ColorPickerView;

/**
 * 音乐模式
 */
public class MusicFragmentDmxA0 extends LedBleFragment {
    /**
     * Log tag used by sendMusicValue and sendVolumValue.
     */
    private static final String TAG = "MusicFragment";
    /**
     * Reset value for the popup picker; a picked colour equal to this value is treated as "nothing
     * chosen" when the confirm button is pressed.
     */
    private static final int COLOR_DEFALUT = 0;
    private MainActivity_BLE mActivity;
    private VisualizerView mVisualizerView;
    /**
     * Buffer size returned by AudioRecord.getMinBufferSize for 8000 Hz 16-bit input. It sizes the
     * AudioRecord and also the short[] buffer and read length in sendMicro.
     */
    private int bs;
    private Mp3 currentMp3;
    private ColorTextView actionView;
    private PopupWindow mPopupWindow;
    private ArrayList<ColorTextView> colorTextViews;
    private SharedPreferences sp;
    private TextView textRGB;
    private TextView textViewBrightNess2;
    private RadioButton changeButtonThree;
    private RadioButton changeButtonFour;
    private ColorPickerView imageViewPicker2;
    private TextView textViewRingBrightSC;
    private BlackWiteSelectView blackWiteSelectView;
    private RadioButton changeButtonOne;
    private RadioButton changeButtonTwo;
    /**
     * Colour last chosen in the popup by the wheel, a preset swatch or the brightness bar.
     * showColorCover resets it to 0 and the confirm handler writes it into the block being edited.
     */
    private int currentSelecColorFromPicker;
    /**
     * Request code for MusicLibActivity; a RESULT_OK for it starts the first track in
     * onActivityResult.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    /**
     * Message codes for mhanHandler: sendMu posts INT_UPDATE_PROGRESS and sendMicro posts
     * INT_UPDATE_RECORD carrying the mean square as a Double.
     */
    private static final int INT_UPDATE_PROGRESS = 101;
    /**
     * Request code used when the edit button opens one of the colour edit activities.
     */
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;
    /**
     * Main-thread handler and runnable pair created lazily by startRecord. They refresh the volume
     * gauge and are removed in onDestroy.
     */
    private Handler mstartMicroHandler;
    private Runnable mstartMicroRunnable;
    private View mContentView;
    private SeekBar seekBarBrightNess2;
    private Button buttonConfirButton;
    private SegmentedRadioGroup dynamicChangeGroup;
    /**
     * Animation style 0 to 3 (jump, breathe, flash, gradient in the click handlers). It is passed
     * to putDataBack.
     */
    private int style = 0;
    /**
     * Endless rotation of the album image, paused and resumed together with playback.
     */
    private ObjectAnimator mCircleAnimator;
    private Button btnChangeColor;
    private Button ivEditColor;
    private Animation animationScale;
    private Animation animationRotate;
    /**
     * Created on the first playMp3 call and reused for later tracks through reset(). Several
     * methods treat null as "no track loaded yet".
     */
    private MediaPlayer mediaPlayer;
    private View menuView;
    /**
     * Created once, on the first playMp3 call, from the player's audio session. It feeds FFT bytes
     * into mVisualizerView.
     */
    private Visualizer mVisualizer;
    /**
     * 由频谱得到的音乐亮度值
     */
    private volatile int chnnelValue;
    /**
     * Last microphone level divided by 100, written by mhanHandler and read every 50 ms by the
     * startRecord runnable to move the gauge.
     */
    private volatile float microRecordValue;
    /**
     * Music brightness sender. sendMusicData starts a new one only while this is null, so callers
     * clear it before restarting playback.
     */
    private Thread sendMusicThread;
    private SegmentedRadioGroup segmentedRadioGroup;
    private RelativeLayout rlMusicSegmentA0;
    private RelativeLayout rlVoiceA0;
    private RelativeLayout rlMusicA0;
    private RadioButton rbMusicOne;
    private RadioButton rbMusicTwo;
    RelativeLayout rlBLEVoiceCtl;//蓝牙模块点亮模式控制
    LinearLayout llCommentSegmentButton;
    private RelativeLayout rlJumpA0;
    private RelativeLayout rlBreatheA0;
    private RelativeLayout rlFlashA0;
    private RelativeLayout rlGradientA0;
    SegmentedRadioGroup changeButton_micro;
    RadioButton changeButton_One;
    RadioButton changeButton_Two;
    RadioButton changeButton_Three;
    RadioButton changeButton_Four;
    LinearLayout llModeSegmentA0;
    RelativeLayout rlCar01VoiceCtl;
    LinearLayout ll_jump;
    LinearLayout ll_breathe;
    LinearLayout ll_flash;
    LinearLayout ll_gradient;
    RelativeLayout rlDMXVoiceCtl;
    WheelPicker wheelPickerDMX;
    WheelPicker wheelPickerCAR01;
    SeekBar seekBarSensitivityDMX;
    TextView textViewSensitivityDMX;
    SeekBar seekBarSensitivityCAR01Top;
    TextView textViewSensitivityCAR01Top;
    SeekBar seekBarSensitivityCAR01Bottom;
    TextView textViewSensitivityCAR01Bottom;
    SeekBar seekBarDecibel;
    LinearLayout llMusic;
    LinearLayout llMicro;
    VolumCircleBar volumCircleBar;
    LinearLayout ll_seekBarDecibel;
    SeekBar seekBarSensitivity;
    LinearLayout ll_seekBarSensitivity;
    /**
     * Permission request code for RECORD_AUDIO. It is also put into the music library intent as
     * the "sun" extra.
     */
    private final int RECORD_AUDIO = 200;
    private AudioRecord audioRecord;
    RadioButton rbNeiMai;
    RadioButton rbWaiMai;
    /**
     * Gate checked by every command sender. It is cleared while a seek bar is dragged and for a
     * delay after mode or colour commands, so the periodic brightness traffic does not interleave
     * with them.
     */
    private boolean canSendCmd = true;
    ImageView imageViewPre;
    ImageView imageViewPlay;
    ImageView imageViewNext;
    TextView tvCurrentTime;
    TextView tvTotalTime;
    ImageView imageViewRotate;
    ImageView imageViewPlayType;
    Button buttonMusicLib;
    ScrollForeverTextView textViewAutoAjust;//歌名滚动文本
    TextView tvDecibelValue;
    TextView tvSensitivityValue;
    /**
     * Play-order state cycled by imageViewPlayType and read in onCompletion. With the start values
     * (false, true, false), a finished track advances to the next. After one tap, (false, false,
     * true) repeats the current track. After two taps, (true, false, false) picks a random track.
     * A third tap returns to sequential play.
     */
    private boolean isLoopAll = false;
    private boolean isLoopOne = true;
    private boolean isRandom = false;
    /**
     * 当前选中音效
     */
    private int musicMode = 1;
    /**
     * Microphone effect 0 to 3, set by changeButton_micro and read in sendMicroMode.
     */
    private int microMode = 0;
    /**
     * Keeps the sendMu progress loop running; clearing it ends the loop on its next pass.
     */
    private boolean isMusic = true;
    /**
     * True while the microphone tab is active. It gates sendMicro, sendMicroMode, sendVolumValue
     * and the resume-time restart of recording.
     */
    private boolean isClickMicro = false;
    /**
     * Keeps the sendMusicData loop running; pauseMusic clears it to end the thread.
     */
    private boolean isStartTimer = true;


    /**
     * Colours returned by the edit colour activity. While null or empty, getSelectColor makes
     * seven random colours and getRandColor returns null.
     */
    private ArrayList<MyColor> colors;
    private Random random = new Random();
    /**
     * Cleared only around the programmatic check in requestMicroPermissionsSucess(false), so that
     * re-selecting the first tab neither asks for permission again nor reacts to a late grant.
     */
    private boolean openMac = true;

    TextView tvRhythm;
    TextView tvrhythmValue;
    SeekBar seekBarRhythm;
    SeekBar seekBarMusic;

    /**
     * Looks views up in the inflated fragment layout; it is only valid after onCreateView has set
     * mContentView. The cast is unchecked, so a wrong target type fails at the assignment.
     */
    public <T extends View> T findViewById(int id) {

        return (T) mContentView.findViewById(id);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment container attaches the returned view.
        mContentView = inflater.inflate(R.layout.fragment_music_dmxa0, container, false);
        //找控件
        changeButton_micro = findViewById(R.id.changeButton_micro);
        //音乐相关
        imageViewPre = findViewById(R.id.imageViewPre);
        imageViewPlay = findViewById(R.id.imageViewPlay);
        imageViewNext = findViewById(R.id.imageViewNext);
        textViewAutoAjust = findViewById(R.id.textViewAutoAjust);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        tvTotalTime = findViewById(R.id.tvTotalTime);
        seekBarMusic = findViewById(R.id.seekBarMusic);
        imageViewRotate = findViewById(R.id.imageViewRotate);
        imageViewPlayType = findViewById(R.id.imageViewPlayType);
        buttonMusicLib = findViewById(R.id.buttonMusicLib);

        seekBarRhythm = findViewById(R.id.seekBarRhythm);
        tvRhythm = findViewById(R.id.tvRhythm);
        tvrhythmValue = findViewById(R.id.tvrhythmValue);
        changeButton_One = findViewById(R.id.changeButton_One);
        changeButton_Two = findViewById(R.id.changeButton_Two);
        changeButton_Three = findViewById(R.id.changeButton_Three);
        changeButton_Four = findViewById(R.id.changeButton_Four);



        rlBLEVoiceCtl = findViewById(R.id.rlBLEVoiceCtl);//蓝牙模块点亮模式控制
        llCommentSegmentButton= findViewById(R.id.llCommentSegmentButton);//公版
        llModeSegmentA0=findViewById(R.id.llModeSegmentA0);//LEDBLE_A0
        rlDMXVoiceCtl=findViewById(R.id.rlDMXVoiceCtl);
        wheelPickerDMX=findViewById(R.id.wheelPickerDMX);
        seekBarSensitivityDMX=findViewById(R.id.seekBarSensitivityDMX);
        textViewSensitivityDMX=findViewById(R.id.textViewSensitivityDMX);
        rlCar01VoiceCtl=findViewById(R.id.rlCar01VoiceCtl);
        ll_jump=findViewById(R.id.ll_jump);
        ll_breathe=findViewById(R.id.ll_breathe);
        ll_flash=findViewById(R.id.ll_flash);
        ll_gradient=findViewById(R.id.ll_gradient);
        seekBarSensitivityCAR01Top=findViewById(R.id.seekBarSensitivityCAR01Top);
        textViewSensitivityCAR01Top =findViewById(R.id.textViewSensitivityCAR01Top);
        wheelPickerCAR01=findViewById(R.id.wheelPickerCAR01);
        seekBarSensitivityCAR01Bottom=findViewById(R.id.seekBarSensitivityCAR01Bottom);
        textViewSensitivityCAR01Bottom =findViewById(R.id.textViewSensitivityCAR01Bottom);
        llMusic=findViewById(R.id.llMusic);
        llMicro=findViewById(R.id.llMicro);
        volumCircleBar=findViewById(R.id.volumCircleBar);
        ll_seekBarDecibel=findViewById(R.id.ll_seekBarDecibel);
        seekBarDecibel=findViewById(R.id.seekBarDecibel);
        tvDecibelValue =findViewById(R.id.tvDecibelValue);
        ll_seekBarSensitivity=findViewById(R.id.ll_seekBarSensitivity);
        seekBarSensitivity=findViewById(R.id.seekBarSensitivity);
        tvSensitivityValue=findViewById(R.id.tvSensitivityValue);
        rbNeiMai=findViewById(R.id.rbNeiMai);
        rbWaiMai=findViewById(R.id.rbWaiMai);
        // Colour picker layout for the popup, inflated once here and reused by every
        // showColorCover call. initColorSelecterView wires its controls.
        menuView = inflater.inflate(R.layout.activity_car00vtl_select_color, container, false);
        return mContentView;
    }

    /**
     * Reports whether the music side of the tab control is selected. The hyphenated types read the
     * activity's radio group. The underscore type "LEDBLE_A0" checks whether the music marker
     * image is visible. All other types return false.
     */
    public boolean isCheckSegmentedRadioGroupIndexTwo() {
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")
        ) {
            if (this.segmentedRadioGroup.getCheckedRadioButtonId() == R.id.rbMusicTwo) {
                return true;
            }
            return false;
        } else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
            if(rlMusicSegmentA0.findViewById(R.id.ivMusicA0).getVisibility()==View.VISIBLE){
                return true;
            }else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void initData() {
        // Host activity reference used by nearly every command; initEvent and the sender threads
        // depend on it being set here.
        mActivity = ((MainActivity_BLE) getActivity());
        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")
        ){
            btnChangeColor=mActivity.getBtnChangeColor();//频闪按钮
            ivEditColor=mActivity.getIvEditColor();//编辑按钮
            if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
            MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") ||
                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")
        ){
                // Tab group owned by the host activity. rbMusicOne is checked before the change
                // listener is attached further down, so this initial selection sends nothing.
                segmentedRadioGroup = mActivity.getSegmentMusic();
                segmentedRadioGroup.check(R.id.rbMusicOne);
                rbMusicOne = segmentedRadioGroup.findViewById(R.id.rbMusicOne);
                rbMusicTwo = segmentedRadioGroup.findViewById(R.id.rbMusicTwo);
                rbMusicOne.setText(getString(R.string.Voice));
                rbMusicTwo.setText(getString(R.string.tab_music));
                ivEditColor.setVisibility(View.GONE);
                rlDMXVoiceCtl.setVisibility(View.VISIBLE);
                // Fills the wheel with "MODE 1" to "MODE 255" (see buildModel).
                wheelPickerDMX.setData(buildModel());
                wheelPickerDMX.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Builds a fresh list and splits the entry on its space, so "MODE 7" gives
                        // ["MODE", "7"] and mode number 7 is sent to the device.
                        if(position>=0) {
                            String data1 = buildModel().get(position);
                           String [] strings=data1.split(" ");
                            MainActivity_BLE.getMainActivity().setVoiceCtl(true,false,Integer.parseInt(strings[1].trim()));
                        }
                    }
                });

            }else if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")){
                // The underscore type uses the activity's custom two-item segment. Tab state is
                // shown by the visibility of the marker images, not by a RadioGroup.
                rlMusicSegmentA0=mActivity.getRlMusicSegmentA0();
                rlVoiceA0=rlMusicSegmentA0.findViewById(R.id.rlVoiceA0);
                rlVoiceA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stops playback and the brightness sender before showing the voice
                        // controls.
                        pauseMusic();
                        rlMusicSegmentA0.findViewById(R.id.ivVoiceA0).setVisibility(View.VISIBLE);
                        rlMusicSegmentA0.findViewById(R.id.ivMusicA0).setVisibility(View.GONE);
                        ivEditColor.setVisibility(View.GONE);//编辑按钮
                        rlBLEVoiceCtl.setVisibility(View.VISIBLE);
                        btnChangeColor.setVisibility(View.VISIBLE);
                        llMusic.setVisibility(View.GONE);
                        llMicro.setVisibility(View.GONE);
                    }
                });
                rlMusicA0=rlMusicSegmentA0.findViewById(R.id.rlMusicA0);
                rlMusicA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rlMusicSegmentA0.findViewById(R.id.ivMusicA0).setVisibility(View.VISIBLE);
                        rlMusicSegmentA0.findViewById(R.id.ivVoiceA0).setVisibility(View.GONE);
                        rlBLEVoiceCtl.setVisibility(View.GONE);
                        rlDMXVoiceCtl.setVisibility(View.GONE);
                        rlCar01VoiceCtl.setVisibility(View.GONE);
                        btnChangeColor.setVisibility(View.GONE);
                        ivEditColor.setVisibility(View.VISIBLE);//编辑按钮
                        llMusic.setVisibility(View.VISIBLE);
                        tvRhythm.setText(getString(R.string.sensitivity));
                        llMicro.setVisibility(View.GONE);
                        // Always true in this branch, so the label set just above to sensitivity
                        // ends up showing speed.
                        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")){
                            tvRhythm.setText(getString(R.string.speed));
                        }
                    }
                });
                rlBLEVoiceCtl.setVisibility(View.VISIBLE);
                btnChangeColor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
                        // Sends the non-empty colour blocks as the colour-change list.
                        mActivity.setChangeColor(false, true, MusicFragmentDmxA0.this.getVoiceCtlSelectColor());
                    }

                });
                // The common segmented buttons are hidden for this type and replaced by four
                // image-marked styles.
                llCommentSegmentButton.setVisibility(View.GONE);//公版
                llModeSegmentA0.setVisibility(View.VISIBLE);//LEDBLE_A0
                rlJumpA0=llModeSegmentA0.findViewById(R.id.rlJumpA0);
                // Each style row shows only its own marker, stores its style index and sends it
                // right away.
                rlJumpA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llModeSegmentA0.findViewById(R.id.ivJumpA0).setVisibility(View.VISIBLE);
                        llModeSegmentA0.findViewById(R.id.ivBreatheA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivFlashA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivGradientA0).setVisibility(View.GONE);
                        style = 0;
                        putDataBack(style);
                    }
                });
                rlBreatheA0=llModeSegmentA0.findViewById(R.id.rlBreatheA0);
                rlBreatheA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llModeSegmentA0.findViewById(R.id.ivJumpA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivBreatheA0).setVisibility(View.VISIBLE);
                        llModeSegmentA0.findViewById(R.id.ivFlashA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivGradientA0).setVisibility(View.GONE);
                        style = 1;
                        putDataBack(style);
                    }
                });
                rlFlashA0=llModeSegmentA0.findViewById(R.id.rlFlashA0);
                rlFlashA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llModeSegmentA0.findViewById(R.id.ivJumpA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivBreatheA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivFlashA0).setVisibility(View.VISIBLE);
                        llModeSegmentA0.findViewById(R.id.ivGradientA0).setVisibility(View.GONE);
                        style = 2;
                        putDataBack(style);
                    }
                });
                rlGradientA0=llModeSegmentA0.findViewById(R.id.rlGradientA0);
                rlGradientA0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llModeSegmentA0.findViewById(R.id.ivJumpA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivBreatheA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivFlashA0).setVisibility(View.GONE);
                        llModeSegmentA0.findViewById(R.id.ivGradientA0).setVisibility(View.VISIBLE);
                        style = 3;
                        putDataBack(style);
                    }
                });
                // Selects jump at start-up, which also sends style 0 to the device.
                rlJumpA0.performClick();//默认突变
            }

        }else{
            // Any type outside the four shown above only gets the music panel.
            llMusic.setVisibility(View.VISIBLE);
        }
        llMicro.setVisibility(View.GONE);

        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")){
            // Tab switch for the hyphenated types. The first button shows the DMX voice panel and
            // stops music. The second shows the music panel with the edit button. The inner else
            // branches only apply to types that the outer condition already excludes.
            segmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rbMusicOne == checkedId) {
                        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") ||
                        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")||
                                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")
                        ) {
                            ivEditColor.setVisibility(View.GONE);//编辑按钮
                            if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00")||
                                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")||
                                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")){
                                rlDMXVoiceCtl.setVisibility(View.VISIBLE);
                                btnChangeColor.setVisibility(View.GONE);
                                rlCar01VoiceCtl.setVisibility(View.GONE);
                            }else if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")){
                                rlBLEVoiceCtl.setVisibility(View.VISIBLE);
                                btnChangeColor.setVisibility(View.VISIBLE);
                            }
                            llMusic.setVisibility(View.GONE);
                            llMicro.setVisibility(View.GONE);
                            pauseMusic();
                        }else{
                            llMusic.setVisibility(View.VISIBLE);
                            tvRhythm.setText(getString(R.string.speed));
                            rlBLEVoiceCtl.setVisibility(View.GONE);
                            rlDMXVoiceCtl.setVisibility(View.GONE);
                            llMicro.setVisibility(View.GONE);
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    sendMusicMode();
                                }
                            }
                            isClickMicro = false;
                        }

                    } else {
                        rlBLEVoiceCtl.setVisibility(View.GONE);
                        rlDMXVoiceCtl.setVisibility(View.GONE);
                        rlCar01VoiceCtl.setVisibility(View.GONE);
                        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00")||
                                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")||
                                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")||
                                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                            btnChangeColor.setVisibility(View.GONE);
                            ivEditColor.setVisibility(View.VISIBLE);//编辑按钮
                            llMusic.setVisibility(View.VISIBLE);
                            tvRhythm.setText(getString(R.string.sensitivity));
                            llMicro.setVisibility(View.GONE);
                            rbMusicOne.setText(getString(R.string.Voice));
                            rbMusicTwo.setText(getString(R.string.tab_music));
                            if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")){
                                tvRhythm.setText(getString(R.string.speed));
                            }
                        }else{
                            llMusic.setVisibility(View.GONE);
                            llMicro.setVisibility(View.VISIBLE);
                            rbMusicOne.setText(getString(R.string.tab_music));
                            rbMusicTwo.setText(getString(R.string.tab_record));
                            isClickMicro = true;
                            canSendCmd = true;
                            if (openMac) {
                                if (ContextCompat.checkSelfPermission(MusicFragmentDmxA0.this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                    mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                                } else {
                                    requestMicroPermissionsSucess(true);
                                }
                            }
                        }
                    }
                }
            });
        }
        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")||
        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")||
        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")){
            if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")||
            MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
                // DMX sensitivity bar. A progress of 0 is sent and saved as 1, so the device
                // always gets 1 to 100. The value is kept in the label's tag for the release
                // handler.
                seekBarSensitivityDMX.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (!fromUser) {//如果不是用户操作，就是代码设置的不执行改变亮度方法
                            return;
                        }
                        if (progress == 0) {
                            if (mActivity != null) {
                                mActivity.setSensitivity(1,false);
                            }
                            textViewSensitivityDMX.setText(getActivity().getResources().getString(R.string.sensitivity_set, 1));
                            textViewSensitivityDMX.setTag(1);
                            if (MainActivity_BLE.deviceType != null) {
                                SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "MusicFragmentsensitivity", 1);
                            }
                        } else {
                            if (mActivity != null) {
                                mActivity.setSensitivity(progress,false);
                            }
                            textViewSensitivityDMX.setText(getActivity().getResources().getString(R.string.sensitivity_set, progress));
                            textViewSensitivityDMX.setTag(progress);

                            if (MainActivity_BLE.deviceType != null) {
                                SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "MusicFragmentsensitivity", progress);
                            }
                        }
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        super.onStopTrackingTouch(seekBar);
                        // When a drag ends at either end of the range (100 or 1), that value is
                        // sent once more.
                        if (Integer.valueOf(100).equals(textViewSensitivityDMX.getTag())) {
                            mActivity.setSensitivity(100,false);
                        }else if (Integer.valueOf(1).equals(textViewSensitivityDMX.getTag())) {
                            mActivity.setSensitivity(1,false);
                        }
                    }
                });
                // Restores the saved sensitivity. A stored value not above zero falls back to 90
                // for both the bar and its label.
                if (MainActivity_BLE.deviceType != null) {
                    String key = MainActivity_BLE.deviceType + "MusicFragmentsensitivity";

                    int bright = SharePersistent.getInt(getContext(), MainActivity_BLE.deviceType + "MusicFragmentsensitivity");
                    if (bright > 0) {

                        seekBarSensitivityDMX.setProgress(bright);
                        textViewSensitivityDMX.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(bright)));
                    } else {
                        seekBarSensitivityDMX.setProgress(90);
                        textViewSensitivityDMX.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(90)));
                    }
                }
            }else if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")) {
                // Preferences file whose name is itself read from preferences. It stores one
                // colour per block, keyed by the block's tag.
                sp = getActivity().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), Context.MODE_PRIVATE);

                //动态切换
                rlBLEVoiceCtl.setVisibility(View.VISIBLE);
                textViewBrightNess2 = mContentView.findViewById(R.id.textViewBrightNess2);
                seekBarBrightNess2 = mContentView.findViewById(R.id.seekBarBrightNess2);
                seekBarBrightNess2.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (!fromUser) {//如果不是用户操作，就是代码设置的不执行改变亮度方法
                            return;
                        }
                        // 0 is pushed back to 1 before sending, so the bar and the device never
                        // hold 0.
                        if (progress == 0) {
                            seekBar.setProgress(1);
                            NetConnectBle.getInstance().setSensitivity(1, true, MainActivity_BLE.deviceType);
                            textViewBrightNess2.setText(getResources().getString(R.string.sensitivity_set, 1));
                            if (MainActivity_BLE.getDeviceType() != null) {
                                SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright", 1);
                            }
                        } else {
                            NetConnectBle.getInstance().setSensitivity(progress, true, MainActivity_BLE.deviceType);
                            textViewBrightNess2.setText(getResources().getString(R.string.sensitivity_set, progress));
                            if (MainActivity_BLE.getDeviceType() != null) {
                                SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright", progress);
                            }
                        }

                    }
                });

                //得到亮度初始
                if (MainActivity_BLE.getDeviceType() != null) {
                    int bright = SharePersistent.getInt(getActivity(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright");
                    // With no saved value only the label shows 90; the bar keeps whatever progress
                    // the layout gave it.
                    if (bright > 0) {
                        seekBarBrightNess2.setProgress(bright);
                        textViewBrightNess2.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(bright)));
                    } else {
                        textViewBrightNess2.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(90)));
                    }
                }
                //动态更换
                dynamicChangeGroup = mContentView.findViewById(R.id.dynamicChangeButton);
                // Only records the style. The buttons' click listeners send it, and because a
                // RadioButton click toggles the check (firing this listener) before calling
                // OnClickListener, style is already updated when putDataBack runs.
                dynamicChangeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (R.id.dynamicChangeButtonOne == checkedId) {
                            style = 0;
                        } else if (R.id.dynamicChangeButtonTwo == checkedId) {
                            style = 1;
                        } else if (R.id.dynamicChangeButtonThree == checkedId) {
                            style = 2;
                        } else if (R.id.dynamicChangeButtonFour == checkedId) {
                            style = 3;
                        }
                    }
                });
                changeButtonOne = mContentView.findViewById(R.id.dynamicChangeButtonOne);
                changeButtonOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        putDataBack(style);
                    }
                });
                changeButtonTwo = mContentView.findViewById(R.id.dynamicChangeButtonTwo);
                changeButtonTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        putDataBack(style);
                    }
                });
                changeButtonThree = mContentView.findViewById(R.id.dynamicChangeButtonThree);
                changeButtonThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        putDataBack(style);
                    }
                });
                changeButtonFour = mContentView.findViewById(R.id.dynamicChangeButtonFour);
                changeButtonFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        putDataBack(style);
                    }
                });

                // Must run before any block click, because showColorCover writes into textRGB,
                // which initColorSelecterView sets.
                initColorBlock();
                initColorSelecterView();
            }

        }

        // One full turn every 8 seconds, repeated without end, linear so the speed stays constant.
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(8000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);

        // Never added to a layout. It only turns Visualizer FFT data into chnnelValue.
        mVisualizerView = new VisualizerView(mActivity);
        // Builds the recorder up front only when permission is already held; otherwise
        // requestMicroPermissionsSucess builds it after the grant.
        if (ContextCompat.checkSelfPermission(MusicFragmentDmxA0.this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        } else {
            bs = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            // 用于利用硬件录制音频数据的类
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT, bs);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning to the screen with the microphone tab active and sending allowed,
        // recording restarts, or permission is requested again.
        if (canSendCmd && isClickMicro) {
            if (ContextCompat.checkSelfPermission(MusicFragmentDmxA0.this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
            } else {
                requestMicroPermissionsSucess(true);
            }
        }
    }

    /**
     * On success it makes sure a recorder exists, pauses music, resets the effect to 0 and starts
     * recording. The reader thread starts only while the microphone tab is active, while the gauge
     * poller starts every time. On refusal it flips the tab back with openMac cleared, so the tab
     * listener does not request permission again.
     */
    public void requestMicroPermissionsSucess(boolean isSucess) {
        if (isSucess) {
            if (audioRecord == null) {
                bs = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
                        AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
                // 用于利用硬件录制音频数据的类
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
                        AudioFormat.ENCODING_PCM_16BIT, bs);
            }
            pauseMusic();
            microMode = 0;
            volumCircleBar.setBackgroundResource(R.drawable.neimai_icon);
            volumCircleBar.toggleRecord(0);
            if (audioRecord != null) {
                audioRecord.startRecording();
            }
            if (audioRecord != null && isClickMicro) {
                sendMicro();
            }
            startRecord();
        } else {
            openMac = false;
            segmentedRadioGroup.check(R.id.rbMusicOne);
            openMac = true;
        }
    }

    /**
     * Builds a new recorder whenever the microphone tab is not active, replacing any existing one.
     */
    public void request() {
        if (!isClickMicro) {
            // 缓冲区字节大小
            bs = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
                    AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            // 用于利用硬件录制音频数据的类
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT, bs);
        }

    }

    @Override
    public void initView() {

        // Asks for microphone permission as soon as the view is set up. When it is already
        // granted, the recorder starts at once and the gauge poller is scheduled.
        if (ContextCompat.checkSelfPermission(MusicFragmentDmxA0.this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
        } else {
            requestMicroPermissionsSucess(true);
        }
    }

    /**
     * One random colour, each channel 0 to 254 from getRandIntColor.
     */
    private ArrayList<MyColor> getRandomColors() {
        ArrayList<MyColor> colors = new ArrayList<>();
        MyColor color = new MyColor(getRandIntColor(), getRandIntColor(), getRandIntColor());
        colors.add(color);
        return colors;
    }

    @Override
    public void initEvent() {
        imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAnimationPress(v);
                playPre();
            }
        });
        imageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAnimationPress(v);
                playPause();
            }
        });
        imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAnimationPress(v);
                palayNext();
            }
        });

        // Shared press and rotate animations; playAnimationPress reuses animationScale for all
        // three transport buttons.
        animationScale = AnimationUtils.loadAnimation(activity, R.anim.layout_scale);
        animationRotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_frover);
        animationRotate.setInterpolator(new LinearInterpolator());
        animationRotate.setRepeatCount(Animation.INFINITE);
        animationRotate.setAnimationListener(new AnimationListenerAdapter() {

        });

        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the effect, swaps in the image for the new effect, then sends it. For
                // example, from 3 the image becomes breathe, musicMode becomes 0, and
                // sendMusicMode sends device mode 3.
                switch (musicMode) {
                    case 0:
                        imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        musicMode = 1;
                        break;
                    case 1:
                        imageViewRotate.setImageResource(R.drawable.music_jump);
                        musicMode = 2;
                        break;
                    case 2:
                        imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        musicMode = 3;
                        break;
                    case 3:
                        imageViewRotate.setImageResource(R.drawable.music_breathe);
                        musicMode = 0;
                        break;
                }
                sendMusicMode();
            }
        });

        imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap shows the icon and toast for the order that is now in force, then moves
                // the flags one step (see the flag fields for the resulting completion behaviour).
                if (isLoopAll) {
                    imageViewPlayType.setImageResource(R.drawable.playtype_loopall);
                    Toast.makeText(mActivity, R.string.SequentialPlay, Toast.LENGTH_SHORT).show();
                    isLoopAll = false;
                    isLoopOne = true;
                } else if (isLoopOne) {
                    imageViewPlayType.setImageResource(R.drawable.playtype_loopone);
                    Toast.makeText(mActivity, R.string.SinglePlay, Toast.LENGTH_SHORT).show();
                    isLoopOne = false;
                    isRandom = true;
                } else if (isRandom) {
                    imageViewPlayType.setImageResource(R.drawable.playtype_random);
                    Toast.makeText(mActivity, R.string.RandomPlay, Toast.LENGTH_SHORT).show();
                    isRandom = false;
                    isLoopAll = true;
                }
            }
        });

        buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The library screen opens only when microphone permission is held; otherwise the
                // permission prompt appears and the user has to tap again.
                if (ContextCompat.checkSelfPermission(MusicFragmentDmxA0.this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    Intent intent = new Intent(mActivity, MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }

            }
        });

        // Stops playback and sending before editing colours, then opens the editor matching the
        // device type. The editor is launched through the host activity, so its result comes to
        // the activity's onActivityResult.
        mActivity.getIvEditColor().setOnClickListener(new View.OnClickListener() {//动态编辑
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        playPause();
                    }
                }
                pauseVolum(true);
                if (MainActivity_BLE.deviceType.equalsIgnoreCase("LEDDMX-A0")) {
                    Intent intent = new Intent(mActivity, EditColorActivityDmxA0.class);
                    mActivity.startActivityForResult(intent, INT_EDIT_COLOR);
                } else {
                    Intent intent = new Intent(mActivity, EditColorActivity.class);
                    mActivity.startActivityForResult(intent, INT_EDIT_COLOR);
                }
            }
        });

        //静态音乐
        seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                tvrhythmValue.setText(String.valueOf(progress));

                if (MainActivity_BLE.deviceType != null) {
                    if(MainActivity_BLE.deviceType.equalsIgnoreCase("LEDDMX-00") ||
                    MainActivity_BLE.deviceType.equalsIgnoreCase("LEDBLE-A0")||
                    MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")){
                        mActivity.setSensitivity(progress,true);
                    }else{
                        mActivity.setSpeed(progress, true);

                    }
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "rhythm", progress);
                }
            }
        });
        // A stored value not above zero leaves the bar as laid out and shows 80 in the label.
        if (MainActivity_BLE.deviceType != null) {
            int sensitivity = SharePersistent.getInt(getActivity(), MainActivity_BLE.deviceType + "rhythm");
            if (sensitivity > 0) {
                seekBarRhythm.setProgress(sensitivity);
                tvrhythmValue.setText(String.valueOf(sensitivity));
            } else {
                tvrhythmValue.setText(String.valueOf(80));
            }
        }

        //麦克风选项
        changeButton_micro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps microMode and the gauge's record mode in step; the command itself is sent
                // by the buttons' click listeners.
                if (R.id.changeButton_One == checkedId) {
                    microMode = 0;
                    volumCircleBar.toggleRecord(0);
                } else if (R.id.changeButton_Two == checkedId) {
                    microMode = 1;
                    volumCircleBar.toggleRecord(1);
                } else if (R.id.changeButton_Three == checkedId) {
                    microMode = 2;
                    volumCircleBar.toggleRecord(2);
                } else if (R.id.changeButton_Four == checkedId) {
                    microMode = 3;
                    volumCircleBar.toggleRecord(3);
                }
            }
        });

        if (MainActivity_BLE.deviceType != null) {
            if(MainActivity_BLE.deviceType.contains("LEDBLE_A0")){
                changeButton_One.setText(getResources().getString(R.string.jump));
                changeButton_Two.setText(getResources().getString(R.string.breathe));
                changeButton_Three.setText(getResources().getString(R.string.flash));
                changeButton_Four.setText(getResources().getString(R.string.gradient));
            }
        }

        // Each effect button resends the microphone effect only while the microphone tab is
        // active.
        changeButton_One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickMicro) {
                    sendMicroMode();
                }
            }
        });
        changeButton_Two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickMicro) {
                    sendMicroMode();
                }
            }
        });
        changeButton_Three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickMicro) {
                    sendMicroMode();
                }

            }
        });
        changeButton_Four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickMicro) {
                    sendMicroMode();
                }
            }
        });

        seekBarMusic.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean user) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // With no track loaded the bar snaps back to 0 and the user is asked to choose a
                // list.
                if (currentMp3 == null) {
                    Tool.ToastShow(mActivity, R.string.chose_list);
                    bar.setProgress(0);
                    return;
                }
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    int duration = currentMp3.getDuration();
                    // Converts percent to milliseconds from the track's stored duration. For
                    // example, a duration of 200000 and progress 25 give 50000. Integer
                    // multiplication comes first so the percent is not rounded down to 0.
                    int seekPos = duration * bar.getProgress() / 100;
                    mediaPlayer.seekTo(seekPos);
                }
            }
        });

        rbNeiMai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Internal microphone: shows the decibel bar, re-enables sending and restarts
                // recording through the permission-success path.
                if (rbNeiMai.isChecked()) {
                    rbWaiMai.setChecked(false);
                    ll_seekBarDecibel.setVisibility(View.VISIBLE);
                    ll_seekBarSensitivity.setVisibility(View.GONE);
                    volumCircleBar.setBackgroundResource(R.drawable.neimai_icon);
                    canSendCmd = true;
                    requestMicroPermissionsSucess(true);
                }
            }
        });

        rbWaiMai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // External microphone: unchecking rbNeiMai also ends the sendMicro loop, whose
                // condition is rbNeiMai.isChecked(). Sending is stopped and effect 1 is selected.
                if (rbWaiMai.isChecked()) {
                    rbNeiMai.setChecked(false);
                    ll_seekBarDecibel.setVisibility(View.GONE);
                    ll_seekBarSensitivity.setVisibility(View.VISIBLE);
                    volumCircleBar.setBackgroundResource(R.drawable.waimai_iocn);
                    pauseVolum(true);
                    changeButton_micro.check(R.id.changeButton_One);
                }
            }
        });
        if(MainActivity_BLE.deviceType!=null) {
            // The internal/external choice only applies to the underscore type.
            if (!MainActivity_BLE.deviceType.contains("LEDBLE_A0")) {
                rbNeiMai.setVisibility(View.GONE);
                rbWaiMai.setVisibility(View.GONE);
            }
        }


        // Unlike the other bars this one does not check fromUser, so the restore below also sends
        // the speed and saves it again.
        seekBarDecibel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mActivity.setSpeed(progress, true);
                tvDecibelValue.setText(String.valueOf(progress));
                if (MainActivity_BLE.deviceType != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "decibel", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // No commands go out during a drag; sending resumes when the finger lifts.
                canSendCmd = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                canSendCmd = true;
            }
        });
        if (MainActivity_BLE.deviceType != null) {
            int decibel = SharePersistent.getInt(getActivity(), MainActivity_BLE.deviceType + "decibel");
            if (decibel > 0) {
                seekBarDecibel.setProgress(decibel);
                tvDecibelValue.setText(String.valueOf(decibel));
            } else {
                seekBarDecibel.setProgress(80);
                tvDecibelValue.setText(String.valueOf(80));
            }
        }

        seekBarSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {//如果不是用户操作，就是代码设置的不执行改变亮度方法
                    return;
                }

                // External-microphone sensitivity goes straight to the BLE connection, not through
                // the activity.
                NetConnectBle.getInstance().setSensitivity(progress, true, MainActivity_BLE.deviceType);
                tvSensitivityValue.setText(String.valueOf(progress));
                if (MainActivity_BLE.deviceType != null) {
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "sensitivity", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                canSendCmd = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                canSendCmd = true;
            }
        });
        if (MainActivity_BLE.deviceType != null) {
            int sensitivity = SharePersistent.getInt(getActivity(), MainActivity_BLE.deviceType + "sensitivity");
            if (sensitivity > 0) {
                seekBarSensitivity.setProgress(sensitivity);
                tvSensitivityValue.setText(String.valueOf(sensitivity));
            } else {
                seekBarSensitivity.setProgress(90);
                tvSensitivityValue.setText(String.valueOf(90));
            }
        }
    }




    /**
     * First gauge update after 500 ms, then the runnable reposts itself every 50 ms until
     * onDestroy removes it. Each call posts one more chain using the same runnable.
     */
    public void startRecord() {
        if (mstartMicroHandler == null)
            mstartMicroHandler = new Handler();
        if (mstartMicroRunnable == null)
            mstartMicroRunnable = new Runnable() {

                @Override
                public void run() {
                    mstartMicroHandler.postDelayed(mstartMicroRunnable, 50);
                    if (volumCircleBar != null) {
                        volumCircleBar.updateVolumRate(microRecordValue);
                    }
                }
            };
        mstartMicroHandler.postDelayed(mstartMicroRunnable, 500);
    }


    /**
     * 8000 Hz is passed to getMinBufferSize and to the AudioRecord constructor in all three places
     * that build a recorder.
     */
    private static int SAMPLE_RATE_IN_HZ = 8000;

    /**
     * Every 100 ms, if a track is playing, chnnelValue is above zero and canSendCmd is set, the
     * current spectrum level is sent as brightness. The loop ends when isStartTimer is cleared or
     * the activity is finishing.
     */
    private void sendMusicData() {
        if (sendMusicThread == null) {
            sendMusicThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        if (!isStartTimer) {
                            break;
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mediaPlayer != null) {
                            if (chnnelValue > 0) {
                                if (canSendCmd) {
                                    if (mediaPlayer.isPlaying()) {
                                        sendMusicValue(getRandColor(), chnnelValue);
                                    }
                                }
                            }

                        }
                        if (mActivity.isFinishing()) {
                            break;
                        }
                    }
                }
            });
            sendMusicThread.start();
        }

    }

    /**
     * Sends animation style i through the activity's setMode with flags (true, false).
     */
    private void putDataBack(int i) {
        mActivity.setMode(true,false,i);
    }

    /**
     * Turns every block whose stored colour is non-zero into a MyColor, keeping block order; empty
     * blocks are skipped, so the list can be empty.
     */
    private ArrayList<MyColor> getCAR00SelectColor() {
        ArrayList<MyColor> udpateColor = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            for (ColorTextView view : colorTextViews) {
                int color = view.getColor();
                if (color == 0)
                    continue;
                else {
                    int[] rgb = Tool.getRGB(color);
                    MyColor myColor = new MyColor(rgb[0], rgb[1], rgb[2]);
                    udpateColor.add(myColor);
                }
            }

        }

        return udpateColor;

    }

    /**
     * First pass: see whether any of the 16 blocks has a saved colour. Only when none do are
     * blocks 1 to 7 seeded with red, green, blue, yellow, cyan, magenta and white and saved, so a
     * fresh install gets seven filled blocks and nine empty ones. A user who cleared every block
     * also gets the defaults back.
     */
    private void initColorBlock() {
        int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.parseColor("#00ffff"), Color.parseColor("#ff00ff"), Color.WHITE};
        View linearLayoutViewBlocks = mContentView.findViewById(R.id.linearLayoutViewBlocks);
        this.colorTextViews = new ArrayList<>();
        boolean isHasBefore = false;
        for (int i = 1; i <= 16; i++) {
            ColorTextView textView = (ColorTextView) linearLayoutViewBlocks.findViewWithTag("vtlColor" + i);
            String tag = (String) textView.getTag();
            // The block's tag string doubles as its preference key; 0 means the block is empty.
            int rgb = sp.getInt(tag, 0);
            if (rgb != 0) {
                isHasBefore = true;
                break;
            }

        }
        for (int i = 1; i <= 16; i++) {
            final ColorTextView textView = (ColorTextView) linearLayoutViewBlocks.findViewWithTag("vtlColor" + i);
            String tag = (String) textView.getTag();
            //保持取出数据
            int rgb = sp.getInt(tag, 0);
            float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable sd = new ShapeDrawable(rr);
            sd.getPaint().setStyle(Paint.Style.FILL);//设置填充样式
            if (rgb != 0) {
                sd.getPaint().setColor(rgb);
                textView.setBackgroundDrawable(sd);
                textView.setColor(rgb);
                textView.setText("");
            } else {//数据库当前索引为零的情况下
                //一个数据都没有
                if (!isHasBefore) {
                    //执行默认颜色赋值（只有前7个）
                    if (i <= 7) {
                        sd.getPaint().setColor(colors[i - 1]);
                        textView.setBackgroundDrawable(sd);
                        textView.setColor(colors[i - 1]);
                        textView.setText("");
                        //并且存入数据库
                        sp.edit().putInt((String) textView.getTag(), colors[i - 1]).commit();

                    }

                }
            }
            //设置监听事件
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.layout_scale));
                    //查询发送命令
                    int color = textView.getColor();
                    if (color == 0) {
                        //开启颜色选择弹窗
                        showColorCover((ColorTextView) v);
                    } else {
                        int[] rgb = Tool.getRGB(color);
                        updateRgbText(rgb);
                    }

                }
            });

            // Long press empties the block: colour 0 is saved, the plus placeholder is restored,
            // and true is returned so no click follows.
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView colorTextView = (ColorTextView) v;
                    colorTextView.setColor(0);
                    String tag = (String) textView.getTag();
                    //存入数据库
                    sp.edit().putInt(tag, 0).commit();
                    Drawable drawable = getResources().getDrawable(R.drawable.block_shap_color);
                    colorTextView.setBackgroundDrawable(drawable);
                    colorTextView.setText("+");
                    return true;
                }
            });


            colorTextViews.add(textView);
        }
    }


    /**
     * Remembers which block to fill, clears the previous choice, shows 0,0,0, and opens the picker
     * full-screen. A new PopupWindow is created on each call, over the same menuView.
     */
    private void showColorCover(ColorTextView actionView) {
        this.actionView = actionView;
        //当前点击View索引
        //每次更新复位选中索引
        this.currentSelecColorFromPicker = COLOR_DEFALUT;
        textRGB.setText(getResources().getString(R.string.r_g_b, COLOR_DEFALUT, COLOR_DEFALUT, COLOR_DEFALUT));
        mPopupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }

    private void hideColorCover() {
        if (this.mPopupWindow != null)
            this.mPopupWindow.dismiss();
    }

    /**
     * Wires the picker popup. Wheel moves and preset taps send RGB live as a preview, the
     * black-white bar sends brightness, and confirm stores the choice into the block that opened
     * the popup.
     */
    private void initColorSelecterView() {
        textRGB = menuView.findViewById(R.id.tvRGB);
        this.textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        this.imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        this.blackWiteSelectView = menuView.findViewById(R.id.blackWiteSelectView);
        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        this.imageViewPicker2.subscribe((color, fromUser, fromPicker) -> {
            // Only user drags go through; programmatic setInitialColor calls do not send commands.
            if (!fromUser)
                return;
            if (blackWiteSelectView != null) {
                blackWiteSelectView.setStartColor(color);
            }
            currentSelecColorFromPicker = color;
            int[] rgb = Tool.getRGB(color);
            textRGB.setText(getResources().getString(R.string.r_g_b, rgb[0], rgb[1], rgb[2]));
            MainActivity_BLE.getMainActivity().setRgb(rgb[0], rgb[1], rgb[2], true);

        });

        this.blackWiteSelectView.setOnSelectColor(new BlackWiteSelectView.OnSelectColor() {
            @Override
            public void onColorSelect(int color, int brightness) {
                currentSelecColorFromPicker = color;
                int brighteness = brightness;
                // Clamped to 1..100 before display and sending; for example 0 becomes 1 and 130
                // becomes 100.
                if (brighteness <= 0)
                    brighteness = 1;
                if (brighteness >= 100)
                    brighteness = 100;
                textViewRingBrightSC.setText(getResources().getString(R.string.brightness_set, brighteness));
                MainActivity_BLE.getMainActivity().setBrightNess(brighteness, false);
            }
        });
        View viewColors = menuView.findViewById(R.id.viewColors);
        ArrayList<View> colorsViews = new ArrayList<>();
        //每个颜色取色角度
        int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.parseColor("#ff00ff")};
        Map<Integer, Double> angles = new HashMap<>();
        angles.put(colors[0], 0.0);
        angles.put(colors[1], Math.PI / 3);
        angles.put(colors[2], Math.PI / 3 * 2);
        angles.put(colors[3], Math.PI);
        angles.put(colors[4], Math.PI / 3 * 4);
        angles.put(colors[5], Math.PI / 3 * 5);
        for (int i = 1; i <= 6; i++) {
            // The string tag used to find each swatch is replaced by its colour int, which the
            // click handler reads back.
            View viewTemp = viewColors.findViewWithTag("viewColor" + i);
            viewTemp.setTag(colors[i - 1]);
            viewTemp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAnimation(v);
                    int colorTemp = (int) v.getTag();
                    currentSelecColorFromPicker = colorTemp;
                    blackWiteSelectView.setStartColor(colorTemp);
                    imageViewPicker2.setInitialColor(colorTemp);
                    int[] rgb = null;
                    rgb = Tool.getRGB(colorTemp);
                    textRGB.setText(getResources().getString(R.string.r_g_b, rgb[0], rgb[1], rgb[2]));
                    MainActivity_BLE.getMainActivity().setRgb(rgb[0], rgb[1], rgb[2], false);
                }
            });
            colorsViews.add(viewTemp);
        }

        buttonConfirButton = menuView.findViewById(R.id.buttonConfirm);
        buttonConfirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1、隐藏弹窗
                hideColorCover();
                // Nothing picked since the popup opened, so the block is left unchanged after the
                // popup closes.
                if (currentSelecColorFromPicker == 0)
                    return;
                float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
                RoundRectShape rr = new RoundRectShape(outerR, null, null);
                ShapeDrawable sd = new ShapeDrawable(rr);
                sd.getPaint().setColor(currentSelecColorFromPicker);
                sd.getPaint().setStyle(Paint.Style.FILL);//设置填充样式
                actionView.setColor(currentSelecColorFromPicker);
                actionView.setBackgroundDrawable(sd);
                String tag = (String) actionView.getTag();
                //存入数据库
                sp.edit().putInt(tag, currentSelecColorFromPicker).commit();
                //并且清空文字
                actionView.setText("");
            }
        });

    }

    private void startAnimation(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.layout_scale));
    }

    public void updateRgbText(int[] rgb) {

        if (MainActivity_BLE.getMainActivity() != null) {
            MainActivity_BLE.getMainActivity().setRgb(rgb[0], rgb[1], rgb[2], false);
        }
    }

    /**
     * Random entry of the edited colour list, or null when there is none.
     */
    private MyColor getRandColor() {
        if (colors == null || colors.size() == 0)
            return null;
        int posotion = random.nextInt(colors.size());
        return colors.get(posotion);

    }

    private void playAnimationPress(View view) {
        view.startAnimation(animationScale);
    }

    /**
     * Percent of the track played, for example 45000 of 180000 gives 25. It is skipped when the
     * stored duration is 0 or already passed.
     */
    private void updatePlayProgress(Mp3 currentMp3) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                int duration = currentMp3.getDuration();
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (duration != 0) {
                    if (currentPosition < duration) {
                        int proogess = currentPosition * 100 / duration;
                        seekBarMusic.setProgress(proogess);
                    }
                }
            }
        }
    }

    /**
     * Only acts while playing. It ends both the brightness sender (isStartTimer) and the progress
     * loop (isMusic), clears the thread so a later start can create a new one, and sets the music
     * brightness to 1.
     */
    public void pauseMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                isMusic = false;
                if (isStartTimer) {
                    isStartTimer = false;
                    sendMusicThread = null;
                }
                mediaPlayer.pause();
                imageViewPlay.setImageResource(R.drawable.bg_play);
                mActivity.setMusicBrightness(1);
            }
        }
    }

    /**
     * Does nothing beyond the icon while the rotating image is visible. Otherwise, with a recorder
     * available, it switches to microphone mode, starts recording and the reader, and sends the
     * current effect.
     */
    public void startMusice() {
        imageViewPlay.setImageResource(R.drawable.bg_play);
        if (imageViewRotate.getVisibility() == View.VISIBLE) {
        } else {
            if (audioRecord != null) {
                isClickMicro = true;
                volumCircleBar.toggleRecord(0);
                audioRecord.startRecording();
                if (isClickMicro) {
                    sendMicro();
                }
                startRecord();
                sendMicroMode();
            }
        }
    }

    public void startMicro() {
        if (isClickMicro) {
            canSendCmd = true;
        }
    }

    /**
     * Clearing canSendCmd stops both the music and the volume senders until something sets it
     * again.
     */
    public void pauseVolum(boolean isPauseSelf) {

        canSendCmd = false;
    }

    /**
     * Three cases: no player yet starts the first track; playing pauses and stops sending; paused
     * resumes the loaded track and restarts both worker threads, or starts track 0 if none was
     * loaded.
     */
    public void playPause() {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            Tool.ToastShow(mActivity, R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            startPlay(0);
        } else if (mediaPlayer.isPlaying()) {
            canSendCmd = false;
            isMusic = false;
            mediaPlayer.pause();
            stopRotate();
            imageViewPlay.setImageResource(R.drawable.bg_play);
        } else {
            if (currentMp3 != null) {
                canSendCmd = true;
                isStartTimer = true;
                isMusic = true;
                sendMusicThread = null;
                imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                sendMu();
            } else {
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    startPlay(0);
                } else {
                    Tool.ToastShow(mActivity, R.string.chose_list);
                }
            }

        }
    }

    public void palayNext() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                // Wraps at the end: with 5 tracks, index 4 goes to 0. A track no longer in the
                // list also restarts from 0.
                int currentIndex = findCurrentIndex(currentMp3);
                if (currentIndex != -1) {
                    if (currentIndex < LedBleApplication.getApp().getMp3s().size() - 1) {
                        startPlay(currentIndex + 1);
                    } else {
                        if (currentIndex == LedBleApplication.getApp().getMp3s().size() - 1) {
                            startPlay(0);
                        }
                    }
                } else {
                    startPlay(0);
                }
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }

        }
    }

    public void playPre() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                // Wraps at the start: with 5 tracks, index 0 goes to 4.
                int currentIndex = findCurrentIndex(currentMp3);
                if (currentIndex != -1) {
                    if (currentIndex > 0) {
                        startPlay(currentIndex - 1);
                    } else {
                        if (currentIndex == 0) {
                            startPlay(LedBleApplication.getApp().getMp3s().size() - 1);
                        }
                    }
                } else {
                    startPlay(0);
                }
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }

        }
    }

    //播放音乐
    public void playMp3(Mp3 mp3) {
        // currentMp3 is set before the player is touched, so findCurrentIndex and the completion
        // listener see the new track.
        currentMp3 = mp3;
        setTitles(mp3);
        setAbulmImage(imageViewRotate, mp3);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // reset() returns the reused player to its idle state so a new data source can be set; a
        // failed setDataSource is only logged.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The Visualizer is built once, from the first player's session; later tracks reuse the
        // same player object.
        if (!isSettingBoolean) {
            isSettingBoolean = true;
            mVisualizer = new Visualizer(mediaPlayer.getAudioSessionId()); //construct new Visualizer object with the mediaPlayer AudioSessionId.
            // Index 1 of the capture size range is its maximum, giving the most FFT bins.
            mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);//设置可视化数据的大小
        }


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    ArrayList<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
                    int currentIndex = findCurrentIndex(mp3);
                    //单曲循环
                    if (!isLoopOne && isRandom) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                        return;
                    }
                    //随机播放
                    if (!isRandom && isLoopAll) {
                        // Random index from 0 to size-1, so the same track can be picked again.
                        int thisIndexFirst = getRandIntPlayIndex(mp3s.size());
                        Mp3 mp1 = mp3s.get(thisIndexFirst);
                        playMp3(mp1);
                        return;
                    }

                    // Sequential play: the last track wraps to the first. A track not found in the
                    // list (-1) stops playback here.
                    if (-1 != currentIndex && (!ListUtiles.isEmpty(mp3s))) {
                        if (currentIndex == mp3s.size() - 1) {
                            playMp3(mp3s.get(0));
                        } else if (currentIndex <= mp3s.size() - 2) {
                            playMp3(mp3s.get(currentIndex + 1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {//准备完成的监听函数，如果不调用start函数是不会播放音频的
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
        startRotate();

        // Pass through Visualizer data to VisualizerView
        Visualizer.OnDataCaptureListener captureListener = new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(bytes);
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(bytes);
                }
            }
        };

        // Half the maximum capture rate, waveform off and FFT on, so only onFftDataCapture
        // delivers data.
        mVisualizer.setDataCaptureListener(captureListener, Visualizer.getMaxCaptureRate() / 2, false, true);
        if (mVisualizer != null) {
            mVisualizer.setEnabled(true);
        }


    }

    /**
     * 显示音效
     */
    public void sendMusicMode() {
        // Blocks other sends for 200 ms while the effect command goes out. For example, musicMode
        // 2 sends mode 1 and musicMode 0 sends mode 3.
        if(MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") ||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")||
        MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0")||
                MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0")) {
            canSendCmd = false;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    canSendCmd = true;
                    handler.removeCallbacksAndMessages(null);
                }
            }, 200);
            if (musicMode == 0) {
                mActivity.setMode(false, true, 3);
            } else {
                mActivity.setMode(false, true, musicMode - 1);
            }
        }
    }

    /**
     * 麦克风音效
     */
    public void sendMicroMode() {
        // Blocks sending for 250 ms per colour, for example 7 colours give 1750 ms. With no edited
        // colours each getSelectColor call makes a new random set of seven. The internal
        // microphone sends DIY colours and a speed per effect (80, 60, 98, 100); the external one
        // sends dynamic DIY and sensitivity 90.
        canSendCmd = false;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                canSendCmd = true;
                handler.removeCallbacks(this);
            }
        }, getSelectColor().size() * 250);
        switch (microMode) {
            case 0:
                if (rbNeiMai.isChecked()) {
                    mActivity.setDiy(getSelectColor(), 0);
                    mActivity.setSpeed(80, true);
                } else {
                    NetConnectBle.getInstance().setDynamicDiy(getSelectColor(), 0);
                    NetConnectBle.getInstance().setSensitivity(90, false, MainActivity_BLE.deviceType);
                }
                break;
            case 1:
                if (rbNeiMai.isChecked()) {
                    mActivity.setDiy(getSelectColor(), 1);
                    mActivity.setSpeed(60, true);
                } else {
                    NetConnectBle.getInstance().setDynamicDiy(getSelectColor(), 1);
                    NetConnectBle.getInstance().setSensitivity(90, false, MainActivity_BLE.deviceType);
                }
                break;
            case 2:
                if (rbNeiMai.isChecked()) {
                    mActivity.setDiy(getSelectColor(), 2);
                    mActivity.setSpeed(98, true);
                } else {
                    NetConnectBle.getInstance().setDynamicDiy(getSelectColor(), 2);
                    NetConnectBle.getInstance().setSensitivity(90, false, MainActivity_BLE.deviceType);
                }
                break;
            case 3:
                if (rbNeiMai.isChecked()) {
                    mActivity.setDiy(getSelectColor(), 3);
                    mActivity.setSpeed(100, true);
                } else {
                    NetConnectBle.getInstance().setDynamicDiy(getSelectColor(), 3);
                    NetConnectBle.getInstance().setSensitivity(90, false, MainActivity_BLE.deviceType);
                }
                break;
        }
    }
    /**
     * Same block-to-colour conversion as getCAR00SelectColor; used by the strobe button for the
     * underscore type.
     */
    private ArrayList<MyColor> getVoiceCtlSelectColor() {
        ArrayList<MyColor> udpateColor = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            for (ColorTextView view : colorTextViews) {
                int color = view.getColor();
                if (color == 0)
                    continue;
                else {
                    int[] rgb = Tool.getRGB(color);
                    MyColor myColor = new MyColor(rgb[0], rgb[1], rgb[2]);
                    udpateColor.add(myColor);
                }
            }

        }

        return udpateColor;

    }

    /**
     * Copies the edited colours in order or, if there are none, returns seven random ones; a new
     * list is returned every call.
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> colors = new ArrayList<>();
        if (this.colors == null || this.colors.size() == 0) {
            for (int i = 0; i < 7; i++) {
                MyColor color = new MyColor(getRandIntColor(), getRandIntColor(), getRandIntColor());
                colors.add(color);
            }
        } else {
            for (int i = 0; i < this.colors.size(); i++) {
                MyColor color = this.colors.get(i);
                colors.add(color);
            }
        }

        return colors;
    }

    /**
     * start() restarts the spin from 0°, resume() continues from a pause, and pause() holds the
     * current angle.
     */
    public void startRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.start();
        }
    }

    public void resumeRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.resume();
        }
    }

    public void stopRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.pause();
        }
    }

    private void setTitles(Mp3 mp3) {

        // With no artist only the title is shown; otherwise the title goes in angle brackets and
        // is formatted with artist and album.
        if (StringUtils.isEmpty(mp3.getArtist())) {
            if (textViewAutoAjust != null) {
                textViewAutoAjust.setText(mp3.getTitle());
            }
        } else {
            String title = getActivity().getResources().getString(R.string.ablum_title, "<<" + mp3.getTitle() + ">>", mp3.getArtist(), mp3.getAlbum());
            if (textViewAutoAjust != null) {
                textViewAutoAjust.setText(title);
            }
        }
    }

    /**
     * Decodes and rounds the file's embedded cover when it has one; any failure reading the file
     * is only logged.
     */
    private void setAbulmImage(ImageView imageViewRotate, Mp3 mp3) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mp3.getUrl());
            byte[] buf = mmr.getEmbeddedPicture();
            Bitmap bitmap;
            if (null != buf) {
                bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                bitmap = DrawTool.toRoundBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the sender thread. The value actually sent is the current chnnelValue, which the
     * caller also passes as brightness.
     */
    private void sendMusicValue(MyColor color, int brightness) {
        if (!canSendCmd)
            return;
        if (mediaPlayer == null || !mediaPlayer.isPlaying())
            return;
        if (!canSendCmd) {
            return;
        }
        Log.e(TAG, "MusicBrightness ======== " + brightness);
        mActivity.setMusicBrightness(chnnelValue);
    }

    /**
     * Sends the microphone level as music brightness, only while sending is allowed and the
     * microphone tab is active.
     */
    private void sendVolumValue(MyColor color, int brightness) {
        Log.e(TAG, "canSendCmd ======== " + canSendCmd);
        if (!canSendCmd)
            return;
        if (!canSendCmd)
            return;
        if (!isClickMicro)
            return;
        Log.e(TAG, "volumValue ======== " + brightness);
        mActivity.setMusicBrightness(brightness);
    }

    Random rand = new Random();

    /**
     * Set on the first playMp3 so the Visualizer is created only once.
     */
    boolean isSettingBoolean = false;

    /**
     * nextInt(255) gives 0 to 254, so a channel never reaches 255.
     */
    private int getRandIntColor() {
        return rand.nextInt(255);
    }

    private int getRandIntPlayIndex(int bound) {
        return rand.nextInt(bound);
    }

    /**
     * Position of the track in the application's list by equals, or -1 when the list is empty or
     * the track is missing.
     */
    private int findCurrentIndex(Mp3 currentMp3) {
        ArrayList<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(mp3s)) {
            return -1;
        }
        int lenghth = mp3s.size();
        for (int i = 0; i < lenghth; i++) {
            Mp3 mp31 = mp3s.get(i);
            if (currentMp3.equals(mp31)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Ignores positions outside the list. If a track was already loaded the existing player is
     * restarted first, then the sender and progress threads start and the chosen track loads. Each
     * sendMu call starts another progress thread.
     */
    private void startPlay(int position) {
        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            if (LedBleApplication.getApp().getMp3s().size() > position) {
                canSendCmd = true;
                if (currentMp3 != null){
                    isStartTimer = true;
                    canSendCmd = true;
                    isMusic = true;
                    sendMusicThread = null;
                    imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                    mediaPlayer.start();
                    sendMusicData();
                    resumeRotate();
                    sendMu();
                }
                sendMusicData();
                sendMu();
                playMp3(LedBleApplication.getApp().getMp3s().get(position));
                imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                // Duration in ms is shown as m:ss, for example 245000 gives 245 s, which gives
                // "4:05".
                int totalTime = mediaPlayer.getDuration();
                totalTime /= 1000;
                int minute = totalTime / 60;
                int second = totalTime % 60;
                String secondStr = "";
                if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = second + "";
                }
                String total = minute + ":" + secondStr;
                tvCurrentTime.setText("0:" + "00");
                tvTotalTime.setText(total);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pick from the music library restarts both loops and plays from the first track.
        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == Activity.RESULT_OK) {
            isMusic = true;
            isStartTimer = true;
            sendMusicData();
            startPlay(0);
            sendMu();
        }
        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Stores the edited colours and blocks sending for 250 ms per colour, matching
                // sendMicroMode, while the new list is sent.
                canSendCmd = false;
                colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canSendCmd = true;
                        handler.removeCallbacksAndMessages(null);
                    }
                }, getSelectColor().size() * 250);
                changeColor(true, false, true, getSelectColor());
            }
        }

    }

    private void changeColor(boolean info, boolean black, boolean random, ArrayList<MyColor> colors) {
        mActivity.setChangeColor(info, black, colors);
    }

    /**
     * 麦克风数据发送
     */
    public void sendMicro() {
        // Background reader that runs while the internal microphone is selected and the gauge mode
        // is not 4. Each pass fills bs samples and posts the mean square to mhanHandler.
        Thread myRecord = new Thread(new Runnable() {
            @Override
            public void run() {

                short[] buffer = new short[bs];
                if (rbNeiMai == null) {
                    return;
                }
                while (rbNeiMai.isChecked()) {
                    if (audioRecord != null && volumCircleBar != null && volumCircleBar.recordMode() != 4) {
                        // r是实际读取的数据长度，一般而言r会小于等于buffersize
                        int r = audioRecord.read(buffer, 0, bs);
                        long v = 0;
                        // 将 buffer 内容取出，进行平方和运算
                        for (int i = 0; i < buffer.length; i++) {
                            // Each 16-bit square is at most 32768² = 1073741824, which fits in
                            // int; the sum is kept in long.
                            v += (buffer[i] * buffer[i]);
                        }
                        // 平方和除以数据总长度，得到音量大小。
                        Message msg = new Message();
                        msg.what = INT_UPDATE_RECORD;
                        // r is the count actually read. A 0 or negative result from read would
                        // make this ratio infinite, NaN or negative.
                        msg.obj = v / (double) r;
                        mhanHandler.sendMessage(msg);
                    }

                    if (activity.isFinishing()) {
                        break;
                    }
                }
            }

        });
        myRecord.start();

    }

    public void sendMu() {

        // Every 300 ms, while isMusic holds, it posts a progress update if a track is playing and
        // sending is allowed. It returns once the activity is finishing.
        Thread myRecord = new Thread(new Runnable() {
            @Override
            public void run() {
                //定时刷新播放进度
                try {
                    while (true) {
                        if (!isMusic)
                            break;
                        if (canSendCmd) {
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                                }
                            }
                        }
                        Thread.sleep(300);
                        if (activity.isFinishing()) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        });
        myRecord.start();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_AUDIO) {
            // A grant only starts recording while openMac is set; a denial changes nothing here.
            if (openMac && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestMicroPermissionsSucess(true);
            }
        }
    }

    /**
     * 构造解析内容
     */
    private List<String> buildModel() {
        // 255 entries, "MODE 1" to "MODE 255", so wheel position p stands for mode p+1.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 255; i++) {
            //MODE X
            StringBuilder builder = new StringBuilder();
            builder.append("MODE ")
                   .append(i);
            list.add(builder.toString());
        }

        return list;
    }

    /**
     * 音乐节拍绘制
     */
    class VisualizerView extends View {

        private byte[] mBytes;
        private float[] mPoints;
        private Rect mRect = new Rect();

        private int mSpectrumNum = 20;

        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        public void updateVisualizer(byte[] fft) {
            // Bin 0 is the absolute DC byte. Bins 1 to 19 are the magnitude of the real/imaginary
            // pair at fft[2j] and fft[2j+1], so fft needs at least 40 bytes.
            byte[] model = new byte[fft.length / 2 + 1];

            model[0] = (byte) Math.abs(fft[0]);
            for (int i = 1, j = 1; j < mSpectrumNum; ) {
                model[i] = (byte) Math.hypot(fft[j * 2], fft[j * 2 + 1]);
                j++;
                i++;
            }
            mBytes = model;

            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                mPoints = new float[mBytes.length * 4];
            }

            mRect.set(0, 0, getWidth(), getHeight());

            for (int i = 0; i < mSpectrumNum; i++) {
                int xi = mRect.width() / mSpectrumNum * i + mRect.width() / mSpectrumNum / 2;
                int yi = mRect.height();
                // Magnitudes above 127 wrap negative when cast to byte and are pinned to 127.
                if (mBytes[i] < 0) {
                    mBytes[i] = 127;
                }
                int yf = -mBytes[i];

                mPoints[i * 4] = xi;
                mPoints[i * 4 + 1] = yi;
                mPoints[i * 4 + 2] = xi;
                mPoints[i * 4 + 3] = yi + yf;
                // The value is overwritten for each bin, so only bin 19 counts. Its value is m + 1
                // - height, raised to the power 1.6. With a height of 0, m = 30 gives 31^1.6 ≈
                // 243. A negative base gives NaN, which casts to 0 and is then raised to the
                // minimum of 1.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                //第二种方式目的把渐变式变小于第一种柱状式
                double odin = 1.6;
                chnnelValue = (int) Math.pow(chnnelValue, odin);
                if (chnnelValue <= 1) {
                    chnnelValue = 1;
                }
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder, stops the gauge poller and disables the Visualizer so no
        // callbacks reach a destroyed fragment.
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (mstartMicroHandler != null) {
            mstartMicroHandler.removeCallbacks(mstartMicroRunnable);
            mstartMicroRunnable = null;
            mstartMicroHandler = null;
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer = null;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Created on the main thread with the field, so both cases update views on the UI thread.
     */
    private Handler mhanHandler = new Handler() {
        public void handleMessage(Message msg) {
            double db;
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:
                    updatePlayProgress(currentMp3);
                    if (mediaPlayer != null) {
                        // Formats seconds as m:ss, for example 7 gives "0:07" and 75 gives "1:15".
                        int currentPosition = (mediaPlayer.getCurrentPosition() / 1000);
                        String s = "";
                        if (currentPosition < 60) {
                            if (currentPosition < 10) {
                                s = "0:0" + currentPosition;
                            } else {
                                s = "0:" + currentPosition;
                            }
                        } else {
                            int curr_min = currentPosition / 60;
                            int curr_sec = currentPosition % 60;
                            String currSec = "";
                            if (curr_sec < 10) {
                                currSec = "0" + curr_sec;
                            } else {
                                currSec = curr_sec + "";
                            }
                            s = curr_min + ":" + currSec;
                        }
                        if (tvCurrentTime != null) {
                            if (s != null) {
                                tvCurrentTime.setText(s);
                            }
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    db = (Double) msg.obj;
                    // Compresses the mean square to a small level. For example, 1e6 gives 1e6^0.24
                    // ≈ 27.5, which becomes 27 - 10 = 17, so the gauge gets 0.17 and 17 is sent.
                    // Quiet input such as 100 gives 3 - 10 = -7.
                    db = (int) Math.pow(db, 0.24) - 10;
                    microRecordValue = (float) db / 100;

                    sendVolumValue(getRandColor(), (int) (db));
                    break;
            }
        }
    };


}
