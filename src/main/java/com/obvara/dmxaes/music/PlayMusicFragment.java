/*
 * Plays songs from the application's shared Mp3 list and turns the music into lighting commands
 * for a DMXAES device, sent through BleControlCenter. A Visualizer on the player's audio session
 * passes FFT bytes to VisualizerView, which leaves a brightness level in the volatile chnnelValue.
 * A sender thread polls that value every 100 ms and forwards it as music brightness, while a
 * second thread posts progress ticks every 300 ms to a Handler that moves the seek bar and time
 * label. New tracks load through startPlay and playMp3, which reset and prepare one shared
 * MediaPlayer and pick the next track on completion. Mode, sensitivity and colour changes go
 * straight to the device, and canSendMusicValue holds brightness sending off for a short window
 * after mode or colour commands.
 */
package com.obvara.dmxaes.music;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ixviria.databinding.DmxaesFragmentPlayMusicBinding;
import com.obvara._core.Keys;
import com.obvara._core.ble.BleControlCenter;
import com.obvara._core.component.SelectColorListActivity;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara.dmxaes.DMXAESControl;
import com.sydarex.common.ex.ListEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;
import com.sydarex.fastlibrary.views.tabbar.TabbarUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TabbarUtils.StateChangeEvent so that hiding the tab pauses playback and showing it
 * resumes it, and EnableEventBus so that receiveStopMusicEvent can pause on a StopMusicEvent.
 */
public class PlayMusicFragment extends BaseFragment<DmxaesFragmentPlayMusicBinding> implements EnableEventBus, TabbarUtils.StateChangeEvent {

    /**
     * Request code for MusicLibActivity; a RESULT_OK reply restarts playback from the first track
     * of the list.
     */
    private static final int INT_GO_SELECT_MUSIC = 100;
    /**
     * Handler message posted every 300 ms by the progress thread while the player is playing.
     */
    private static final int INT_UPDATE_PROGRESS = 101;
    /**
     * Request code for SelectColorListActivity, whose reply carries the palette under the "color"
     * extra.
     */
    private static final int INT_EDIT_COLOR = 102;
    /**
     * Handler message carrying a Double level in obj, which the handler converts into
     * microRecordValue.
     */
    private static final int INT_UPDATE_RECORD = 103;
    /**
     * Effect mode sent with setModeVoiceMusic; the rotating image cycles it through 0 to 3, and
     * the segmented group sets it directly.
     */
    private int musicMode = 1;
    /**
     * Serves both as the permission request code and as the "sun" extra passed to
     * MusicLibActivity.
     */
    private final int RECORD_AUDIO = 200;// 录音按钮  跳转到选择音乐界面
    private MediaPlayer mediaPlayer;
    /**
     * isMusic keeps the progress thread looping and isStartTimer keeps the brightness sender
     * looping; clearing either one ends its thread at the next check, and onDestroy clears both.
     */
    private boolean isMusic = true, isStartTimer = true;
    /**
     * Palette returned by SelectColorListActivity; getRandColor picks from it.
     */
    private ArrayList<MyColor> colors = new ArrayList<>();
    /**
     * At most one sender and one progress thread run at a time, because the start methods check
     * isAlive before creating another.
     */
    private Thread sendMusicThread;
    private Thread progressThread;
    private VisualizerView mVisualizerView;
    private ObjectAnimator mCircleAnimator;
    private Visualizer mVisualizer;
    /**
     * Track last loaded by playMp3; while it is null, the play controls start at index 0 instead
     * of resuming.
     */
    private Mp3 currentMp3;

    /**
     * Delivered on the main thread; it pauses only when the player is playing, so a paused player
     * is never toggled back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStopMusicEvent(StopMusicEvent e) {
        stopPause();
    }

    private void stopPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                playOrPauseTrigger();
            }
        }
    }

    /**
     * Written on the Visualizer callback thread by VisualizerView and read by the sender thread,
     * hence volatile; it stays 0 until the first capture, and the sender skips 0.
     */
    volatile private int chnnelValue;
    /**
     * Level derived from INT_UPDATE_RECORD messages in the handler.
     */
    volatile private float microRecordValue;

