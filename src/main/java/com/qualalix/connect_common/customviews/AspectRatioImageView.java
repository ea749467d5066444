/*
 * Draws an image in a view whose size on one side is derived from the other by a fixed ratio. The
 * ratio and anchor side come from XML attributes, defaulting to 16:9 anchored on width. onMeasure
 * passes the anchor side's measure spec through and rebuilds the other side with MakeSize, which
 * AspectRatioRelativeLayout also uses. Each overridden image setter switches to FIT_XY so the
 * picture stretches to fill the computed box. A null bitmap, icon or URI shows the
 * loading_animation drawable instead, which setImageResource centers unscaled.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

public class AspectRatioImageView extends ImageView {

    /**
     * Names the side whose measure spec is taken as given, so the other side is computed from it.
     */
    public enum AnchorAspect {
        kWidth,
        kHeight,
    }

    private int mWidthAspect;
    private int mHeightAspect;
    private AnchorAspect mAnchorAspect;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        mWidthAspect = a.getInt(R.styleable.AspectRatioImageView_widthAspect, 16);
        mHeightAspect = a.getInt(R.styleable.AspectRatioImageView_heightAspect, 9);
        // The anchorAspect attribute is an index into AnchorAspect: 0 (the default) is kWidth and
        // 1 is kHeight. Any other value makes the array lookup throw.
        mAnchorAspect = AnchorAspect.values()[a.getInt(R.styleable.AspectRatioImageView_anchorAspect, 0)];
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;

        switch (mAnchorAspect) {
            case kWidth:
                width = widthMeasureSpec;
                // The height spec is built from the width spec and keeps its mode, so the parent's
                // height spec is ignored. For example, EXACTLY 320 at 16:9 gives a ratio of 1.78
                // and a height of EXACTLY 180.
                height = MakeSize(width, mWidthAspect, mHeightAspect, mAnchorAspect);
                break;

            case kHeight:
                height = heightMeasureSpec;
                // The ratio here is 9/16 = 0.5625, so a height of 180 yields a width of 320. The
                // parent's width spec is ignored.
                width = MakeSize(height, mWidthAspect, mHeightAspect, mAnchorAspect);
                break;

            default:
                width = widthMeasureSpec;
                height = heightMeasureSpec;
                break;
        }
        super.onMeasure(width, height);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // FIT_XY is set after super so the new image stretches to the measured box. The
        // loading_animation resource is switched to CENTER so it keeps its own size.
        setScaleType(ScaleType.FIT_XY);
        if (resId == R.drawable.loading_animation)
        {
            setScaleType(ScaleType.CENTER);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        setScaleType(ScaleType.FIT_XY);
        // With nothing to draw, the loading animation is shown instead. The call goes through the
        // setImageResource override, so the scale type ends as CENTER.
        if (bitmap == null) {
            this.setImageResource(R.drawable.loading_animation);
        }
    }

    @Override
    public void setImageIcon(Icon icon) {
        super.setImageIcon(icon);
        setScaleType(ScaleType.FIT_XY);
        if (icon == null) {
            this.setImageResource(R.drawable.loading_animation);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setScaleType(ScaleType.FIT_XY);
        if (uri == null) {
            this.setImageResource(R.drawable.loading_animation);
        }
    }

    // Public Static Functions

    public static int MakeSize(int size, int widthAspect, int heightAspect, AnchorAspect anchorAspect) {
        // The anchor's size is divided by a ratio oriented so the result is the other side:
        // width/height for kWidth, height/width for kHeight. The anchor's mode is carried over
        // unchanged.
        int mode = MeasureSpec.getMode(size);
        int sz = MeasureSpec.getSize(size);
        float ratio = 1;

        switch (anchorAspect)
        {
            case kWidth:
                ratio = (float) widthAspect / (float) heightAspect;
                break;
            case kHeight:
                ratio = (float) heightAspect / (float) widthAspect;
                break;
        }

        // Rounds to the nearest pixel; for example, 100 / 1.78 = 56.25 becomes 56.
        sz = Math.round((float) sz / ratio);
        return MeasureSpec.makeMeasureSpec(sz, mode);
    }

}
