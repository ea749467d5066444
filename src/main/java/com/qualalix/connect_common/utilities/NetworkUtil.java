package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports what kind of network the device is connected to.
 */
public class NetworkUtil
{
	public static final int kTypeNotConnected = 0;
	public static final int kTypeWifi = 1;
	public static final int kTypeMobile = 2;
	public static final int kTypeOther = 3;

	/**
	 * kTypeNotConnected (0) when there is no connected network, else the type of the active one.
	 */
	public static int getConnectivityStatusString(Context context)
	{
		ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();

		if (activeNetwork == null || !activeNetwork.isConnected())
			return kTypeNotConnected;
		if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
			return kTypeWifi;
		if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
			return kTypeMobile;
		return kTypeOther;
	}
}
