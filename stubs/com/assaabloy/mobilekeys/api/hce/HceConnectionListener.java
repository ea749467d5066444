// Stand-in for the mobile-keys SDK's listener for NFC (HCE) sessions.
package com.assaabloy.mobilekeys.api.hce;

public interface HceConnectionListener {

    void onHceSessionOpened();

    void onHceSessionClosed(int reason);

    void onHceSessionInfo(HceConnectionEvent.HceConnectionInfoType event);
}
