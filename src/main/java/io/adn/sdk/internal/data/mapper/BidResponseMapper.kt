/*
 * Converts a bid response DTO, whose settings arrive as short string codes, into the domain
 * BidResponse. Each code passes through a small converter that returns null for a missing or
 * unknown value, and the caller then applies a default from LayoutConfigDefaults or a literal.
 * Text from the promoted app serves as the text for the close button, the CTA and the bubble.
 * Creative configs are mapped in list order, and each creative's index selects its default close
 * delay and its loading strategy.
 */
package io.adn.sdk.internal.data.mapper

import android.graphics.Color
import io.adn.sdk.internal.data.dto.AdConfigDto
import io.adn.sdk.internal.data.dto.BidResponseDto
import io.adn.sdk.internal.data.dto.CreativeConfigDto
import io.adn.sdk.internal.data.dto.PromotedAppDto
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ad.AdBubbleConfig
import io.adn.sdk.internal.domain.model.ad.AdCloseConfig
import io.adn.sdk.internal.domain.model.ad.AdConfig
import io.adn.sdk.internal.domain.model.ad.AdCreativeConfig
import io.adn.sdk.internal.domain.model.ad.AdCtaConfig
import io.adn.sdk.internal.domain.model.ad.AdMuteConfig
import io.adn.sdk.internal.domain.model.ad.AdOrientation
import io.adn.sdk.internal.domain.model.ad.AdPrivacyConfig
import io.adn.sdk.internal.domain.model.ad.AdProgressConfig
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.AdStoreConfig
import io.adn.sdk.internal.domain.model.ad.BidExtra
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.domain.model.ad.LoadingStrategy
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition
import io.adn.sdk.publisher.AdnAdPlacement

// region — Top-level entry point

/**
 * Maps the API [BidResponseDto] to the shared domain [BidResponse].
 *
 * Pure function — no context, no dependencies.
 */
internal fun mapToBidResponse(placement: AdnAdPlacement, dto: BidResponseDto): BidResponse =
    BidResponse(
        placementId = placement,
        adm = dto.adm,
        adConfig = dto.adc.toShared(placement, dto.promotedApp),
        promotedApp = dto.promotedApp.toShared(),
        adOrientation = dto.sor.toOrientation(),
        bidExtra = dto.toBidExtra(),
    )

// endregion

// region — Nested converters

private fun AdConfigDto?.toShared(
    placement: AdnAdPlacement,
    promotedApp: PromotedAppDto?,
): AdConfig {
    // A null adc or a null creative list yields an empty creative list. The AdConfig is still
    // built, with every top-level flag falling back to its default.
    val dtoList = this?.s ?: emptyList()
    val creatives = dtoList.mapIndexed { index, dto ->
        dto.toShared(
            placement = placement,
            index = index,
            promotedApp = promotedApp,
        )
    }
    // The toBool converter accepts only "0" and "1", so a value such as "true" becomes null and
    // falls back to false.
    return AdConfig(
        creativesConfig = creatives,
        endCardDisplayMode = this?.ecdm.toDisplayMode() ?: LayoutConfigDefaults.END_CARD_DISPLAY_MODE,
        keepScreenOn = this?.kso.toBool() ?: false,
        adRestoreEnabled = this?.acre.toBool() ?: false,
    )
}

/**
 * The index comes from the list position and feeds both the close delay fallback and the loading
 * strategy. Auto-close stays on unless ac is exactly "0".
 */
private fun CreativeConfigDto.toShared(
    placement: AdnAdPlacement,
    index: Int,
    promotedApp: PromotedAppDto?,
): AdCreativeConfig =
    AdCreativeConfig(
        index = index,
        autoCloseEnabled = ac.toBool() ?: true,
        closeConfig = toCloseConfig(
            fallbackCto = LayoutConfigDefaults.closeDelay(placement, index),
            fallbackCloseText = promotedApp?.closeButtonText,
        ),
        muteConfig = toMuteConfig(),
        privacyConfig = toAdChoicesConfig(),
        ctaConfig = toCtaConfig(fallbackCtaText = promotedApp?.ctaText),
        storeOverlayConfig = toAdStoreConfig(),
        bubbleOverlayConfig = toBubbleOverlayConfig(
            fallbackBubbleMessage = promotedApp?.bubbleText,
        ),
        progressbarConfig = toAdProgressConfig(),
        redirectionStrategy = rs.toRedirectionStrategy()
            ?: LayoutConfigDefaults.REDIRECTION_STRATEGY,
        loadingStrategy = als.toLoadingStrategy(index)
            ?: LayoutConfigDefaults.loadingStrategy(index),
        loadingCardEnabled = lce.toBool() ?: false,
    )

