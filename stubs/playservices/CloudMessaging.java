// Stand-in for the device's Play services cloud messaging registration: on a device, FCM issues the app a registration
// token and firebase-iid keeps it in its own store ("com.google.android.gms.appid"), where FirebaseInstanceId.getToken
// reads it. Robolectric's device has no Play services, so Install leaves this device a token of its own there (a random
// one, kept while the store holds it), under the app's sender id and version as the registration does.
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class CloudMessaging {

	private CloudMessaging() {}

	public static void Install(Context context) {
		try {
			// The store's marker that it was made on this device (one without it is cleared as restored from a backup).
			new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
			String sender = context.getString(context.getResources().getIdentifier("gcm_defaultSenderId", "string", context.getPackageName()));
			String key = "|T|" + sender + "|*";
			android.content.SharedPreferences store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
			if (!store.contains(key)) {
				long version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
				store.edit().putString(key, "{\"token\":\"" + UUID.randomUUID() + "\",\"appVersion\":\"" + version + "\",\"timestamp\":"
						+ System.currentTimeMillis() + "}").commit();
			}
		} catch (IOException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
