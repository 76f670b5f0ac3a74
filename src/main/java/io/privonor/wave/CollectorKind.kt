/*
 * A plain enum with no data; its declaration order is what entries and ordinal give, so reordering
 * changes both.
 */
package io.privonor.wave

/**
 * The collectors of the device feature run as FeatureTaskInvoker names them; DeviceCollectorHub.kindFor
 * pairs each DeviceFeatureCategory with one of them.
 */
enum class CollectorKind {
    Bluetooth,
    Input,
    Audio,
    Storage,
    Packages,
    Camera,
    Network,
    Battery,
    Telephony,
    Time,
    Settings,
    Cpu,
    Display,
    Locale,
    Memory,
    Accessibility,
    Build,
    Sensors,
}
