/*
 * Lets the publisher set its signals as a JSON string or as a map, and stores both in the shared
 * data source.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource

/** The publisher's own signals, sent with the bid token. */
internal interface PublisherSignalsRepository {
    fun setSignalsJson(jsonString: String)
    fun setSignals(signals: Map<String, Any>)
}

/**
 * Holds no state of its own; every call writes straight through to PublisherSignalsDataSource.
 */
internal class PublisherSignalsRepositoryImpl(
    private val dataSource: PublisherSignalsDataSource,
) : PublisherSignalsRepository {
    /**
     * Stores the string as given, with no parsing here.
     */
    override fun setSignalsJson(jsonString: String) {
        dataSource.signalsJson = jsonString
    }

    override fun setSignals(signals: Map<String, Any>) {
        dataSource.setSignals(signals)
    }
}
