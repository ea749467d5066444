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
		return dp * GetPixelsPerDP();
	}

	/**
	 * Scale representing dp to pixels
	 *
	 * @return int
	 */
	public static int GetPixelsPerDP()
	{
		DisplayMetrics metrics = ResourceUtility.GetDisplayMetrics();
		float deviceDensityDpi = metrics.xdpi;
		// The cast binds before the division: xdpi is truncated, then integer-divided. For
		// example, 480.7 becomes 480 / 160 = 3, and 239 gives 1.
		return (int)deviceDensityDpi / 160;
	}
}
