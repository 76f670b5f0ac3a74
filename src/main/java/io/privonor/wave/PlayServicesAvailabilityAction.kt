/*
 * Records whether Google Play services are available, first under a fixed key in the settings'
 * metadata reader and then in its gpsAvailable field.
 */
package io.privonor.wave

class PlayServicesAvailabilityAction(
    private val settings: ConfigStore,
    private val available: Boolean
) : () -> Unit {
    override fun invoke() {
        val metaDataReader = settings.metaDataReader
        val metaDataKey = "io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE"

        metaDataReader.putBoolean(
            metaDataKey,
            available
        )
        settings.gpsAvailable = available
    }
}
