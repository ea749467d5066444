package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.qualalix.core_sdk.utilities.ResourceUtility;

/**
 * The type Animation utility.
 */
public class AnimationUtility {

	/**
	 * Rotate down.
	 *  @param context the context
	 * @param view    the view
	 */
	public static void RotateDown(Context context, View view) {
		// Rotates 0 to 90 degrees about the view's centre (pivot at half its own width and height)
		// over 200 ms. Without fillAfter the view would snap back to 0 when the animation ends.
		RotateAnimation rotate = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setFillAfter(true);
		rotate.setDuration(200);
		view.startAnimation(rotate);
	}
	
	/**
	 * Rotate up.
	 *  @param context the context
	 * @param view    the view
	 */
	public static void RotateUp(Context context, View view) {
		// Exact reverse of RotateDown (90 to 0), so the pair can toggle the same view.
		RotateAnimation rotate = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setFillAfter(true);
		rotate.setDuration(200);
		view.startAnimation(rotate);
	}

	/**
	 * Get Pixels Per DP
	 *
	 * @param dp the dp value
	 * @return the pixels
	 */
	public static int GetPixelsPerDP(int dp)
	{
		return Math.round(dp * ResourceUtility.GetDisplayMetrics().density);
	}

	/**
	 * Scale representing dp to pixels
	 *
	 * @return float
	 */
	public static float GetPixelsPerDP()
	{
		DisplayMetrics metrics = ResourceUtility.GetDisplayMetrics();
		// Logical density relative to 160 dpi. For example, 480 dpi gives 3, and 240 dpi gives 1.5.
		return metrics.density;
	}
}
