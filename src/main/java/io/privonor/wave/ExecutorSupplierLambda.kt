/*
 * Each call builds a new DisplayInfoListener from the owner and that owner's executor.
 */
package io.privonor.wave

class ExecutorSupplierLambda(val owner: ForegroundChecker) : () -> Any {
    override fun invoke(): Any {
        return DisplayInfoListener(owner, owner.executor)
    }
}
