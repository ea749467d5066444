// Stand-in for PhotoView's PhotoViewAttacher: pinch-zoom (1x to 3x) and drag on an ImageView through its image matrix.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch-zooms 1x to 3x and drags while zoomed through the ImageView's matrix; unlike PhotoView, it
 * has no double-tap zoom, and the fitted scale type stays until a pinch.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float kMaxScale = 3f;

    private final ImageView mImageView;
    private final ImageView.ScaleType mFitScaleType;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private final Matrix mMatrix = new Matrix();
    private float mScale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mFitScaleType = imageView.getScaleType() == ImageView.ScaleType.MATRIX ? ImageView.ScaleType.FIT_CENTER : imageView.getScaleType();
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(kMaxScale, mScale * detector.getScaleFactor()));
                if (target == 1f) {
                    update();
                } else {
                    StartZooming();
                    mMatrix.postScale(target / mScale, target / mScale, detector.getFocusX(), detector.getFocusY());
                    mScale = target;
                    mImageView.setImageMatrix(mMatrix);
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale <= 1f) return false;
                // Unlike PhotoView, which checks matrix bounds, this drag is not clamped, so the
                // image can leave the view.
                mMatrix.postTranslate(-distanceX, -distanceY);
                mImageView.setImageMatrix(mMatrix);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    /**
     * Drops any zoom and lets the ImageView fit its current drawable again.
     */
    public void update() {
        mScale = 1f;
        mMatrix.reset();
        mImageView.setScaleType(mFitScaleType);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed, a parent pager must not take the drag.
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        return true;
    }

    // Starts from the fitted matrix the ImageView is drawing with, then switches it to matrix mode.
    private void StartZooming() {
        if (mImageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            mMatrix.set(mImageView.getImageMatrix());
            mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
    }
}
