package io.privonor.wave

/** A failure that the SDK recovers from; a show error caused by it is expected (logged as a warning). */
class RecoverableException(cause: Throwable?) : Exception(cause)