    /**
     * Built without a Looper argument, so it runs on the thread that creates the fragment, where
     * the views may be touched.
     */
    private Handler mhanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_UPDATE_PROGRESS:
                    updatePlayProgress(currentMp3);
                    if (mediaPlayer != null) {
                        // Position is in milliseconds, so dividing by 1000 gives whole seconds; 7
                        // s shows 0:07, 42 s shows 0:42, and 125 s takes the minutes branch and
                        // shows 2:05.
                        Integer currentPosition = mediaPlayer.getCurrentPosition() / 1000;
                        String currentTime = null;
                        if (currentPosition < 60) {
                            if (currentPosition < 10)
                                currentTime = "0:0" + currentPosition;
                            else
                                currentTime = "0:" + currentPosition;
                        } else {
                            Integer seconds = currentPosition % 60;
                            String secondString = null;
                            if (seconds < 10) {
                                secondString = "0" + seconds;
                            } else {
                                secondString = "" + seconds;
                            }
                            currentTime = currentPosition / 60 + ":" + secondString;
                        }
                        if (vs.tvCurrentTime != null && currentTime != null) {
                            vs.tvCurrentTime.setText(currentTime);
                        }
                    }
                    break;
                case INT_UPDATE_RECORD:
                    // obj must be a boxed Double, or this cast throws.
                    double value = (double) msg.obj;
                    // The cast applies to the power before 10 is subtracted: for a value of
                    // 1,000,000 the power is about 27.5, truncated to 27, giving 17 and a stored
                    // 0.17; a value of 1 gives -9 and -0.09.
                    int recordValue = (int) Math.pow(value, 0.24) - 10;
                    microRecordValue = recordValue / 100f;
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Set once a Visualizer has been created, so playMp3 builds it only once; a failed attempt
     * leaves this false, and the next track tries again.
     */
    boolean isSettingBoolean = false;
    /**
     * Exactly one of these is true at a time. As onCompletion reads them, isLoopOne plays the next
     * track in order, isRandom repeats the finished track and isLoopAll picks a random track; the
     * initial state is in-order play.
     */
    private boolean isLoopAll = false, isLoopOne = true, isRandom = false;

