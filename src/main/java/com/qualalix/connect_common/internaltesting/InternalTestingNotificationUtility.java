/*
 * Internal testing controls built on system properties. An ongoing notification, id 0, shows the
 * API and OAuth paths, and its actions broadcast to nested receivers that cycle or toggle a
 * property, show the log dialog or recreate the activity. Each setting change goes through
 * SettingChanged, which writes every setting to a file in the app's files directory and rebuilds
 * the notification so its labels match. LoadSettings reads that file back into system properties
 * at the next start. deleteDirectory is a separate recursive file deletion helper.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InternalTestingNotificationUtility {

    private static final String[] kApiUrls = {
            "https://api.vendor.example",
            "https://api-qa.vendor.example",
            "https://api-staging.vendor.example",
            "https://api-dev.vendor.example",
    };
    /**
     * Starts at 0 whatever APIPath was loaded, so the first switch always picks index 1, then 2,
     * 3, and 0 again.
     */
    private static int sCurrentApiIndex = 0;
    private static final String kProdOAuthUrl = "https://content.vendor.example";
    private static final String kTestOAuthUrl = "https://auth-qa.vendor.example";
    public static void MakeInternalSettingNotification(boolean inResetActions) {
        Context context = ContextUtility.GetContext();
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (inResetActions) {
            // Cancels by the same id used by notify, so the old notification is gone even if the
            // one below is not rebuilt.
            notificationManager.cancel(0);
        }
        // An unset property reads as false, so no notification is built.
        if (!Boolean.valueOf(System.getProperty("InternalTestNotificationActive"))) {
            return;
        }
        String channel = context.getPackageName() + ".DEFAULT";
        // Channels exist only from Android O; it is created once and reused afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channel) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channel, "default", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.notificationSmallIcon)
                .setContentTitle("Internal testing")
                .setContentText("API: " + System.getProperty("APIPath") + " OAuth: " + System.getProperty("OAuthPath"))
                .setOngoing(true)
                .addAction(0, "Switch API", Broadcast(context, APISwitchIntent.class))
                .addAction(0, "Switch OAuth", Broadcast(context, OAuthSwitchIntent.class))
                .addAction(0, "Show errors: " + (Boolean.valueOf(System.getProperty("ShowErrors")) ? "on" : "off"), Broadcast(context, ToggleShowErrorsIntent.class))
                .addAction(0, "Log API: " + (Boolean.valueOf(System.getProperty("LogApi")) ? "on" : "off"), Broadcast(context, ToggleLogApiIntent.class))
                .addAction(0, "Show log", Broadcast(context, ShowLogIntent.class))
                .addAction(0, "Restart", Broadcast(context, RestartActivityIntent.class));
        notificationManager.notify(0, builder.build());
    }

    private static PendingIntent Broadcast(Context context, Class<? extends BroadcastReceiver> receiver) {
        // All use request code 0, but each intent names a different receiver class, so the
        // PendingIntents stay distinct.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, receiver), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Stores the changed setting for the next start and shows it on the notification. */
    private static void SettingChanged(String inKey, String inValue) {
        // The property is set first so that the saved map and the rebuilt notification both read
        // the new value.
        System.setProperty(inKey, inValue);
        PersistSettings(PrepareToPersistSettings());
        MakeInternalSettingNotification(true);
    }

    public static class OAuthSwitchIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exact production URL switches to the test one; any other value, including
            // unset, switches to production.
            SettingChanged("OAuthPath", kProdOAuthUrl.equals(System.getProperty("OAuthPath")) ? kTestOAuthUrl : kProdOAuthUrl);
        }
    }

    public static class APISwitchIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            sCurrentApiIndex = (sCurrentApiIndex + 1) % kApiUrls.length;
            SettingChanged("APIPath", kApiUrls[sCurrentApiIndex]);
        }
    }

    public static class ToggleShowErrorsIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unset counts as false, so the first toggle stores "true".
            SettingChanged("ShowErrors", Boolean.toString(!Boolean.valueOf(System.getProperty("ShowErrors"))));
        }
    }

    public static class ToggleLogApiIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            SettingChanged("LogApi", Boolean.toString(!Boolean.valueOf(System.getProperty("LogApi"))));
        }
    }

    public static class ShowLogIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = ContextUtility.GetActivity();
            if (activity != null) {
                new InternalTestingLogDialogFragment().show(activity.getSupportFragmentManager(), "InternalTestingLogDialogFragment");
            }
        }
    }

    public static class RestartActivityIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = ContextUtility.GetActivity();
            if (activity != null) {
                // Recreating runs the activity's lifecycle again, so it picks up the current
                // properties.
                activity.recreate();
            }
        }
    }

    private static Map<String, String> PrepareToPersistSettings() {
        Map<String, String> settingsStrings = new HashMap<>();
        // Unset properties give null values, which are written as the text "null".
        settingsStrings.put("APIPath", System.getProperty("APIPath"));
        settingsStrings.put("OAuthPath", System.getProperty("OAuthPath"));
        settingsStrings.put("ShowErrors", System.getProperty("ShowErrors"));
        settingsStrings.put("LogApi", System.getProperty("LogApi"));
        settingsStrings.put("InternalTestNotificationActive", System.getProperty("InternalTestNotificationActive"));
        return settingsStrings;
    }

    private static void PersistSettings(Map<String, String> inSettings) {
        Context context = ContextUtility.GetContext();
        if (context == null) {
            return;
        }
        try {
            // The file name is appended to the files directory path; it already starts with a
            // slash.
            File settingsFile = new File(context.getFilesDir().getPath() + kInternalTestingFile);
            if (!settingsFile.exists()) {
                settingsFile.createNewFile();
            }
            // Appending is off, so the file is truncated and holds only the current map, as
            // "key:=value;" entries in HashMap order.
            FileOutputStream fileOutputStream = new FileOutputStream(settingsFile, false);
            for (String key : inSettings.keySet()) {
                fileOutputStream.write((key + ":=" + inSettings.get(key) + ";").getBytes());
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String kInternalTestingFile = "/internalTestingSettings";
    public static void LoadSettings() {
        Context context = ContextUtility.GetContext();
        if (context == null) {
            return;
        }
        try {
            // A missing file throws FileNotFoundException, an IOException, so startup leaves the
            // properties untouched.
            FileInputStream fileInputStream = new FileInputStream(context.getFilesDir().getPath() + kInternalTestingFile);
            // The whole local file is read in one buffer sized by available().
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            String settings = new String(buffer);
            // Values must not contain ";" or ":="; for example, "LogApi:=true;ShowErrors:=false;"
            // sets two properties.
            String[] settingPairs = settings.split(";");
            for (String pair : settingPairs) {
                // Skips the blank piece that could follow a trailing separator.
                if (!GeneralUtilities.IsNullOrWhitespace(pair)) {
                    String[] split = pair.split(":=");
                    System.setProperty(split[0], split[1]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteDirectory(File directory) {
        if(directory.exists()){
            if(directory.isDirectory()){
                File[] files = directory.listFiles();
                for(int i=0; i<files.length; i++) {
                    // A subdirectory named lib is not recursed into; File.delete removes it only
                    // when it is empty, and otherwise the parent's delete below also fails.
                    if(files[i].isDirectory() && !files[i].getName().equals("lib")) {
                        deleteDirectory(files[i]);
                    }
                    else {
                        files[i].delete();
                    }
                }
            }
            directory.delete();
        }
    }
}
