package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.PrivonorBannerConfig

internal class Dependency(
    val apiService: ApiService2,
    val infoProvider: SdkInfoProvider,
    val bsWrapper: WrapperInfo,
    val tcfStore: TcfConsentStore,
    val holder: Holder2,
    val consentPreferences: ConsentPreferences,
    val connectivity: ConnectivityChecker,
    val headers: WaveHeaders
) {

    // Loads every adapter for the ad type and reports once all of them have finished.
    fun loadAds(
        placement: String,
        adType: AdType,
        callback: ResultCallback2,
        config: PrivonorBannerConfig?
    ) {
        // The action keeps this Dependency so the request can reach the services it holds.
        val action = RequestAdAction(this, config, placement, callback)
        // The holder decides how the action runs for this ad type.
        holder.loadFunction(adType, action)
    }
}
