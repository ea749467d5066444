/*
 * Sizes a square to fit inside a circle whose diameter is the height spec's size, so the side is
 * height/√2. The parent's width size is ignored, but its mode is reused for both dimensions.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square sized layout for circle in circle display (square that is inside circle)
 */
public class SquareWithinCircleLayout extends RelativeLayout {

    public SquareWithinCircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a height of 200 gives sqrt(40000 / 2) = 141.42, which the int cast
        // truncates to 141.
        int sz = (int) Math.sqrt(((Math.pow(MeasureSpec.getSize(heightMeasureSpec), 2)) / 2));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(sz, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
