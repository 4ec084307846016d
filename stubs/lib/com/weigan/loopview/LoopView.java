/** Stand-in for the unserved library com.weigan.loopview (LoopView wheel): only the members this app calls (bindings only hold the view). */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
