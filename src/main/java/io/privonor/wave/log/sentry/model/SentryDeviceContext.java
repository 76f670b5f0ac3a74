/*
 * Carries four device strings for a Sentry event, filled either directly or from a DeviceInfo3.
 */
package io.privonor.wave.log.sentry.model;

import io.privonor.wave.DeviceInfo3;

/**
 * The "device" context of a Sentry event.
 */
public final class SentryDeviceContext {
    public final String model;
    public final String manufacturer;
    public final String brand;
    public final String arch;

    public SentryDeviceContext(String model, String manufacturer, String brand, String arch) {
        this.model = model;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.arch = arch;
    }

    public SentryDeviceContext(DeviceInfo3 deviceInfo) {
        // arch takes the ABI from getAbi(); the other three fields are copied from the getters of
        // the same name.
        this(deviceInfo.getModel(), deviceInfo.getManufacturer(), deviceInfo.getBrand(), deviceInfo.getAbi());
    }
}
