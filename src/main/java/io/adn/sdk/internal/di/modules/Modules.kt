/*
 * Provides process-wide lazy singletons for the config and publisher-signal data sources and their
 * repositories. It also builds a fresh use case or bid token handler on each call. Kotlin's
 * default `lazy` creates each value once, on first access, even when threads reach it at the same
 * time. Both repositories wrap the data source singletons above, so every caller reads and writes
 * one shared state.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.repository.SdkConfigRepositoryImpl
import io.adn.sdk.internal.domain.management.SdkInitializer
import io.adn.sdk.internal.domain.repository.PublisherSignalsRepository
import io.adn.sdk.internal.domain.repository.PublisherSignalsRepositoryImpl
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.internal.domain.usecase.BidTokenHandler
import io.adn.sdk.internal.domain.usecase.LogSdkDebugInfoUseCase
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback

/*
 * Process-wide modules that need no Context, so the publisher's setters work before and after
 * initialize. SdkComponents reads the same objects.
 */

internal val sdkConfigDataSource: SdkConfigDataSource by lazy { SdkConfigDataSource() }

internal val publisherSignalsDataSource: PublisherSignalsDataSource by lazy { PublisherSignalsDataSource() }

/**
 * Built over the shared sdkConfigDataSource, so config set through this repository is what that
 * data source holds.
 */
private val sdkConfigRepositoryInstance: SdkConfigRepository by lazy { SdkConfigRepositoryImpl(sdkConfigDataSource) }

/**
 * Wraps the shared publisherSignalsDataSource, so signals set before initialize are still there
 * afterwards.
 */
private val publisherSignalsRepositoryInstance: PublisherSignalsRepository by lazy {
    PublisherSignalsRepositoryImpl(publisherSignalsDataSource)
}

internal fun getSdkConfigsRepository(): SdkConfigRepository = sdkConfigRepositoryInstance

internal fun getPublisherSignalsRepository(): PublisherSignalsRepository = publisherSignalsRepositoryInstance

/**
 * Returns a new use case on every call, but it reads the one shared config repository, so its
 * summary reflects settings made anywhere.
 */
internal fun logSdkDebugInfoUseCase(): LogSdkDebugInfoUseCase = LogSdkDebugInfoUseCase(sdkConfigRepositoryInstance)

/**
 * Returns a new handler per token request; the caller passes in the SdkInitializer that the
 * handler waits on.
 */
internal fun bidTokenHandler(
    adPlacement: AdnAdPlacement,
    callback: AdnBidTokenCallback,
    sdkInitializer: SdkInitializer,
): BidTokenHandler = BidTokenHandler(adPlacement, callback, sdkInitializer)
