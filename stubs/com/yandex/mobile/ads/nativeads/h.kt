// Stand-in for the Yandex Mobile Ads SDK's internal class h (not served by a registry): turns a
// request and its options into the configuration the core loader takes.
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequest

class h {
    fun a(adRequest: AdRequest, options: NativeAdOptions): Configuration = Configuration(adRequest, options)

    class Configuration(val adRequest: AdRequest, val options: NativeAdOptions)
}
