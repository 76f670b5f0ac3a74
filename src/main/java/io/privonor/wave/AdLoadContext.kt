/*
 * Carries the shared state of one ad load: results keyed by request, a shared counter and the
 * result action.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import kotlin.jvm.internal.Ref

internal class AdLoadContext(
    holder: Holder2,
    requestContext: AdRequestContext,
    adType: AdType,
    results: LinkedHashMap<AdRequestContext, AbstractMarker>,
    val counter: Ref.IntRef,
    val onResult: RequestAdAction
) : DelayedReadyBase() {
    /**
     * A read-only view of the very map passed in, not a copy.
     */
    val results: Map<AdRequestContext, AbstractMarker> = results
}
