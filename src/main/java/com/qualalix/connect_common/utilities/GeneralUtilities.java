package com.qualalix.connect_common.utilities;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Patterns;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;

import java.util.Collection;
import java.util.regex.Pattern;

public class GeneralUtilities extends com.qualalix.core_sdk.utilities.GeneralUtilities
{
	public static final String kRegexWhitespace = "\\s+"; // Whitespace

	/**
	 * Determines if the index is a valid index for the given list.
	 * @param index the index
	 * @param list the collection
	 * @return true if the list is not null and the index is non-negative and below its size
	 */
	public static boolean IsValidIndex(int index, Collection list)
	{
		// A null list counts as invalid. Both the lower bound and the upper bound against size() are checked.
		return list != null && index >= 0 && index < list.size();
	}

	/**
	 * Null and empty input are rejected before the pattern is applied.
	 */
	public static boolean IsValidEmail(String email) {
		return !TextUtils.isEmpty(email)
				&& Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean IsNullOrEmpty(RecyclerViewAdapter adapter) {
		return adapter == null || IsNullOrEmpty(adapter.GetItems());
	}

	public static Spanned MakeBoldText(String source, String[] matches) {
		Spanned spanned = SpannedString.valueOf(source);

		// With null or empty matches, the source comes back as a plain Spanned with no HTML
		// parsing.
		if (!IsNullOrEmpty(matches)) {
			String newSpanString = source;

			for (int i = 0; i < matches.length; ++i) {
				// split treats each entry of matches as literal text. Each piece between occurrences is
				// rejoined with the entry wrapped in <b>. Trailing empty pieces are kept, so a
				// match at the very end is tagged too.
				String[] splits = newSpanString.split(Pattern.quote(matches[i]), -1);
				String text = "";
				for (int j = 0; j < splits.length; j++) {
					text += splits[j];
					if (j < splits.length - 1) text += "<b>" + matches[i] + "</b>";
				}

				newSpanString = text;
			}

			// API 24 and above take the flags overload; older versions only offer the
			// single-argument form.
			if (Build.VERSION.SDK_INT >= 24) {
				spanned = Html.fromHtml(newSpanString, Html.FROM_HTML_MODE_LEGACY);
			} else {
				spanned = Html.fromHtml(newSpanString);
			}
		}

		return spanned;
	}

	public static String StringToHex(String input)
	{
		String output = "";
		byte[] byteKey = input.getBytes();

		for(int i = 0; i < byteKey.length; i++)
		{
			// Bytes are signed and not zero-padded. For example, 'A' (65) gives "41", byte 10
			// gives "a", and byte -1 gives "ffffffff".
			String hex = Integer.toHexString(byteKey[i]);
			output += hex;
		}

		return output;
	}
}
