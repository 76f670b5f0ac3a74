package io.adn.sdk.internal.domain.model.config

/** SDK settings sent by the init endpoint; the defaults apply until a config is cached. */
data class RemoteInitConfig(
    val isDiagnosticEnabled: Boolean = false,
    val isBootTimeExtraEnabled: Boolean = true,
    val isTokenEncryptionEnabled: Boolean = true,
    val sessionInactivitySeconds: Int = 300,
    val extraInitDebugJson: String? = null,
)