    /**
     * Wires every control and creates the rotation animator and VisualizerView; playback started
     * before this runs finds a null animator and skips rotation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInitUtils.initSegmentedGroup(vs.llModelist, new CallbackX2<View, Integer>() {
            @Override
            public void call(View view, Integer mode) {
                // Closes the brightness gate while the new mode is sent and for 500 ms afterwards,
                // so brightness packets do not follow the mode command straight away.
                canSendMusicValue = false;
                BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                    @Override
                    public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                        // musicMode is assigned inside the device callback, so the stored mode
                        // changes together with the command.
                        musicMode = mode;
                        ledBleControl.setModeVoiceMusic(musicMode, 1);
                    }
                });
                // Reopens the brightness gate after a 500 ms delay.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        canSendMusicValue = true;
                    }
                }, 500);
            }
        });

        // init seekBarRhythm {
        vs.seekBarRhythm.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override
            public String call(Integer x) {
                // The label is the sensitivity string followed directly by the value and a percent
                // sign, so 60 is shown with "60%" appended.
                final String s1 = getString(R.string.sensitivity);
                return s1 + x + "%";
            }
        };
        // Restores the saved sensitivity under the "CmdList/" group, or 60 when nothing is stored.
        Integer load = LocalStorage.loadInt(Keys.music_Sensitivity_int, "CmdList/", 60);
        vs.seekBarRhythm.progressRx.onNext(load);
        addSubscrble(vs.seekBarRhythm.progressRx.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                // Each emitted value is saved and also sent to the device with
                // setSensitivityVoiceMusic.
                LocalStorage.saveInt(Keys.music_Sensitivity_int, "CmdList/", integer);
                BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                    @Override
                    public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                        ledBleControl.setSensitivityVoiceMusic(integer, 1);
                    }
                });
            }
        }));
        // init seekBarRhythm }

        // init mCircleAnimator {
        ImageView imageView = vs.imageViewRotate;
        // Turns once every 8000 ms at constant speed and repeats forever; startRotate begins it
        // when a track loads, a pause freezes it and resumeRotate continues from the same angle.
        mCircleAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360.0f);
        mCircleAnimator.setDuration(8000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        // init mCircleAnimator }

        // init VisualizerView{
        mVisualizerView = new VisualizerView(getActivity());
        // init VisualizerView}

        imageView.setOnClickListener(new View.OnClickListener() {
            // Each tap steps musicMode through 0, 1, 2, 3 and back to 0 and shows the icon for the
            // new step; from 1, for example, it shows the breathe icon and moves to 2. A value
            // outside 0 to 3 matches no case and is sent again unchanged.
            @Override
            public void onClick(View view) {
                switch (musicMode) {
                    case 0:
                        imageView.setImageResource(R.drawable.music_jump);
                        musicMode = 1;
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.music_breathe);
                        musicMode = 2;
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.music_stroboflash);
                        musicMode = 3;
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.music_gradualchange);
                        musicMode = 0;
                        break;
                }
                BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                    @Override
                    public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                        ledBleControl.setModeVoiceMusic(musicMode, 1);
                    }
                });
            }
        });
        vs.buttonMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without RECORD_AUDIO, the tap only asks the hosting activity for the permission
                // and returns, so the user must tap again once it is granted; the Visualizer
                // created in playMp3 needs this permission.
                int sun = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
                if (sun != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
                    return;
                } else {
                    Intent intent = new Intent(getContext(), MusicLibActivity.class);
                    intent.putExtra("sun", RECORD_AUDIO);
                    // The reply is handled in onActivityResult under INT_GO_SELECT_MUSIC.
                    startActivityForResult(intent, INT_GO_SELECT_MUSIC);
                }
            }
        });
        // jump to EditColorList
        vs.btnEdlitColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                Intent intent = new Intent(getActivity(), SelectColorListActivity.class);
                // The chosen palette comes back in onActivityResult under INT_EDIT_COLOR.
                startActivityForResult(intent, INT_EDIT_COLOR);
            }
        });

        vs.imageViewPlayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any single-track repeat that onCompletion turned on before the play type
                // changes.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
                // Taps cycle isLoopAll, then isLoopOne, then isRandom, then back to isLoopAll; the
                // icon and toast in each branch describe what onCompletion does under the new
                // flag, so leaving isLoopAll sets isLoopOne, which plays in order and shows the
                // sequential toast.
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
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With no track loaded, there is nothing to seek, so the bar snaps back to 0.
                if (currentMp3 == null) {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                    seekBar.setProgress(0);
                    return;
                }
                // Progress is a percentage of the track, so 50 with a duration of 240000 ms seeks
                // to 120000 ms; the duration comes from the Mp3 record, not from the player.
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    int duration = currentMp3.getDuration();
                    int currentPosition = seekBar.getProgress() * duration / 100;
                    mediaPlayer.seekTo(currentPosition);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        vs.imageViewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the spring animation on the button, then steps back one track.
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
     * Checks run in order: an empty song list only shows a toast; with no player yet, the first
     * track starts; a playing player pauses; a paused player resumes the loaded track or, when
     * none is loaded, starts at index 0.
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
        // 正在播放
        if (mediaPlayer.isPlaying()) {
            // Clearing isMusic ends the progress thread at its next pass; the brightness sender
            // keeps running but sends nothing while paused, because sendMusicValue checks
            // isPlaying.
            isMusic = false;
            mediaPlayer.pause();
            if (mCircleAnimator != null) {
                mCircleAnimator.pause();
            }
            vs.imageViewPlay.setImageResource(R.drawable.bg_play);
        } else {
            if (currentMp3 != null) {
                // Resuming restarts both loops; each start method returns at once if its thread is
                // still alive.
                isStartTimer = true;
                isMusic = true;
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                mediaPlayer.start();
                sendMusicData();
                resumeRotate();
                sendMu();
            } else {
                if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                    this.startPlay(0);
                } else {
                    Tool.ToastShow(getActivity(), R.string.chose_list);
                }
            }
        }
    }

    /**
     * Wraps around: in a list of 5 tracks, index 4 moves to 0, and a current track that is no
     * longer in the list restarts from 0.
     */
    public void palayNext() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) this.startPlay(0);
            else Tool.ToastShow(getActivity(), R.string.chose_list);
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int poss = findCurrentIndex(currentMp3);
                if (poss != -1) {
                    if (poss < LedBleApplication.getApp().getMp3s().size() - 1) {
                        this.startPlay(poss + 1);
                    } else if (poss == LedBleApplication.getApp().getMp3s().size() - 1) {
                        this.startPlay(0);
                    }
                } else {
                    this.startPlay(0);
                }
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        }

    }

    /**
     * Index 0 wraps to the last index, for example 4 in a list of 5; a track missing from the list
     * restarts from 0.
     */
    public void playPre() {
        if (currentMp3 == null) {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) this.startPlay(0);
            else Tool.ToastShow(getActivity(), R.string.chose_list);
        } else {
            if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
                int poss = findCurrentIndex(currentMp3);
                if (poss != -1) {
                    if (poss > 0) {
                        this.startPlay(poss - 1);
                    } else if (poss == 0) {
                        this.startPlay(LedBleApplication.getApp().getMp3s().size() - 1);
                    }
                } else {
                    this.startPlay(0);
                }
            } else {
                Tool.ToastShow(getActivity(), R.string.chose_list);
            }
        }
    }

    /**
     * Time of the last brightness packet, which sendMusicValue uses to space packets apart.
     */
    long lastMillis = System.currentTimeMillis();
    /**
     * Gate for brightness packets; mode and colour commands close it for a short time.
     */
    boolean canSendMusicValue = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == INT_EDIT_COLOR && resultCode == Activity.RESULT_OK && data != null) {
            colors = (ArrayList<MyColor>) data.getSerializableExtra("color");
            Log.e(TAG, "onActivityResult: INT_EDIT_COLOR");
            // The gate stays closed for 1 s, then the current music mode is sent again and the
            // gate reopens, returning the device to music mode after the colour update.
            canSendMusicValue = false;
            // 1秒后 重新进入音乐模式
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                        @Override
                        public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                            ledBleControl.setModeVoiceMusic(musicMode, 1);
                        }
                    });
                    canSendMusicValue = true;
                }
            }, 1000);
            // 设置颜色
            List<ColorItem> colorItems = colors.stream().map(new Function<MyColor, ColorItem>() {
                // Only red, green and blue are copied into each ColorItem, in the palette's order.
                @Override
                public ColorItem apply(MyColor myColor) {
                    ColorItem i = new ColorItem();
                    i.red = myColor.r;
                    i.green = myColor.g;
                    i.blue = myColor.b;
                    return i;
                }
            }).collect(Collectors.toList());
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                    // Sends the whole list in one command, with 0xFE passed as the second
                    // argument.
                    ledBleControl.setChangeColor(colorItems, 0xFE);
                }
            });
        }

        if (requestCode == INT_GO_SELECT_MUSIC && resultCode == Activity.RESULT_OK && data != null) {
            Log.e(TAG, "onActivityResult: INT_GO_SELECT_MUSIC");
            // Both loop flags are set before the threads start, because each thread loop exits
            // immediately while its flag is false.
            isMusic = true;
            isStartTimer = true;
            sendMusicData();
            // A new selection always starts from the first track of the shared list.
            startPlay(0);
            sendMusic();
        }
    }

    /**
     * Starts the brightness sender unless one is alive. Every 100 ms it forwards chnnelValue while
     * the player plays and the value is positive, and it ends when isStartTimer is cleared or the
     * fragment has no activity or the activity is finishing.
     */
    private void sendMusicData() {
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
                        if (mediaPlayer != null && chnnelValue > 0 && mediaPlayer.isPlaying()) {
                            sendMusicValue(getRandColor(), chnnelValue);
                        }
                        // The activity checks come after the send, so one last send can happen
                        // after the fragment is detached.
                        if (getActivity() == null) {
                            break;
                        }
                        if (getActivity().isFinishing()) {
                            break;
                        }
                    }
                }
            });
            sendMusicThread.start();
        }
    }

    /**
     * Starts the progress ticker unless one is alive. It posts INT_UPDATE_PROGRESS every 300 ms
     * while playing and stops once isMusic is false or the activity is finishing.
     */
    public void sendMu() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isMusic) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            // Posting to the handler keeps the seek bar and label updates off this
                            // worker thread.
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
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
     * 对 音乐的value做处理
     */
    private void sendMusicValue(MyColor color, int value) {
        if (!canSendMusicValue) {
            return;
        }
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        final int chnnel = value;

        // 添加间隔
        long currentTimeMillis = System.currentTimeMillis();
        // With lastMillis at 1000, a call at 1040 is dropped, while a call at 1100 sends and moves
        // lastMillis to 1100.
        long diff = currentTimeMillis - lastMillis;
        if (diff > 50) {
            lastMillis = currentTimeMillis;
            BleControlCenter.doAction(DMXAESControl.class, new CallbackX2<DMXAESControl, IDevice>() {
                @Override
                public void call(DMXAESControl ledBleControl, IDevice iDevice) {
                    ledBleControl.setMusicBrightness(chnnel);
                }
            });

        }
    }

    /**
     * Returns null for a missing or empty palette; otherwise it returns a random entry.
     */
    private MyColor getRandColor() {
        if (colors == null || colors.size() == 0) {
            return null;
        }
        return ListEx.randomElement(colors);
    }

    /**
     * Loads the track at possition from the shared list; an empty list or an out-of-range index
     * does nothing. When a track is already loaded, the old player is started and the loops and
     * rotation resumed first, and then playMp3 resets it for the new track.
     */
    private void startPlay(final int possition) {
        if (!ListUtiles.isEmpty(LedBleApplication.getApp().getMp3s())) {
            if (LedBleApplication.getApp().getMp3s().size() > possition) {
                if (currentMp3 != null) {
                    isStartTimer = true;
                    isMusic = true;
                    vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                    mediaPlayer.start();
                    sendMusicData();
                    resumeRotate();
                    sendMusic();
                }
                // Starts the loops for a first play; each call returns at once if its thread is
                // already alive.
                sendMusicData();
                sendMusic();
                playMp3(LedBleApplication.getApp().getMp3s().get(possition));
                vs.imageViewPlay.setImageResource(R.drawable.bg_play_pause);
                // Total length comes from the prepared player in milliseconds: 245000 ms is 245 s,
                // shown as 4:05, with a leading zero on the seconds but none on the minutes.
                Integer totalTime = mediaPlayer.getDuration() / 1000;
                Integer seconds = totalTime % 60;
                String secondString = null;
                if (seconds < 10) {
                    secondString = "0" + seconds;
                } else {
                    secondString = "" + seconds;
                }
                String totalString = totalTime / 60 + ":" + secondString;
                // Each new track starts its elapsed-time label at 0:00.
                vs.tvCurrentTime.setText("0:00");
                vs.tvTotalTime.setText(totalString);
            }
        }
    }

    /**
     * Continues a paused rotation from its current angle; it does nothing before onViewCreated has
     * built the animator.
     */
    public void resumeRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.resume();
        }
    }

    /**
     * Runs the same loop as sendMu and uses the same progressThread field, so calling both starts
     * only one ticker.
     */
    public void sendMusic() {
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isMusic) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mhanHandler.sendEmptyMessage(INT_UPDATE_PROGRESS);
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
     * 更新播放进度
     */
    private void updatePlayProgress(Mp3 mp3Info) {
        // Sets the seek bar to the played percentage using the Mp3 record's duration, so 60000 ms
        // of 240000 ms gives 25; a zero duration, or a position at or past the end, leaves the bar
        // unchanged.
        int currentPosition;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int duration = mp3Info.getDuration();
            currentPosition = mediaPlayer.getCurrentPosition();
            if (duration != 0 && currentPosition < duration) {
                int seekbarProgress = currentPosition * 100 / duration;
                vs.seekBarMusic.setProgress(seekbarProgress);
            }
        }
    }

    public void playMp3(Mp3 mp3) {
        // The track and titles change before loading, so a failed setDataSource or prepare returns
        // with currentMp3 and the titles updated but no new playback.
        currentMp3 = mp3;
        setTitles(mp3);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // The single player is reused; reset returns it to the idle state so that it accepts a new
        // data source.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The Visualizer attaches to the player's audio session with the largest capture size the
        // device allows; on a RuntimeException it is released and nulled, and the rest of playMp3
        // skips it.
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
        // The listener captures this mp3, so the next track is chosen relative to the one that
        // just finished; exceptions are logged so that a bad next track does not escape the
        // callback.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {// 播放完成监听
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    ArrayList<Mp3> audioInfos = LedBleApplication.getApp().getMp3s();
                    int possition = findCurrentIndex(mp3);
                    // 循环播放
                    if (!isLoopOne && isRandom) {
                        // Repeat mode restarts the finished track and turns looping on, so later
                        // ends repeat without reaching this listener again.
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                        return;
                    } else if (!isRandom && isLoopAll) {
                        // 随机播放
                        playMp3(ListEx.randomElement(audioInfos));
                        return;
                    } else if (-1 != possition && !ListUtiles.isEmpty(audioInfos)) {
                        if (possition == audioInfos.size() - 1) {
                            // 顺序播放到最后一首 调到第一首 循环
                            playMp3(audioInfos.get(0));
                            return;
                        } else if (possition <= audioInfos.size() - 2) {
                            // 顺序播放
                            playMp3(audioInfos.get(possition + 1));
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // prepare() blocks until the source is ready; on an IOException, playMp3 returns
            // before rotation and visualizer capture start.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 异步准备完成监听
        mediaPlayer.setOnPreparedListener(mp -> {
            // Guards against onDestroy having nulled the player first.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        // ObjectAnimator.start restarts the rotation from 0 degrees for each new track.
        startRotate();

        // visualizer
        if (mVisualizer != null) {
        // Captures at half the maximum rate, FFT only (waveform false, fft true), so only
        // onFftDataCapture feeds the view.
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
        // Capture is enabled after the listener is set, so data arrives with a listener in place.
        if (mVisualizer != null)
            mVisualizer.setEnabled(true);
    }

    public void startRotate() {
        if (mCircleAnimator != null) {
            mCircleAnimator.start();
        }
    }

    /**
     * Turns FFT bytes into endpoints for 20 vertical bars and, as a side effect, derives
     * chnnelValue for the brightness sender.
     */
    class VisualizerView extends View {
        private byte[] mBytes;
        private float[] mPoints;
        private Rect mRect = new Rect();
        /**
         * The loops read spectrum entries 0 to 19, which reach fft[39], so each capture must hold
         * at least 40 bytes.
         */
        private int mSpectrumNum = 20;
        private boolean mFirst = true;

        public VisualizerView(Context context) {
            super(context);
        }

        public void updateVisualizer(byte[] fft) {
            // model[0] is the magnitude of the first byte, the DC term in the Visualizer FFT
            // layout; each later entry j is the length of the pair (fft[2j], fft[2j+1]), the
            // magnitude of bin j from its real and imaginary parts, and only 20 entries are
            // filled.
            byte[] model = new byte[fft.length / 2 + 1];
            model[0] = (byte) Math.abs(fft[0]);
            for (int i = 2, j = 1; j < mSpectrumNum; ) {
                // The narrowing cast wraps results above 127 to negatives, so a hypot of 150
                // becomes -106; the loop below turns any negative into 127.
                model[j] = (byte) Math.hypot(fft[i], fft[i + 1]);
                i += 2;
                j++;
            }
            mBytes = model;
            // The point array grows only when it is too small and is reused otherwise.
            if (mPoints == null || mPoints.length < mBytes.length * 4) {
                mPoints = new float[mBytes.length * 4];
            }
            mRect.set(0, 0, getWidth(), getHeight());
            // Each bar gets width/20 pixels and stands at the centre of its slot: with a width of
            // 400, baseX is 20 and bar 3 sits at x = 70.
            int baseX = mRect.width() / mSpectrumNum;
            int height = mRect.height();
            for (int i = 0; i < mSpectrumNum; i++) {
                if (mBytes[i] < 0) {
                    mBytes[i] = 127;
                }
                int xi = baseX * i + baseX / 2;
                mPoints[i * 4] = xi;
                mPoints[i * 4 + 1] = height;
                mPoints[i * 4 + 2] = xi;
                mPoints[i * 4 + 3] = (height - mBytes[i]);
                // chnnelValue becomes mBytes[i] - height + 1, raised to 1.6 and floored at 1, and
                // it is overwritten on every pass, so the last bar's value remains. With height 0,
                // a level of 40 gives 41^1.6 ≈ 380; with height 200, the base is -159, pow returns
                // NaN, the int cast gives 0 and the floor sets 1.
                chnnelValue = (int) (1 - mPoints[i * 4 + 3]);
                chnnelValue = (int) Math.pow(chnnelValue, 1.6);
                if (chnnelValue <= 1) {
                    chnnelValue = 1;
                }
            }
        }
    }

    /**
     * Linear search by equals; it returns the first match and -1 for an empty list or a track that
     * is not present.
     */
    private int findCurrentIndex(Mp3 audioInfo) {
        ArrayList<Mp3> audioInfos = LedBleApplication.getApp().getMp3s();
        if (ListUtiles.isEmpty(audioInfos))
            return -1;
        int size = audioInfos.size();
        for (int i = 0; i < size; i++) {
            if (audioInfo.equals(audioInfos.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * 设置专辑标题信息
     */
    private void setTitles(Mp3 audioInfo) {
        // An empty artist shows the title alone; otherwise ablum_title is formatted with the title
        // wrapped in << >>, the artist and the album.
        if (StringUtils.isEmpty(audioInfo.getArtist())) {
            if (vs.textViewAutoAjust != null) {
                vs.textViewAutoAjust.setText(audioInfo.getTitle());
            }
        } else {
            String subStr = "<<" + audioInfo.getTitle() + ">>";
            String message = getActivity().getResources().getString(R.string.ablum_title, subStr, audioInfo.getArtist(), audioInfo.getAlbum());

            if (vs.textViewAutoAjust != null) {
                vs.textViewAutoAjust.setText(message);
            }
        }
        // A TextView must be selected for marquee scrolling to run.
        vs.textViewAutoAjust.setSelected(true);
    }

    @Override
    public void onDestroy() {
        // Clearing both flags ends the worker loops at their next check.
        isMusic = false;
        isStartTimer = false;
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
        }
        if (mediaPlayer != null) {
            // The field is nulled before release, so later mediaPlayer != null checks in threads
            // and callbacks see null instead of the released player.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Stays null until the tab is hidden while a player exists; after that it records whether
     * playback was running at the last hide.
     */
    Boolean lastState = null;

    @Override
    public void onHideEvent() {

        // 如果正在播放，暂停
        if (mediaPlayer == null) {
            return;
        }
        // The state is read before pausing, because the pause changes isPlaying.
        lastState = mediaPlayer.isPlaying();
        if (mediaPlayer.isPlaying()) {
            playOrPauseTrigger();
        }
    }

    @Override
    public void onShowEvent() {
        if (mediaPlayer == null) {
            return;
        }
        if (lastState == null) {
            return;
        }
        // Resumes only what onHideEvent paused; playOrPauseTrigger toggles, so it runs only when
        // the player was playing before the hide.
        if (lastState) {
            playOrPauseTrigger();
        }
    }
}
