/*
 * Sizes a RelativeLayout so its height follows its width at 16:9, using
 * AspectRatioImageView.MakeSize with width as the anchor. The parent's height spec is ignored.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AspectRatioRelativeLayout extends RelativeLayout {

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, AspectRatioImageView.MakeSize(widthMeasureSpec, 16, 9, AspectRatioImageView.AnchorAspect.kWidth));
    }
}
