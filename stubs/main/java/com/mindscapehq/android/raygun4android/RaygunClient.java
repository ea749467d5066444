// Stand-in for Raygun's crash-reporting client: records uncaught exceptions in memory and logs them; it sends nowhere.
package main.java.com.mindscapehq.android.raygun4android;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores each uncaught exception's stack trace in a static list, logs it, then hands it to the
 * earlier default handler; unlike Raygun's client, it posts nothing to Raygun's service.
 */
public class RaygunClient {

    private static final String kTag = "RaygunClient";
    private static final List<String> sReports = new ArrayList<>();
    private static String sAppName;

    public static void Init(Context context) {
        sAppName = context.getPackageName();
    }

    public static void AttachExceptionHandler() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Record(thread, throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    private static void Record(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String report = sAppName + " [" + thread.getName() + "] " + writer;
        synchronized (sReports) {
            sReports.add(report);
        }
        Log.e(kTag, report);
    }
}
