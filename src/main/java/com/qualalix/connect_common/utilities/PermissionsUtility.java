/*
 * Checks and requests Android runtime permissions for a fixed set of request types, each mapped to
 * one manifest permission. RequestPermission stores an optional listener per type and passes the
 * type's ordinal as the request code. The activity is expected to hand its result to
 * OnRequestPermissionsResult, which maps the code back to the type and notifies that type's stored
 * listeners. A permission already held notifies them at once. Listener state lives in one static
 * map shared by all callers.
 */
package com.qualalix.connect_common.utilities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.qualalix.connect_common.baseclasses.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsUtility
{

    /**
     * Four storage request types share WRITE_EXTERNAL_STORAGE, so granting one of them also grants
     * the others.
     */
    public static final HashMap<PermissionRequestType, String> kPermissionRequestTypesToPermissions = new HashMap<>();

    static {
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kLocationCoarse, Manifest.permission.ACCESS_COARSE_LOCATION);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kLocationFine, Manifest.permission.ACCESS_FINE_LOCATION);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kBluetooth, Manifest.permission.BLUETOOTH);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kCallPhone, Manifest.permission.CALL_PHONE);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kWriteExternalStorageForDownloads, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kWriteExternalStorageForImageSharing, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kWriteExternalStorageForScreenshots, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        kPermissionRequestTypesToPermissions.put(PermissionRequestType.kSaveImageToLocalStorage, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Both location types map to the GPS provider.
     */
    public static final HashMap<PermissionRequestType, String> kLocationPermissionRequestTypesToProviders = new HashMap<>();

    static {
        kLocationPermissionRequestTypesToProviders.put(PermissionRequestType.kLocationCoarse, LocationManager.GPS_PROVIDER);
        kLocationPermissionRequestTypesToProviders.put(PermissionRequestType.kLocationFine, LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns false when the type has no mapped permission or no Activity is current.
     */
    public static boolean HasPermission(PermissionRequestType inType)
    {
        String permission = null;
        if (kPermissionRequestTypesToPermissions.containsKey(inType))
        {
            permission = kPermissionRequestTypesToPermissions.get(inType);
        }

        boolean result = false;

        if (permission != null)
        {
            Activity activity = Activity.GetActivity();
            if (activity != null)
            {
                result = (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
            }
        }

        return result;
    }

    public static boolean RequestPermission(PermissionRequestType inType)
    {
       return RequestPermission(inType, null);
    }

    /**
     * Returns true only when the permission was already granted, in which case listeners for the
     * type have already run. False means the system dialog was shown, or that no request was
     * possible because no Activity or permission exists. Listeners are stored only when an
     * Activity is current.
     */
    public static boolean RequestPermission(PermissionRequestType inType, PermissionListener inPermissionListener)
    {
        String permission = null;
        if (kPermissionRequestTypesToPermissions.containsKey(inType))
        {
            permission = kPermissionRequestTypesToPermissions.get(inType);
        }

        boolean result = false;

        if (permission != null)
        {
            Activity activity = Activity.GetActivity();
            if (activity != null)
            {
                if (inPermissionListener != null)
                {
                    // Listeners build up per type, so each one added before a result arrives is
                    // notified by that one result.
                    if (!sPermissionListeners.containsKey(inType))
                    {
                        sPermissionListeners.put(inType, new ArrayList<PermissionListener>());
                    }
                    sPermissionListeners.get(inType).add(inPermissionListener);
                }

                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    // The ordinal serves as the request code, so OnRequestPermissionsResult can
                    // index values() to get the type back.
                    ActivityCompat.requestPermissions(activity, new String[] { permission }, inType.ordinal());
                }
                else
                {
                    PermissionGranted(inType);
                    result = true;
                }

            }
        }

        return result;
    }

    /**
     * Only the first grant result is checked, which matches the single permission in each request.
     * A code outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    public static void OnRequestPermissionsResult(int inRequestCode, int[] inGrantResults)
    {
        PermissionRequestType requestType = PermissionRequestType.values()[inRequestCode];

        if (inGrantResults.length > 0 && inGrantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            PermissionGranted(requestType);
        }
        else
        {
            PermissionDenied(requestType);
        }
    }

    /**
     * Each listener is notified once, and then the type's entry is removed from the map.
     */
    private static void PermissionGranted(PermissionRequestType inType)
    {
        if (sPermissionListeners.containsKey(inType))
        {
            if (!GeneralUtilities.IsNullOrEmpty(sPermissionListeners.get(inType)))
            {
                List<PermissionListener> listeners = sPermissionListeners.get(inType);
                for (PermissionListener listener : listeners)
                {
                    listener.PermissionGranted();
                }
                sPermissionListeners.put(inType, new ArrayList<PermissionListener>());
                sPermissionListeners.remove(inType);
            }
        }
    }

    private static void PermissionDenied(PermissionRequestType inType)
    {
        if (sPermissionListeners.containsKey(inType))
        {
            if (!GeneralUtilities.IsNullOrEmpty(sPermissionListeners.get(inType)))
            {
                List<PermissionListener> listeners = sPermissionListeners.get(inType);
                for (PermissionListener listener : listeners)
                {
                    listener.PermissionDenied();
                }
                sPermissionListeners.put(inType, new ArrayList<PermissionListener>());
            }
        }
    }

    /**
     * The order of these constants sets the request codes. Reordering them while a request is
     * pending maps its result to the wrong type.
     */
    public enum PermissionRequestType
    {
        kLocationCoarse,
        kLocationFine,
        kCallPhone,
        kWriteExternalStorageForDownloads,
        kWriteExternalStorageForImageSharing,
        kWriteExternalStorageForScreenshots,
        kBluetooth,
        kSaveImageToLocalStorage,
    }

    /**
     * Lists of listeners waiting for each type's result. Listeners are added by RequestPermission
     * and notified by PermissionGranted or PermissionDenied.
     */
    private static Map<PermissionRequestType, List<PermissionListener>> sPermissionListeners = new HashMap<>();

    public interface PermissionListener
    {
        void PermissionGranted();

        void PermissionDenied();
    }

}
