/*
 * A plain enum of eighteen constants with no numbers attached, so their ordinals follow
 * declaration order.
 */
package io.privonor.wave

/**
 * The device feature sections of the bid token (ssp.service.v1.DeviceFeatures): one collection
 * task each, keyed by this category.
 */
enum class DeviceFeatureCategory {
    DEVELOPER,
    NETWORK,
    BATTERY,
    SYSTEM,
    SECURITY,
    HARDWARE,
    PROCESS,
    CLOCK,
    TELEPHONY,
    WIFI,
    STORAGE,
    INPUT,
    LOCATION,
    NFC,
    NOTIFICATION,
    AUDIO,
    DISPLAY,
    SETTINGS,
}
