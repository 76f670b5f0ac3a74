// Stand-in for com.yandex.mobile.ads.nativeads.NativeAd (Yandex Mobile Ads SDK, not served by a
// registry): one loaded native ad.
package com.yandex.mobile.ads.nativeads

interface NativeAd
