package io.privonor.wave

/**
 * The server log config listener under the name the Wave init body uses.
 */
typealias ServerLogConfigLifecycleObserver = ServerLogConfigCallback
