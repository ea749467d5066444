/*
 * A LinearLayout that ignores the size its parent offers and always measures exactly to one cell
 * of the explore grid, multiplied by a per-instance scale. The cell size is read from
 * ExploreFragment's current layout, so that fragment must have created and laid out its view
 * first.
 */
package com.qualalix.diamondresortsinternational.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExploreButtonLayout extends LinearLayout {
    private float mScale = 1;

    public ExploreButtonLayout(Context context) {
        super(context);
    }

    public ExploreButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExploreButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 900 x 1200 layout at scale 1 gives 900/3 = 300 by 1200/4 = 300; at scale 1.5
        // it gives 450 by 450, rounded to whole pixels.
        float width = ExploreFragment.GetMenuItemWidth() * mScale;
        float height = ExploreFragment.GetMenuItemHeight() * mScale;

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(height), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new scale only takes effect at the next measure pass; this method does not request one.
     */
    public static void SetScale(ExploreButtonLayout layout, float scale){
        layout.mScale = scale;
    }
}
