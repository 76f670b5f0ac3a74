/*
 * Returns the value read from InitFlagHolder.initialized, fresh on each call.
 */
package io.privonor.wave

object SharedInstanceProvider : () -> Any {
    override fun invoke(): Any = InitFlagHolder.initialized.get()
}
