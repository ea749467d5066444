package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.content.Intent;

import com.qualalix.connect_common.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

/**
 * Starts common outside intents.
 */
public class IntentUtility
{
	/**
	 * Offers the text to any app that can share plain text. Does nothing without a context.
	 */
	public static void ShareOnSocialMedia(String subject, String text)
	{
		Context context = ContextUtility.GetContext();
		if (context == null)
			return;

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		StartChooser(context, shareIntent);
	}

	/**
	 * Outside an activity the chooser needs its own task.
	 */
	static void StartChooser(Context context, Intent intent)
	{
		Intent chooser = Intent.createChooser(intent, ResourceUtility.GetString(R.string.ShareVia));
		if (!(context instanceof android.app.Activity))
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
