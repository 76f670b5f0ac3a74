/*
 * Creates a new DefaultHelper on every call.
 */
package io.privonor.wave

private object ZeroArgFactory : () -> DefaultHelper {
    override fun invoke(): DefaultHelper = DefaultHelper()
}
