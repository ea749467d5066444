package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.baseclasses.Activity;

/**
 * The type Context utility.
 */
public class ContextUtility extends com.qualalix.core_sdk.utilities.ContextUtility
{
	/**
	 * Gets activity.
	 *
	 * @return the activity
	 */
	public static Activity GetActivity() { return (Activity) sActivity; }
}
