package io.privonor.wave

/**
 * FailureResult becomes WrappedThrowable; every other throwable becomes WrappedError.
 */
object ThrowableMapper : Function1<Throwable, Any> {
    override fun invoke(e: Throwable): Any =
        if (e is FailureResult) WrappedThrowable(e) else WrappedError(e)
}
