/*
 * Saves a tracking config from an AdapterConfigsMessage response to the owner's feature store,
 * then makes it the owner's current config.
 */
package io.privonor.wave

internal class FeatureConfigHandler(private val owner: BidTokenGenerator) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Any other response, or a null tracking config, changes nothing.
        if (response is AdapterConfigsMessage) {
            response.trackingConfig?.let { config ->
                PrefsCache.saveObject(
                    owner.featureStore,
                    "FEATURE_COLLECTION_CONFIG",
                    config,
                    TrackingConfigMessage::class.java
                )
                owner.featureConfig = config
            }
        }
    }
}