/**
 * The delay must parse as an integer, so "2.5" or a missing value falls back to
 * closeDelay(placement, index). An unparsable clickable ratio becomes 1f. The text comes only from
 * the promoted app, and a null or empty value becomes "Google Play".
 */
private fun CreativeConfigDto.toCloseConfig(
    fallbackCto: Int,
    fallbackCloseText: String?,
): AdCloseConfig =
    AdCloseConfig(
        type = cbt.toCloseButtonType() ?: LayoutConfigDefaults.CLOSE_TYPE,
        delay = cbde?.toIntOrNull() ?: fallbackCto,
        clickableRatio = cbcr?.toFloatOrNull() ?: 1f,
        text = (fallbackCloseText ?: "Google Play")
            .ifEmpty { "Google Play" },
        position = cbp.toLayoutPosition() ?: LayoutConfigDefaults.CLOSE_POSITION,
        size = cbs.toSizeValue() ?: 26,
        color = cbc.toColorIntOrNull() ?: -16777216,
    )

/**
 * Mute and privacy buttons are always enabled. The DTO can only change their position, size and
 * color.
 */
private fun CreativeConfigDto.toMuteConfig(): AdMuteConfig =
    AdMuteConfig(
        enabled = true,
        position = mbp.toLayoutPosition() ?: LayoutConfigDefaults.MUTE_POSITION,
        size = mbs.toSizeValue() ?: 26,
        color = mbc.toColorIntOrNull() ?: -16777216,
    )

private fun CreativeConfigDto.toAdChoicesConfig(): AdPrivacyConfig =
    AdPrivacyConfig(
        enabled = true,
        position = prbp.toLayoutPosition() ?: LayoutConfigDefaults.PRIVACY_POSITION,
        size = prbs.toSizeValue() ?: 22,
        color = prbc.toColorIntOrNull() ?: -16777216,
    )

/**
 * The CTA is disabled unless ctabe is "1". Its text follows the same null-or-empty fallback as the
 * close text, here to "Install".
 */
private fun CreativeConfigDto.toCtaConfig(fallbackCtaText: String?): AdCtaConfig =
    AdCtaConfig(
        enabled = ctabe.toBool() ?: false,
        text = (fallbackCtaText ?: "Install")
            .ifEmpty { "Install" },
        textColor = ctatc.toColorIntOrNull() ?: -1,
        position = ctabp.toLayoutPosition() ?: LayoutConfigDefaults.CTA_POSITION,
        size = ctabs.toSizeValue() ?: 22,
        color = ctabc.toColorIntOrNull() ?: -12417548,
    )

/**
 * Only a null bubble text falls back to the default message, so an empty string from the promoted
 * app is kept as is.
 */
private fun CreativeConfigDto.toBubbleOverlayConfig(fallbackBubbleMessage: String?): AdBubbleConfig =
    AdBubbleConfig(
        enabled = bce.toBool() ?: false,
        color = bbc.toColorIntOrNull() ?: -12417548,
        textColor = btc.toColorIntOrNull() ?: -1,
        ctaColor = bctac.toColorIntOrNull() ?: -1,
        ctaTextColor = bctatc.toColorIntOrNull() ?: -12417548,
        template = bt.toBubbleTemplate()
            ?: LayoutConfigDefaults.BUBBLE_OVERLAY_TEMPLATE,
        animation = ba.toBubbleAnimation()
            ?: LayoutConfigDefaults.BUBBLE_OVERLAY_ANIMATION,
        text = fallbackBubbleMessage ?: "Ready to level up?",
    )

/**
 * For example, "0" gives delay 0.0 with the store enabled, while "-3" is parsed but leaves it
 * disabled.
 */
private fun CreativeConfigDto.toAdStoreConfig(): AdStoreConfig {
    // A missing or unparsable delay becomes -1.0, which disables the store transition
    val skip = skbdd?.toDoubleOrNull() ?: -1.0
    return AdStoreConfig(
        delay = skip,
        dismissable = skbs.toBool() ?: true,
        enabled = skip >= 0.0,
    )
}

private fun CreativeConfigDto.toAdProgressConfig(): AdProgressConfig =
    AdProgressConfig(
        enabled = pbe.toBool() ?: true,
        position = pbp.toProgressBarPosition()
            ?: LayoutConfigDefaults.PROGRESS_BAR_POSITION,
        color = pbc.toColorIntOrNull() ?: -65536,
    )

