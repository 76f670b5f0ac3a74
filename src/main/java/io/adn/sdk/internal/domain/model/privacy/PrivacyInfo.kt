/*
 * Consent flags, both false by default; PostInitializationUseCase puts both into every init
 * request.
 */
package io.adn.sdk.internal.domain.model.privacy

data class PrivacyInfo(
    val hasUserConsent: Boolean = false,
    val doNotSell: Boolean = false,
)
