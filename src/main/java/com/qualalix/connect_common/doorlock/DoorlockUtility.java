/*
 * Routes door lock operations through one shared instance: each static method calls the matching
 * Instance method on sDoorlockUtility. The base class does nothing, and it returns null for the
 * fragment and for every class lookup. Any other behavior needs an object whose class overrides
 * the Instance methods to be stored in the public field.
 */
package com.qualalix.connect_common.doorlock;

import android.support.v4.app.Fragment;

public class DoorlockUtility {

    /**
     * Public and not final, so it can be replaced. Each static method reads it on every call, so a
     * replacement applies to all later calls.
     */
    public static DoorlockUtility sDoorlockUtility;
    static {
        sDoorlockUtility = new DoorlockUtility();
    }

    public static Fragment CreateDoorlock() {
        // Returns null with the base instance, so callers must check before using the fragment.
        return sDoorlockUtility.InstanceCreateDoorlockFragment();
    }

    public static void ClearKeys() {
        sDoorlockUtility.InstanceClearKeys();
    }

    public static void AppConfigInit() {
        sDoorlockUtility.InstanceAppConfigInit();
    }

    public static Class GetDoorLockFragmentClass() {
        return sDoorlockUtility.InstanceGetDoorLockFragmentClass();
    }

    public static void PlaceConfigInit() {
        sDoorlockUtility.InstancePlaceConfigInit();
    }


    public static Class GetDoorlockHelpFragmentClass() {
        return sDoorlockUtility.InstanceGetDoorlockHelpFragmentClass();
    }

    public static Class GetDoorlockDevicePositionFragmentClass() {
        return sDoorlockUtility.InstanceGetDoorlockDevicePositionFragmentClass();
    }

    public static Class GetTroubleshootingFragmentClass() {
        return sDoorlockUtility.InstanceGetTroubleshootingFragmentClass();
    }

    public static Class GetLostOrStolenDeviceFragmentClass() {
        return sDoorlockUtility.InstanceGetLostOrStolenDeviceFragmentClass();
    }

    /**
     * Defaults used when the field holds a plain DoorlockUtility: no fragment, no action and null
     * for each class.
     */
    protected Fragment InstanceCreateDoorlockFragment() {return null;};
    protected void InstanceClearKeys() {};
    public void InstanceAppConfigInit() {}
    public void InstancePlaceConfigInit() {}

    protected Class InstanceGetDoorLockFragmentClass() {return null;}
    protected Class InstanceGetDoorlockHelpFragmentClass() {return null;}
    protected Class InstanceGetDoorlockDevicePositionFragmentClass() {return null;}
    protected Class InstanceGetTroubleshootingFragmentClass() {return null;}
    protected Class InstanceGetLostOrStolenDeviceFragmentClass() {return null;}

}
