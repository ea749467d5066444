/*
 * Changes a view's margins by editing its MarginLayoutParams and assigning them back. The
 * one-sided helpers keep the other three margins and route through setLayoutMargin.
 */
package com.qualalix.connect_common.viewattributes;

import android.view.View;
import android.view.ViewGroup;

public class BindingAdapterAttributes {

    /**
     * Throws ClassCastException when the view's params are not MarginLayoutParams; a view without
     * params yields null.
     */
    private static ViewGroup.MarginLayoutParams getLayoutParams(View inView) {
        return (ViewGroup.MarginLayoutParams)inView.getLayoutParams();
    }

    public static void setLayoutMargin(View inView, int inLeft, int inTop, int inRight, int inBottom) {
        ViewGroup.MarginLayoutParams layoutParams = getLayoutParams(inView);
        if (layoutParams != null) {
            layoutParams.setMargins(inLeft, inTop, inRight, inBottom);
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            inView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Writes leftMargin, not the relative start margin, and keeps top, right and bottom.
     */
    public static void setLayoutMarginStart(View inView, int inLeft) {
        ViewGroup.MarginLayoutParams layoutParams = getLayoutParams(inView);
        if (layoutParams != null) {
            setLayoutMargin(inView, inLeft, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    public static void setLayoutMarginEnd(View inView, int inRight) {
        ViewGroup.MarginLayoutParams layoutParams = getLayoutParams(inView);
        if (layoutParams != null) {
            setLayoutMargin(inView, layoutParams.leftMargin, layoutParams.topMargin, inRight, layoutParams.bottomMargin);
        }
    }
}
