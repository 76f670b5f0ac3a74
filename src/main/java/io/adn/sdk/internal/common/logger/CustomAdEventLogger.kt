/*
 * As a fun interface, it can be written as a lambda taking an AdLogEvent.
 */
package io.adn.sdk.internal.common.logger

/** A sink for the SDK's log events, registered with Logger.setCustomAdLogger. */
fun interface CustomAdEventLogger {
    fun log(event: AdLogEvent)
}
