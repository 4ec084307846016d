/*
 * Plays songs from the app-wide Mp3 list and turns the audio into BLE light commands, next to
 * controls for light mode, speed and color lists. Playback goes through startPlay, which calls
 * playMp3 to reset and prepare the shared MediaPlayer and attach a Visualizer whose FFT callback
 * feeds VisualizerView.updateVisualizer, which writes chnnelValue. Two background threads run
 * during playback: one sends chnnelValue as music brightness every 100 ms through sendMusicValue,
 * and one posts progress messages to mhanHandler every 300 ms to move the seek bar and time label.
 * Each thread keeps running only while its field still holds it, so clearing or replacing the
 * field stops it, as do isStartTimer, isMusic and onDestroy. Hide and show events pause and resume
 * playback through lastState.
 */
package com.obvara.common.ble.music;

import android.Manifest;
import android.animation.ObjectAnimator;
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

import androidx.annotation.Nullable;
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
import com.obvara._core.ble.BLEControlComponent;
import com.obvara._core.ble.BleControlCenter;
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

public class PlayMusicFragment extends BaseFragment<Dmxa3FragmentPlayMusicBinding> implements EnableEventBus, TabbarUtils.StateChangeEvent {

    /**
     * Spins the disc image while a track plays; pause and resume keep its angle across play and
     * pause.
     */
    private ObjectAnimator mCircleAnimator;
    private VisualizerView mVisualizerView;
    private Mp3 currentMp3;

    private Visualizer mVisualizer;
    private MediaPlayer mediaPlayer;


    /**
     * Current light mode sent with setMode; it starts at 1, and each tap on the disc moves it 1,
     * 2, 3, 0, then back to 1.
     */
    private int musicMode = 1;
    /**
     * Used both as the permission request code and as the "sun" extra passed to MusicLibActivity.
     */
    private final int RECORD_AUDIO = 200;


    /**
     * Request codes for startActivityForResult (100 and 102) and message codes for mhanHandler
     * (101 and 103).
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    private static final int INT_UPDATE_PROGRESS = 101;
    private static final int INT_EDIT_COLOR = 102;
    private static final int INT_UPDATE_RECORD = 103;

    /**
     * Written by VisualizerView on the Visualizer capture thread and read by the send thread,
     * hence volatile; the send loop skips values of zero or below.
     */
    private volatile int chnnelValue;
    /**
     * Keeps the progress thread looping; set false on pause or destroy, which makes that thread
     * exit on its next pass.
     */
    private boolean isMusic = true;

    /**
     * 发送音乐数据的线程是否继续运行
     */
    private boolean isStartTimer = true;
    /**
     * Colors returned by SelectColorListActivity; getRandColor picks from them and returns null
     * while the list is empty.
     */
    private ArrayList<MyColor> colors = new ArrayList<>();

    /**
     * Time of the last brightness command; sendMusicValue sends only when more than 50 ms have
     * passed since it.
     */
    long lastMillis = System.currentTimeMillis();
    /**
     * Cleared right after a new color list is chosen so brightness commands wait until the delayed
     * setMode has gone out.
     */
    boolean canSendMusicValue = true;


