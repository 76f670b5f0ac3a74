/*
 * Every rz callback is an empty override, so any event, progress value or click url passed in
 * changes nothing. An instance holds no state.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.rz

/** The end card's listener on the end-card-only screen (FullscreenAdView3): it has no video, so it heeds none of its events. */
class DefaultEndCardListener : rz {
    override fun ADH() {}
    override fun AE6() {}
    override fun AEd(progressSec: Int) {}
    override fun AEz(progressFraction: Float) {}
    override fun AH3(isVisible: Boolean) {}
    override fun AHT() {}
    override fun AHa(clickUrl: String) {}
    override fun ALw() {}
    override fun ALx(progressPercent: Float) {}
}
