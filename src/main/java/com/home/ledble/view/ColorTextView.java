/*
 * Holds an int color value on a TextView without drawing it; subclasses decide how the value is
 * shown. setBackgroundByColor separately paints a filled rounded rectangle in a given color.
 */
package com.home.ledble.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorTextView extends TextView {
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    private int color = 0;
    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundByColor( int color ,float cliPx){
        // All four corners get the same radius, given as x and y pairs for each corner; the null
        // inset arguments make the shape solid.
        float[] outerR_cli = {cliPx, cliPx, cliPx, cliPx,cliPx, cliPx, cliPx, cliPx };

        RoundRectShape roundRectShape = new RoundRectShape(outerR_cli,null,null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        setBackground(shapeDrawable);
    }
}
