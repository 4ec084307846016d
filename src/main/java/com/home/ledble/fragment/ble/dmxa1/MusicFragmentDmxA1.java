/*
 * Shows a grid of sixteen music-mode icons, a sensitivity seek bar and a loop toggle, and forwards
 * the user's choices to the hosting MainActivity_BLE. onCreateView inflates the layout and binds
 * the views, and initData must run after it because it uses those views. initData takes the
 * activity, builds the mode labels, attaches the grid adapter and listeners, and restores the
 * saved sensitivity. A grid tap marks the cell in the adapter and sends its mode number. Seek bar
 * moves are saved every time, but sent at most once per 200 ms.
 */
package com.home.ledble.fragment.ble.dmxa1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.uitl.SharePersistent;
import com.common.view.toast.bamtoast.BamToast;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleFragment;
import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MusicFragmentDmxA1 extends LedBleFragment {
    private static final String TAG = "ModeFragmentDmxA1";

    View contentView;
    MainActivity_BLE mainActivity;
    GridView gridView;
    /**
     * Its length sets both the adapter's item count and the number of labels built in initData,
     * and index i stands for mode i + 1.
     */
    private int icon[] = {R.drawable.m001, R.drawable.m002, R.drawable.m003, R.drawable.m004, R.drawable.m005, R.drawable.m006, R.drawable.m007, R.drawable.m008, R.drawable.m009, R.drawable.m010, R.drawable.m011, R.drawable.m012, R.drawable.m013, R.drawable.m014, R.drawable.m015, R.drawable.m016};
    /**
     * Filled in initData so that entry i labels icon[i]. It is read by position in getView.
     */
    private List<String> listName = new ArrayList<String>();
    private ImageAdapter imageAdapter;

    SeekBar seekBarSpeed_sun;

    View linearLayoutTab1;
    ImageView ivLoop;
    TextView tvLoop;

    private Handler handler;
    private Runnable runnable;
    /**
     * Throttle gate: false from a send until the delayed runnable runs 200 ms later.
     */
    private boolean canSend = true;
    /**
     * Records whether the latest user value was the maximum, so both the throttled branch and the
     * delayed runnable can still send 100.
     */
    private boolean valueIs100 = false;
    /**
     * True means loop is not selected, so the next tap selects it.
     */
    private boolean isLoop = true;

    /**
     * Only the selecting tap sends anything: it highlights the control, sends mode 255 and clears
     * isLoop. The next tap just restores the normal look. mainActivity is set in initData, so this
     * relies on initData having run.
     */
    public void tapLoopButtom(final View view) {
        AnimaUtils.springAnimation(getContext(), view);
        if (isLoop) {
            ivLoop.setImageResource(R.drawable.loop_dmxa1_check);
            tvLoop.setTextColor(getResources().getColor(R.color.loop_check));
            mainActivity.setMusicMode(255, false);
            isLoop = false;
        } else {
            ivLoop.setImageResource(R.drawable.loop_dmxa1_normal);
            tvLoop.setTextColor(getResources().getColor(R.color.loop_normal));
            isLoop = true;
        }
    }

    /**
     * Unchecked cast to whatever type the caller assigns to. Valid only after onCreateView has set
     * contentView.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) contentView.findViewById(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_music_dmxa1, container, false);

        gridView = findViewById(R.id.gridView);
        seekBarSpeed_sun = findViewById(R.id.seekBarSpeed_sun);
        ivLoop = findViewById(R.id.ivLoop);
        tvLoop = findViewById(R.id.tvLoop);

        findViewById(R.id.llLoop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapLoopButtom(v);
            }
        });
        return contentView;

    }

    @Override
    public void initView() {
    }


    @Override
    public void initData() {
        mainActivity = (MainActivity_BLE) getActivity();

        // Numbers start at 1 and are padded to two digits. For example, i = 3 yields the mode text
        // plus "03", and i = 12 yields the mode text plus "12".
        for (int i = 1; i <= icon.length; ++i) {
            if (i <= 9) {
                listName.add(getResources().getString(R.string.mode) + "0" + i);
            } else {
                listName.add(getResources().getString(R.string.mode) + i);
            }
        }


        imageAdapter = new ImageAdapter(getContext());
        gridView.setAdapter(imageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG, "ModeDmxA1  :  " + position);
                // Stores the tapped index as the selection. notifyDataSetChanged then redraws the
                // grid so only that cell keeps the highlight.
                imageAdapter.clearSelection(position);
                imageAdapter.notifyDataSetChanged();
                // Positions are zero-based and modes are one-based, so position 0 sends mode 1.
                mainActivity.setMusicMode(position + 1, false);
            }

        });

        seekBarSpeed_sun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes are skipped, such as the setProgress call at the end of
                // initData, so restoring the saved value sends nothing.
                if (!fromUser)
                    return;
                if (progress == 0) // minimum value is 1
                    progress = 1;

                if (progress == 100) {
                    valueIs100 = true;
                } else {
                    valueIs100 = false;
                }

                // Saved before the throttle check, so the latest user value is stored even when it
                // is not sent.
                SharePersistent.saveInt(getContext(), "ModeFragmentDmxA1speed", progress);
                // Created on first use and reused, so at most one runnable is pending at a time.
                if (handler == null) {
                    handler = new Handler();
                }

                // send at most once per 200 ms; the maximum value is always sent
                if (canSend) {
                    Log.e(TAG, "setSpeed: " + progress);
                    if (mainActivity != null) {

                        if (valueIs100)
                            mainActivity.setSensitivity(100, true);
                        else
                            mainActivity.setSensitivity(progress, true);

                    }
                    // While the gate is closed, values between 1 and 99 are not sent. When the
                    // runnable reopens it, it resends 100 if the last value reached the maximum
                    // during the window.
                    canSend = false;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            canSend = true;
                            if (valueIs100)
                                mainActivity.setSensitivity(100, true);

                        }
                    };
                    handler.postDelayed(runnable, 200);
                } else if (valueIs100) {
                    mainActivity.setSensitivity(100, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A stored value above 0 is restored. Anything else falls back to 80.
        int sensitivity = SharePersistent.getInt(getContext(), "ModeFragmentDmxA1speed");
        if (sensitivity > 0) {
            seekBarSpeed_sun.setProgress(sensitivity);
        } else {
            seekBarSpeed_sun.setProgress(80);
        }

    }


    @Override
    public void initEvent() {
    }

    /**
     * selectedPosition starts at 0, so the first mode is highlighted before any tap.
     */
    private class ImageAdapter extends BaseAdapter {

        private Context mContext;
        private int selectedPosition = 0;

        public ImageAdapter(Context c) {
            mContext = c;
        }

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
         * Only stores the index. The caller must call notifyDataSetChanged for the grid to update.
         */
        public void clearSelection(int position) {
            selectedPosition = position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A view is inflated only when none is recycled. Its holder is kept in the view's tag
            // so later calls skip the findViewById lookups.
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

            // The image, colour and visibility are set on every call, because a recycled view may
            // still show another position's state.
            Glide.with(mContext).load(icon[position]).into(holder.itemImg);
            if (selectedPosition == position) {
                holder.name.setTextColor(getResources().getColor(R.color.tab_color_check_dmxa1));
                holder.llGifIVBoder.setVisibility(View.VISIBLE);
            } else {
                holder.name.setTextColor(getResources().getColor(R.color.gifmode_textcolor_normal));
                holder.llGifIVBoder.setVisibility(View.GONE);
            }
            holder.name.setText("" + listName.get(position));

            return convertView;
        }

        class ViewHolder {
            GifImageView itemImg;
            TextView name;
            LinearLayout llGifIVBoder;
        }

    }

    public static void showToast(Context context, String text) {
        BamToast.showText(context, text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler only exists after a send has posted a runnable. Removing it stops a pending
        // callback from calling mainActivity once the fragment is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Reads the mode_category_array string resource.
     */
    private String[] getTitles() {
        return getResources().getStringArray(R.array.mode_category_array);
    }


}
