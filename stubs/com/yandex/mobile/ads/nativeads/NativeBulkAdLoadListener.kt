// Stand-in for com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener (Yandex Mobile Ads SDK,
// not served by a registry).
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

interface NativeBulkAdLoadListener {
    fun onAdsLoaded(nativeAds: List<NativeAd>)

    fun onAdsFailedToLoad(error: AdRequestError)
}
