package io.privonor.wave

/**
 * A resource load failure (ResourceLoadException) and every other throwable become a
 * WrappedThrowable, the WaveException7 a failed web ad view reports.
 */
object ThrowableMapper : Function1<Throwable, Throwable> {
    override fun invoke(e: Throwable): Throwable =
        WrappedThrowable(e)
}
