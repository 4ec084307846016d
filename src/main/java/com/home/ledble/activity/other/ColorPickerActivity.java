/*
 * Shows a test screen for two BlackWiteSeekBarView pickers and a button. Each button press shows a
 * toast with an orientation name, alternating between HORIZONTAL and VERTICAL. One shared listener
 * is attached to both pickers and logs only the progress they report. The click counter is the
 * only state, and it persists across presses.
 */
package com.home.ledble.activity.other;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.home.ledble.base.LedBleActivity;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.ixviria.R;

public class ColorPickerActivity extends LedBleActivity implements View.OnClickListener {
    private static final String TAG = "ColorPickerActivity";
    /**
     * Starting at 2 makes the first press give 2 % 2 = 0, so the toast reads HORIZONTAL. The next
     * press uses 3, giving VERTICAL, and the two names then alternate.
     */
    private int clickCount = 2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorpicker);

        View buttonShow = findViewById(R.id.show);


        final TextView textView = findViewById(R.id.textView);

        final BlackWiteSeekBarView picker1 = findViewById(R.id.picker1);
        final BlackWiteSeekBarView picker = findViewById(R.id.picker);


        //设置按钮单击事件监听
        buttonShow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Parity is taken before the increment, so the current press uses the old count.
                int click = clickCount % 2;
                ++clickCount;
                String toast = "";
                if (click == 0) {
                    toast = BlackWiteSeekBarView.Orientation.HORIZONTAL.toString();

                } else {
                    toast = BlackWiteSeekBarView.Orientation.VERTICAL.toString();

                }

                Toast.makeText(ColorPickerActivity.this, toast, Toast.LENGTH_SHORT).show();
            }
        });
        // Both pickers share this single instance, so the view argument is the only way to tell
        // which picker changed.
        BlackWiteSeekBarView.OnColorPickerChangeListener listener = new BlackWiteSeekBarView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(BlackWiteSeekBarView blackWiteSeekBarView, int color, int progress) {

                // The color argument is ignored, and only progress is written to the log.
                Log.e(TAG, "progress = " + progress);

            }

            @Override
            public void onStartTrackingTouch(BlackWiteSeekBarView blackWiteSeekBarView) {

            }

            @Override
            public void onStopTrackingTouch(BlackWiteSeekBarView blackWiteSeekBarView) {

            }
        };
        picker1.setOnColorPickerChangeListener(listener);
        picker.setOnColorPickerChangeListener(listener);
    }

    @Override
    public void onClick(View view) {

    }
}
