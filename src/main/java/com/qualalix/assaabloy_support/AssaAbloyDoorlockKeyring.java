/*
 * Keyring that passes the found-key listener to its base class and does nothing when asked to
 * start scanning.
 */
package com.qualalix.assaabloy_support;

import com.qualalix.doorlock_support.DoorlockKeyring;

public class AssaAbloyDoorlockKeyring extends DoorlockKeyring
{
    public AssaAbloyDoorlockKeyring(FoundKeyListener foundKeyListener)
    {
        super(foundKeyListener);
    }

    @Override
    public void startScanning()
    {
    }
}
