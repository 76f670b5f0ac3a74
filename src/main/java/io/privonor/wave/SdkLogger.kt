package io.privonor.wave

/**
 * The logger under another name some callers use: the same class and instance as [Logger2].
 */
typealias SdkLogger = Logger2
