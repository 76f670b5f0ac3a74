/*
 * Assembles the bid token as a flat JSONObject from app info, device facts, session counters,
 * publisher signals and freshly derived privacy state, then hands it to the codec.
 * refreshPrivacyInfo runs first, so the stored privacy info is updated on every build and the
 * token carries the same values that were saved. Keys whose source is null are left out rather
 * than sent empty. The choice between encrypt and encode is read from the init config at call
 * time, so a newly fetched config changes the next token.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.parser.GppDoNotSellParser
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo
import io.adn.sdk.internal.domain.repository.BidTokenCodec
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.publisher.AdnAdPlacement
import org.json.JSONObject

/**
 * Builds the bid token: app, device, session and privacy values as AnalyticsData fields, encoded
 * by the codec (encrypted while the init config asks for it). Device identifiers are only sent
 * when the privacy state allows using data.
 */
internal class BidTokenRepositoryImpl(
    private val codec: BidTokenCodec,
    private val sdkConfigRepository: SdkConfigRepository,
    private val sdkSessionRepository: SdkSessionRepository,
    private val privacyDataSource: PrivacyDataSource,
    private val gppDoNotSellParser: GppDoNotSellParser,
    private val appInfoDataSource: AppInfoDataSource,
    private val systemInfoDataSource: SystemInfoDataSource,
    private val advertisingIdsDataSource: AdvertisingIdsDataSource,
    private val publisherSignalsDataSource: PublisherSignalsDataSource,
    private val sdkVersion: String,
) : BidTokenRepository {

    override suspend fun buildBidToken(placement: AdnAdPlacement): String {
        val privacy = refreshPrivacyInfo()
        val screenSize = systemInfoDataSource.screenSize()
        val token = JSONObject().apply {
            put("sdk_version", sdkVersion)
            put("placement", placement.value)
            put("mediation", sdkConfigRepository.mediationType.value)
            put("test_mode", sdkConfigRepository.isTestMode)
            put("app_bundle", appInfoDataSource.appBundleId)
            put("app_version", appInfoDataSource.appVersion)
            put("os", "android")
            put("os_version", systemInfoDataSource.osVersion)
            // A null manufacturer is sent as an empty string, so the key is always present.
            put("device_make", systemInfoDataSource.manufacturer ?: "")
            put("device_model", systemInfoDataSource.model)
            put("language", systemInfoDataSource.locale())
            put("screen_width", screenSize.widthDp)
            put("screen_height", screenSize.heightDp)
            put("gdpr_consent", privacy.hasUserConsent)
            put("do_not_sell", privacy.doNotSell)
            // gpp and tcf_purpose_consents are added only when the data source returns a non-null
            // value.
            privacyDataSource.getGppString()?.let { put("gpp", it) }
            privacyDataSource.getTcfPurposeConsents()?.let { put("tcf_purpose_consents", it) }
            put("install_date", sdkSessionRepository.getInstallDate())
            put("app_open_date", sdkSessionRepository.getAppOpenDate())
            put("app_open_count", sdkSessionRepository.getAppOpenCount())
            put("session_count", sdkSessionRepository.getSessionCount())
            put("session_duration", sdkSessionRepository.getSessionDuration())
            publisherSignals()?.let { put("publisher_signals", it) }
            // Identifiers need both canUseData and non-null advertising info. Even then, each of
            // the three is added only if it is set.
            if (privacyDataSource.canUseData()) {
                advertisingIdsDataSource.getAdvertisingInfo()?.let { info ->
                    info.adId?.let { put("gaid", it) }
                    info.appSetId?.let { put("app_set_id", it) }
                    info.isLimitAdTrackingEnabled?.let { put("limit_ad_tracking", it) }
                }
            }
        }
        return if (sdkConfigRepository.getInitConfig().isTokenEncryptionEnabled) {
            codec.encrypt(token)
        } else {
            codec.encode(token)
        }
    }

    /**
     * Consent comes from the TCF purpose 1 flag a CMP stored (read unless TCF is disabled), the
     * sale opt-out from the GPP string.
     */
    private fun refreshPrivacyInfo(): PrivacyInfo {
        val purposeConsents = privacyDataSource.getTcfPurposeConsents()
        // The checks run in order. A Disabled TCF mode means consent. With no purpose string, the
        // last saved consent is kept, which is the value this method wrote on an earlier call.
        // Otherwise the first character decides, so "1011" gives true and "0111" gives false.
        val hasConsent = when {
            sdkConfigRepository.getTcfMode() == TcfMode.Disabled -> true
            purposeConsents.isNullOrEmpty() -> privacyDataSource.getPrivacyInfo().hasUserConsent
            else -> purposeConsents.first() == '1'
        }
        val info = PrivacyInfo(
            hasUserConsent = hasConsent,
            doNotSell = gppDoNotSellParser.parseDoNotSell(privacyDataSource.getGppString()),
        )
        // Because the result is saved here, a later build with no purpose string falls back to it.
        privacyDataSource.savePrivacyInfo(info)
        return info
    }

    private fun publisherSignals(): JSONObject? {
        // A JSON string takes priority over the map. If the string fails to parse, the method
        // returns null and never looks at the map.
        publisherSignalsDataSource.signalsJson?.let { return runCatching { JSONObject(it) }.getOrNull() }
        val signals = publisherSignalsDataSource.signalsMap()
        // An empty map gives null, so publisher_signals is left out rather than sent as {}.
        return if (signals.isEmpty()) null else JSONObject(signals.toMap())
    }
}
