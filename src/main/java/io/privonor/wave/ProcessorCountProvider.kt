/*
 * Creates an ExecutorBase sized by the runtime's available processor count on each call.
 */
package io.privonor.wave

object ProcessorCountProvider : () -> ExecutorBase {
    override fun invoke(): ExecutorBase {
        return ExecutorBase(Runtime.getRuntime().availableProcessors(), false, 6)
    }
}
