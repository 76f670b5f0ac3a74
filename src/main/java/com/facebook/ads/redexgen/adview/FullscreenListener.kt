/*
 * onBackPressed returns whatever host.isFullscreenAd gives, so FullscreenAdView3 alone decides
 * whether the back key is taken.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.je

/** The back key of the end-card-only screen (jY.A0A): it takes the screen's close, as a toolbar tap does. */
class FullscreenListener(private val host: FullscreenAdView3) : je {
    override fun onBackPressed(): Boolean = host.isFullscreenAd()
}
