package io.privonor.wave

class EventBus {

    val globalListeners = mutableSetOf<Function1<AdEvent, Unit>>()
    val failureListeners = mutableSetOf<Function1<AdEventData, Unit>>()
    /** The show-call observers, told of each show call before the ad is looked up. */
    val registeredEvents = mutableSetOf<Function1<ShowCallData, Unit>>()
    /**
     * Per-ad maps are keyed by ad id; a missing key simply means no listeners for that ad. The
     * destroy callbacks hear the result of the ad's S2S click (the URL to open, if any) until the
     * ad is destroyed.
     */
    val destroyCallbacksByAd = mutableMapOf<String, MutableSet<Function1<TaggedFlag, Unit>>>()
    val eventListenersByAd = mutableMapOf<String, MutableSet<Function1<AdEvent, Unit>>>()
    val failureListenersByAd = mutableMapOf<String, MutableSet<Function1<AdEventData, Unit>>>()

    fun dispatchEvent(event: AdEvent) {
        Logger2.instance.trace(
            LogCategory.AdState,
            "Triggering ad event",
            EventState.INSTANCE to event.type.name,
            *event.ad.logParams(),
            ReasonKey to event.position.toString()
        )

        val adId = event.ad.id

        // Per-ad listeners run before global ones, so they see the event first.
        eventListenersByAd[adId]?.forEach { it.invoke(event) }

        globalListeners.forEach { it.invoke(event) }

        // A destroyed ad no longer needs its per-ad listeners.
        if (event.type == MediaEventType.DESTROY) {
            // Only the sets are cleared, so the ad id keys stay in both maps with empty sets.
            destroyCallbacksByAd[adId]?.clear()
            eventListenersByAd[adId]?.clear()
        }
    }

    fun dispatchShowFailure(adId: String, data: AdEventData) {
        Logger2.instance.trace(
            LogCategory.AdState,
            "Triggering ad show failure",
            AdIdType.INSTANCE to adId,
            *(data.adContext?.logParams() ?: emptyArray()),
            ReasonKey to data.errorType.toString()
        )

        // Per-ad failure listeners run before global failure listeners; these sets are not cleared
        // here.
        failureListenersByAd[adId]?.forEach { it.invoke(data) }
        failureListeners.forEach { it.invoke(data) }
    }

    fun addListener(type: MediaEventType, listener: Function1<AdEvent, Unit>) {
        // The listener is wrapped so it only receives events of the given type.
        globalListeners += FilteredEventHandler(type, listener)
    }

    /**
     * Adds to the ad's set, so the same wrapper added twice is kept once only if the wrapper
     * compares equal.
     */
    fun addAdListener(adId: String, type: MediaEventType, listener: Function1<AdEvent, Unit>) {
        eventListenersByAd.addToSetMap(
            adId,
            SourceFilter(
                expected = type,
                callback = listener
            )
        )
    }
}
