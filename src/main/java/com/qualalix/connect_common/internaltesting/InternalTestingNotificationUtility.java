package com.qualalix.connect_common.internaltesting;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
            notificationManager.cancel(0);
        }
        System.getProperty("InternalTestNotificationActive");
    }

    public static class OAuthSwitchIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static class APISwitchIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static class ToggleShowErrorsIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static class ToggleLogApiIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static class ShowLogIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static class RestartActivityIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    private static Map<String, String> PrepareToPersistSettings() {
        Map<String, String> settingsStrings = new HashMap<>();
        settingsStrings.put("", System.getProperty(""));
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
            File settingsFile = new File(context.getFilesDir().getPath() + kInternalTestingFile);
            if (!settingsFile.exists()) {
                settingsFile.createNewFile();
            }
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
            FileInputStream fileInputStream = new FileInputStream(context.getFilesDir().getPath() + kInternalTestingFile);
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            String settings = new String(buffer);
            String[] settingPairs = settings.split(";");
            for (String pair : settingPairs) {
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
