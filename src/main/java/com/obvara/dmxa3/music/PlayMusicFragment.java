/*
 * Plays the app's shared MP3 list with a MediaPlayer and turns the live audio into lighting
 * commands for a DMXA3 device over BLE. A Visualizer on the player's audio session feeds FFT
 * frames to VisualizerView, which reduces them to one level in the volatile chnnelValue. A
 * background thread reads that level every 100 ms and sends it as brightness. A second thread
 * posts progress messages every 300 ms to mhanHandler, which redraws the seek bar and elapsed time
 * on the main thread. The flags isStartTimer and isMusic keep those threads alive and are cleared
 * on pause and in onDestroy, while the tab-bar and EventBus callbacks pause playback and later
 * resume it.
 */
package com.obvara.dmxa3.music;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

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
import com.obvara._core.component.SelectColorListActivity;
import com.obvara.dmxa3.DMXA3Control;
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

/**
 * Holds the player, the visualizer and the two worker threads for the fragment's lifetime; all are
 * released or stopped in onDestroy.
 */
public class PlayMusicFragment extends BaseFragment<Dmxa3FragmentPlayMusicBinding> implements EnableEventBus, TabbarUtils.StateChangeEvent {
    /**
     * Request codes for startActivityForResult and message codes for mhanHandler share this
     * numbering, so each value must stay distinct.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    private static final int INT_UPDATE_PROGRESS = 101;
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;

    /**
     * Receives FFT frames from the Visualizer callback; it is used only to compute chnnelValue,
     * not drawn in the layout here.
     */
    private VisualizerView mVisualizerView;

    private ObjectAnimator mCircleAnimator;

    /**
     * Written on the Visualizer callback thread and read by the send thread, hence volatile.
     */
    private volatile int chnnelValue; //通道值
    private volatile float microRecordValue; //麦克风返回值

    private Mp3 currentMp3;
    /**
     * Holds one of the MODE_MUSIC_* values; it is re-sent to the device whenever the mode or the
     * color list changes.
     */
    private int musicMode = MODE_MUSIC_JUMP;
    private MediaPlayer mediaPlayer;
    private Visualizer mVisualizer;

    /**
     * Passed both as the permission request code and as the "sun" extra to the music library
     * screen.
     */
    private final int RECORD_AUDIO = 200;

    /**
     * Keeps the progress thread alive; pausing sets it false, so the thread exits and a new one is
     * started on resume.
     */
    private boolean isMusic = true;
    //控制发送声波 数据 线程
    private Thread sendMusicThread;
    //进度刷新线程
    private Thread progressThread;
    /**
     * Loop condition of the brightness-sending thread; cleared only in onDestroy.
     */
    private boolean isStartTimer = true;

    private ArrayList<MyColor> colors = new ArrayList<>();

    /**
     * Time of the last brightness command, used by sendMusicValue to keep at least 50 ms between
     * sends.
     */
    long lastMillis = System.currentTimeMillis();

    // 是否可以发送变化数据
    boolean canSendMusicValue = true;

