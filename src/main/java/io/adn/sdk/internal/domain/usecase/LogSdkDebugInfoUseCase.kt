/*
 * Builds a summary with one line per setting, from the config repository, the SDK version and the
 * logger's verbosity. It logs the summary through Logger.external and returns the same text.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.internal.domain.repository.SdkConfigRepository

/** Builds the SDK's debug summary, logs it for the developer and returns it. */
internal class LogSdkDebugInfoUseCase(
    private val sdkConfigRepository: SdkConfigRepository,
) {
    operator fun invoke(isSdkInitialized: Boolean): String {
        // The init config is read once, so the three init-config lines come from one snapshot.
        val initConfig = sdkConfigRepository.getInitConfig()
        val info = buildString {
            appendLine("ADN SDK version: ${SdkManager.sdkVersion()}")
            appendLine("Initialized: $isSdkInitialized")
            appendLine("Mediation: ${sdkConfigRepository.mediationType.value}")
            appendLine("Test mode: ${sdkConfigRepository.isTestMode}")
            appendLine("Ads muted: ${sdkConfigRepository.isAdsMuted}")
            appendLine("Verbose: ${Logger.isVerbose()}")
            appendLine("Diagnostics enabled: ${initConfig.isDiagnosticEnabled}")
            appendLine("Token encryption: ${initConfig.isTokenEncryptionEnabled}")
            // Uses append rather than appendLine, so there is no trailing newline; with a
            // sessionInactivitySeconds of 300 this line reads "Session inactivity: 300s".
            append("Session inactivity: ${initConfig.sessionInactivitySeconds}s")
        }
        Logger.external(info)
        return info
    }
}
