/*
 * Shared singleton holding one separate ValueDelegate for each device attribute: IP, model, OS
 * version, size, tablet, screen PPI, language and carrier.
 */
package io.privonor.wave

object DeviceOverrides {
    val ipOverride = ValueDelegate()
    val deviceModelOverride = ValueDelegate()
    val osVersionOverride = ValueDelegate()
    val deviceSizeOverride = ValueDelegate()
    val tabletOverride = ValueDelegate()
    val screenPpiOverride = ValueDelegate()
    val languageOverride = ValueDelegate()
    val carrierOverride = ValueDelegate()
}
