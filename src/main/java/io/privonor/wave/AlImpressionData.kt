package io.privonor.wave

/**
 * One waterfall entry of another mediation SDK's impression, as AlImpressionReader parses it from
 * the impression's JSON; EventSender sends it as one item of the external event's additional info.
 */
data class AlImpressionData(
    val wfNetwork: String? = null,
    val wf: String? = null,
    val wfTy: String? = null,
    val wfBr: String? = null,
    val wfCr: String? = null,
    val wfCv: Double? = null,
    val adUnitId: String? = null,
    val time: Long? = null,
    val wfCb: Long? = null,
)
