/*
 * Drives LED lights from music. Tracks from the application's shared Mp3 list play through one
 * MediaPlayer, and a Visualizer on the player's audio session hands FFT frames to VisualizerView,
 * which turns them into a brightness value. A background thread sends that value to
 * MainActivity_BLE every 100 ms while playback runs, and a second thread posts progress ticks
 * every 300 ms to a main-thread Handler that moves the seek bar and the elapsed time. Click
 * handlers and both threads share the flags canSendCmd, isStartTimer and isMusic, which gate the
 * threads or end their loops. The fragment also keeps sixteen color slots in SharedPreferences,
 * offers a popup picker for filling an empty slot, and stores mode buttons and per-device
 * sensitivity and rhythm sliders. initData must run before initEvent, because initEvent uses the
 * activity and the button fetched there.
 */
package com.home.ledble.fragment.ble;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.home.ledble.utils.AnimaUtils;
import com.home.ledble.view.ColorTextView;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.ixviria.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * 音乐律动
 *
 */
public class MusicFragment_BleA1 extends LedBleFragment {


    private static final String TAG = "MusicFragment";
    private View mContentView;
    private MainActivity_BLE mActivity;

    /**
     * Looks up a view inside the inflated layout, so it only works after onCreateView has set
     * mContentView. The unchecked cast lets callers assign the result to any View subtype, so a
     * mismatched id and type fails with ClassCastException at the assignment.
     */
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    ImageView imageViewPre, imageViewPlay, imageViewNext;
    ScrollForeverTextView textViewAutoAjust;
    TextView tvCurrentTime, tvTotalTime;
    SeekBar seekBarMusic;
    ImageView imageViewRotate, imageViewPlayType;
    Button buttonMusicLib, btnChangeColor;
    LinearLayout llMusic;
    /**
     * Serves both as the request code for the RECORD_AUDIO permission request and as the "sun"
     * extra passed to the music library screen.
     */
    private final int RECORD_AUDIO = 200;
    /**
     * Master gate for brightness sends and progress ticks. It is cleared while mode, style or
     * color commands go to the device and set again by delayed runnables, so streamed brightness
     * values do not interleave with those commands.
     */
    private boolean canSendCmd = true;
    /**
     * Written by VisualizerView for each FFT frame and read by the sender thread, hence volatile.
     * Once a frame has been processed it is at least 1.
     */
    private volatile int chnnelValue;
    /**
     * Holds a level in hundredths derived from INT_UPDATE_RECORD messages in the Handler below.
     */
    private volatile float microRecordValue;
    /**
     * 循环全部
     */
    private boolean isLoopAll = false;
    /**
     * 单曲循环
     */
    private boolean isLoopOne = true;
    /**
     * 随机播放
     */
    private boolean isRandom = false;
    /**
     * Preference file named by the stored CUSTOM_DIY_APPKEY value. It holds one int per color
     * slot, keyed by that slot's tag string such as "vtlColor3".
     */
    private SharedPreferences sp;
    /**
     * Value 0 marks an empty color slot, so a fully transparent color (int 0) can never be kept as
     * a slot color.
     */
    private static final int COLOR_DEFALUT = 0;
    /**
     * 音乐/麦克风模式 0:变换颜色，1:跳动，2:呼吸，3:爆闪
     */
    private int musicMode = 1, microMode = 0;
    private Mp3 currentMp3;
    private boolean isMusic = true;
    /**
     * Codes 100 and 102 are activity request codes; 101 and 103 are message codes for mhanHandler.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    private static final int INT_UPDATE_PROGRESS = 101;
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;
    /**
     * Set only when recording actually starts in startMusice; startMicro re-enables sending only
     * after that has happened.
     */
    private boolean isClickMicro = false;
    private MediaPlayer mediaPlayer;
    private Thread sendMusicThread;
    /**
     * Loop condition of sendMusicThread. Clearing it ends that thread after its current 100 ms
     * sleep, and sendMusicData only creates a new thread once the old one is gone or its reference
     * is null.
     */
    private boolean isStartTimer = true;
    private Runnable mstartMicroRunnable;
    private Random random = new Random();
    private ArrayList<MyColor> colors;
    private boolean openMac = true;
    private static int SAMPLE_RATE_IN_HZ = 8000;
    private AudioRecord audioRecord;
    TextView tvRhythm;
    SeekBar seekBarRhythm;
    public SeekBar seekBarBrightNess2;
    SegmentedRadioGroup voiceModeSegmented;
    RadioButton dynamicChangeButton1, dynamicChangeButton2, dynamicChangeButton3, dynamicChangeButton4;
    TextView tvrhythmValue;
    public TextView textViewBrightNess2;


