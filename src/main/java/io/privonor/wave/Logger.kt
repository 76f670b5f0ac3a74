package io.privonor.wave

/**
 * The logger under the name some callers use: the same class and shared instance as [Logger2].
 */
typealias Logger = Logger2
