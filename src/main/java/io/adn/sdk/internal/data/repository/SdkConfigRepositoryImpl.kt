/*
 * Exposes SdkConfigDataSource through the SdkConfigRepository interface without caching anything,
 * so every read returns what the data source holds at call time and every write goes straight to
 * it. Init config, TCF mode and the self-attribution flag are read-only here, while mediation
 * type, ads-muted and test mode can be set.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.publisher.AdnMediationType

/**
 * Concrete SDK config store that reads SdkConfigDataSource on demand.
 */
internal class SdkConfigRepositoryImpl(
  private val dataSource: SdkConfigDataSource,
) : SdkConfigRepository {

  override fun getInitConfig(): RemoteInitConfig = dataSource.initConfig

  override var mediationType: AdnMediationType
    get() = dataSource.mediationType
    set(value) {
      dataSource.mediationType = value
    }

  override fun getTcfMode(): TcfMode = dataSource.tcfMode

  override var isAdsMuted: Boolean
    get() = dataSource.isAdsMuted
    set(value) {
      dataSource.isAdsMuted = value
    }

  override fun isSelfAttributionTrackingEnabled(): Boolean =
    dataSource.isSelfAttributionTrackingEnabled

  override var isTestMode: Boolean
    get() = dataSource.isTestMode
    set(value) {
      dataSource.isTestMode = value
    }

  /**
   * Arbitrary parameters pass to setSdkParameter unchanged, with no key or value checks here.
   */
  override fun setParameter(key: String, value: Any) {
    dataSource.setSdkParameter(key, value)
  }
}
