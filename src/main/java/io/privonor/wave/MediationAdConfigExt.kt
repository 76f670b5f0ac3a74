/*
 * Kotlin extension forms of the Java MediationAdConfig helpers; each one delegates unchanged to
 * the static Java helper, so behaviour lives there.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType

/*
 * Kotlin forms of the MediationAdConfig helpers of AdResponseMapper2 and AdResponseUtils, as the
 * Kotlin callers use them.
 */

/** True for an MRAID/HTML creative, false for VAST. */
internal val MediationAdConfig.isMraidAd: Boolean
    get() = AdResponseMapper2.isMraidAd(this)

/**
 * Any change to how a config maps to an ad type belongs in AdResponseUtils, not here.
 */
internal fun MediationAdConfig.toAdType(): AdType = AdResponseUtils.toAdType(this)

internal fun MediationAdConfig.getNetworkType(): AdNetwork = AdResponseUtils.getNetworkType(this)

internal fun MediationAdConfig.isExternalNetwork(): Boolean = AdResponseUtils.isExternalNetwork(this)

internal fun MediationAdConfig.toEventParams(): Array<Pair<Any, Any?>> = AdResponseMapper2.toEventParams(this)
