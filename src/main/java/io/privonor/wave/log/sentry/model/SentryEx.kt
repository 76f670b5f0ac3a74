/*
 * Holds the chain of exceptions for one event; the secondary constructor walks a Throwable's
 * causes and converts each one through SentryExceptions.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

@GenerateAdapter
internal class SentryEx(
    val exceptions: List<SentryExceptionValue> = emptyList()
) {

    @GenerateAdapter
    internal class SentryExceptionValue (
        val type: String,
        val value: String?,
        val module: String,
        val stacktrace: SentryStacktrace
    )

    constructor(throwable: Throwable?):
            this(
                collectExceptions(throwable)
            )
}

/**
 * Returns the throwable first, then each cause in turn, and a null throwable gives an empty list.
 * The visited set ends the walk if the chain loops, so A caused by B caused by A yields [A, B].
 */
private fun collectExceptions(e: Throwable?): List<SentryEx.SentryExceptionValue> {
    val exceptions = ArrayList<SentryEx.SentryExceptionValue>()
    val visited = HashSet<Throwable>()

    var current = e
    while (current != null && !visited.contains(current)) {
        exceptions.add(SentryExceptions.toExceptionValue(current))
        visited.add(current)
        current = current.cause
    }

    return exceptions
}
