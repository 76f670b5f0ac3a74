package io.privonor.wave

/**
 * Reads the value stored under the `io.privonor.wave.sdk.hash` key.
 *
 * @property holder The parent provider instance.
 */
class SdkHashProvider(private val holder: LazyProvider) : Function0<String?> {
    override fun invoke(): String? {
        val key = "io.privonor.wave.sdk.hash"
        // Returns null when the entry is not present, as the nullable return allows.
        return AppMetaData.readMetaString(holder.dependency, key)
    }
}
