/*
 * Public fields for one log row; mUnexpectedError makes the row red.
 */
package com.qualalix.connect_common.internaltesting;

public class InternalTestingLogData {
	
	public String mCode;
	public String mPath;
	public String mTitle;
	public String mMessage;
	public boolean mUnexpectedError;
}