    private Animation animationScale, animationRotate;
    private ObjectAnimator mCircleAnimator;
    private Handler mstartMicroHandler;
    /**
     * Built with the no-argument constructor during fragment construction, so it runs on the
     * Looper of the constructing thread. The progress thread therefore sends messages here instead
     * of touching views itself.
     */
    private Handler mhanHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:
                    updatePlayProgress(currentMp3);
                    if (null != mediaPlayer) {
                        // Converts the player position to whole seconds and formats it as m:ss.
                        // For example, 7 s gives "0:07", 42 s gives "0:42" and 125 s gives 2 min
                        // plus 5 s, "2:05".
                        int duration = mediaPlayer.getCurrentPosition() / 1000;
                        String minSecTime = null;
                        if (duration < 60) {
                            if (duration < 10) {
                                minSecTime = "0:0" + duration;
                            } else {
                                minSecTime = "0:" + duration;
                            }
                        } else {
                            int min = duration / 60;
                            int semmin = duration % 60;
                            String second = null;
                            if (semmin < 10) {
                                second = "0" + semmin;
                            } else {
                                second = "" + semmin;
                            }
                            minSecTime = min + ":" + second;
                        }
                        if (null != tvCurrentTime && null != minSecTime) {
                            tvCurrentTime.setText(minSecTime);
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    double val = (double) msg.obj;
                    // Compresses the value with a 0.24 power, subtracts 10 and scales to
                    // hundredths. For example, val 100000 gives 10^1.2 ≈ 15.8, truncated to 15,
                    // minus 10 is 5, so 0.05. Inputs below about 14700 give a power under 10 and
                    // therefore a negative result, e.g. val 1 gives -0.09.
                    int value = (int) Math.pow(val, 0.24) - 10;
                    microRecordValue = value / 100f;
                    break;
            }
        }
    };

    /**
     * Shows exactly one panel by hiding both first. rbMusic1 reveals the voice-control panel and
     * rbMusic2 the music player; any other id leaves both hidden and shows an error toast.
     */
    public void showViewChanged(int resId) {
        _rlBLEVoiceCtl.setVisibility(View.GONE);
        llMusic.setVisibility(View.GONE);
        if (R.id.rbMusic1 == resId) {
            _rlBLEVoiceCtl.setVisibility(View.VISIBLE);
        } else if (R.id.rbMusic2 == resId) {
            llMusic.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getContext(), "ERROR1", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the host attaches the
        // returned view.
        mContentView = inflater.inflate(R.layout.fragment_music_blea1, container, false);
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
        seekBarBrightNess2 = findViewById(R.id.seekBarBrightNess2);
        seekBarRhythm = findViewById(R.id.seekBarRhythm);
        tvRhythm = findViewById(R.id.tvRhythm);
        tvrhythmValue = findViewById(R.id.tvrhythmValue);
        _rlBLEVoiceCtl = findViewById(R.id.rlBLEVoiceCtl);
        voiceModeSegmented = findViewById(R.id.dynamicChangeButton);
        llMusic = findViewById(R.id.llMusic);
        textViewBrightNess2 = findViewById(R.id.textViewBrightNess2);
        dynamicChangeButton1 = findViewById(R.id.dynamicChangeButton1);
        dynamicChangeButton2 = findViewById(R.id.dynamicChangeButton2);
        dynamicChangeButton3 = findViewById(R.id.dynamicChangeButton3);
        dynamicChangeButton4 = findViewById(R.id.dynamicChangeButton4);

        // Content of the color-picker popup, inflated here but not attached; initColorSelecterView
        // wires its controls and showColorCover wraps it in a PopupWindow.
        menuView = inflater.inflate(R.layout.activity_select_color_blea1_voice, container, false);
        return mContentView;
    }

    private SegmentedRadioGroup segmentedRadioGroup;
    private int style = 0;
    private ArrayList<ColorTextView> colorTextViews;
    private RadioButton rbMusicOne, rbMusicTwo;
    RelativeLayout _rlBLEVoiceCtl;

    @Override
    public void initData() {
        // If the host activity is missing, nothing below runs, so sp, the animator, the color
        // slots and the picker listeners all stay unset.
        mActivity = (MainActivity_BLE) getActivity();
        if (null == mActivity) {
            Toast.makeText(getContext(), "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }

        btnChangeColor = mActivity.getBtnChangeColor();

        // Marks the first style button as checked. Each style button stores its index 0–3 in style
        // and calls putDataBack, which pauses playback before sending that style.
        voiceModeSegmented.check(R.id.dynamicChangeButton1);
        dynamicChangeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style = 0;
                putDataBack(style);
            }
        });
        dynamicChangeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style = 1;
                putDataBack(style);
            }
        });
        dynamicChangeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style = 2;
                putDataBack(style);
            }
        });
        dynamicChangeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                style = 3;
                putDataBack(style);
            }
        });
        String APPKEY = SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY");
        // Must be assigned before initColorBlock at the end of this method, because slot colors
        // are read from and written to this file.
        sp = getActivity().getSharedPreferences(APPKEY, Context.MODE_PRIVATE);
        seekBarBrightNess2.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags send anything, so the setProgress used for restoring below does
                // not send a command.
                if (!fromUser) return;
                // A sensitivity of 0 is never sent or saved. The bar is pushed back to 1 and 1 is
                // used, so dragging to 0 sends 1 and stores 1 under deviceType +
                // "MusicFragmentbright".
                if (progress == 0) {
                    seekBar.setProgress(1);
                    NetConnectBle.getInstance().setSensitivity(1, true, MainActivity_BLE.deviceType);
                    textViewBrightNess2.setText(getResources().getString(R.string.sensitivity_set, Integer.valueOf(1)));
                    if (null != MainActivity_BLE.getDeviceType()) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright", 1);
                    }
                    return;
                } else {
                    NetConnectBle.getInstance().setSensitivity(progress, true, MainActivity_BLE.deviceType);
                    textViewBrightNess2.setText(getResources().getString(R.string.sensitivity_set, Integer.valueOf(progress)));
                    if (null != MainActivity_BLE.getDeviceType()) {
                        SharePersistent.saveInt(getContext(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright", progress);
                    }
                }
            }
        });
        // Restores the per-device sensitivity. A stored value of 0 or below leaves the bar at its
        // layout position and only shows 90 in the label.
        int progress4 = SharePersistent.getInt(getActivity(), MainActivity_BLE.getDeviceType() + "MusicFragmentbright");
        if (progress4 > 0) {
            seekBarBrightNess2.setProgress(progress4);
            textViewBrightNess2.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(progress4)));
        } else {
            textViewBrightNess2.setText(getContext().getResources().getString(R.string.sensitivity_set, String.valueOf(90)));
        }

        //动画
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360.0f);
        // One full turn every 8000 ms at constant speed, repeated endlessly. startRotate restarts
        // it from 0°, while stopRotate and resumeRotate pause and continue it without losing the
        // angle.
        mCircleAnimator.setDuration(8000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);

        // The view's width and height drive both the column layout and the brightness formula in
        // updateVisualizer.
        mVisualizerView = new VisualizerView(mActivity);
        // On LEDBLE-A0 the mode cycle starts at 0 instead of 1, which changes the first mode sent
        // by sendMusicMode.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
            musicMode = 0;
        }
        // initColorBlock needs sp from above; initColorSelecterView wires the popup's controls on
        // menuView.
        initColorBlock();
        initColorSelecterView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initView() {
        // The voice-control panel is the initial view; the music player stays hidden until
        // rbMusic2 is chosen.
        showViewChanged(R.id.rbMusic1);
    }

    @Override
    public void initEvent() {

        // Sends every filled color slot, in slot order, to the device through setChangeColor with
        // isPlay false and isSendCommand true.
        btnChangeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), v);
                mActivity.setChangeColor(false, true, getVoiceCtlSelectColor());
            }
        });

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

        // Uses the base class's activity field; the scale animation plays on each transport button
        // press.
        animationScale = AnimationUtils.loadAnimation(activity, R.anim.layout_scale);
        animationRotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_frover);
        animationRotate.setInterpolator(new LinearInterpolator());
        animationRotate.setRepeatCount(Animation.INFINITE);
        animationRotate.setAnimationListener(new AnimationListenerAdapter() {

        });
        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap advances musicMode 0→1→2→3→0 and then sends it. On LEDBLE-A0 the image
                // follows the mode order of the field comment (jump for 1, breathe for 2, strobe
                // for 3, gradual change for 0); other devices show gradual change for 1, jump for
                // 2, strobe for 3 and breathe for 0.
                switch (musicMode) {
                    case 0:
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                            imageViewRotate.setImageResource(R.drawable.music_jump);
                        } else {
                            imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        }
                        musicMode = 1;
                        break;
                    case 1:
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                            imageViewRotate.setImageResource(R.drawable.music_breathe);
                        } else {
                            imageViewRotate.setImageResource(R.drawable.music_jump);
                        }
                        musicMode = 2;
                        break;
                    case 2:
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                            imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        } else {
                            imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        }
                        musicMode = 3;
                        break;
                    case 3:
                        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0")) {
                            imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        } else {
                            imageViewRotate.setImageResource(R.drawable.music_breathe);
                        }
                        musicMode = 0;
                        break;
                    default:
                        break;
                }
                sendMusicMode();
            }
        });
        imageViewPlayType.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears looping first, which undoes the single-track repeat that the completion
                // listener turns on in the isRandom state.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
                // The three flags form a cycle: isLoopOne → isRandom → isLoopAll → isLoopOne, with
                // exactly one set. The icon and toast in each branch name the state being entered.
                // The completion listener then behaves as follows: isRandom repeats the current
                // track, isLoopAll picks a random track, and otherwise playback moves to the next
                // track with wrap-around.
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
            public void onClick(View v) {
                // The library opens only once RECORD_AUDIO is granted. Otherwise the permission is
                // requested through the activity with code 200, and the user has to tap again
                // after granting it.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    mActivity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    Intent intent = new Intent(mActivity, MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    // Launched from the fragment, so a RESULT_OK with code 100 returns to this
                    // fragment's onActivityResult, which starts the sender threads and plays the
                    // first track.
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }
            }
        });

        mActivity.getIvEditColor().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the editor opens, playback is paused and pauseVolum clears canSendCmd, so
                // no brightness values stream while colors are edited. LEDDMX-A0 gets its own
                // editor; both are launched through the activity with code 102.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    playPause();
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

        //声音节奏/灵敏度
        seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                tvrhythmValue.setText(String.valueOf(progress));
                if (MainActivity_BLE.deviceType != null) {
                    // Five device types treat the rhythm bar as sensitivity; any other type sends
                    // it as speed. The value is saved under deviceType + "rhythm", and only when
                    // deviceType is non-null.
                    if (MainActivity_BLE.deviceType.equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A1") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
                        mActivity.setSensitivity(progress, true);
                    } else {
                        mActivity.setSpeed(progress, true);
                    }
                    SharePersistent.saveInt(getContext(), MainActivity_BLE.deviceType + "rhythm", progress);
                }
            }
        });
        if (null != MainActivity_BLE.deviceType) {
            // Restores the saved rhythm. When nothing positive is stored, the bar keeps its layout
            // position and the label shows 80.
            int duration = SharePersistent.getInt(getActivity(), MainActivity_BLE.deviceType + "rhythm");
            if (duration > 0) {
                seekBarRhythm.setProgress(duration);
                tvrhythmValue.setText(String.valueOf(duration));
            } else {
                tvrhythmValue.setText(String.valueOf(80));
            }
        }
        seekBarMusic.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeking requires a loaded track; without one the user is told to choose a list
                // and the bar snaps back to 0.
                if (currentMp3 == null) {
                    Tool.ToastShow(mActivity, R.string.chose_list);
                    seekBar.setProgress(0);

                    return;
                }
                ArrayList<Mp3> mp3s = LedBleApplication.getApp()
                        .getMp3s();
                if (!ListUtiles.isEmpty(mp3s)) {
                    int duration2 = currentMp3.getDuration();
                    // The bar is a percentage of the track. For example, 50 on a 240000 ms track
                    // seeks to 120000 ms. The intermediate product stays within int range for
                    // durations up to about 21,474,836 ms.
                    int position = seekBar.getProgress() * duration2 / 100;
                    mediaPlayer.seekTo(position);
                }
            }
        });
    }

    private void sendMusicData() {
        // Keeps at most one sender thread: a new one is created only when none exists or the
        // previous one has finished.
        if (sendMusicThread == null || !sendMusicThread.isAlive()) {
            sendMusicThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    while (isStartTimer) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Nothing is sent until the first FFT frame has made chnnelValue positive,
                        // or while canSendCmd is cleared or the player is paused. The loop still
                        // keeps ticking in those cases.
                        if (null != mediaPlayer && chnnelValue > 0 && canSendCmd) {
                            if (mediaPlayer
                                    .isPlaying()) {
                                sendMusicValue(getRandColor(), chnnelValue);
                            }
                        }
                        // Besides clearing isStartTimer, a finishing activity ends the loop, so
                        // the thread does not outlive the screen.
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
     * @param style 0 1 2 3
     */
    private void putDataBack(int style) {
        // Pauses first, which drops device brightness to 1 and ends the sender loop, then sends
        // the style with setMode(true, false, style).
        pauseMusic();
        mActivity.setMode(true, false, style);
    }

    /**
     * CAR0.0获取自定义选择
     */
    private ArrayList<MyColor> getCAR00SelectColor() {
        // Collects the RGB of every filled slot in slot order 1–16 and skips empty ones. If the
        // slot list is null or empty the result is an empty list.
        ArrayList<MyColor> selectColors = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViews)) {
            int[] mRGBAs = null;
            for (ColorTextView mColorTextView : colorTextViews) {
                if (mColorTextView.getColor() != COLOR_DEFALUT) {
                    mRGBAs = Tool.getRGB(mColorTextView.getColor());
                    MyColor mColor = new MyColor(mRGBAs[0], mRGBAs[1], mRGBAs[2]);
                    selectColors.add(mColor);
                }
            }
        }
        return selectColors;
    }

    /**
     * 初始化色块
     */
    private void initColorBlock() {
        int defaultColors[] = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
                Color.MAGENTA, Color.WHITE};

        View colorView = mContentView.findViewById(R.id.linearLayoutViewBlocks);
        colorTextViews = new ArrayList<ColorTextView>();
        boolean isSave = false;
        // The first pass only checks whether any slot has a saved color; one saved slot is enough
        // to skip seeding the defaults.
        for (int i = 1; i <= 16; i++) {
            ColorTextView mColorTextView = (ColorTextView) colorView.findViewWithTag("vtlColor" + i);
            String key = (String) mColorTextView.getTag();
            int color = sp.getInt(key, COLOR_DEFALUT);
            if (0 != color) {
                isSave = true;
                break;
            }
        }
        // Second pass: saved colors are painted. If no slot had a saved color, slots 1–7 receive
        // the seven defaults, committed synchronously, so seeding happens on the first run and
        // again whenever every slot has been cleared. Other empty slots keep their layout look.
        for (int i = 1; i <= 16; i++) {
            final ColorTextView mColorTextView = (ColorTextView) colorView.findViewWithTag("vtlColor" + i);
            float[] outerR = new float[]{10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable mShapeDrawable = new ShapeDrawable(rr);
            mShapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            String tag = (String) mColorTextView.getTag();
            int color = sp.getInt(tag, COLOR_DEFALUT);
            if (0 != color) {
                mShapeDrawable.getPaint().setColor(color);
                mColorTextView.setBackground(mShapeDrawable);
                mColorTextView.setColor(color);
                mColorTextView.setText("");
            } else {
                if (!isSave && i <= 7) {
                    mShapeDrawable.getPaint().setColor(defaultColors[i - 1]);
                    mColorTextView.setBackground(mShapeDrawable);
                    mColorTextView.setColor(defaultColors[i - 1]);
                    mColorTextView.setText("");
                    sp.edit().putInt((String) mColorTextView.getTag(), defaultColors[i - 1]).commit();
                }
            }

            mColorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimaUtils.springAnimation(getContext(), v);
                    int color = mColorTextView.getColor();
                    // Tapping an empty slot opens the picker for it; tapping a filled slot sends
                    // its RGB with update false.
                    if (color == 0) {
                        showColorCover((ColorTextView) v);
                    } else {
                        int colors[] = Tool.getRGB(color);
                        updateRgbText(colors, false);
                    }
                }
            });
            mColorTextView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // A long press empties the slot: it stores 0 under the slot's tag, restores
                    // the placeholder background and shows "+", so the next tap opens the picker.
                    ColorTextView colorsView = (ColorTextView) v;
                    colorsView.setColor(0);
                    String key = (String) mColorTextView.getTag();
                    sp.edit().putInt(key, 0).commit();
                    colorsView.setBackgroundDrawable(getResources().getDrawable(R.drawable.block_shap_color));
                    colorsView.setText("+");
                    return true;

                }

            });
            colorTextViews.add(mColorTextView);
        }
    }

    private PopupWindow mPopupWindow;
    private View menuView;
    private ColorTextView actionView;
    private int currentSelecColorFromPicker;
    private ColorPickerView imageViewPicker2;
    private Button buttonConfirButton;

    private void showColorCover(ColorTextView mColorTextView) {

        // Remembers the target slot and resets the pending color to 0, so confirming without
        // picking leaves the slot unchanged. A new full-screen focusable PopupWindow is created on
        // every call.
        actionView = mColorTextView;
        currentSelecColorFromPicker = 0;
        mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(mColorTextView, Gravity.BOTTOM, 0, 0);

    }

    private void hideColorCover() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private BlackWiteSeekBarView blackWiteSelectView;
    private TextView textViewRingBrightSC;

    /**
     * 单色调节弹框
     */
    private void initColorSelecterView() {
        final TextView textRed_select = menuView.findViewById(R.id.textRed_select);
        final TextView textGreen_select = menuView.findViewById(R.id.textGreen_select);
        final TextView tvBlue_select = menuView.findViewById(R.id.tvBlue_select);
        menuView.findViewById(R.id.backImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideColorCover();
            }
        });

        textViewRingBrightSC = menuView.findViewById(R.id.tvRingBrightnessSC);
        blackWiteSelectView = menuView.findViewById(R.id.blackWiteSelectViewSC);

        imageViewPicker2 = menuView.findViewById(R.id.imageViewPicker2);
        imageViewPicker2.setInitialColor(getResources().getColor(R.color.white));
        imageViewPicker2.setLifecycleOwner(this);
        // Reused across picker callbacks; getRGB2Array fills it, and only the first three entries
        // (red, green, blue) are read.
        final int rgbs[] = new int[4];
        imageViewPicker2.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope mColorEnvelope, boolean fromUser) {

                // Ignores programmatic changes such as setInitialColor and reacts only to user
                // picks.
                if (!fromUser) return;
                if (blackWiteSelectView != null)
                    blackWiteSelectView.setColors(0, mColorEnvelope.getColor());
                currentSelecColorFromPicker = mColorEnvelope.getColor();
                Tool.getRGB2Array(mColorEnvelope.getColor(), rgbs);
                // The picked RGB is sent twice: first through updateRgbText with update false,
                // then directly below with update true.
                updateRgbText(rgbs, false);
                int red = rgbs[0];
                int green = rgbs[1];
                int blue = rgbs[2];
                textRed_select.setText(getResources().getString(R.string.red, red));
                textRed_select.setBackgroundColor(Color.rgb(red, 0, 0));
                textGreen_select.setText(getResources().getString(R.string.green, green));
                textGreen_select.setBackgroundColor(Color.rgb(0, green, 0));
                tvBlue_select.setText(getResources().getString(R.string.blue, blue));
                tvBlue_select.setBackgroundColor(Color.rgb(0, 0, blue));
                MainActivity_BLE.getMainActivity().setRgb(rgbs[0], rgbs[1], rgbs[2], true);
                Log.e(TAG, "color: " + mColorEnvelope.getHexCode());
            }
        });

        blackWiteSelectView.setOnColorPickerChangeListener(new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView picker, int color, int brightness) {
                currentSelecColorFromPicker = color;
                // Clamps brightness to 1–100 before display and sending, e.g. 0 becomes 1, 120
                // becomes 100 and 55 stays 55.
                int brightness1 = brightness <= 0 ? 1 : brightness;
                brightness1 = brightness >= 100 ? 100 : brightness1;
                textViewRingBrightSC.setText(brightness1 + "%");
                MainActivity_BLE.getMainActivity().setBrightNess(brightness1, false);
            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView picker) {
            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView picker) {

            }
        });

        View viewColors = menuView.findViewById(R.id.viewColors);
        ArrayList<View> viewColor = new ArrayList<View>();
        final int colors[] = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW,
                Color.MAGENTA};
        // colors[0]值  0.0      RED
        // colors[1]值  1.047    GREEN
        // colors[2]值  2.094    BLUE
        // colors[3]值  3.14     WHITE
        // colors[4]值  4.187     YELLOW
        // colors[5]值  5.235     MAGENTA
        HashMap<Integer, Double> m = new HashMap<Integer, Double>();
        m.put(colors[0], 0d);
        m.put(colors[1], 1.0471975511965976d);
        m.put(colors[2], 2.0943951023931953d);
        m.put(colors[3], Math.PI);
        m.put(colors[4], 4.1887902047863905d);
        m.put(colors[5], 5.235987755982989d);

        for (int i = 1; i <= 6; i++) {
            View colorView = viewColors.findViewWithTag("viewColor" + i);
            // Replaces the string tag used to find the view with its color int, which the click
            // handler reads back.
            colorView.setTag(colors[i - 1]);
            colorView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AnimaUtils.springAnimation(getContext(), v);
                    // Selecting a preset updates the brightness bar and the picker to that color
                    // and sends its RGB with update false.
                    int color = (int) v.getTag();
                    currentSelecColorFromPicker = color;
                    blackWiteSelectView.setIndicatorColor(color);
                    blackWiteSelectView.setColors(0, color);
                    imageViewPicker2.setInitialColor(color);
                    int colors[] = Tool.getRGB(color);

                    MainActivity_BLE.getMainActivity().setRgb(colors[0], colors[1], colors[2], false);
                }
            });
            viewColor.add(colorView);
        }
        buttonConfirButton = menuView.findViewById(R.id.buttonSelectColorConfirm);
        buttonConfirButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideColorCover();
                // Confirming with nothing picked (still 0) only closes the popup. Otherwise the
                // slot is painted with corner radius 10 and the color is saved with apply, which
                // writes asynchronously, unlike the commit calls used elsewhere.
                if (currentSelecColorFromPicker == COLOR_DEFALUT)
                    return;
                actionView.setColor(currentSelecColorFromPicker);
                actionView.setBackgroundByColor(currentSelecColorFromPicker, 10);

                String tag = (String) actionView.getTag();
                sp.edit().putInt(tag, currentSelecColorFromPicker).apply();
                actionView.setText("");

            }

        });

    }

    private VisualizerView mVisualizerView;

    public void updateRgbText(final int colors[], final boolean update) {
        // Does nothing when there is no main activity instance.
        if (null != MainActivity_BLE.getMainActivity()) {
            MainActivity_BLE.getMainActivity().setRgb(colors[0], colors[1], colors[2], update);
        }
    }

    private MyColor getRandColor() {
        // Returns null when no edited colors exist; otherwise it picks one uniformly at random.
        if (null == colors || colors.size() == 0) {
            return null;
        }
        int radomColorIndex = random.nextInt(colors.size());
        return colors.get(radomColorIndex);
    }

    private void playAnimationPress(View v) {
        v.startAnimation(animationScale);
    }

    private void updatePlayProgress(Mp3 currentMp32) {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            int duration = currentMp32.getDuration();
            int currentPosition = mediaPlayer.getCurrentPosition();
            // Skips the update when the track length is 0, which avoids dividing by zero, or when
            // the position has reached the end. The entry's duration is compared with the player's
            // millisecond position, so both are treated as milliseconds.
            if (duration == 0 || currentPosition >= duration) {
                return;
            }
            // Percentage of the track played, e.g. 30000 ms of 120000 ms gives 25.
            int progress = currentPosition * 100 / duration;
            seekBarMusic.setProgress(progress);
        }
    }

    /**
     * 切换到其他界面暂地播放
     */
    public void pauseMusic() {
        // Acts only while playing. Clearing isMusic ends the progress thread, and clearing
        // isStartTimer ends the sender loop; dropping the thread reference lets sendMusicData
        // create a fresh thread later. The device brightness is set to 1.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            isMusic = false;
            if (isStartTimer) {
                isStartTimer = false;
                sendMusicThread = null;
            }
            mediaPlayer.pause();
            imageViewPlay.setImageResource(R.drawable.bg_play);
            mActivity.setMusicBrightness(1);
            stopRotate();
        }
    }

    public void startMusice() {
        // Starts microphone recording only while the album image is hidden and a recorder exists,
        // and marks that the microphone was used.
        imageViewPlay.setImageResource(R.drawable.bg_play);
        if (imageViewRotate.getVisibility() != View.VISIBLE) {
            // 开启麦克风模式
            if (audioRecord != null) {
                isClickMicro = true;
                audioRecord.startRecording();
            }
        }
    }

    /**
     * 点击过麦克风后允许发送指令
     */
    public void startMicro() {
        // Sending is re-enabled only after recording has been started once.
        if (isClickMicro) {
            canSendCmd = true;
        }
    }

    public void pauseVolum(boolean flag) {
        // Stops all brightness sends and progress ticks until a later step sets canSendCmd again,
        // such as resuming playback or a delayed runnable.
        canSendCmd = false;
    }

    /**
     * 暂停和播放音乐
     */
    public void playPause() {
        // With an empty list nothing plays. A missing player starts the first track, a playing
        // player pauses, and a paused player resumes.
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            Tool.ToastShow(mActivity, R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            startPlay(0);
        } else if (mediaPlayer.isPlaying()) {
            // This pause keeps isStartTimer set, so the sender thread keeps running but sends
            // nothing until playback resumes.
            canSendCmd = false;
            isMusic = false;
            mediaPlayer.pause();
            stopRotate();
            imageViewPlay.setImageResource(R.drawable.bg_play);
        } else {
            // Resuming restarts both background threads; each start call does nothing if its
            // thread is still alive.
            if (null != currentMp3) {
                canSendCmd = true;
                isStartTimer = true;
                isMusic = true;
                imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                sendMusic();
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
        // With no current track, play starts at the first one. Otherwise play moves forward with
        // wrap-around.
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                // With 5 tracks, index 4 wraps to 0; a current track that is no longer in the list
                // also restarts at 0.
                int index = findCurrentIndex(currentMp3);
                if (index != -1) {
                    if (index < LedBleApplication.getApp().getMp3s().size() - 1) {
                        startPlay(index + 1);
                    } else if (index == LedBleApplication.getApp().getMp3s().size() - 1) {
                        startPlay(0);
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
        // Mirror of palayNext going backwards.
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int index = findCurrentIndex(currentMp3);
                if (index != -1) {
                    // With 5 tracks, index 0 wraps to the last track, index 4.
                    if (index > 0) {
                        startPlay(index - 1);
                    } else if (index == 0) {
                        startPlay(LedBleApplication.getApp().getMp3s().size() - 1);
                    }
                } else {
                    startPlay(0);
                }
            } else {
                Tool.ToastShow(mActivity, R.string.chose_list);
            }
        }
    }

    public void playMp3(Mp3 mp3) {
        // The current track, title and album art are updated before the player is touched, so they
        // change even if the data source fails to open.
        currentMp3 = mp3;
        setTitles(mp3);
        setAbulmImage(imageViewRotate, mp3);
        // One MediaPlayer is reused for all tracks: it is stopped if needed and reset before each
        // new data source. If the file cannot be opened, the method returns and leaves the player
        // in its reset state without a listener or preparation.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The Visualizer is attached once, to the player's audio session, with the largest
        // supported capture size. On failure it is released and isSettingBoolean stays false, so
        // the next track tries again.
        if (!isSettingBoolean) {
            try {
                mVisualizer = new Visualizer(mediaPlayer.getAudioSessionId());
                mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                isSettingBoolean = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mVisualizer != null) {
                    mVisualizer.release();
                    mVisualizer = null;
                }
            }
        }
        // The listener captures mp3, the track just finished, which is used to find the next
        // position in the list.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    ArrayList<Mp3> mp3s = LedBleApplication.getApp()
                            .getMp3s();
                    int index = findCurrentIndex(mp3);
                    // isRandom state: restarts the same track and turns looping on, so later
                    // completions repeat it. The play-type button clears looping again.
                    if (!isLoopOne && isRandom) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                    } else {
                        // isLoopAll state: picks a random index from 0 to size−1, which can be the
                        // track that just ended. An empty list makes nextInt throw, and the
                        // surrounding catch absorbs it.
                        if (!isRandom && isLoopAll) {
                            int randIntPlayIndex = getRandIntPlayIndex(mp3s.size());
                            playMp3(mp3s.get(randIntPlayIndex));
                        } else if (-1 != index && !ListUtiles.isEmpty(mp3s)) {
                            // Sequential state: after the last track comes the first, otherwise
                            // the next one. A track missing from the list stops advancing.
                            if (index == mp3s.size() - 1) {
                                playMp3(mp3s.get(0));
                            } else if (index <= mp3s.size() - 2) {
                                playMp3(mp3s.get(index + 1));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Synchronous preparation; an IOException is only logged and the method carries on.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // The null check covers the player being released in onDestroy before this
                // callback arrives.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
        // Restarts the album rotation from 0° for each new track.
        startRotate();
        /**
         * onWaveFormDataCapture,onFftDataCapture回调方法，返回audio的波形数据和FFT数据
         */
        if (mVisualizer != null) {
        // Only FFT data is requested (waveform false, fft true) at half the maximum capture rate,
        // so onFftDataCapture is the callback that feeds VisualizerView.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {

            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(bytes);
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(fft);
                }
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(true);
        }
    }

    public void sendMusicMode() {
        // Only the listed device types receive the music mode; for others, tapping only changes
        // the image and musicMode.
        if (MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-00") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE_A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDBLE-A1") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A0") || MainActivity_BLE.getDeviceType().equalsIgnoreCase("LEDDMX-A2")) {
            // Blocks brightness streaming for 200 ms around the mode command. The handler is
            // created on the calling thread and clears its own queue when it fires.
            canSendCmd = false;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    canSendCmd = true;
                    handler.removeCallbacksAndMessages(null);
                }
            }, 200);
            // Maps the UI mode to the device mode: 0 becomes 3, and 1, 2 and 3 become 0, 1 and 2.
            int mode = 0;
            if (musicMode == 0) {
                mode = 3;
            } else {
                mode = musicMode - 1;
            }
            mActivity.setMode(false, true, mode);
        }
    }

    /**
     * getVoiceCtlSelectColor 默认色块颜色或自定义颜色
     */
    private ArrayList<MyColor> getVoiceCtlSelectColor() {
        // Same collection as getCAR00SelectColor: every filled slot's RGB in slot order, or an
        // empty list when no slots exist.
        ArrayList<MyColor> selectColors = new ArrayList<>();
        //默认色块
        if (ListUtiles.isEmpty(colorTextViews)) {
            return selectColors;
        }
        int[] mRGBAs = null;
        for (ColorTextView mColorTextView : colorTextViews) {
            if (mColorTextView.getColor() != COLOR_DEFALUT) {
                mRGBAs = Tool.getRGB(mColorTextView.getColor());
                MyColor mColor = new MyColor(mRGBAs[0], mRGBAs[1], mRGBAs[2]);
                selectColors.add(mColor);
            }
        }
        return selectColors;
    }

    /**
     * 获得选择的颜色，没有则随机生成7个颜色
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> sColors = new ArrayList<>();
        // With no edited colors, each call builds seven new random colors, so two calls return
        // different lists. Otherwise it returns a new list holding the edited colors.
        if (colors == null || colors.size() == 0) { //默认
            for (int i = 0; i < 7; i++) {
                sColors.add(new MyColor(getRandIntColor(), getRandIntColor(), getRandIntColor()));
            }
            return sColors;
        }
        for (int i = 0; i < colors.size(); i++) {
            sColors.add(colors.get(i));
        }
        return sColors;
    }


    public void startRotate() {
        if (null != mCircleAnimator) mCircleAnimator.start();
    }

    public void resumeRotate() {
        if (null != mCircleAnimator) mCircleAnimator.resume();
    }

    public void stopRotate() {
        if (null != mCircleAnimator) mCircleAnimator.pause();
    }

    private void setTitles(Mp3 mp3) {
        // Without an artist only the title is shown; otherwise the formatted string combines the
        // title in angle brackets, the artist and the album.
        if (StringUtils.isEmpty(mp3.getArtist())) {
            if (null != textViewAutoAjust) {
                textViewAutoAjust.setText(mp3.getTitle());
            }
        } else {
            String str = getActivity().getResources().getString(R.string.ablum_title, "<<" + mp3.getTitle() + ">>",
                    mp3.getArtist(), mp3.getAlbum());
            if (null != textViewAutoAjust) {
                textViewAutoAjust.setText(str);
            }
        }
    }

    private void setAbulmImage(ImageView imageView, Mp3 mp3) {
        // Any failure while reading the file's metadata or decoding its picture is caught, so
        // playback continues without album art.
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mp3.getUrl());
            byte[] picture = mmr.getEmbeddedPicture();
            if (picture != null) {
                Bitmap songImage = BitmapFactory.decodeByteArray(picture, 0, picture.length);
                songImage = DrawTool.toRoundBitmap(songImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMusicValue(MyColor value, int brightNess) {
        // Checks the gates again at send time because the sender thread read them before calling.
        // The brightness sent is the current chnnelValue field.
        if (canSendCmd && mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (canSendCmd) {
                Log.e(TAG, "MusicBrightness ======== " + brightNess);
                mActivity.setMusicBrightness(chnnelValue);
            }
        }
    }

    Random rand = new Random();

    private int getRandIntColor() {
        // Returns 0–254; nextInt's bound is exclusive.
        return rand.nextInt(255);
    }

    private int getRandIntPlayIndex(int max) {
        // max must be positive; nextInt(0) throws IllegalArgumentException.
        return rand.nextInt(max);
    }

    // 返回歌曲在mp3列表中的位置，不存在则返回-1
    private int findCurrentIndex(Mp3 mp3) {
        ArrayList<Mp3> mp3s = LedBleApplication.getApp()
                .getMp3s();
        // Compares tracks with equals. The result is -1 when the list is empty or the track is not
        // in it.
        if (ListUtiles.isEmpty(mp3s)) {
            return -1;
        }
        int size = mp3s.size();
        int index = 0;
        // index stays 0 until a match is found; it becomes -1 only when the last element also
        // fails to match.
        for (int i = 0; i < size; i++) {
            boolean isSame = mp3.equals(mp3s.get(i));
            if (isSame) {
                index = i;
                break;
            } else if (i == size - 1) {
                index = -1;
            }
        }
        return index;
    }

    /**
     * 播放第几首歌
     *
     * @param index
     */
    private void startPlay(int index) {
        // An empty list or an index at or past the end does nothing. Callers only pass 0, a
        // neighbour of the current index, or size−1.
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s()) || LedBleApplication.getApp().getMp3s().size() <= index) {
            return;
        }
        canSendCmd = true;
        // When a track is already loaded, the existing player and threads are restarted before
        // switching; playMp3 then stops and resets that player for the new track.
        if (null != currentMp3) {
            isStartTimer = true;
            canSendCmd = true;
            isMusic = true;
            imageViewPlay.setImageResource(R.drawable.bg_play_pause);
            mediaPlayer.start();
            sendMusicData();
            resumeRotate();
            sendMusic();
        }
        // These start calls do nothing if the threads from the branch above, or from earlier, are
        // still alive.
        sendMusicData();
        sendMusic();
        playMp3(LedBleApplication.getApp().getMp3s().get(index));
        imageViewPlay.setImageResource(R.drawable.bg_play_pause);
        // Total time from the prepared player in whole seconds, with unpadded minutes, e.g. 245 s
        // gives "4:05". The elapsed label starts at "0:00".
        int duration = mediaPlayer.getDuration() / 1000;
        int semmin = duration % 60;
        String second = null;
        if (semmin < 10) {
            second = "0" + semmin;
        } else {
            second = "" + semmin;
        }
        String minSecTime = (duration / 60) + ":" + second;
        tvCurrentTime.setText("0:00");
        tvTotalTime.setText(minSecTime);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Returning from the music library with RESULT_OK starts both threads and plays the first
        // track in the list.
        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == Activity.RESULT_OK) {
            isMusic = true;
            isStartTimer = true;
            sendMusicData();
            startPlay(0);
            sendMusic();
        }
        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // Streaming pauses for 250 ms per color sent, e.g. 4 edited colors give 1000 ms.
                // With none, 7 random colors give 1750 ms. The handler clears its own queue when
                // it runs.
                canSendCmd = false;
                colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
                final android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        canSendCmd = true;
                        handler.removeCallbacksAndMessages(null);
                    }
                }, getSelectColor().size() * 250);
                // getSelectColor is called a second time here, so with no edited colors the random
                // list sent differs from the one that timed the delay.
                changeColor(true, false, true, getSelectColor());
            }
        }
    }

    /**
     * 颜色改变 是否播放,发送指令，保存数据
     */
    private void changeColor(boolean isPlay, boolean isSendCommand, boolean isSaveData, ArrayList<MyColor> colors) {
        // Forwards isPlay, isSendCommand and the list to the activity.
        mActivity.setChangeColor(isPlay, isSendCommand, colors);
    }

    private Thread sendProgressThread;

    public void sendMusic() {
        // At most one progress thread runs at a time; the call returns if the previous one is
        // still alive.
        if (sendProgressThread != null && sendProgressThread.isAlive()) {
            return;
        }
        sendProgressThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    do {
                        // The loop ends when isMusic is cleared or the activity is finishing.
                        // Ticks are posted every 300 ms only while sending is allowed and the
                        // player is playing.
                        if (!isMusic) {
                            break;
                        }
                        // The tick is handled on the Handler's thread, where updatePlayProgress
                        // and the time label run.
                        if (canSendCmd && null != mediaPlayer && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                        }
                        Thread.sleep(300);
                    } while (!activity.isFinishing());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sendProgressThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder and removes the pending microphone callback before handling the
        // Visualizer and the player.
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
        // The Visualizer is disabled and dropped; the player is stopped if playing, released and
        // nulled, which the sender and progress threads check through their null tests.
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer = null;
        }
        // After this the player is null, so any later call to playMp3 would create a new
        // MediaPlayer.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 音乐频谱
     */
    private Visualizer mVisualizer;
    /**
     * Set once a Visualizer has been created, so playMp3 creates it only on the first successful
     * attempt.
     */
    boolean isSettingBoolean;

    /**
     * Reduces each FFT frame to spectrum columns and derives the shared chnnelValue from them.
     * Columns are laid out from the view's current width and height, which also enter the
     * brightness formula.
     */
    class VisualizerView extends View {
        private byte[] mBytes;
        private float[] mPoints;
        private Rect mRect = new Rect();

        /**
         * Number of spectrum columns. Bins 0–19 are used, so each FFT frame must be at least 40
         * bytes long.
         */
        private int mSpectrumNum = 20; // 展示的频率数目
        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        public void updateVisualizer(byte[] fft) {  //更新视图
            // Sized fft.length / 2 + 1; only the first mSpectrumNum entries are filled and read.
            byte[] model = new byte[fft.length / 2 + 1];

            // Bin 0 is the DC term, a single real byte, so its absolute value is used. For −128
            // the result wraps back to −128 in the byte cast and is later replaced by 127.
            model[0] = (byte) Math.abs(fft[0]);
            int j = 1;
            for (int i = 1; i < mSpectrumNum; ) {
                // Bins 1–19 use the magnitude of the real and imaginary byte pair at 2j and 2j+1.
                // A magnitude above 127 wraps negative in the byte cast, and the check below turns
                // it into 127.
                model[i] = (byte) Math.hypot(fft[j * 2], fft[j * 2 + 1]);
                i++;
                j++;
            }

            mBytes = model;

            // The point buffer, four floats per column line, is reallocated only when it is too
            // small.
            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                mPoints = new float[mBytes.length * 4];
            }

            mRect.set(0, 0, getWidth(), getHeight());

            // 处理横向格子
            int baseX = mRect.width() / mSpectrumNum;
            // 处理纵向格子
            int height = mRect.height();

            // For each column a vertical line runs from the bottom up by the bin magnitude. With a
            // width of 400 each column is 20 px wide and bin 3 is centred at x = 70.
            for (int i = 0; i < mSpectrumNum; i++) {
                // Caps wrapped negative magnitudes at 127, the largest byte value.
                if (mBytes[i] < 0) {
                    mBytes[i] = 127;
                }

                // Centres the line within its column.
                final int xi = baseX * i + baseX / 2;
                mPoints[i * 4] = xi;
                mPoints[i * 4 + 1] = height;
                mPoints[i * 4 + 2] = xi;
                mPoints[i * 4 + 3] = height - mBytes[i];

                // chnnelValue is 1 minus the line's top y, i.e. magnitude − height + 1. It is
                // overwritten for every bin, so only bin 19 counts once the loop ends. With height
                // 0 and magnitude 20 the value is 21.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                // A 1.6 power stretches higher levels, e.g. 21 becomes about 130. A negative base
                // yields NaN, which the int cast turns into 0.
                chnnelValue = (int) Math.pow((double) chnnelValue, 1.6);// 亮度调节

                // Brightness never falls below 1, which also covers the NaN and zero cases above.
                if (chnnelValue <= 1) {
                    chnnelValue = 1; //添加底限亮度
                }
            }
        }
    }

}
