/*
 * Door-lock utility for this module: Init installs it as the shared static instance, the overrides
 * hand back this module's help, device position, troubleshooting and lost-device fragment classes,
 * and clearing keys goes to the key data provider singleton.
 */
package com.qualalix.doorlock_support;

public class DoorlockUtility extends com.qualalix.connect_common.doorlock.DoorlockUtility
{
    public static void Init()
    {
        // Each call replaces the static instance with a new object.
        DoorlockUtility.sDoorlockUtility = new DoorlockUtility();
    }

    @Override
    protected Class InstanceGetDoorlockHelpFragmentClass()
    {
        return  DoorlockHelpFragment.class;
    }

    @Override
    protected Class InstanceGetDoorlockDevicePositionFragmentClass()
    {
        return DevicePositionFragment.class;
    }

    @Override
    protected Class InstanceGetTroubleshootingFragmentClass()
    {
        return TroubleshootingFragment.class;
    }

    @Override
    protected Class InstanceGetLostOrStolenDeviceFragmentClass()
    {
        return LostOrStolenDeviceFragment.class;
    }

    @Override
    protected void InstanceClearKeys()
    {
        // Clears the keys held by the key data provider singleton.
        SaltoKeyDataProvider.GetInstance().ClearKeys();
    }
}
