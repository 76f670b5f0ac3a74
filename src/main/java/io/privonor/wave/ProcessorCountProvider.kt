package io.privonor.wave

object ProcessorCountProvider : () -> RetryPolicy {
    override fun invoke(): RetryPolicy {
        // The first argument follows the device's processor count, for example 8 on an eight-core
        // device.
        return RetryPolicy(Runtime.getRuntime().availableProcessors(), false, 6)
    }
}
