/*
 * Holds the current PrivacyInfo in memory only and reads the IAB consent strings directly from the
 * CMP preferences.
 */
package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo

class PrivacyDataSource(private val sharedPreferences: SharedPreferencesDataSource) {
    private var cached = PrivacyInfo()

    /**
     * Data may be used only when there is consent and no do-not-sell flag.
     */
    fun canUseData(): Boolean =
        cached.hasUserConsent && cached.doNotSell.not()

    fun getGppString(): String? = sharedPreferences.cmpPreferences.getString("IABGPP_HDR_GppString", null)

    fun getPrivacyInfo() = cached

    fun getTcfPurposeConsents(): String? = sharedPreferences.cmpPreferences.getString("IABTCF_PurposeConsents", null)

    fun savePrivacyInfo(privacyInfo: PrivacyInfo) {
        cached = privacyInfo
    }
}
