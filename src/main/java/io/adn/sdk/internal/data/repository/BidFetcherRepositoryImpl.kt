/*
 * Gets a raw bid string from the network, then turns such a string into a domain bid response,
 * with both steps run on the injected IO dispatcher. Fetching runs a fixed chain: build the bid
 * token for the placement, build a request body from it, call the remote source and take out the
 * bid payload. Parsing is a separate call that takes that payload string back together with its
 * placement.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.dto.bidPayload
import io.adn.sdk.internal.data.mapper.AdRequestBodyBuilder
import io.adn.sdk.internal.data.mapper.mapToBidResponse
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.publisher.AdnAdPlacement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implémentation du [BidFetcherRepository].
 */
internal class BidFetcherRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val adRequestBodyBuilder: AdRequestBodyBuilder,
    private val adJsonParser: AdJsonParser,
    private val bidTokenRepository: BidTokenRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BidFetcherRepository {

    /**
     * The token is built first because the body builder needs it as input; an exception from any
     * step reaches the caller unchanged.
     */
    override suspend fun fetchBidFromNetwork(placement: AdnAdPlacement): String {
        return withContext(ioDispatcher) {
            val tokenPayload = bidTokenRepository.buildBidToken(placement)
            val requestPayload = adRequestBodyBuilder.build(tokenPayload, placement)
            val rawResponse = remoteDataSource.fetchAd(requestPayload)
            rawResponse.bidPayload()
        }
    }

    override suspend fun parseBidPayload(
        placement: AdnAdPlacement,
        bidPayload: String,
    ): BidResponse {
        return withContext(ioDispatcher) {
            val dto = adJsonParser.parseBidResponse(bidPayload)
            mapToBidResponse(placement, dto)
        }
    }
}
