/*
 * Plays songs from the app-wide Mp3 list through one MediaPlayer and drives a DMX12 device over
 * BLE in step with the music. Buttons move through the list, toggle play and pause, cycle the
 * playback order and the effect mode, and send chosen colors and sensitivity to the device. A
 * Visualizer on the player's audio session feeds FFT bytes to VisualizerView, which reduces them
 * to chnnelValue. A sender thread reads that value every 100 ms and sends it as brightness, and a
 * progress thread posts to a main-thread Handler every 300 ms to refresh the seek bar and time
 * text. The flags isStartTimer and isMusic end those loops, and onDestroy clears them and releases
 * the player and visualizer.
 */
package com.obvara.dmx12.music;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.obvara.dmx12.DMX12Control;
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

public class PlayMusicFragment extends BaseFragment<Dmxa3FragmentPlayMusicBinding> implements EnableEventBus, TabbarUtils.StateChangeEvent {

    /**
     * Song last passed to playMp3; null until a song has been loaded, and used to find the list
     * position for next, previous and progress.
     */
    private Mp3 currentMp3;
    /**
     * Spins the disc image one full turn per 8 seconds, repeating forever; paused on pause and
     * resumed on play.
     */
    private ObjectAnimator mCircleAnimator;
    /**
     * 100 and 102 are request codes for startActivityForResult, while 101 and 103 are message
     * codes handled by mhanHandler.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    private static final int INT_UPDATE_PROGRESS = 101;
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;
    private MediaPlayer mediaPlayer;
    /**
     * Volatile because the sender loop compares Thread.currentThread() with it; setting it to null
     * or to a new thread makes the old loop fail that check and exit.
     */
    private volatile Thread sendMusicThread;
    /**
     * Shared by sendMu and sendMusic; while the stored thread is alive neither of them starts
     * another.
     */
    private Thread progressThread;
    private VisualizerView mVisualizerView;
    /**
     * Effect mode sent to the device, always in 0..3; starts at 1 and is advanced by taps on the
     * disc image.
     */
    private int musicMode = 1;
    private Visualizer mVisualizer;
    /**
     * Used both as the permission request code and as the "sun" extra passed to the music library
     * screen.
     */
    private final int RECORD_AUDIO = 200;
    /**
     * When false, the progress loop returns at its next pass; cleared on pause and in onDestroy.
     */
    private boolean isMusic = true;
    /**
     * The sender loop runs only while this is true; cleared in onDestroy.
     */
    private boolean isStartTimer = true;
    /**
     * Colors returned by the color list screen; getRandColor picks one at random from this list.
     */
    private ArrayList<MyColor> colors = new ArrayList<>();

    /**
     * Written by the INT_UPDATE_RECORD branch of the handler; volatile so reads from other threads
     * see the latest value.
     */
    private volatile float microRecordValue;

