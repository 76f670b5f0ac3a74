/*
 * Queries the wrapped node afresh on each call and returns the result untyped.
 */
package io.privonor.wave

class TrackingEventsLookup(private val tracker: DomNodeWrapper) : Function0<Any?> {
    /** Find all <TrackingEvents>/<Tracking> nodes */
    override fun invoke(): Any? = XmlNodeUtils.selectNodes(tracker.node, "TrackingEvents/Tracking")
}
