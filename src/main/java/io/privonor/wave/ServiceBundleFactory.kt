package io.privonor.wave

internal object ServiceBundleFactory : () -> Any {
    override fun invoke(): Any {
        // Returned as Any; callers must cast to use it as a log event handler.
        return LogEventHandler(
            WaveContext.logQueue.value,
            WaveContext.logSender.value,
            WaveContext.networkClient.value,
            WaveContext.errorReporter.value
        )
    }
}