/**
 * The promoted app is dropped only when both name and icon are missing, so a name without an icon
 * still maps. A blank or missing description becomes "Sponsored".
 */
private fun PromotedAppDto?.toShared(): AdPromotedApp? {
    if (this == null || (name == null && icon == null)) return null
    return AdPromotedApp(
        iconUrl = icon,
        name = name,
        description = description?.takeIf { it.isNotBlank() } ?: "Sponsored",
    )
}

private fun BidResponseDto.toBidExtra(): BidExtra =
    BidExtra(
        id = id,
        bidId = bi,
        price = price,
        creativeId = crid,
        campaignId = cid,
    )

// endregion

// region — String→enum converters

private fun String?.toBool(): Boolean? = when (this) {
    "0" -> false
    "1" -> true
    else -> null
}

/**
 * Color.parseColor throws on strings it cannot parse. runCatching turns that into null, so a bad
 * color falls back to the caller's default just like a missing one.
 */
private fun String?.toColorIntOrNull(): Int? =
    runCatching { this?.let { Color.parseColor(it) } }.getOrNull()

/**
 * Only three size codes exist. For example, "1" maps to 26, the same value the close and mute
 * buttons use by default.
 */
private fun String?.toSizeValue(): Int? = when (this) {
    "0" -> 22
    "1" -> 26
    "2" -> 29
    else -> null
}

private fun String?.toDisplayMode(): DisplayMode? = when (this) {
    "0" -> DisplayMode.Overlay
    "1" -> DisplayMode.Push
    "2" -> DisplayMode.BlurOverlay
    else -> null
}

private fun String?.toRedirectionStrategy(): RedirectionStrategy? = when (this) {
    "0" -> RedirectionStrategy.KeepAll
    "1" -> RedirectionStrategy.OnlyClick
    "2" -> RedirectionStrategy.DisableAll
    else -> null
}

/**
 * Orientation has no default, so a missing or unknown code leaves adOrientation null in the
 * response.
 */
private fun String?.toOrientation(): AdOrientation? = when (this) {
    "0" -> AdOrientation.Portrait
    "1" -> AdOrientation.Landscape
    else -> null
}

/**
 * Codes "0" to "3" select the close button style. Anything else falls back to
 * LayoutConfigDefaults.CLOSE_TYPE.
 */
private fun String?.toCloseButtonType(): CloseButtonType? = when (this) {
    "0" -> CloseButtonType.ProgressbarWithClose
    "1" -> CloseButtonType.CountdownWithClose
    "2" -> CloseButtonType.SimpleCross
    "3" -> CloseButtonType.GoToStore
    else -> null
}

private fun String?.toLayoutPosition(): LayoutPosition? = when (this) {
    "0" -> LayoutPosition.TopLeft
    "1" -> LayoutPosition.TopRight
    "2" -> LayoutPosition.BottomLeft
    "3" -> LayoutPosition.BottomRight
    else -> null
}

/**
 * The index check comes first, so any creative after the first is always DownloadOnly whatever its
 * code is. For example, index 2 with "0" still gives DownloadOnly. The LayoutConfigDefaults
 * fallback is reached only at index 0 with a missing or unknown code.
 */
private fun String?.toLoadingStrategy(adIndex: Int): LoadingStrategy? = when {
    adIndex != 0 -> LoadingStrategy.DownloadOnly
    this == "0" -> LoadingStrategy.DownloadAndPreload
    this == "1" -> LoadingStrategy.DownloadOnly
    else -> null
}

/**
 * The progress bar accepts only two positions, so "2" or "3" fall back to the default even though
 * they are valid layout positions elsewhere.
 */
private fun String?.toProgressBarPosition(): LayoutPosition? = when (this) {
    "0" -> LayoutPosition.TopLeft
    "1" -> LayoutPosition.BottomLeft
    else -> null
}

private fun String?.toBubbleTemplate(): BubbleTemplate? = when (this) {
    "0" -> BubbleTemplate.Card
    "1" -> BubbleTemplate.Pill
    else -> null
}

/**
 * Unknown animation codes return null, and the caller replaces them with the default animation.
 */
private fun String?.toBubbleAnimation(): BubbleAnimation? = when (this) {
    "0" -> BubbleAnimation.None
    "1" -> BubbleAnimation.Float
    "2" -> BubbleAnimation.Pulse
    else -> null
}

// endregion
