/*
 * Groups one creative's settings for the close, mute, privacy, CTA, bubble, progress and store
 * overlays, plus its redirection and loading strategies.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * This class has no defaults, so callers must pass every field.
 */
internal data class AdCreativeConfig(
    val index: Int,
    val autoCloseEnabled: Boolean,
    val closeConfig: AdCloseConfig,
    val muteConfig: AdMuteConfig,
    val privacyConfig: AdPrivacyConfig,
    val ctaConfig: AdCtaConfig,
    val bubbleOverlayConfig: AdBubbleConfig,
    val progressbarConfig: AdProgressConfig,
    val storeOverlayConfig: AdStoreConfig,
    val redirectionStrategy: RedirectionStrategy,
    val loadingStrategy: LoadingStrategy,
    val loadingCardEnabled: Boolean,
)
