package io.privonor.wave

/**
 * Returns a new default ExecutorBase on every call.
 */
object DefaultConfigProvider : () -> ExecutorBase {
    override fun invoke(): ExecutorBase = ExecutorBase()
}
