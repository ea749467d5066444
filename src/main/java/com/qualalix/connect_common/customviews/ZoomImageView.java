package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

/**
 * this class will add pinch zoom on ImageView
 */
public class ZoomImageView extends ImageView {
    // We can be in one of these 3 states
    private static int NONE = 0;
    private static int DRAG = 1;
    private static int ZOOM = 2;

    private int mMode;
    private float AXIS_X_MIN = getX();
    private float AXIS_Y_MIN = getY();
    private float AXIS_X_MAX = getWidth();
    private float AXIS_Y_MAX = getHeight();

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDoubleTapDetector;
    private static float MAX_ZOOM = 5f;
    private static float MIN_ZOOM = 1f; //Minimum zoom is always 1, i.e., cannot zoom out.
    private float mScaleFactor = 1f;

    private float mStartX = 0f;
    private float mStartY = 0f;

    private float mTranslateX = 0f;
    private float mTranslateY = 0f;

    private float mPreviousTranslateX = 0f;
    private float mPreviousTranslateY = 0f;

    private boolean mDragged = true;
    private boolean mZoomed = false;
    private TypedArray mTypedArray;


    /**
     * Field initializers run in textual order during construction, before any layout, so the
     * viewport takes whatever the four axis fields hold at that moment.
     */
    private RectF mCurrentViewport = new RectF(AXIS_X_MIN, AXIS_Y_MIN, AXIS_X_MAX, AXIS_Y_MAX);
    private Rect mContentRect;

    public ZoomImageView(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mDoubleTapDetector = new GestureDetector(context, new DoubleTapListener());
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mDoubleTapDetector = new GestureDetector(context, new DoubleTapListener());

        // The resource id defaults to 0 when imageSrc is not set in XML.
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageSource);

        try {
            //Reading value of image source from xml and setting to image src
            this.setImageResource(mTypedArray.getResourceId(R.styleable.ZoomImageSource_imageSrc, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if setImageResource throws.
            mTypedArray.recycle();
        }
    }


    /**
     * Releases the shown image and resets the zoom, for a screen that is going away.
     */
    public void Destroy() {
        setImageDrawable(null);
        mScaleFactor = 1f;
        mTranslateX = 0f;
        mTranslateY = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save/restore pair keeps this scale and translation from carrying over into later
        // drawing on the same canvas.
        canvas.save();

        //Scale the canvas by the current factor around the gesture focus
        canvas.scale(mScaleFactor, mScaleFactor, mScaleDetector.getFocusX(), mScaleDetector.getFocusY());

        //Calculate the scaled dimensions
        if(mScaleFactor > 1) {
            // The translation is divided by the scale because the canvas is already scaled. For
            // example, a 100 px drag at factor 2 becomes 50 units, which the scale maps back to
            // 100 px on screen.
            float dx = mTranslateX / mScaleFactor;
            float dy = mTranslateY / mScaleFactor;

            //Translate amount times scale factor
            canvas.translate(dx, dy);
            // This is set on every draw while the factor is above 1, so the next double tap takes
            // the zoom-out branch.
            mZoomed = true;
        }

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //Gestures are handled by OnDoubleTapListener and  onScaleListener
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mMode = DRAG;

                //We assign the current X and Y coordinate of the finger to startX and startY minus the previously translated
                //amount for each coordinates. This works even when we are translating the first time because the initial
                //values for these two variables is zero.
                mStartX = event.getX() - mPreviousTranslateX;
                mStartY = event.getY() - mPreviousTranslateY;

                break;
            case MotionEvent.ACTION_MOVE:

                // mStartX already has the previous translation subtracted, so the result keeps
                // growing across separate drags.
                mTranslateX = event.getX() - mStartX;
                mTranslateY = event.getY() - mStartY;

                //We cannot use startX and startY directly because we have adjusted their values using the previous translation values.
                //This is why we need to add those values to startX and startY so that we can get the actual coordinates of the finger.
                double distance = Math.sqrt(Math.pow(event.getX() - (mStartX + mPreviousTranslateX), 2) +
                        Math.pow(event.getY() - (mStartY + mPreviousTranslateY), 2));



                // This is the distance from the original down point; any movement at all marks a
                // drag.
                if(distance > 0) {
                    mDragged = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                mDragged = false;
                //All fingers went up, so let's save the value of translateX and translateY into previousTranslateX and
                //previousTranslate
                mPreviousTranslateX = mTranslateX;
                mPreviousTranslateY = mTranslateY;
                mMode = NONE;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                mMode = ZOOM;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mMode = DRAG;

                //We save the value of translateX and translateY into previous translate
                //whenever the user lifts a finger, even if another finger is still pressing the screen
                mPreviousTranslateX = mTranslateX;
                mPreviousTranslateY = mTranslateY;
                break;
        }

        //Calls onScale Listener as well as onDoubleTap Listener
        mScaleDetector.onTouchEvent(event);
        mDoubleTapDetector.onTouchEvent(event);


        //We redraw the canvas only in the following cases:
        //      1) the mode is ZOOM - when user is zooming(scale) and
        //      2) mode is DRAG and the canvas is zoomed already. This is to avoid redrawing the canvas when it is in the
        //         initial state. We do this by checking if the scale factor has moved from the initial scale factor which is 1
        if(mMode == DRAG && mScaleFactor != 1f && mDragged || mMode == ZOOM) {
            invalidate();
        }

        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }


    /**
     * Method which animate the image when we double tap on image
     */
    private void zoomImage() {
        //when mZoomed is true that means image is currently zoomIn and we need to zoomOut the image
        Log.d("", "zoomImage: " + mZoomed);
        // These animations change only the view's drawn transformation, not mScaleFactor.
        // setFillAfter keeps the final scale after they end.
        ScaleAnimation animation = new ScaleAnimation(1.0f, MAX_ZOOM, 1.0f, MAX_ZOOM,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);

        final float fromScale = mScaleFactor > 1f ? mScaleFactor : MAX_ZOOM;
        final ScaleAnimation scaleDown = new ScaleAnimation(fromScale, 1.0f, fromScale, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setDuration(200);
        scaleDown.setFillAfter(true);

        if (mZoomed) {
            mScaleFactor = 1f;
            startAnimation(scaleDown);
            mZoomed = false;
        } else {
            startAnimation(animation);
            mZoomed = true;
        }
    }


    /**
     * A slightly more complex listener that needs to process scale descriptions.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The detector's factor is relative to the previous event, so multiplying accumulates
            // the total zoom.
            mScaleFactor *= detector.getScaleFactor();

            //Don't let the object get too small or too large;
            mScaleFactor = Math.max(MIN_ZOOM, Math.min(mScaleFactor, MAX_ZOOM));

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }


    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            zoomImage();
            return true;
        }
    }

}
