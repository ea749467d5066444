// Stand-in for the mobile-keys SDK's key-management interface (endpoint setup, key list).
package com.assaabloy.mobilekeys.api;

import java.util.List;

public interface MobileKeys {

    void applicationStartup(MobileKeysCallback callback);

    /** Registers this device as an endpoint with the invitation code from the key server. */
    void endpointSetup(MobileKeysCallback callback, String invitationCode);

    /** Syncs the endpoint with the key server. */
    void endpointUpdate(MobileKeysCallback callback);

    boolean isEndpointSetupComplete() throws MobileKeysException;

    List<MobileKey> listMobileKeys() throws MobileKeysException;

    void deactivateKey(MobileKey key) throws MobileKeysException;

    /** Asks for the key usage to be reported to the server at the next update. */
    void scheduleReadback();
}
