package io.privonor.wave

/**
 * The shared defaults of the gRPC call wrappers; it holds no state of its own.
 */
object CallDefaults
