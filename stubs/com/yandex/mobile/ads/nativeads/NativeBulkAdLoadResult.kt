// Stand-in for com.yandex.mobile.ads.nativeads.NativeBulkAdLoadResult (Yandex Mobile Ads SDK, not
// served by a registry).
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

sealed class NativeBulkAdLoadResult {
    class Success(val nativeAds: List<NativeAd>) : NativeBulkAdLoadResult()

    class Failure(val error: AdRequestError) : NativeBulkAdLoadResult()
}
