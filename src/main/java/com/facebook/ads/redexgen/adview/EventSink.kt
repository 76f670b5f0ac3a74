/*
 * Base for event sinks. createEvent stamps each LogEvent with the current Clock time, and
 * subclasses implement dispatching, logging, flushing, starting and stopping of sources, each with
 * a priority.
 */
package com.facebook.ads.redexgen.adview

abstract class EventSink {

    private fun getCurrentTime(): Long = Clock.getInstance().getCurrentTime()

    fun createEvent(fromUser: Boolean, eventName: String, source: EventSource): LogEvent {
        return LogEvent(getCurrentTime(), fromUser, eventName, source)
    }

    abstract fun dispatchEvent(event: LogEvent, priority: Int)

    abstract fun logEventWithSource(fromUser: Boolean, eventName: String, source: EventSource, priority: Int)

    abstract fun flushSource(source: EventSource, priority: Int)

    abstract fun startSource(source: EventSource, priority: Int)

    abstract fun stopSource(source: EventSource, priority: Int)
}
