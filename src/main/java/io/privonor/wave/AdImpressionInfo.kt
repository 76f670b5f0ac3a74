package io.privonor.wave

import java.util.UUID

/**
 * The impression that another mediation SDK reports for a shown ad, read by reflection
 * (WfJsonParser, AdFieldReader, ReflectiveAdInfoLoader) and sent by EventSender as an external
 * "Logger" event. The fields are in the order the readers build it.
 */
data class AdImpressionInfo(
    val price: String? = null,
    val creativeId: String? = null,
    val adId: String? = null,
    val network: String? = null,
    val status: String? = null,
    val formatId: String? = null,
    val adType: AdFormat2? = null,
    val adUnitId: String? = null,
    val appId: String? = null,
    val entries: List<AlImpressionData>? = null,
    val requestId: String? = null,
    val adapterClass: String? = null,
) {
    /** This impression's own id: its Logger event sends it as the additional info's id. */
    val key: String = UUID.randomUUID().toString()
}
