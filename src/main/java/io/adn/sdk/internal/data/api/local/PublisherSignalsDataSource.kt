/*
 * Accumulates publisher signals in a map. Duplicate keys are overwritten, and earlier entries are
 * never cleared.
 */
package io.adn.sdk.internal.data.api.local

internal class PublisherSignalsDataSource {
    var signalsJson: String? = null
    private val signalsMap = mutableMapOf<String, Any>()

    fun setSignals(signals: Map<String, Any>) {
        signalsMap.putAll(signals)
    }

    fun signalsMap(): MutableMap<String, Any> = signalsMap
}
