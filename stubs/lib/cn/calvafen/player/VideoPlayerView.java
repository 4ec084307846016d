/** Stand-in for the unserved library module cn.calvafen.player (video player view): only the members this app calls (bindings only hold the view). */
package cn.calvafen.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
