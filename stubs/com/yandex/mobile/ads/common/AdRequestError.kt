// Stand-in for com.yandex.mobile.ads.common.AdRequestError (Yandex Mobile Ads SDK, not served by
// a registry): why a load failed.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String)
