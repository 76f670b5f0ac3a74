package io.privonor.wave

/** A failure that the SDK tries again; a show error caused by it is expected (logged as a warning). */
class RetryableException(cause: Throwable?) : Exception(cause)
