/*
 * Smooths signal readings by moving a running estimate a fixed fraction toward each new reading,
 * truncated to a whole number.
 */
package com.assaabloy.mobilekeys.api.ble.util.filter;

/**
 * An Auto-Regressive Moving Average implementation for measurement prediction.
 */
public class ArmaSignalFilter implements SignalFilter {

    private static double DEFAULT_ARMA_SPEED = 0.25;

    private double armaSpeed;
    private double armaMeasurement;
    private boolean isInitialized = false;

    public ArmaSignalFilter() {
        this(DEFAULT_ARMA_SPEED);
    }

    /**
     * Speed is clamped to the range 0 to 1. A speed of 0 keeps the first reading forever, while 1
     * tracks each reading.
     */
    public ArmaSignalFilter(double armaSpeed) {
        if (armaSpeed < 0.0) {
            armaSpeed = 0.0;
        }

        if (armaSpeed > 1.0) {
            armaSpeed = 1.0;
        }

        this.armaSpeed = armaSpeed;
    }

    @Override
    public double filter(double rssi) {
        if (!isInitialized) {
            armaMeasurement = rssi;
            isInitialized = true;
        }
        // The filtered value is truncated to a whole number
        armaMeasurement = Double.valueOf(armaMeasurement - armaSpeed * (armaMeasurement - rssi)).intValue();
        // With speed 0.25, estimate -60 and reading -70: -60 - 2.5 = -62.5, truncated to -62.
        return armaMeasurement;
    }
}
