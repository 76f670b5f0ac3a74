/*
 * Stores a loaded advertiser ID in the metadata reader and the owner's cache, then completes the
 * adIdLoaded signal last.
 */
package io.privonor.wave

class AdvertiserIdSetter(
    private val owner: ConfigStore,
    private val advertiserId: String
) : () -> Unit {
    override fun invoke() {
        owner.metaDataReader.putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", advertiserId)
        owner.cachedAdvertisingId = advertiserId
        owner.lifecycle.adIdLoaded.complete(advertiserId)
    }
}
