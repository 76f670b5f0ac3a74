/*
 * Base SDK exception that carries an AdError; when no message is given, the case name, such as
 * "NoFillError", becomes the message.
 */
package io.adn.sdk.internal.domain.error

internal open class AdException(
    open val error: AdError,
    message: String? = null,
) : Exception(message ?: error.name)

/** A bid or native payload that kotlinx Json could not decode; the raw payload is kept. */
internal class AdJsonParseException(
    message: String?,
    val jsonString: String,
) : AdException(AdError.BadRequest, message)