    /**
     * Views are updated here, so progress threads post messages instead of touching the UI
     * themselves.
     */
    private Handler mhanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:
                    updatePlayProgress(currentMp3);
                    if (mediaPlayer != null) {
                        // Formats the position as m:ss; 7 s gives "0:07", and 75 s gives 75 / 60 =
                        // 1 and 75 % 60 = 15, so "1:15".
                        int allSecond = mediaPlayer.getCurrentPosition() / 1000;
                        String minute;
                        String second;

                        if (allSecond < 60) {
                            second = "";

                            if (allSecond < 10) {
                                second += "0" + allSecond;
                            } else {
                                second += allSecond;
                            }
                            minute = "0:" + second;

                        } else {
                            int yushu = allSecond % 60;
                            if (yushu < 10) {
                                minute = allSecond / 60 + ":0" + yushu;
                            } else {
                                minute = allSecond / 60 + ":" + yushu;
                            }
                            second = "";
                        }


                        if (null != vs.tvCurrentTime) {
                            if (null != minute) {
                                vs.tvCurrentTime.setText(minute);
                            }
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    double value = (double) msg.obj;
                    // Scales the raw value down steeply: 100000 raised to 0.24 is about 15.85,
                    // truncated to 15, and (15 - 10) / 100 gives 0.05.
                    int i = (int) Math.pow(value, 0.24);
                    microRecordValue = (i - 10) / 100f;
                    break;
            }
        }
    };
    private volatile float microRecordValue;
    /**
     * Each loop keeps running only while its field still points to it, so setting the field to
     * null or to a new thread stops the old loop at its next check.
     */
    private volatile Thread sendMusicThread;
    private volatile Thread progressThread;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStopMusicEvent(StopMusicEvent stopMusicEvent) {
        // Pauses through the shared toggle, so UI state, animator and progress thread change the
        // same way as a tap on the play button.
        stopPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSignalColorEvent(SignalColorEvent colorEvent) {
        // Sends the event's single color to the connected device as an RGB command.
        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
            @Override
            public void call(BLEControlComponent component, IDevice device) {
                component.setRGB(colorEvent.getItem());
            }
        });
    }


    /**
     * Acts only while playing, because playOrPauseTrigger on a paused or empty player would start
     * playback instead.
     */
    private void stopPause() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying())
                playOrPauseTrigger();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Speed never goes below 1; the label and the setSpeed command follow the bar.
        vs.seekBarRhythm.setMin(1);
        vs.seekBarRhythm.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code are ignored, so only a user's drag sends setSpeed.
                if (!fromUser) {
                    return;
                }
                vs.tvrhythmValue.setText(String.valueOf(progress));
                Log.e(TAG, "onProgressChanged: " + progress);
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setSpeed(progress, true);
                    }
                });
            }
        });

        final ImageView imageViewRotate = vs.imageViewRotate;

        // One full turn every 8000 ms at constant speed, restarting forever.
        mCircleAnimator = ObjectAnimator.ofFloat(imageViewRotate, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(8000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);

        mVisualizerView = new VisualizerView(getActivity());
        imageViewRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows the image for the next mode and advances the mode; the new value
                // is then sent with setMode using 2 as the second argument.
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
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setMode(musicMode, 2);
                    }
                });
            }
        });

        //本地音乐
        vs.buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without RECORD_AUDIO the tap only asks for it with request code 200; the library
                // opens on a later tap once the permission is granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                } else {
                    Intent intent = new Intent(getContext(), MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }

            }
        });

        vs.btnEdlitColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
                Intent intent = new Intent(getActivity(), SelectColorListActivity.class);
                startActivityForResult(intent, INT_EDIT_COLOR);
                // Pauses playback while the color picker is open; onActivityResult resumes it
                // through onShowEvent after sending the list.
                onHideEvent();
            }
        });
        vs.imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer != null) {
                    // Clears the looping that the completion handler turns on for single-track
                    // repeat, so the new play order takes effect.
                    mediaPlayer.setLooping(false);
                }
                // Exactly one of the three flags is true; each tap shows the image and toast for
                // the new order and moves the true flag from isLoopAll to isLoopOne, from
                // isLoopOne to isRandom, or from isRandom to isLoopAll.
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Without a loaded track there is nothing to seek, so the bar snaps back to 0.
                if (currentMp3 == null) {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                    seekBar.setProgress(0);
                    return;
                }
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    int duration = currentMp3.getDuration();
                    // Maps the 0 to 100 bar onto milliseconds: at 50 with a 200000 ms track it
                    // seeks to 100000.
                    int nowPro = seekBar.getProgress() * duration / 100;
                    mediaPlayer.seekTo(nowPro);
                }
            }
        });

        /**
         * 上一曲
         */
        vs.imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        /**
         * 下一曲
         */
        vs.imageViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimaUtils.springAnimation(getContext(), view);
                palayNext();
            }
        });

    }

    /**
     * Toggles playback: an empty list shows a toast, no player yet starts track 0, a playing
     * player pauses, and a paused player resumes its track or starts track 0.
     */
    public void playOrPauseTrigger() {
        if (ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            Tool.ToastShow(getActivity(), R.string.chose_list);
            return;
        }
        if (mediaPlayer == null) {
            startPlay(0);
            return;
        }
        if (mediaPlayer.isPlaying()) {
            // Clearing isMusic ends the progress thread; the send thread keeps looping but sends
            // nothing while the player is paused.
            isMusic = false;
            mediaPlayer.pause();
            if (null != mCircleAnimator) {
                mCircleAnimator.pause();
            }
            vs.imageViewPlay.setImageResource(R.drawable.bg_play);
        } else {

            if (currentMp3 != null) {
                isStartTimer = true;
                isMusic = true;
                // Dropping the old send thread's reference makes it exit, so sendMusicData starts
                // a fresh one.
                sendMusicThread = null;
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                // Starts a new progress thread so the seek bar and time label move again.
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
     * Moves forward with wrap-around: with 5 tracks, index 2 goes to 3 and index 4 goes to 0; a
     * current track not found in the list restarts at 0.
     */
    public void palayNext() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
            return;
        }
        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            int indexCurrent = findCurrentIndex(currentMp3);
            if (indexCurrent != -1) {
                if (indexCurrent < LedBleApplication.getApp().getMp3s().size() - 1) {
                    indexCurrent++;
                    startPlay(indexCurrent);
                } else if (indexCurrent == LedBleApplication.getApp().getMp3s().size() - 1) {
                    startPlay(0);
                }
            } else {
                startPlay(0);
            }
        } else {
            Tool.ToastShow(getActivity(), R.string.chose_list);
        }
    }

    /**
     * Moves back with wrap-around: index 0 goes to the last track, any other index to the one
     * before; a current track not found in the list restarts at 0.
     */
    public void playPre() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                startPlay(0);
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
            return;
        }

        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            int indexCurrent = findCurrentIndex(currentMp3);
            if (indexCurrent != -1) {
                if (indexCurrent > 0) {
                    indexCurrent--;
                    startPlay(indexCurrent);
                } else if (indexCurrent == 0) {
                    startPlay(LedBleApplication.getApp().getMp3s().size() - 1);
                }
            } else {
                startPlay(0);
            }
        } else {
            Tool.ToastShow(getActivity(), R.string.chose_list);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Replaces the whole color list with the one just picked.
                colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
                Log.e(TAG, "onActivityResult: INT_EDIT_COLOR");
                // Holds brightness commands until the delayed task has sent setMode; the task
                // passes 1000 as its delay argument to runOnUiThread.
                canSendMusicValue = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                            @Override
                            public void call(BLEControlComponent component, IDevice device) {
                                component.setMode(musicMode, 2);
                            }
                        });
                        canSendMusicValue = true;
                    }
                }, 1000);
                // Copies each MyColor's red, green and blue into a ColorItem for setChangeColor.
                List<ColorItem> collect = colors.stream().map(myColor -> {
                    ColorItem item = new ColorItem();
                    item.red = myColor.r;
                    item.green = myColor.g;
                    item.blue = myColor.b;
                    return item;
                }).collect(Collectors.toList());

                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {
                        component.setChangeColor(collect, 2);
                        // Resumes playback that the color button paused, once the colors have been
                        // handed to the device.
                        onShowEvent();
                    }
                });
            }
        }

        // Starts from the first track of the app-wide list whenever the library returns OK with
        // data.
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
     * Starts the brightness thread only when none is stored; otherwise the running one keeps
     * going.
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
                        // Sends only while the player plays and the visualizer has produced a
                        // positive value.
                        if (mediaPlayer != null && chnnelValue > 0) {
                            if (mediaPlayer.isPlaying()) {
                                sendMusicValue(getRandColor(), chnnelValue);
                            }
                        }
                        // Ends the loop once the fragment has no activity or its activity is
                        // finishing.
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
     * Starts a new progress thread and stores it in progressThread, which stops any earlier one;
     * it posts INT_UPDATE_PROGRESS every 300 ms while playing and exits when isMusic turns false.
     */
    public void sendMu() {
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progressThread == Thread.currentThread()) {
                        if (isMusic) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                            }
                        } else
                            break;
                        Thread.sleep(300);
                        // When the fragment is detached getActivity() returns null, and the
                        // resulting exception is caught below, ending the thread.
                        if (getActivity().isFinishing())
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        progressThread.start();
    }


    /**
     * Sends i as music brightness; the call is dropped while canSendMusicValue is false, while the
     * player is idle, or within 50 ms of the previous send.
     */
    private void sendMusicValue(MyColor myColor, int i) {
        if (!canSendMusicValue) {
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            long mills = System.currentTimeMillis();
            if (mills - lastMillis > 50) {
                lastMillis = mills;
                BleControlCenter.doActionBLE(new CallbackX2<BLEControlComponent, IDevice>() {
                    @Override
                    public void call(BLEControlComponent component, IDevice device) {

                        component.setMusicBrightness(i);
                    }
                });
            }
        }
    }

    /**
     * Returns a random entry of colors, or null when there are none.
     */
    private MyColor getRandColor() {
        if (colors == null || colors.size() == 0) {
            return null;
        }
        return ListEx.randomElement(colors);
    }

    /**
     * 播放列表中指定位置的音乐
     */
    private void startPlay(int position) {
        // Does nothing unless position lies inside the app-wide list.
        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s()) && LedBleApplication.getApp().getMp3s().size() > position) {
            // With a track already loaded, first resumes the current player and restarts the send
            // and progress threads; playMp3 below then resets the player for the new track.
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
            // sendMusicData does nothing while a send thread exists; sendMusic always replaces the
            // progress thread.
            sendMusicData();
            sendMusic();
            playMp3(LedBleApplication.getApp().getMp3s().get(position));
            vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
            // Formats the total length: 185000 ms gives 185 s, 185 / 60 = 3 and 185 % 60 = 5,
            // shown as "3:05"; the current-time label goes back to "0:00".
            int time = mediaPlayer.getDuration() / 1000;
            String minute;
            String second = "";
            int yushu = time % 60;
            if (yushu < 10) {
                second += "0" + yushu;
            } else {
                second += yushu;
            }
            minute = time / 60 + ":" + second;
            vs.tvCurrentTime.setText("0:00");
            vs.tvTotalTime.setText(minute);
        }
    }

    public void resumeRotate() {
        if (null != mCircleAnimator) {
            mCircleAnimator.resume();
        }
    }

    /**
     * Does the same as sendMu: replaces progressThread with a thread that posts
     * INT_UPDATE_PROGRESS every 300 ms while playing.
     */
    public void sendMusic() {
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progressThread == Thread.currentThread()) {
                        if (isMusic) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
                            }
                        } else
                            break;
                        Thread.sleep(300);
                        if (getActivity().isFinishing())
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        progressThread.start();
    }

    /**
     * True once a Visualizer has been attached; later tracks keep using it, and onDestroy clears
     * it after releasing the Visualizer.
     */
    boolean isSettingBoolean = false;

    /**
     * 更新播放进度
     */
    private void updatePlayProgress(Mp3 mp3) {
        // Converts the position to a 0 to 100 percentage of the Mp3's stored duration; 30000 ms
        // into a 120000 ms track gives 25. Skipped when that duration is 0 or the position has
        // passed it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int would_duration = mp3.getDuration();
            int now_duration = mediaPlayer.getCurrentPosition();
            if (0 != would_duration && now_duration < would_duration) {
                int progress = now_duration * 100 / would_duration;
                vs.seekBarMusic.setProgress(progress);
            }
        }
    }

    /**
     * 播放音乐
     */
    public void playMp3(Mp3 mp3) {
        // currentMp3 and the titles change before the source loads, so they stay set even when
        // setDataSource fails and the method returns early.
        currentMp3 = mp3;
        setTitles(mp3);
        // One MediaPlayer is created and then reused for every track.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        // reset returns the reused player to the idle state that setDataSource requires.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The Visualizer is built once, on the first player's session, with the largest capture
        // size allowed; if building fails it is released, left null and tried again on the next
        // call.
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
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    ArrayList<Mp3> list = LedBleApplication.getApp().getMp3s();
                    // Position of the finished track, which this listener captured when it was
                    // set.
                    int nextIndex = findCurrentIndex(mp3);

                    // Flag state set while the single-repeat image shows: the same track restarts
                    // with looping on, so later ends repeat it without calling this listener.
                    if (isLoopOne == false && isRandom) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                        return;
                    }

                    // Flag state set while the random image shows: a random entry of the list
                    // plays next.
                    if (isRandom == false && isLoopAll) {
                        Mp3 randomElement = ListEx.randomElement(list);
                        playMp3(randomElement);
                        return;
                    }

                    if (-1 == nextIndex) {
                        return;
                    }

                    if (ListUtiles.isEmpty(list)) {
                        return;
                    }

                    // Sequential play: the last index wraps to the first track, any other index
                    // goes to the next.
                    if (nextIndex == list.size() - 1) {
                        playMp3(list.get(0));
                        return;
                    }

                    if (nextIndex <= list.size() - 2) {
                        playMp3(list.get(nextIndex + 1));
                        return;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        try {
            // Prepares synchronously; on IOException the player stays unprepared and the error is
            // only logged.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Starts the player held in the field when a prepare completes, if it has not been
        // released.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
            if (null != this.mediaPlayer) {
                this.mediaPlayer.start();
            }
        });
        // Restarts the disc rotation from its starting angle for each new track.
        startRotate();
        //为Visualizer设置音频捕捉的监听器
        if (mVisualizer != null) {
        // Captures at half the maximum rate with waveform off and FFT on, so onFftDataCapture is
        // the one that fires.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                if (null != mVisualizerView) {
                    mVisualizerView.updateVisualizer(waveform);
                }
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                if (null != mVisualizerView) {
                    mVisualizerView.updateVisualizer(fft);
                }
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        }

        if (null != mVisualizer) {
            //requires android.permission.RECORD_AUDIO
            mVisualizer.setEnabled(true);
        }
    }

    public void startRotate() {
        if (null != mCircleAnimator) {
            mCircleAnimator.start();
        }
    }

    /**
     * Compares with equals against the app-wide list and returns the first match, or -1 when the
     * list is empty or the track is absent.
     */
    private int findCurrentIndex(Mp3 mp3) {
        ArrayList<Mp3> mp3List = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(mp3List)) {
            return -1;
        }
        int currentIndex = -1;
        int size = mp3List.size();
        for (int i = 0; i < size; i++) {
            if (mp3.equals(mp3List.get(i))) {
                return i;
            }
        }
        return currentIndex;
    }

    /**
     * Shows only the title when the artist is empty, otherwise the ablum_title string built from
     * the title in double angle brackets, the artist and the album.
     */
    private void setTitles(Mp3 mp3) {

        if (StringUtils.isEmpty(mp3.getArtist())) {

            if (vs.textViewAutoAjust != null) {
                vs.textViewAutoAjust.setText(mp3.getTitle());
            }


        } else {
            String template = getActivity().getResources().getString(R.string.ablum_title, "<<" + mp3.getTitle() + ">>", mp3.getArtist(), mp3.getAlbum());

            if (vs.textViewAutoAjust != null) {
                vs.textViewAutoAjust.setText(template);
            }
        }
        // Selected state lets a TextView set up for marquee scroll its long text.
        vs.textViewAutoAjust.setSelected(true);

    }

    /**
     * Turns each FFT frame into bar heights and derives chnnelValue, the level the send thread
     * forwards to the device.
     */
    class VisualizerView extends View {

        private byte[] mBytes;

        private float[] mPoints;

        private Rect mRect = new Rect();

        /**
         * Number of bars taken from each frame; the FFT must hold at least 40 bytes, since the
         * loop reads up to index 39.
         */
        private int mSpectrumNum = 20;

        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        public void updateVisualizer(byte[] fft) {
            // Index 0 holds the zero-frequency term, taken as its absolute value; from index 2 on,
            // each pair is the real and imaginary part of one bin.
            byte[] model = new byte[fft.length / 2 + 1];

            model[0] = (byte) Math.abs(fft[0]);
            for (int i = 2, j = 1; j < mSpectrumNum; ) {
                // hypot gives the bin's magnitude, for example 3 and 4 give 5.
                model[j] = (byte) Math.hypot(fft[i], fft[i + 1]);
                i += 2;
                j++;
            }
            mBytes = model;

            // Reuses the point buffer unless it is too small for four floats per entry.
            if (mPoints == null || mPoints.length < model.length * 4) {
                mPoints = new float[model.length * 4];
            }

            mRect.set(0, 0, getWidth(), getHeight());

            int baseX = mRect.width() / mSpectrumNum;
            int height = mRect.height();

            for (int i = 0; i < mSpectrumNum; i++) {
                // Magnitudes above 127 wrap negative in the byte cast and are clamped to 127.
                if (mBytes[i] < 0) {
                    mBytes[i] = 127;
                }


                // Each bar is a vertical line centred in its slot; with width 200, baseX is 10 and
                // bar 3 sits at x = 35.
                final float x = i * baseX + baseX / 2;
                mPoints[i * 4] = x;
                mPoints[i * 4 + 1] = height;
                mPoints[i * 4 + 2] = x;
                mPoints[i * 4 + 3] = height - mBytes[i];

                // Becomes level + 1 - height, raised to 1.6 and floored at 1, and each bar
                // overwrites it, so bar 19 decides. Height 0 and level 50 give 51, and 51^1.6 is
                // about 539; with height 100 the base is negative, Math.pow returns NaN, the cast
                // gives 0 and the floor makes it 1.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);

                chnnelValue =(int) Math.pow(chnnelValue,1.6);
                if(chnnelValue<=1){
                    chnnelValue=1;
                }
            }

        }
    }


    /**
     * Remembers whether music was playing and pauses it while the tab is hidden.
     */
    @Override
    public void onHideEvent() {

        if (mediaPlayer == null) {
            return;
        }
        lastState = mediaPlayer.isPlaying();
        if (mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    /**
     * Null until the first hide, so a show event before any hide changes nothing.
     */
    Boolean lastState = null;

    /**
     * Resumes playback only if it was playing at the last hide.
     */
    @Override
    public void onShowEvent() {
        if (mediaPlayer == null) {
            return;
        }
        if (lastState == null) {
            return;
        }
        if (lastState) {
            playOrPauseTrigger();
        }
    }

    /**
     * Stops both loops through their flags and fields, then releases the Visualizer and player.
     */
    @Override
    public void onDestroy() {
        isStartTimer = false;
        isMusic = false;
        sendMusicThread = null;
        progressThread = null;
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
            isSettingBoolean = false;
        }
        if (mediaPlayer != null) {
            // The field is nulled before release so code that checks mediaPlayer for null, such as
            // the prepared listener and the send loop, leaves the released player alone.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Play-order flags cycled by imageViewPlayType, with exactly one true at a time; isLoopOne
     * starts true, which the completion handler treats as sequential play.
     */
    private boolean isLoopAll = false;
    private boolean isLoopOne = true;
    private boolean isRandom = false;
}