    /**
     * Delivered on the main thread, so it can touch the player and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStopMusicEvent(StopMusicEvent stopMusicEvent){
        stopPause();
    }

    /**
     * Only a playing player is toggled; an idle or paused one is left as it is.
     */
    private void stopPause() {
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            playOrPauseTrigger();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends the rhythm sensitivity to the device; programmatic progress changes are ignored so
        // only user drags reach the device.
        vs.seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                vs.tvrhythmValue.setText(String.valueOf(progress));
                Log.e(TAG, "onProgressChanged: " + progress);
                BleControlCenter.doAction(DMXA3Control.class, (c, device)-> {
                    c.setSensitivityVoiceMusic(progress, 1);
                });
            }
        });

        // 初始化旋转动画
        ImageView imageViewRotate = vs.imageViewRotate;
        // An 8-second linear full turn, restarted forever; it is paused and resumed with playback
        // rather than recreated.
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(8000); //动画转一圈所需要的时间，时间越长，旋转的越慢
        mCircleAnimator.setInterpolator(new LinearInterpolator()); //不停顿
        mCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE); //设置动画重复模式：循环
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART); //动画重新从头执行
        // 初始化频谱
        mVisualizerView = new VisualizerView(getActivity());

        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles JUMP(1) → BREATHE(2) → STROBOFLASH(3) → GRADUALCHANGE(0) → JUMP and swaps
                // the icon to match, then sends the new mode.
                switch (musicMode) {
                    case MODE_MUSIC_JUMP:
                        imageViewRotate.setImageResource(R.drawable.music_breathe);
                        musicMode = MODE_MUSIC_BREATHE;
                        break;
                    case MODE_MUSIC_BREATHE:
                        imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        musicMode = MODE_MUSIC_STROBOFLASH;
                        break;
                    case MODE_MUSIC_STROBOFLASH:
                        imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        musicMode = MODE_MUSIC_GRADUALCHANGE;
                        break;
                    case MODE_MUSIC_GRADUALCHANGE:
                        imageViewRotate.setImageResource(R.drawable.music_jump);
                        musicMode = MODE_MUSIC_JUMP;
                        break;
                }

                BleControlCenter.doAction(DMXA3Control.class, (c, device)-> {
                    c.setModeVoiceMusic(musicMode, 1);
                });

            }
        });

        // The Visualizer needs RECORD_AUDIO, so the library is opened only once the permission is
        // held.
        vs.buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // The request goes through the activity, so the result is not handled here;
                    // the user taps again after granting to open the library.
                    getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    // A RESULT_OK answer comes back as INT_GO_SELECT_MUSIC and starts the list
                    // from its first track.
                    Intent intent = new Intent(getContext(), MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }
            }
        });

        // The chosen colors come back under the "color" extra and are handled in onActivityResult.
        vs.btnEdlitColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                Intent intent = new Intent(getActivity(), SelectColorListActivity.class);
                startActivityForResult(intent, INT_EDIT_COLOR);

            }
        });

        // Exactly one of isLoopOne, isRandom and isLoopAll is true; each tap moves sequential →
        // single-track loop → random → sequential.
        vs.imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looping is switched off first so that leaving single-track mode stops the repeat
                // set in onCompletion.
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
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

            }

            // Seeking happens only when the drag ends, which avoids a seek on every progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (currentMp3 == null) {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                    seekBar.setProgress(0);
                } else {
                    if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                        int length = currentMp3.getDuration();
                        // Converts the bar's 0–100 percent into a position in the track's duration
                        // units; for example 40 of a 200000 duration seeks to 80000.
                        int progress = seekBar.getProgress() * length / 100;
                        mediaPlayer.seekTo(progress);
                    }
                }
            }
        });

        vs.imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), v);
                playPre();
            }
        });
        vs.imageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), v);
                playOrPauseTrigger();
            }
        });
        vs.imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(), v);
                palayNext();
            }
        });
    }

    /**
     * Toggles between three cases: no player yet (start track 0), playing (pause), and paused
     * (resume the current track or start track 0).
     */
    public void playOrPauseTrigger() {
        if(ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())){
            Tool.ToastShow(getActivity(), R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            startPlay(0);
        }else
        if (mediaPlayer.isPlaying()) {
            // Clearing isMusic lets the progress thread end on its next check; the brightness
            // thread keeps looping but sends nothing while the player is paused.
            isMusic = false;
            mediaPlayer.pause();
            if (null != mCircleAnimator) {
                mCircleAnimator.pause();
            }
            vs.imageViewPlay.setImageResource(R.drawable.bg_play);

        } else {
            // Resuming restarts both worker threads, since the progress thread exited on pause;
            // each start call is skipped if its thread is still alive.
            if (null != currentMp3) {
                isStartTimer = true;
                isMusic = true;
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                sendMu();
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
     * Moves to the next track, wrapping from the last index back to 0; an unknown or absent
     * current track also starts at 0.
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
                int position = findCurrentIndex(currentMp3);
                if (-1 != position) {
                    // For a list of 5, position 3 plays index 4 and position 4 wraps to index 0.
                    if (position < LedBleApplication.getApp().getMp3s().size() - 1) {
                        int index = position + 1;
                        startPlay(index);
                    } else if (position == LedBleApplication.getApp().getMp3s().size() - 1) {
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
     * Mirror of palayNext: moves back one track, wrapping from index 0 to the last one.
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
                int position = findCurrentIndex(currentMp3);
                if (-1 != position) {
                    if (position > 0) {
                        int index = position - 1;
                        startPlay(index);
                    } else if (position == 0) {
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

    /**
     * 返回数据
     *
     * @param resultCode 返回码
     * @param data       数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The color result replaces the whole color list and pushes it to the device as
        // ColorItems.
        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK && data != null) {
            colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
            Log.e(TAG, "onActivityResult: INT_EDIT_COLOR");
            // Brightness sends are held off while the color list is applied; the delayed runnable
            // re-sends the mode and then lets sending resume.
            canSendMusicValue = false;
            // Scheduled with a 1000 argument through the two-argument runOnUiThread; until it
            // runs, canSendMusicValue stays false.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    BleControlCenter.doAction(DMXA3Control.class, (c, device)-> {
                        c.setModeVoiceMusic(musicMode, 1);
                    });
                    canSendMusicValue = true;
                }

            }, 1000);

            // Copies only the red, green and blue channels of each MyColor into a ColorItem.
            List<ColorItem> collect = colors.stream().map(color -> {
                ColorItem colorItem = new ColorItem();
                colorItem.red = color.r;
                colorItem.green = color.g;
                colorItem.blue = color.b;
                return colorItem;
            }).collect(Collectors.toList());

            BleControlCenter.doAction(DMXA3Control.class, (c, device)-> {
                c.setChangeColor(collect, 254);
            });
        }
        // A new selection starts track 0 with both worker threads running.
        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == Activity.RESULT_OK && data != null) {
            Log.e(TAG, "onActivityResult: INT_GO_SELECT_MUSIC");
            isMusic = true;
            isStartTimer = true;
            sendMusicData();
            startPlay(0);
            sendMusic();
        }

    }

    /**
     * Starts the brightness loop only if no earlier loop thread is still alive, so repeated calls
     * never run two senders.
     */
    private void sendMusicData() {
            if (sendMusicThread == null || !sendMusicThread.isAlive()) {
                sendMusicThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Every 100 ms it sends the current level, but only while the player is
                        // playing and chnnelValue is above 0.
                        while (isStartTimer) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();

                            }
                            if (mediaPlayer != null) {
                                if (chnnelValue > 0) {
                                    if (mediaPlayer.isPlaying()) {
                                        sendMusicValue(getRandColor(), chnnelValue);
                                    }
                                }
                            }
                            // Also ends the loop once the fragment is detached or its activity is
                            // finishing, not only when isStartTimer is cleared.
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
     * Same loop as sendMusic and stored in the same progressThread field, so at most one progress
     * thread runs whichever method starts it.
     */
    public void sendMu() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        // Returns as soon as playback is paused; playOrPauseTrigger and startPlay
                        // start a new thread on resume.
                        if (!isMusic) {
                            return;
                        }
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                        }
                        Thread.sleep(300);
                        // If the fragment is detached, getActivity() returns null, the call
                        // throws, and the catch below ends the thread.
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
     * Sends the level as device brightness; the color argument plays no part in what is sent.
     */
    private void sendMusicValue(MyColor color, int chnnelValue) {
        if (!canSendMusicValue) {
            return;
        }
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {
                long currentMillis = System.currentTimeMillis();
                // Keeps at least 50 ms between commands; with the 100 ms tick of sendMusicData
                // each tick normally passes.
                if (currentMillis - lastMillis > 50) {
                    lastMillis = currentMillis;
                    BleControlCenter.doAction(DMXA3Control.class, (c, device)-> {
                        c.setMusicBrightness(chnnelValue);
                    });
                }
            }
        }
    }

    /**
     * Created during field initialisation with the no-argument constructor, so it runs on the
     * looper of the thread that constructs the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler mhanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Refreshes the seek bar, then formats the elapsed time as minutes:seconds.
                case INT_UPDATE_PROGRESS:
                    // 对SeekBar进行更新
                    updatePlayProgress(currentMp3);
                    // 对播放时间进行更新
                    if (mediaPlayer != null) {
                        int position = mediaPlayer.getCurrentPosition();
                        String currentTime = null;
                        // For example, a position of 75000 ms gives 75 s, which prints as 1:15; a
                        // position of 5000 ms prints as 0:05.
                        int totalSeconds = position / 1000;
                        String strSeconds = null;
                        if (totalSeconds < 60) {
                            if (totalSeconds < 10) {
                                currentTime = "0:0" + totalSeconds;
                            } else {
                                currentTime = "0:" + totalSeconds;
                            }
                        } else {
                            int minutes = totalSeconds / 60;
                            int seconds = totalSeconds % 60;
                            if (seconds < 10) {
                                strSeconds = "0" + seconds;
                            } else {
                                strSeconds = "" + seconds;
                            }
                            currentTime = minutes + ":" + strSeconds;
                        }
                        if(vs.tvCurrentTime!=null) {
                            if(currentTime!=null) {
                                vs.tvCurrentTime.setText(currentTime);
                            }
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:

                    // Expects a Double in msg.obj; the result is a scaled value stored in
                    // microRecordValue.
                    double x = (double) msg.obj;
                    // For example, x = 1000000 gives 27 after truncation, then 17, then 0.17.
                    int soDb = (int) Math.pow(x, 0.24);
                    int value = soDb - 10;
                    microRecordValue = value / 100f;
                    break;
            }
        }

    };

    public void resumeRotate() {
        if (null != mCircleAnimator) {
            mCircleAnimator.resume();
        }
    }

    /**
     * Same loop as sendMu; both guard on progressThread, so a call made while either thread is
     * alive does nothing.
     */
    public void sendMusic() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        if (!isMusic) {
                            return;
                        }
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                        }
                        // 此为一个延时操作，如删除需谨慎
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
     * Reduces each FFT frame to per-bar magnitudes and to a single level in chnnelValue.
     */
    class VisualizerView extends View {
        /**
         * Magnitudes of the current frame; index 0 is the DC term and indexes 1 to mSpectrumNum -
         * 1 are complex bins.
         */
        private byte[] mBytes;
        /**
         * Four floats per bar: the x and y of the bottom point, then the x and y of the top point.
         */
        private float[] mPoints;
        private Rect mRect = new Rect();
        private int mSpectrumNum = 20; //随着Num越大，频谱宽度越小
        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        /**
         * Needs fft.length of at least 40, since the loop reads up to fft[39] when mSpectrumNum is
         * 20.
         */
        public void updateVisualizer(byte[] fft) {
            byte[] model = new byte[fft.length / 2 + 1];

            // In the Visualizer FFT layout, fft[0] is the real DC term, so its absolute value is
            // its magnitude.
            model[0] = (byte) Math.abs(fft[0]);

            int j = 2; //减少频谱的体积密度
            // Each bin is a real/imaginary pair starting at fft[2]; bar i takes the magnitude of
            // the pair at 2i and 2i+1.
            for (int i = 1; i < mSpectrumNum; i++) {
                // The byte cast wraps large magnitudes; for example, hypot(100, 100) ≈ 141 becomes
                // -115.
                model[i] = (byte) Math.hypot(fft[j], fft[j + 1]);
                j += 2;
            }

            mBytes = model;

            // The buffer is reused across frames and grows only when a frame needs more points.
            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                mPoints = new float[mBytes.length * 4];
            }

            mRect.set(0, 0, getWidth(), getHeight());

            // Each bar gets an equal slice of the view's width, and its x sits in the middle of
            // that slice.
            int heightCell = mRect.width() / mSpectrumNum;
            for (int i = 0; i < mSpectrumNum; i++) {

                //不让最高点为负数
                if (mBytes[i] < 0) {
                    // Wrapped negative bytes are pinned to the byte maximum.
                    mBytes[i] = 127;
                }

                int mx = heightCell * i + (heightCell / 2);

                mPoints[i * 4] = mx;
                mPoints[i * 4 + 1] = mRect.height();
                mPoints[i * 4 + 2] = mx;
                mPoints[i * 4 + 3] = mRect.height() - mBytes[i];
                // Each pass overwrites the field, so the level kept is the one for the last bar
                // (index mSpectrumNum - 1).
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                // With a height of 0 and a magnitude of 50, the base is 51 and 51^1.6 ≈ 539. When
                // the height exceeds the magnitude plus 1, the base is negative, Math.pow returns
                // NaN, and the cast gives 0.
                chnnelValue = (int) Math.pow(chnnelValue, 1.6);
                // Clamps the result to at least 1, so the send loop's check that the level is
                // above 0 always passes after a frame.
                if (chnnelValue <= 1) {
                    chnnelValue = 1;
                }
            }
        }
    }

    /**
     * Finds the track by equals against the shared list; returns -1 when the list is empty or the
     * track is not in it.
     */
    private int findCurrentIndex(Mp3 mp3) {
        ArrayList<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(mp3s)) {
            return -1;
        }
        int j = mp3s.size();
        for (int i = 0; i < j; i++) {
            if (mp3.equals(mp3s.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Percent progress; for example, position 50000 of length 200000 gives 25. A length of 0 or a
     * position at or past the end leaves the bar unchanged.
     */
    private void updatePlayProgress(Mp3 mp3) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int length = mp3.getDuration();
            int position = mediaPlayer.getCurrentPosition();
            if (length != 0 && position < length) {
                int progress = 100 * position / length;
                vs.seekBarMusic.setProgress(progress);
            }
        }
    }


    /**
     * Loads a track into the single reused MediaPlayer, attaches the Visualizer once, and installs
     * the completion rule for the current play mode.
     */
    public void playMp3(Mp3 mp3) {
        currentMp3 = mp3;
        setTitles(mp3);
        // The player is created once and kept; later tracks reuse it through reset().
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // reset() returns the player to its idle state, the only state in which setDataSource is
        // accepted.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad source the player stays idle and nothing below runs, but currentMp3 and the
            // title already show the new track.
            return;
        }

        // 实例化频谱采集
        if (!isSettingBoolean) {
            try {
                // Bound to the player's audio session, so it must be created after the player
                // exists and released before it.
                mVisualizer = new Visualizer(mediaPlayer.getAudioSessionId());
                // 采样大小
                mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                // Set only on success, so a failed attempt is retried on the next track.
                isSettingBoolean = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mVisualizer != null) {
                    mVisualizer.release();
                    mVisualizer = null;
                }
            }
        }
        // Runs when a track ends: single-track mode restarts it with looping on, random mode picks
        // any track, and sequential mode moves to the next track with wraparound.
        mediaPlayer
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        try {

                            ArrayList<Mp3> Mp3Array = LedBleApplication
                                    .getApp().getMp3s();
                            int index = findCurrentIndex(mp3);

                            // The two nested checks in this block make single-track repeat apply
                            // only when isRandom is set and isLoopOne is not.
                            if (isLoopOne) {
                            } else {
                                if (isRandom) {
                                    mediaPlayer.start();
                                    mediaPlayer.setLooping(true);
                                    return;
                                }
                            }

                            // The random pick reaches this point only in isLoopAll mode, since
                            // both single-track and sequential modes skip it.
                            if (isRandom) {
                            } else {
                                if (isLoopAll) {
                                    playMp3(ListEx.randomElement(Mp3Array));
                                    return;
                                }
                            }


                            // Sequential case: for a list of 4, index 3 wraps to 0 and index 1
                            // plays 2; an index of -1 plays nothing further.
                            if (-1 != index && !ListUtiles.isEmpty(Mp3Array)) {
                                if (index == Mp3Array.size() - 1) {
                                    playMp3(Mp3Array.get(0));
                                } else if (index <= Mp3Array.size() - 2) {
                                    int temp = index + 1;
                                    playMp3(Mp3Array.get(temp));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

        // Prepares synchronously on the calling thread.
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The null check covers a player released in onDestroy before the callback runs.
        mediaPlayer.setOnPreparedListener(mp -> {

            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        startRotate();

        if (mVisualizer != null) {
        // Only FFT capture is requested (waveform false, fft true), at half the maximum capture
        // rate, so only onFftDataCapture runs.
        mVisualizer.setDataCaptureListener(
                new Visualizer.OnDataCaptureListener() {
                    public void onWaveFormDataCapture(Visualizer visualizer,
                                                      byte[] bytes, int samplingRate) {
                        if (mVisualizerView != null) {
                            mVisualizerView.updateVisualizer(bytes);
                        }

                    }

                    public void onFftDataCapture(Visualizer visualizer,
                                                 byte[] fft, int samplingRate) {
                        if (mVisualizerView != null) {
                            mVisualizerView.updateVisualizer(fft);
                        }
                    }
                }, Visualizer.getMaxCaptureRate() / 2, false, true);
        }

        if (null != mVisualizer) {
            mVisualizer.setEnabled(true);
        }

    }

    /**
     * Visualizer 是否已创建
     */
    private boolean isSettingBoolean = false;

    /**
     * With an artist, the title is wrapped in << >> and combined with artist and album through a
     * format string; without one, only the plain title is shown.
     */
    private void setTitles(Mp3 currentMp3) {
        if (StringUtils.isEmpty(currentMp3.getArtist())) {
            if(vs.textViewAutoAjust!=null) {
                vs.textViewAutoAjust.setText(currentMp3.getTitle());
            }
        } else {
            String tips = getActivity().getResources().getString(R.string.ablum_title, "<<" + currentMp3.getTitle() + ">>", currentMp3.getArtist(), currentMp3.getAlbum());
            if(vs.textViewAutoAjust!=null) {
                vs.textViewAutoAjust.setText(tips);
            }
        }
        // The selected state is what lets a TextView run its marquee scroll.
        vs.textViewAutoAjust.setSelected(true);

    }

    public void startRotate() {
        if (null != mCircleAnimator) {
            mCircleAnimator.start();
        }
    }

    /**
     * true=播放结束后随机播放一首
     */
    private boolean isLoopAll = false;

    /**
     * true=播放结束后顺序播放下一首
     */
    private boolean isLoopOne = true;

    /**
     * true=单曲循环
     */
    private boolean isRandom = false;

    /**
     * Whether playback was running when the tab was hidden; null until the first hide with a live
     * player.
     */
    Boolean lastState = null;

    /**
     * Returns null when no colors have been chosen yet.
     */
    private MyColor getRandColor() {
        if (colors == null || colors.size() == 0) {
            return null;
        }
        return ListEx.randomElement(colors);
    }

    /**
     * Ignores an empty list or an index past its end, then loads the track at that index and
     * refreshes the play icon and time labels.
     */
    private void startPlay(int position) {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s()) || LedBleApplication.getApp().getMp3s().size() <= position) {
            return;
        }
        // When a track was already loaded, the player and threads are restarted first; playMp3
        // then replaces the source.
        if (currentMp3 != null) {
            isStartTimer = true;
            isMusic = true;
            vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
            mediaPlayer.start();
            sendMusicData();
            resumeRotate();
            sendMusic();
        }
        // Both calls do nothing if their threads are already running, so only dead threads are
        // replaced.
        sendMusicData();
        sendMusic();
        playMp3(LedBleApplication.getApp().getMp3s().get(position));
        vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
        // The duration comes from the prepared player in milliseconds; for example, 215000 ms
        // shows as 3:35.
        int duration = mediaPlayer.getDuration() / 1000;
        String toShowSec = null;
        String toSec = null;
        int toSecSeconds = duration % 60;
        if (toSecSeconds < 10) {
            toSec = "0" + toSecSeconds;
        } else {
            toSec = "" + toSecSeconds;
        }
        toShowSec = duration / 60 + ":" + toSec;
        vs.tvCurrentTime.setText("0:00");
        vs.tvTotalTime.setText(toShowSec);
    }

    /**
     * 音乐律动模式，点击旋转图标时按 1→2→3→0 循环切换
     */
    private static final int MODE_MUSIC_JUMP = 1;
    /**
     * The numeric values are what setModeVoiceMusic sends, so the order of the cycle must match
     * the device.
     */
    private static final int MODE_MUSIC_BREATHE = 2;
    private static final int MODE_MUSIC_STROBOFLASH = 3;
    private static final int MODE_MUSIC_GRADUALCHANGE = 0;

    @Override
    public void onDestroy() {
        // Clearing both flags lets the two worker threads leave their loops.
        isStartTimer = false;
        isMusic = false;
        // The Visualizer goes first because it is tied to the player's session; clearing
        // isSettingBoolean lets a new player get a new one.
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
            isSettingBoolean = false;
        }
        if (mediaPlayer != null) {
            // The field is cleared before release so worker threads and callbacks see null instead
            // of a released player.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onHideEvent() {
        if(mediaPlayer==null){
            return;
        }
        // Records the state before pausing so onShowEvent knows whether to resume.
        lastState = mediaPlayer.isPlaying();
        if (mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    @Override
    public void onShowEvent() {
        if(mediaPlayer==null){
            return;
        }
        if(lastState ==null){
            return;
        }
        // Resumes only if playback was running at the last hide; a paused track stays paused.
        if (lastState) {
            playOrPauseTrigger();
        }
    }
}
