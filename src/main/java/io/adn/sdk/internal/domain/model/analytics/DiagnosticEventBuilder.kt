/*
 * Builds the diagnostic events for one step. Tags collect in a private map, and each subclass adds
 * its own in init. updateData links the shared DiagnosticAdCache. Each build call copies the tags
 * and reads the session, init, placement and bid fields from the cache at that moment. So one
 * builder yields the start, success and failure events, named after the step plus a suffix.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.domain.error.AdException

/**
 * Collects what one diagnostic step (init, token, load, show) reports and builds its start,
 * success and failure events. DiagnosticReporter moves reportState along.
 */
internal sealed class DiagnosticEventBuilder(private val eventName: String) {

    var reportState: DiagnosticReportState = DiagnosticReportState.None

    /**
     * A key written twice keeps its last value. event copies the map, so an event built earlier
     * never changes afterwards.
     */
    private val tags = mutableMapOf<String, Any>()
    /**
     * Stays null until updateData is called; events built before then carry null session,
     * placement and bid fields.
     */
    private var cache: DiagnosticAdCache? = null

    class SdkInit : DiagnosticEventBuilder("sdk_init")

    class TokenGeneration : DiagnosticEventBuilder("token_generation")

    class AdLoading : DiagnosticEventBuilder("ad_loading")

    /**
     * For example, FullscreenSceneShow(0) tags scene_index 0, and its start event is named
     * fullscreen_scene_show_start.
     */
    class FullscreenSceneShow(sceneIndex: Int) : DiagnosticEventBuilder("fullscreen_scene_show") {
        init {
            tag("scene_index", sceneIndex)
        }
    }

    /**
     * Tags the runtime class's simple name, not the asset itself.
     */
    class NativeAdShow(asset: Any) : DiagnosticEventBuilder("native_ad_show") {
        init {
            tag("asset", asset.javaClass.simpleName)
        }
    }

    /** Lets a shown-again native asset report a new start / end cycle. */
    fun resetState() {
        reportState = DiagnosticReportState.None
    }

    fun tag(key: String, value: Any) {
        tags[key] = value
    }

    /** Takes the session, init and ad values the reporter keeps for every event. */
    fun updateData(cache: DiagnosticAdCache) {
        this.cache = cache
        // A null cache value adds no tag and leaves any earlier tag under that key in place.
        cache.expectedSceneCount?.let { tag("expected_scene_count", it) }
        cache.showStartDate?.let { tag("show_start_date", it) }
    }

    fun enrichWithThermalState(thermalState: Int?) {
        // A null reading adds no tag.
        thermalState?.let { tag("thermal_state", it) }
    }

    fun build(): DiagnosticEvent = event(eventName)

    fun buildStart(): DiagnosticEvent = event("${eventName}_start")

    fun buildSuccess(): DiagnosticEvent = event("${eventName}_success")

    /**
     * The error tags stay in the map, so any event built later from this builder carries them too.
     * For example, an AdException of NoFillError with no message tags error_code 5 and
     * error_message "NoFillError".
     */
    fun buildFailure(exception: AdException): DiagnosticEvent {
        tag("error_code", exception.error.code)
        exception.message?.let { tag("error_message", it) }
        return event("${eventName}_failure")
    }

    /**
     * Cache fields are read here at build time, not in updateData, so values changed in the cache
     * after linking still show up.
     */
    private fun event(name: String): DiagnosticEvent =
        DiagnosticEvent(
            name = name,
            sdkSessionId = cache?.sessionId,
            sdkInitDate = cache?.initStartDate,
            extraInitDebug = cache?.extraInitDebug,
            adPlacement = cache?.adPlacement?.value,
            bidId = cache?.bidExtra?.bidId,
            campaignId = cache?.bidExtra?.campaignId,
            tags = tags.toMap(),
        )
}
