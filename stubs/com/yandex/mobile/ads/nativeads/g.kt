// Stand-in for the Yandex Mobile Ads SDK's internal class g (not served by a registry): the native
// ad made from one loaded bulk token.
package com.yandex.mobile.ads.nativeads

import yads.om3

class g(val token: om3) : NativeAd
