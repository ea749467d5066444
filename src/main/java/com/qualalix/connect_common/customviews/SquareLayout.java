/*
 * Makes a RelativeLayout square. It measures once normally to learn which side came out smaller,
 * then measures again using that side's spec, size and mode, for both dimensions.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square sized layout for edge-to-edge display
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // True when the measured height is smaller than the width; for example, 400x300 picks the
        // height spec and ends as 300x300.
        boolean heightLarger = getMeasuredHeight() < getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightLarger ? heightMeasureSpec : widthMeasureSpec),
                MeasureSpec.getMode(heightLarger ? heightMeasureSpec : widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
