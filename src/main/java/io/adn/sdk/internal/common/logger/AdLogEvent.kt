/*
 * Models log events as a closed set of data records that share a request type, a start time and a
 * duration; the message and token records preset their request type.
 */
package io.adn.sdk.internal.common.logger

sealed interface AdLogEvent {
    val requestType: String
    val requestStart: Long
    val duration: Long

    // Log message event
    data class LogMessage(
        override val requestStart: Long = System.currentTimeMillis(),
        override val duration: Long = 0L,
        val message: String,
        override val requestType: String = "Log",
    ) : AdLogEvent

    // Token event
    data class Token(
        override val requestStart: Long,
        override val duration: Long,
        val content: String,
        override val requestType: String = "Token",
    ) : AdLogEvent

    /**
     * Has no preset request type, so each caller supplies one; content may be null.
     */
    data class Http(
        override val requestType: String,
        override val requestStart: Long,
        override val duration: Long,
        val url: String,
        val content: String?,
        val statusCode: Int,
    ) : AdLogEvent
}