    //音乐曲线
    class VisualizerView extends View {
        private Rect mRect = new Rect();
        /**
         * Only the first 20 frequency bins are read, so a capture must hold at least 40 bytes.
         */
        private int mSpectrumNum = 20;
        /**
         * Reused between frames, four floats per bar: start x, start y, end x, end y.
         */
        private float[] mPoints;
        private byte[] mBytes;
        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        /**
         * Converts one FFT capture into 20 bar heights and a single channel value. It runs on the
         * visualizer's capture thread via onFftDataCapture and writes chnnelValue, which the
         * sender thread reads.
         */
        public void updateVisualizer(byte[] bytes) {
            // Bin 0 is the absolute value of the first byte; each later bin i is the magnitude of
            // the real/imaginary pair at bytes 2i and 2i+1.
            byte[] model = new byte[bytes.length / 2 + 1];
            model[0] = (byte) Math.abs(bytes[0]);
            int k = 2;
            for (int i = 1; i < mSpectrumNum; i++) {
                byte rfk = bytes[k];
                byte ifk = bytes[k + 1];
                // Example: a pair of 3 and 4 gives 5. A pair of -128 and -128 gives about 181,
                // which wraps to -75 when cast to byte and is later clamped.
                int dbValue = (int) Math.hypot(rfk, ifk);
                model[i] = (byte) dbValue;
                k += 2;
            }
            mBytes = model;
            // The array grows only when too small, so steady captures reuse the same buffer.
            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                mPoints = new float[mBytes.length * 4];
            }
            // Takes the view's current size each frame; with width 0, baseX is 0 and every bar
            // sits at x 0.
            mRect.set(0, 0, getWidth(), getHeight());
            int baseX = mRect.width() / mSpectrumNum;
            int height = mRect.height();
            for (int i = 0; i < mSpectrumNum; i++) {
                // Magnitudes above 127 wrapped to negative bytes in the cast above; they are
                // pinned to 127 so bars never point downward.
                if (mBytes[i] < 0) {
                    mBytes[i] = 127;
                }
                // Centers each bar in its slot; for a width of 400, baseX is 20 and bar 3 sits at
                // x 70.
                int xi = baseX * i + baseX / 2;
                mPoints[i * 4] = xi;
                mPoints[i * 4 + 1] = height;
                mPoints[i * 4 + 2] = xi;
                mPoints[i * 4 + 3] = height - mBytes[i];
                // This equals magnitude minus height plus 1. Each pass overwrites chnnelValue, so
                // only bin 19's value remains once the loop ends.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                // Example: with height 0 and magnitude 20, the value 21 becomes 21^1.6 ≈ 130. A
                // negative base gives NaN, which casts to 0 and is then raised to 1.
                chnnelValue = (int) Math.pow(chnnelValue,1.6);
                if (chnnelValue <= 1) {
                    chnnelValue = 1;
                }

            }
        }
    }




    /**
     * Written on the visualizer capture thread and read by the sender thread, hence volatile;
     * values above 0 trigger brightness sends.
     */
    private volatile int chnnelValue;

    /**
     * EventBus delivers this on the main thread, where the player and views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStopMusicEvent(StopMusicEvent bean) {
        stopPause();
    }

    /**
     * Pauses only if playing, by way of the shared toggle, so the icon, animator and isMusic flag
     * change together.
     */
    private void stopPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only user drags are sent; programmatic progress changes return early and send nothing.
        vs.seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                vs.tvrhythmValue.setText(String.valueOf(progress));
                Log.e(TAG, "onProgressChanged: " + progress);
                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control dmx12Control, IDevice iDevice) {
                        dmx12Control.setSensitivityVoiceMusic(progress, 1);
                    }
                });

            }
        });

        ImageView imageViewRotate = vs.imageViewRotate;
        // Rotation runs from 0 to 360 with a linear interpolator, so each restart joins the last
        // turn without a speed change.
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(8000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Created here but never added to the layout; its getWidth and getHeight therefore depend
        // on whether it has been laid out.
        mVisualizerView = new VisualizerView(getActivity());

        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap shows an image and advances the mode 0→1→2→3→0, then sends the new
                // mode. Example: from 1 the breathe image appears, the mode becomes 2, and 2 is
                // sent.
                switch (musicMode) {
                    case 0:
                        //跳变
                        imageViewRotate.setImageResource(R.drawable.music_jump);
                        musicMode = 1;
                        break;
                    case 1:
                        //呼吸
                        imageViewRotate.setImageResource(R.drawable.music_breathe);
                        musicMode = 2;
                        break;
                    case 2:
                        //频闪
                        imageViewRotate.setImageResource(R.drawable.music_stroboflash);
                        musicMode = 3;
                        break;
                    case 3:
                        //渐变
                        imageViewRotate.setImageResource(R.drawable.music_gradualchange);
                        musicMode = 0;
                        break;
                }

                BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                    @Override
                    public void call(DMX12Control dmx12Control, IDevice iDevice) {
                        dmx12Control.setModeVoiceMusic(musicMode, 1);
                    }
                });

            }
        });

        vs.buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the record-audio grant, a tap only requests the permission; the library
                // opens on a later tap once it is granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    Intent intent = new Intent(getContext(), MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }
            }
        });

        // The chosen colors come back through onActivityResult under INT_EDIT_COLOR.
        vs.btnEdlitColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                Intent intent = new Intent(getActivity(), SelectColorListActivity.class);
                startActivityForResult(intent, INT_EDIT_COLOR);
            }
        });




        vs.imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any looping left from the single-song mode before the order changes.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
                // Exactly one flag is true at a time and each tap passes it on. The names are
                // shifted from their effect in onCompletion: isRandom repeats one song, isLoopAll
                // picks randomly, and isLoopOne plays in order, which matches the icon and toast
                // shown on the tap that set it.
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With no song loaded, the drag is undone by resetting to 0.
                if (currentMp3 == null) {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                    seekBar.setProgress(0);
                    return;
                }
                if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    return;
                }
                int duration = currentMp3.getDuration();
                // Progress is a percentage of the Mp3's duration: 25 of 200000 ms seeks to 50000
                // ms. The product overflows int for durations above about 21.4 million ms.
                int seekPoint = (seekBar.getProgress() * duration / 100);
                mediaPlayer.seekTo(seekPoint);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });

        vs.imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(),v);
                playPre();
            }
        });
        vs.imageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(),v);
                playOrPauseTrigger();
            }
        });
        vs.imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimaUtils.springAnimation(getContext(),v);
                palayNext();
            }
        });

    }


    /**
     * Whether the Visualizer has already been created; it stops playMp3 from making another, and
     * onDestroy resets it after release.
     */
    private boolean isSettingBoolean = false;


    /**
     * Initial order is isLoopOne, which onCompletion treats as in-order playback.
     */
    private boolean isLoopAll = false;
    private boolean isLoopOne = true;
    private boolean isRandom = false;

    /**
     * Handles three states: no player starts the first song, a playing player pauses, and a paused
     * player resumes the current song or, with none loaded, starts the first.
     */
    public void playOrPauseTrigger() {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            Tool.ToastShow(getActivity(), R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            //第一次开始播放
            startPlay(0);
        } else if (mediaPlayer.isPlaying()) {
            // Makes the progress loop return at its next 300 ms check.
            isMusic = false;
            mediaPlayer.pause();
            if (mCircleAnimator != null) {
                mCircleAnimator.pause();
            }
            vs.imageViewPlay.setImageResource(R.drawable.bg_play);
        } else {
            if (currentMp3 != null) {
                isStartTimer = true;
                isMusic = true;
                // Nulling the field first makes sendMusicData start a fresh sender thread; any old
                // loop sees itself replaced and exits.
                sendMusicThread = null;
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                // Restarts the progress loop, which returned when the pause cleared isMusic.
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

    //下一首
    public void palayNext() {
        // Moves forward with wraparound: the last index goes to 0. A current song no longer in the
        // list also restarts from 0.
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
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
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        }
    }

    //上一首
    public void playPre() {
        // Moves back with wraparound: in a five-song list, index 0 goes to index 4. A song missing
        // from the list restarts from 0.
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int index = findCurrentIndex(currentMp3);
                if (index != -1) {
                    if (index > 0) {
                        startPlay(index - 1);
                    } else if (index == 0) {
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
     * Handles two results: an edited color list, which is sent to the device, and a finished music
     * choice, which starts playback from the first song.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK && data != null) {
            // Replaces the color list with the "color" extra through an unchecked cast;
            // getRandColor reads from this list.
            colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
            Log.e(TAG, "onActivityResult: INT_EDIT_COLOR");
            // Blocks brightness sends until the queued runnable has re-sent the current mode, so
            // the mode and colors are not interleaved with brightness packets.
            canSendMusicValue = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                        @Override
                        public void call(DMX12Control dmx12Control, IDevice iDevice) {
                            dmx12Control.setModeVoiceMusic(musicMode, 1);
                        }
                    });
                    canSendMusicValue = true;
                }
            }, 1000);

            // Copies only red, green and blue from each MyColor into the ColorItem form the
            // control accepts.
            List<ColorItem> collect = colors.stream().map(item -> {
                ColorItem rdxColor = new ColorItem();
                rdxColor.red = item.r;
                rdxColor.green = item.g;
                rdxColor.blue = item.b;
                return rdxColor;
            }).collect(Collectors.toList());
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control dmx12Control, IDevice iDevice) {
                    dmx12Control.setChangeColor(collect, 0xFE);
                }
            });
        }
        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == Activity.RESULT_OK && data != null) {
            Log.e(TAG, "onActivityResult: INT_GO_SELECT_MUSIC");
            // Both flags must be true before the loops start or they would exit at once. startPlay
            // calls the same starters, but the null-field and isAlive checks stop duplicate
            // threads.
            isMusic = true;
            isStartTimer = true;
            sendMusicData();
            startPlay(0);
            sendMusic();
        }
    }

    /**
     * Starts the brightness sender only when none is recorded. It wakes every 100 ms, sends
     * chnnelValue while the player is playing and the value is positive, and exits when
     * isStartTimer is false, when it has been replaced, or when the activity is gone or finishing.
     */
    private void sendMusicData() {
        if (sendMusicThread == null) {
            sendMusicThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isStartTimer && Thread.currentThread() == sendMusicThread) {
                        try {
                            // An interrupt is only printed; the loop carries on to the next check.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mediaPlayer != null && chnnelValue > 0 && mediaPlayer.isPlaying()) {
                            MyColor randColor = getRandColor();
                            sendMusicValue(randColor, chnnelValue);
                        }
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
     * Posts INT_UPDATE_PROGRESS every 300 ms while playing. It exits when isMusic is false or the
     * activity is finishing, and a null activity throws inside the try, which also ends the
     * thread.
     */
    public void sendMu() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    do {
                        if (!isMusic) {
                            return;
                        }
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                        }
                        Thread.sleep(300);
                    } while (!getActivity().isFinishing());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressThread.start();
    }

    /**
     * Gate that pauses brightness sends while a color edit is being applied.
     */
    boolean canSendMusicValue = true;

    /**
     * Rejects sends when gated or not playing, then allows at most one every 50 ms. Example: with
     * the last send at 1000 ms, a call at 1040 is dropped and one at 1051 goes out.
     */
    private void sendMusicValue(MyColor c, int brightness) {
        if (!canSendMusicValue) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            return;
        }
        long cumillis = System.currentTimeMillis();
        if (cumillis - lastMillis > 50) {
            lastMillis = cumillis;
            BleControlCenter.doAction(DMX12Control.class, new CallbackX2<DMX12Control, IDevice>() {
                @Override
                public void call(DMX12Control dmx12Control, IDevice iDevice) {
                    dmx12Control.setMusicBrightness(brightness);
                }
            });
        }
    }

    private MyColor getRandColor() {

        // Returns null when no colors have been chosen.
        if(colors == null || colors.size() == 0){
            return null;
        }
        return ListEx.randomElement(colors);
    }

    /**
     * Runs only for an index inside the list. When a song was already loaded, the existing player
     * is started and the loops restarted before playMp3 resets it for the new song.
     */
    private void startPlay(int index) {
        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s()) && LedBleApplication.getApp().getMp3s().size() > index) {
            if (currentMp3 != null) {
                isStartTimer = true;
                isMusic = true;
                sendMusicThread = null;
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                sendMusic();
            }
            sendMusicData();
            sendMusic();
            playMp3(LedBleApplication.getApp().getMp3s().get(index));
            vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
            // Works because playMp3 prepares synchronously. Example: 185000 ms gives 185 s, shown
            // as "3:05".
            int totalSeconds = mediaPlayer.getDuration() / 1000;
            int seconds = totalSeconds % 60;
            String secondText = seconds < 10 ? "0" + seconds : "" + seconds;
            String totalTime = totalSeconds / 60 + ":" + secondText;
            vs.tvCurrentTime.setText("0:00");
            vs.tvTotalTime.setText(totalTime);
        }
    }

    // 继续旋转动画
    public void resumeRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.resume();
        }
    }

    /**
     * Same loop as sendMu, sharing progressThread, so whichever starts first blocks the other.
     */
    public void sendMusic() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    do {
                        if (!isMusic) {
                            return;
                        }
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                        }
                        Thread.sleep(300);
                    } while (!getActivity().isFinishing());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressThread.start();
    }

    /**
     * Time of the last brightness send, used by the 50 ms limit in sendMusicValue.
     */
    long lastMillis = System.currentTimeMillis();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so view
     * updates posted from the worker threads run there.
     */
    private Handler mhanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String timeText = null;
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:
                    updatePlayProgress(currentMp3);

                    if (mediaPlayer != null) {
                        // Formats the position as minutes and seconds: 7 s shows "0:07" and 75 s
                        // shows "1:15".
                        int seconds = mediaPlayer.getCurrentPosition() / 1000;
                        if (seconds < 60) {
                            if (seconds < 10) {
                                timeText = "0:0" + seconds;
                            } else {
                                timeText = "0:" + seconds;
                            }
                        } else {
                            int secondsPart = seconds % 60;
                            String secondsText = null;
                            if (secondsPart < 10) {
                                secondsText = "0" + secondsPart;
                            } else {
                                secondsText = "" + secondsPart;
                            }
                            String minutesText = "" + seconds / 60;
                            timeText = minutesText + ":" + secondsText;
                        }
                        if ((vs.tvCurrentTime != null) && (timeText != null)) {
                            vs.tvCurrentTime.setText(timeText);
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    // Compresses the Double in msg.obj: 1,000,000 raised to 0.24 is about 27.5,
                    // which becomes 27, minus 10 gives 17, stored as 0.17.
                    int noise = (int) Math.pow((Double) msg.obj, 0.24) - 10;
                    microRecordValue = noise / 100f;
                    break;
            }
        }
    };

    /**
     * Uses the Mp3's own duration, not the player's, and skips a zero duration to avoid dividing
     * by it. Example: 50000 of 200000 ms sets 25.
     */
    private void updatePlayProgress(Mp3 currentSong) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int totalduration = currentSong.getDuration();
            int currentposition = mediaPlayer.getCurrentPosition();
            if ((totalduration != 0) && (currentposition < totalduration)) {
                int value = (currentposition * 100 / totalduration);
                vs.seekBarMusic.setProgress(value);
            }
        }

    }

    /**
     * 开启播放音乐
     *
     * @param currentSong 当前播放的歌曲
     */
    public void playMp3(Mp3 currentSong) {
        // The current song and titles are set before loading, so they stay updated even if
        // setDataSource fails and the method returns early.
        this.currentMp3 = currentSong;
        setTitles(currentSong);
        // One player is reused for every song, and only reset between them.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Reset returns the player to the idle state, the only state in which setDataSource is
        // accepted.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(currentSong.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (isSettingBoolean == false) {
            try {
                // Created once, on the first song's audio session, with the largest allowed
                // capture size; on failure it is released and nulled, and later songs try again.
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
        // Chooses what follows a finished song from the order flags; every failure is caught and
        // printed so playback does not crash.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    ArrayList<Mp3> songs = LedBleApplication.getApp().getMp3s();
                    int index = findCurrentIndex(currentSong);
                    if (!isLoopOne && isRandom) {
                        //单曲循环
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                    } else if (!isRandom && isLoopAll) {
                        //随机播放
                        Mp3 mp3 = ListEx.randomElement(songs);
                        playMp3(mp3);
                    } else {
                        //顺序播放
                        if (index == -1 || ListUtiles.isEmpty(songs)) {
                            return;
                        } else if (index == songs.size() - 1) {
                            //最后一首
                            playMp3(songs.get(0));
                        } else if (index <= songs.size() - 2) {
                            //下一首
                            Mp3 mp3 = songs.get(++index);
                            playMp3(mp3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Synchronous prepare; a failure is only printed, leaving the player unprepared.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnPreparedListener(mp -> {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });

        // start() turns the disc from 0° for each new song.
        startRotate();

        // 设置采样回调函数
        if (mVisualizer != null) {
        // Only FFT capture is requested (waveform false, fft true), at half the maximum rate, so
        // onFftDataCapture supplies the bars and chnnelValue.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int i) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(bytes);
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int i) {
                if (mVisualizerView != null) {
                    mVisualizerView.updateVisualizer(bytes);
                }
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(true);
        }
    }

    // 开始旋转动画
    public void startRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.start();
        }
    }

    //查找当前的这首歌的位置
    private int findCurrentIndex(Mp3 currentSong) {
        // Matches with equals against the shared list and returns -1 when the list is empty or
        // holds no equal song.
        int temp = -1;
        ArrayList<Mp3> songs = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(songs)) {
            return temp;
        }
        for (int i = 0, size = songs.size(); i < size; i++) {
            if (currentSong.equals(songs.get(i))) {
                temp = i;
                break;
            }
        }
        return temp;
    }

    private void setTitles(Mp3 currentSong) {
        // Without an artist, only the title is shown; otherwise the title, artist and album are
        // filled into the ablum_title string.
        if (StringUtils.isEmpty(currentSong.getArtist())) {
            if (vs.textViewAutoAjust != null)
                vs.textViewAutoAjust.setText(currentSong.getTitle());

        } else {
            String format = getActivity().getResources().getString(R.string.ablum_title, "<<" + currentSong.getTitle() + ">>", currentSong.getArtist(), currentSong.getAlbum());
            if (vs.textViewAutoAjust != null)
                vs.textViewAutoAjust.setText(format);
        }
        vs.textViewAutoAjust.setSelected(true);
    }


    /**
     * Playing state captured when the tab was hidden; null until the first hide with a player,
     * which makes onShowEvent do nothing.
     */
    Boolean lastState = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flags and the thread field makes the sender and progress loops exit at
        // their next checks.
        isStartTimer = false;
        isMusic = false;
        sendMusicThread = null;
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
            mVisualizer = null;
            isSettingBoolean = false;
        }
        if (mediaPlayer != null) {
            // The field is nulled before release, so loops that test mediaPlayer for null stop
            // using the player.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }

    @Override
    public void onHideEvent() {
        if (mediaPlayer == null) return;
        // Records whether music was playing, so showing the tab again resumes only what hiding
        // paused.
        lastState = mediaPlayer.isPlaying();
        if (mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    @Override
    public void onShowEvent() {
        if (mediaPlayer == null) return;
        if (lastState == null) return;
        // Resumes through the toggle only when playback was running at hide time.
        if (lastState) {
            playOrPauseTrigger();
        }
    }
}
