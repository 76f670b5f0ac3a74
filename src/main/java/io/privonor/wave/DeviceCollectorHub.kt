package io.privonor.wave

/**
 * The device feature collection of the bid token: the consent gate that must let device data be
 * read (the DEVICE toggle of [FeatureGate]) before any collector runs.
 */
class DeviceCollectorHub(
    @JvmField val consentGate: FeatureGate,
) {
    @JvmField
    val consentPurpose = CollectorType.DEVICE
}
