/*
 * Exposes a map of tracking event types to string sets through Map delegation only, so no mutating
 * methods are offered.
 */
package io.privonor.wave

class ReadOnlyMap(
    private val delegate: Map<TrackingEventType, Set<String>>,
) : Map<TrackingEventType, Set<String>> by delegate
