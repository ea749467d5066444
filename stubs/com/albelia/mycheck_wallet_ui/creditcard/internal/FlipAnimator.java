// Stand-in for the card form's flip animation (com.albelia.mycheck_wallet_ui.creditcard.internal.FlipAnimator): turns
// the card image about its vertical axis, showing the other side from half-way.
package com.albelia.mycheck_wallet_ui.creditcard.internal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimator extends Animation {
    private final View mFrom;
    private final View mTo;
    private final float mCenterX;
    private final float mCenterY;
    private boolean mForward = true;
    private boolean mSwapped;

    public FlipAnimator(View from, View to, int centerX, int centerY) {
        mFrom = from;
        mTo = to;
        mCenterX = centerX;
        mCenterY = centerY;
        setDuration(300);
        setFillAfter(false);
    }

    public void reverse() {
        mForward = false;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180f * interpolatedTime;
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f;
            if (!mSwapped) {
                mSwapped = true;
                mFrom.setVisibility(mForward ? View.GONE : View.VISIBLE);
                mTo.setVisibility(mForward ? View.VISIBLE : View.GONE);
            }
        }
        Camera camera = new Camera();
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(mForward ? degrees : -degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
