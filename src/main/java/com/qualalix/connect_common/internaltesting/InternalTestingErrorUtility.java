/*
 * Masks password values in error text, writes the result to the Android error log, and may show it
 * in an alert dialog on the current activity. The dialog appears only when the caller forces it or
 * the ShowErrors system property is true, the kShowErrors preference is not false, and an activity
 * is available. ReportException turns an exception into a title (its message) and a body (its
 * stack trace) before taking this path. The dialog's positive button shares the same masked text,
 * and PrepareRaygun sets up the Raygun client separately.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.util.Log;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.IntentUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;

import java.io.PrintWriter;
import java.io.StringWriter;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;

import retrofit2.Call;

public class InternalTestingErrorUtility {

	/**
	 * Not forced, so the ShowErrors property decides whether a dialog can appear.
	 */
	public static void ReportException(Exception ex) {
		ReportException(ex, false);
	}
	public static void ReportException(Exception ex, boolean forceShow) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // The trace is captured as a string so it can be masked and shown; the following
        // printStackTrace only prints it to standard error.
        ex.printStackTrace(printWriter);
        ShowOrSendToRaygun(ex.getMessage(), stringWriter.toString(), forceShow);
		ex.printStackTrace();
	}

	public static void ShowOrSendToRaygun(String inTag, String inMessage) {
		ShowOrSendToRaygun(inTag, inMessage, false);
	}

	// Masks the text following each occurrence of inVariable, up to the first terminator character, with asterisks.
	private static String StarOutVariable(String inMessage, String inVariable, char[] inTerminators) {
		// A null message is returned unchanged, so an exception with no message still reaches the
		// logger.
		if (inMessage == null || !inMessage.contains(inVariable)) {
			return inMessage;
		}
		// The keys used here hold no regex metacharacters, so split matches them literally; with
		// no terminators, everything after a key up to the next occurrence of that key is
		// replaced. Example: "a password=x&b" becomes "a password=****".
		String[] components = inMessage.split(inVariable);
		String output = components[0];
		for (int ii = 1; ii < components.length; ii++) {
			// The mask ends at the earliest terminator found in this piece, or at its end.
			int endPosition = components[ii].length();
			for (int jj = 0; jj < inTerminators.length; jj++) {
				if (components[ii].contains(String.valueOf(inTerminators[jj])) && components[ii].indexOf(inTerminators[jj]) < endPosition) {
					endPosition = components[ii].indexOf(inTerminators[jj]);
				}
			}
			String toReplace = components[ii].substring(0, endPosition);
			output += inVariable + components[ii].replace(toReplace, "****");
		}
		return output;
	}

	public static void ShowOrSendToRaygun(String inTitle, String inMessage, boolean forceShow) {
		// Each key is masked separately; spacing and quote variants cover form-style and
		// JSON-style text. Key matching is case-sensitive, so "password=" does not match inside
		// "oldPassword=".
		inTitle = StarOutVariable(inTitle, "password=", new char[] {});
		inTitle = StarOutVariable(inTitle, "oldPassword=", new char[] {});
		inTitle = StarOutVariable(inTitle, "newPassword=", new char[] {});
		inTitle = StarOutVariable(inTitle, "password_confirm=", new char[] {});
		inTitle = StarOutVariable(inTitle, "password = ", new char[] {});
		inTitle = StarOutVariable(inTitle, "oldPassword = ", new char[] {});
		inTitle = StarOutVariable(inTitle, "newPassword = ", new char[] {});
		inTitle = StarOutVariable(inTitle, "password_confirm = ", new char[] {});
		inTitle = StarOutVariable(inTitle, "password\":", new char[] {});
		inTitle = StarOutVariable(inTitle, "oldPassword\":", new char[] {});
		inTitle = StarOutVariable(inTitle, "newPassword\":", new char[] {});
		inTitle = StarOutVariable(inTitle, "password_confirm\":", new char[] {});
		inTitle = StarOutVariable(inTitle, "password\" :", new char[] {});
		inTitle = StarOutVariable(inTitle, "oldPassword\" :", new char[] {});
		inTitle = StarOutVariable(inTitle, "newPassword\" :", new char[] {});
		inTitle = StarOutVariable(inTitle, "password_confirm\" :", new char[] {});
		inMessage = StarOutVariable(inMessage, "password=", new char[] {});
		inMessage = StarOutVariable(inMessage, "oldPassword=", new char[] {});
		inMessage = StarOutVariable(inMessage, "newPassword=", new char[] {});
		inMessage = StarOutVariable(inMessage, "password_confirm=", new char[] {});
		inMessage = StarOutVariable(inMessage, "password = ", new char[] {});
		inMessage = StarOutVariable(inMessage, "oldPassword = ", new char[] {});
		inMessage = StarOutVariable(inMessage, "newPassword = ", new char[] {});
		inMessage = StarOutVariable(inMessage, "password_confirm = ", new char[] {});
		inMessage = StarOutVariable(inMessage, "password\":", new char[] {});
		inMessage = StarOutVariable(inMessage, "oldPassword\":", new char[] {});
		inMessage = StarOutVariable(inMessage, "newPassword\":", new char[] {});
		inMessage = StarOutVariable(inMessage, "password_confirm\":", new char[] {});
		inMessage = StarOutVariable(inMessage, "password\" :", new char[] {});
		inMessage = StarOutVariable(inMessage, "oldPassword\" :", new char[] {});
		inMessage = StarOutVariable(inMessage, "newPassword\" :", new char[] {});
		inMessage = StarOutVariable(inMessage, "password_confirm\" :", new char[] {});
		// Final copies are needed because the anonymous Runnable captures them.
		final String finalTitle = inTitle;
		final String finalMessage = inMessage;
		Log.e("ErrorUtility", inTitle + " - " + inMessage);
		// Boolean.valueOf of an unset property is false, so without forceShow nothing beyond the
		// log line happens.
		if (!forceShow && !Boolean.valueOf(System.getProperty("ShowErrors"))) {
			return;
		}
		// The preference defaults to true, so it hides dialogs only once it has been stored as
		// false.
		if (!SharedPreferencesUtility.GetBoolean(SharedPreferencesUtility.Preferences.kShowErrors, true)) {
			return;
		}
		final Activity activity = ContextUtility.GetActivity();
		if (activity == null) {
			return;
		}
		// The dialog is built on the UI thread because callers, such as network failure handlers,
		// may run elsewhere.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle(finalTitle)
						.setMessage(finalMessage)
						.setNeutralButton("", null)
						.setPositiveButton("Send to a dev", MakeSendToADevOnClick(finalTitle, finalMessage))
						.create()
						.show();
			}
		});
	}

	public static void ShowOnFailureError(Call inCall, Throwable inThrowable) {
		// The request URL becomes the title, and the path is not forced.
		ShowOrSendToRaygun(inCall.request().url().toString(), inThrowable.getMessage());
	}

	public static void PrepareRaygun(Application inApplication) {
		// Uses the application context and attaches the library's exception handler for uncaught
		// exceptions.
		RaygunClient.Init(inApplication.getApplicationContext());
		RaygunClient.AttachExceptionHandler();
	}

	private static DialogInterface.OnClickListener MakeSendToADevOnClick(final String inTitle, final String inMessage) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The shared text is the title and message separated by a blank line.
				IntentUtility.ShareOnSocialMedia("", inTitle + "\n\n" + inMessage);
			}
		};
	}
}
