// Stand-in for com.yandex.mobile.ads.nativeads.NativeAdOptions (Yandex Mobile Ads SDK, not served
// by a registry): the loader only passes it on.
package com.yandex.mobile.ads.nativeads

class NativeAdOptions
