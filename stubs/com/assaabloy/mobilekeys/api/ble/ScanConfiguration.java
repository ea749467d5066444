// Stand-in for the mobile-keys SDK's reader scan settings (triggers, lock service code, HID code, sensitivity).
package com.assaabloy.mobilekeys.api.ble;

public class ScanConfiguration {

    private final OpeningTrigger[] openingTriggers;
    private final int lockServiceCode;
    private final int hidCode;
    private final RssiSensitivity rssiSensitivity;

    private ScanConfiguration(final Builder builder) {
        this.openingTriggers = builder.openingTriggers;
        this.lockServiceCode = builder.lockServiceCode;
        this.hidCode = builder.hidCode;
        this.rssiSensitivity = builder.rssiSensitivity;
    }

    public static class Builder {
        private final OpeningTrigger[] openingTriggers;
        private final int lockServiceCode;
        private final int hidCode;
        private RssiSensitivity rssiSensitivity;

        public Builder(final OpeningTrigger[] openingTriggers, final int lockServiceCode, final int hidCode) {
            this.openingTriggers = openingTriggers.clone();
            this.lockServiceCode = lockServiceCode;
            this.hidCode = hidCode;
        }

        public Builder setRssiSensitivity(final RssiSensitivity rssiSensitivity) {
            this.rssiSensitivity = rssiSensitivity;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
