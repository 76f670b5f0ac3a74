/*
 * Creates an ExecutorBase sized from the device's processor count, with true and 2 as its other
 * arguments.
 */
package io.privonor.wave

internal object ThreadPoolConfigProvider : () -> Any? {
    override fun invoke(): ExecutorBase {
        val cores = Runtime.getRuntime().availableProcessors()
        // Clamps to 2..8: 1 core gives 2, 4 cores give 4, 12 cores give 8.
        val coreCount = cores.coerceIn(2, 8)
        return ExecutorBase(
            coreCount,
            true,
            2,
        )
    }
}
