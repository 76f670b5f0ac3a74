package io.privonor.wave

/**
 * The log categories under the name some callers use.
 */
typealias LogErrorSource = LogCategory
