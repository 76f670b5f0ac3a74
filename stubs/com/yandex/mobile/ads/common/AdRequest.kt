// Stand-in for com.yandex.mobile.ads.common.AdRequest (Yandex Mobile Ads SDK, not served by a
// registry): a request for ads; the loader reads none of its members.
package com.yandex.mobile.ads.common

class AdRequest
