/** Stand-in for the unserved library com.polites.android (gesture-imageview): only the members this app calls (bindings only hold the view). */
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
