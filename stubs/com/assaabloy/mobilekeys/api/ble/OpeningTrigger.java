// Stand-in for the mobile-keys SDK's opening trigger (what gesture starts an opening).
package com.assaabloy.mobilekeys.api.ble;

public interface OpeningTrigger {
}
