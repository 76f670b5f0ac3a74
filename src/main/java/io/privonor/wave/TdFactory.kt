/*
 * Supplies a new ThrowableDetails on each invocation.
 */
package io.privonor.wave

object TdFactory : () -> ThrowableDetails {
    override fun invoke(): ThrowableDetails {
        return ThrowableDetails()
    }
}
