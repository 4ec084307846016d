/*
 * Plays the application's shared MP3 list through one reused MediaPlayer and drives DMX lighting
 * over BLE from it. Taps on the disc image cycle a music mode, the rhythm slider sends
 * sensitivity, and a colour list returned by a picker activity is converted and sent. While a
 * track plays, a Visualizer delivers FFT data to a VisualizerView, which stores a brightness
 * figure in chnnelValue. A sender thread polls that figure every 100 ms and forwards it, and a
 * progress thread posts messages every 300 ms to the Handler, which updates the seek bar and
 * clock. The isStartTimer and isMusic flags end these loops, and onDestroy clears both before
 * releasing the visualizer and player.
 */
package com.obvara.common.dmx.music;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.LedBleApplication;
import com.common.adapter.OnSeekBarChangeListenerAdapter;
import com.common.uitl.ListUtiles;
import com.common.uitl.StringUtils;
import com.common.uitl.Tool;
import com.home.ledble.activity.other.MusicLibActivity;
import com.home.ledble.bean.Mp3;
import com.home.ledble.bean.MyColor;
import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.Dmxa3FragmentPlayMusicBinding;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.ble.DMXControlComponent;
import com.obvara._core.component.SelectColorListActivity;
import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.views.model.ColorItem;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class PlayMusicFragment extends BaseFragment<Dmxa3FragmentPlayMusicBinding> implements EnableEventBus, TabbarUtils.StateChangeEvent {
    /**
     * The sender loop keeps running only while this field still refers to its own thread, so
     * setting it to null or to a new thread makes the old loop exit after its current sleep;
     * volatile makes that change visible across threads.
     */
    private volatile Thread sendMusicThread;
    /**
     * There is one progress poller at a time; sendMu and sendMusic both return early while this
     * thread is alive.
     */
    private Thread progressThread;
    /**
     * Request codes for the two activities started for a result, and message codes for
     * mhanHandler.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    private static final int INT_UPDATE_PROGRESS = 101;
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;
    /**
     * Cycles 0 → 1 → 2 → 3 → 0 on each disc tap and is sent as the voice-music mode; it starts at
     * 1.
     */
    private int musicMode = 1;
    /**
     * Used both as the permission request code and as the value of the "sun" extra passed to the
     * music library.
     */
    private final int RECORD_AUDIO = 200;
    /**
     * isMusic keeps the progress loop alive and isStartTimer keeps the sender loop alive; both
     * must be true before those threads start, or they exit at once.
     */
    private boolean isMusic = true, isStartTimer = true;
    private ArrayList<MyColor> colors = new ArrayList<>();
    /**
     * lastMillis throttles brightness sends to at most one per 50 ms; canSendMusicValue blocks
     * them while a colour change is being applied.
     */
    long lastMillis = System.currentTimeMillis();
    boolean canSendMusicValue = true;

    /**
     * Delivered on the main thread; it only pauses, because stopPause checks that the player is
     * actually playing before toggling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStopMusicEvent(StopMusicEvent event) {
        stopPause();
    }

    /**
     * playOrPauseTrigger toggles, so without the isPlaying check a stop event would resume a
     * paused track.
     */
    private void stopPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vs.seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Ignoring programmatic changes means restoring the bar's position never resends a
                // sensitivity value.
                if (!fromUser) return;
                vs.tvrhythmValue.setText(String.valueOf(progress));
                Log.e(TAG, "onProgressChanged: " + progress);
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        // The raw bar progress is sent unchanged as the sensitivity, together with
                        // the constant 1.
                        dmxControlComponent.setSensitivityVoiceMusic(progress, 1);
                    }
                });

            }
        });
        ImageView imageViewRotate = vs.imageViewRotate;
        // Spins the disc one full turn every 8 s, forever; startRotate starts it from 0°, and
        // play/pause pause and resume it.
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(8000); //时间8s
        mCircleAnimator.setInterpolator(new LinearInterpolator());    //线性匀速
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE); //-1代表一直动画，ValueAnimator.INFINITE
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART); //重新启动
        // Built with the activity as context; playMp3's capture listener feeds FFT frames to it.
        mVisualizerView = new VisualizerView(getActivity());
        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawable set in each case goes with the new mode, e.g. a tap at mode 1 shows
                // the breathe image and sends mode 2.
                switch (musicMode) {
                    case 0:
                        imageViewRotate.setImageResource(R.drawable.music_jump);
                        musicMode = 1;
                        break;
                    case 1:
                        imageViewRotate.setImageResource(R.drawable.music_breathe);
                        musicMode = 2;
                        break;
                    case 2:
                        imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        musicMode = 3;
                        break;
                    case 3:
                        imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        musicMode = 0;
                        break;
                }
                // Runs after the switch, so the device receives the mode just assigned.
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setModeVoiceMusic(musicMode, 1);
                    }
                });
            }
        });

        vs.buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without RECORD_AUDIO the click only asks for the permission through the
                // activity, and the user must tap again once it is granted to open the library.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    Intent intent = new Intent(getContext(), MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }

            }
        });
        // The chosen colours come back through onActivityResult under INT_EDIT_COLOR.
        vs.btnEdlitColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                Intent intent = new Intent(getActivity(), SelectColorListActivity.class);
                startActivityForResult(intent, INT_EDIT_COLOR);

            }
        });
        // Exactly one of the three flags is true, and the image shown matches what onCompletion
        // does next. Initially isLoopOne: a tap shows loop-one and sets isRandom, which
        // onCompletion treats as repeat-track. The next tap shows random and sets isLoopAll, which
        // picks a random track. The next shows loop-all and sets isLoopOne again, which plays the
        // list in order.
        vs.imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any single-track looping that onCompletion turned on, so changing the
                // play type also stops the current repeat.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
                if (isLoopAll) {
                    vs.imageViewPlayType.setImageResource(R.drawable.playtype_loopall);
                    Toast.makeText(getActivity(), R.string.SequentialPlay, Toast.LENGTH_SHORT).show();
                    isLoopAll = false;
                    isLoopOne = true;
                } else if (isLoopOne) {
                    vs.imageViewPlayType.setImageResource(R.drawable.playtype_loopone);
                    Toast.makeText(getActivity(), R.string.SinglePlay, Toast.LENGTH_SHORT).show();
                    isLoopOne = false;
                    isRandom = true;
                } else if (isRandom) {
                    vs.imageViewPlayType.setImageResource(R.drawable.playtype_random);
                    Toast.makeText(getActivity(), R.string.RandomPlay, Toast.LENGTH_SHORT).show();
                    isRandom = false;
                    isLoopAll = true;
                }
            }
        });
        vs.seekBarMusic.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking needs a current track; otherwise the bar snaps back to 0.
                if (currentMp3 == null) {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                    seekBar.setProgress(0);
                    return;
                }
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    int duration = currentMp3.getDuration();
                    // Converts percent to milliseconds using the Mp3's stored duration, e.g.
                    // 200000 ms at progress 25 seeks to 50000 ms.
                    int currentPosi = duration * seekBar.getProgress() / 100;
                    mediaPlayer.seekTo(currentPosi);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }
        });
        vs.imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each transport button plays a spring animation on itself before acting.
                AnimaUtils.springAnimation(getContext(), view);
                playPre();
            }
        });
        vs.imageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                playOrPauseTrigger();

            }
        });
        vs.imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                palayNext();
            }
        });
    }

    /**
     * Acts on one of three states: no player yet starts index 0; playing pauses; otherwise it
     * resumes the current track or starts index 0 if there is none. An empty list only shows a
     * toast.
     */
    public void playOrPauseTrigger() {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            Tool.ToastShow(getActivity(), R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            startPlay(0);
        } else if (mediaPlayer.isPlaying()) {
            {
                {
                    // Clearing isMusic ends the progress thread at its next check; the sender
                    // thread keeps looping but sends nothing while the player is paused.
                    isMusic = false;
                    mediaPlayer.pause();
                    if (mCircleAnimator != null) {
                        mCircleAnimator.pause();
                    }

                    vs.imageViewPlay.setImageResource(R.drawable.bg_play);
                }
            }
        } else {
            if (currentMp3 != null) {
                {
                    isStartTimer = true;
                    isMusic = true;
                    // Nulling the field makes any old sender loop fail its identity check, and
                    // lets sendMusicData create a fresh thread.
                    sendMusicThread = null;
                    vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                    mediaPlayer.start();
                    sendMusicData();
                    resumeRotate();

                    // Restarts the progress poller that the pause ended; if the old one is still
                    // within its 300 ms sleep, this returns early and the old loop carries on
                    // because isMusic is true again.
                    sendMu();
                }
            } else {
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    startPlay(0);
                } else {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                }
            }
        }
    }

    /**
     * Moves forward with wrap-around, e.g. in a list of 5, index 2 plays 3 and index 4 plays 0;
     * with no current track, or one not found in the list, it plays index 0.
     */
    public void palayNext() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int currentIndex = findCurrentIndex(currentMp3);
                if (currentIndex != -1) {
                    if (currentIndex < LedBleApplication.getApp().getMp3s().size() - 1) {
                        startPlay(++currentIndex);
                    } else if (currentIndex == LedBleApplication.getApp().getMp3s().size() - 1) {
                        startPlay(0);
                    }
                } else {
                    startPlay(0);
                }
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        }
    }

    /**
     * Moves backward with wrap-around, e.g. in a list of 5, index 0 plays 4; with no current
     * track, or one not found in the list, it plays index 0.
     */
    public void playPre() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }

        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int currentIndex = findCurrentIndex(currentMp3);
                if (currentIndex != -1) {
                    if (currentIndex > 0) {
                        startPlay(--currentIndex);
                    } else if (currentIndex == 0) {
                        startPlay(LedBleApplication.getApp().getMp3s().size() - 1);
                    }
                } else {
                    startPlay(0);
                }
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == INT_EDIT_COLOR && resultCode == RESULT_OK && data != null) {
            // Replaces the colour list that getRandColor picks from.
            colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
            Log.e(TAG, "onActivityResult: INT_EDIT_COLOR");
            {
                // Brightness sends are held off until the runnable scheduled through runOnUiThread
                // with 1000 resends the mode and sets the flag back to true.
                canSendMusicValue = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                            @Override
                            public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                dmxControlComponent.setModeVoiceMusic(musicMode, 1);
                            }
                        });
                        canSendMusicValue = true;

                    }
                }, 1000);

                // Copies each MyColor's r, g and b into a ColorItem; the list is then sent with
                // the constant 0xfe.
                List<ColorItem> collect = colors.stream().map(color -> {
                    ColorItem colorItem = new ColorItem();
                    colorItem.red = color.r;
                    colorItem.green = color.g;
                    colorItem.blue = color.b;
                    return colorItem;
                }).collect(Collectors.toList());
                BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                    @Override
                    public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                        dmxControlComponent.setChangeColor(collect, 0xfe);
                    }
                });
            }

        }
        // The returned data is not read; playback starts at index 0 of the application's shared
        // list.
        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == RESULT_OK && data != null) {
            Log.e(TAG, "onActivityResult: INT_GO_SELECT_MUSIC");
            {
                // Both flags are set before the threads start so their loops do not exit on the
                // first check.
                isMusic = true;
                isStartTimer = true;
                sendMusicData();
                startPlay(0);
                sendMusic();
            }
        }

    }


    /**
     * Starts a sender only when none is registered. Every 100 ms it forwards chnnelValue if it is
     * positive and the player is playing. It ends when isStartTimer is false, when the field no
     * longer refers to it, or when the activity is gone or finishing. An interrupted sleep is only
     * logged and the loop continues.
     */
    private void sendMusicData() {
        if (sendMusicThread == null) {
            sendMusicThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isStartTimer && sendMusicThread == Thread.currentThread()) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        {
                            if (mediaPlayer != null) {
                                if (chnnelValue > 0) {
                                    if (mediaPlayer.isPlaying()) {

                                        // The value sent is whatever the visualizer callback last
                                        // stored in chnnelValue.
                                        sendMusicValue(getRandColor(), chnnelValue);
                                    }
                                }
                            }
                        }
                        // getActivity() returns null once the fragment is detached; that case also
                        // ends the loop.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            break;
                        }
                    }
                }
            });
            sendMusicThread.start();
        }
    }

    /**
     * Set only from INT_UPDATE_RECORD messages.
     */
    private volatile float microRecordValue;
    /**
     * Bound to the Looper of the thread that constructs the fragment; background threads post here
     * so that view updates run on that thread.
     */
    private Handler mhanHandler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:

                    // Formats the elapsed time as m:ss with unpadded minutes, e.g. 7 s → "0:07",
                    // 75 s → "1:15", 605 s → "10:05".
                    updatePlayProgress(currentMp3);
                    if (mediaPlayer != null) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        currentPosition = currentPosition / 1000;
                        String currentPositionStr;
                        if (currentPosition < 60) {
                            if (currentPosition < 10) currentPositionStr = "0:0" + currentPosition;
                            else currentPositionStr = "0:" + currentPosition;
                        } else {
                            int second = currentPosition % 60;
                            String secondStr;
                            if (second < 10) secondStr = "0" + second;
                            else secondStr = "" + second;
                            currentPositionStr = currentPosition / 60 + ":" + secondStr;
                        }

                        if (vs.tvCurrentTime != null && currentPositionStr != null) {
                            vs.tvCurrentTime.setText(currentPositionStr);
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    // msg.obj must be a Double; e.g. 10000.0 gives 10000^0.24 ≈ 9.12, truncated to
                    // 9, minus 10 = -1, stored as -0.01.
                    int recordValue = (int) Math.pow((Double) msg.obj, 0.24) - 10;
                    microRecordValue = (recordValue / (100f));


                    break;
            }
        }
    };
    /**
     * Written on the visualizer's callback thread and read by the sender thread, hence volatile.
     */
    private volatile int chnnelValue;
    private MediaPlayer mediaPlayer;
    /**
     * The Visualizer is created only once, on the first successful attempt; later tracks reuse it
     * because the same MediaPlayer instance, and its session, is reused.
     */
    boolean isSettingBoolean = false;
    private Visualizer mVisualizer;
    private VisualizerView mVisualizerView;
    private boolean isLoopAll = false;
    private boolean isLoopOne = true;
    private boolean isRandom = false;

    /**
     * Three gates apply: the colour-change hold, the player actually playing, and more than 50 ms
     * since the last send. With the 100 ms sender loop as the caller, the time gate normally
     * passes on every call.
     */
    private void sendMusicValue(MyColor color, int chnnel) {
        if (!canSendMusicValue) return;
        {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {

                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastMillis > 50) {
                        lastMillis = currentTimeMillis;
                        BleControlCenter.doActionDMX(new CallbackX2<DMXControlComponent, IDevice>() {
                            @Override
                            public void call(DMXControlComponent dmxControlComponent, IDevice iDevice) {
                                dmxControlComponent.setMusicBrightness(chnnel);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns null when no colours have been chosen.
     */
    private MyColor getRandColor() {
        if (colors != null && colors.size() != 0) {
            return ListEx.randomElement(colors);
        }
        return null;
    }


    /**
     * Turns each FFT frame into 20 vertical bar segments and derives chnnelValue from them.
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


        /**
         * Uses the standard Visualizer FFT layout, with fft[0] as the DC term and then
         * real/imaginary pairs from index 2. model[j] holds the magnitude of pair j for j = 1..19,
         * so fft must have at least 40 entries.
         */
        public void updateVisualizer(byte[] fft) {
            byte[] model = new byte[fft.length / 2 + 1];
            //获取波幅
            model[0] = (byte) Math.abs(fft[0]);
            int j = 1;
            for (int i = 2; i < mSpectrumNum * 2; ) {
                // Magnitudes above 127 wrap negative on the byte cast, e.g. hypot(100, 100) ≈ 141
                // becomes -115.
                model[j] = (byte) Math.hypot(fft[i], fft[i + 1]);
                i += 2;
                j++;
            }
            mBytes = model;
            // Reallocated only when too small, at 4 floats per entry: start x, start y, end x, end
            // y.
            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                //4个float表示起点(x, y)和终点(x, y)
                mPoints = new float[mBytes.length * 4];
            }
            mRect.set(0, 0, getWidth(), getHeight());
            for (int i = 0; i < mSpectrumNum; i++) {
                //调整波形大小
                if (mBytes[i] < 0) {
                    // Wrapped (negative) magnitudes are clamped to the maximum of 127.
                    mBytes[i] = 127;
                }

                // Centres bar i in its slot, e.g. width 400 gives 20 px slots, so bar 3 sits at 60
                // + 10 = 70.
                final int xi = (mRect.width() / mSpectrumNum) * i + (mRect.width() / mSpectrumNum / 2);
                mPoints[i * 4] = xi;
                mPoints[i * 4 + 1] = mRect.height();

                mPoints[i * 4 + 2] = xi;

                mPoints[i * 4 + 3] = mRect.height() - mBytes[i];
                // The value becomes 1 - height + magnitude raised to the power 1.6, floored at 1,
                // e.g. height 0 and magnitude 50 give 51^1.6 ≈ 539. It is overwritten on each
                // pass, so only bar 19 counts. A negative base yields NaN, which casts to 0 and is
                // floored to 1.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                chnnelValue = (int) Math.pow(chnnelValue, 1.6);
                if (chnnelValue <= 1) {
                    chnnelValue = 1;
                }
            }

        }

    }

    // 每300毫秒刷新一次播放进度
    public void sendMu() {
        // Shares progressThread with sendMusic, so a poller started by either blocks both. A null
        // activity after detach raises an exception that the catch absorbs, which also ends the
        // loop.
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        if (!isMusic) break;

                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);

                            }

                        }

                        {
                            Thread.sleep(300);
                        }
                        if (getActivity().isFinishing()) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressThread.start();
    }

    /**
     * Null until playMp3 first runs; navigation and seeking test it to decide whether a track has
     * been chosen.
     */
    private Mp3 currentMp3;
    private ObjectAnimator mCircleAnimator;


    /**
     * An empty list or an index at or past its end returns silently. If a track already exists,
     * the current player is resumed first, and playMp3 then stops and resets it for the new track.
     */
    private void startPlay(int listIndex) {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s()) || LedBleApplication.getApp().getMp3s().size() <= listIndex) {
            return;
        }
        if (currentMp3 != null) {
            {
                {
                    isStartTimer = true;
                    isMusic = true;
                    // Nulling the field before sendMusicData makes it replace any old sender; the
                    // later call at the top level then finds a thread registered and does nothing.
                    sendMusicThread = null;
                    vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);

                    mediaPlayer.start();
                    sendMusicData();
                    resumeRotate();
                    sendMusic();
                }
            }
        }
        sendMusicData();
        sendMusic();
        playMp3(LedBleApplication.getApp().getMp3s().get(listIndex));
        vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
        // prepare() in playMp3 is synchronous, so the duration is known here, e.g. 245000 ms → 245
        // s → "4:05".
        int duration = mediaPlayer.getDuration();
        duration = duration / 1000;
        String durationStr;
        int second = duration % 60;
        String secondStr;
        if (second < 10) secondStr = "0" + second;
        else secondStr = "" + second;
        durationStr = duration / 60 + ":" + secondStr;
        vs.tvCurrentTime.setText("0:00");
        vs.tvTotalTime.setText(durationStr);
    }

    /**
     * Continues the disc rotation from the angle where it was paused.
     */
    public void resumeRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.resume();
        }
    }


    /**
     * Identical to sendMu and shares progressThread with it, so whichever runs first owns the
     * single poller.
     */
    public void sendMusic() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        if (!isMusic) break;

                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                            }
                        }
                        Thread.sleep(300);
                        if (getActivity().isFinishing()) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressThread.start();
    }

    /**
     * Sets the seek bar to a percentage of the Mp3's stored duration, e.g. 30000 of 120000 ms
     * gives 25. A zero duration, or a position at or past the end, leaves the bar unchanged.
     */
    private void updatePlayProgress(Mp3 currentMp3) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                int maxposition = currentMp3.getDuration();

                int currentposition = mediaPlayer.getCurrentPosition();

                if (maxposition != 0 && currentposition < maxposition) {
                    int progress = currentposition * 100 / maxposition;
                    vs.seekBarMusic.setProgress(progress);
                }
            }
        }
    }


    /**
     * Reuses one MediaPlayer: it stops the player if playing, resets it to idle, sets the source,
     * attaches the completion listener, prepares synchronously and starts the disc. The Visualizer
     * is attached once, capturing FFT frames only.
     */
    public void playMp3(Mp3 mp3) {

        // Assigned before the data source is set, so currentMp3 names the new track even if
        // loading it fails.
        currentMp3 = mp3;
        setTitles(mp3);

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // 设置解码音频流的来源
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();// 把播放器重置为未初始化的状态。
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad source it returns with the player reset and no listeners or visualizer
            // changes made.
            return;
        }
        if (!isSettingBoolean) {
            try {
                mVisualizer = new Visualizer(mediaPlayer.getAudioSessionId());
                // Index 1 of the range is the largest capture size the device allows.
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

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onCompletion(MediaPlayer player) {
                try {
                    List<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
                    int currentIndex = findCurrentIndex(mp3);
                    // Follows the flag states set by the play-type button: isRandom alone repeats
                    // the track, isLoopAll alone picks a random one, which may be the same track,
                    // and otherwise the list is played in order.
                    if (!isLoopOne && isRandom) {//单曲循环
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                    } else if (!isRandom && isLoopAll) {//随机
                        Mp3 randomElement = ListEx.randomElement(mp3s);
                        playMp3(randomElement);
                    } else if (-1 != currentIndex && !ListUtiles.isEmpty(mp3s)) {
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
            // 缓冲
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When called, the prepared listener starts playback if the player has not been released.
        mediaPlayer.setOnPreparedListener(player -> {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });

        startRotate();

        if (mVisualizer != null) {
        // Requests FFT data only, not waveform, at half the maximum capture rate; callbacks go
        // straight to updateVisualizer.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                if (mVisualizerView != null)
                    mVisualizerView.updateVisualizer(bytes);
            }

            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                if (mVisualizerView != null)
                    mVisualizerView.updateVisualizer(fft);
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(true);
        }
    }

    /**
     * start() always begins the rotation from 0°, unlike resumeRotate.
     */
    public void startRotate() {
        if (mCircleAnimator != null)
            mCircleAnimator.start();
    }


    /**
     * Matches by Mp3.equals and returns -1 for an empty list or a track not found; currentMp3 must
     * not be null.
     */
    private int findCurrentIndex(Mp3 currentMp3) {
        List<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(mp3s)) return -1;
        for (int i = 0, size = mp3s.size(); i < size; i++) {
            Mp3 mp3 = mp3s.get(i);
            if (currentMp3.equals(mp3)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Without an artist only the title is shown; otherwise the ablum_title format receives the
     * title wrapped in << >>, then the artist and the album.
     */
    private void setTitles(Mp3 mp3) {
        if (StringUtils.isEmpty(mp3.getArtist())) {
            if (vs.textViewAutoAjust != null){
                vs.textViewAutoAjust.setText(mp3.getTitle());
            }
        } else {
            String mp3Infor = getActivity()
                    .getResources()
                    .getString(
                            R.string.ablum_title,
                            "<<" + mp3.getTitle() + ">>",
                            mp3.getArtist(),
                            mp3.getAlbum());
            if (vs.textViewAutoAjust != null){
                vs.textViewAutoAjust.setText(mp3Infor);
            }

        }
        // The selected state is what lets a marquee TextView scroll.
        vs.textViewAutoAjust.setSelected(true);
    }

    /**
     * Null until the tab has been hidden at least once with a player present; it records whether
     * playback was running at that moment.
     */
    Boolean lastState = null;

    /**
     * On hide, it pauses only if playing and remembers that it did.
     */
    @Override
    public void onHideEvent() {
        if (mediaPlayer == null) return;
        lastState = mediaPlayer.isPlaying();
        if (mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    /**
     * On show, it resumes only if the track was playing when hidden, so a track the user paused
     * stays paused.
     */
    @Override
    public void onShowEvent() {
        if (mediaPlayer == null) return;
        if (lastState == null) return;
        if (lastState) {
            playOrPauseTrigger();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both flags ends the sender and progress loops at their next check.
        isStartTimer = false;
        isMusic = false;
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
        }
        if (mediaPlayer != null) {
            // The field is nulled before release, so threads and the Handler that test mediaPlayer
            // != null skip the released player.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }
}
