/*
 * Converts domain fullscreen ad models into what the fullscreen screen consumes: an activity
 * config, per-scene UI state and click data. Each scene mapper (image, HTML, video) first builds
 * its typed asset, then hands it to the shared toUiState extension, which adds the fields common
 * to every scene: uuid, promoted app, close config and close icon. Redirection is reduced to a
 * single boolean on the image and video assets. Click data is built separately and measures time
 * since the ad was shown.
 */
package io.adn.sdk.internal.ui.fullscreen.mapper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdOrientation
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.ClickCoordinates
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.FullscreenAdConfig
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenActivityConfig
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.model.PromotedAppUiState
import io.adn.sdk.publisher.AdnClickElement

/**
 * A null orientation returns the activity's current requestedOrientation, so applying the result
 * leaves the screen orientation unchanged; the suppression covers locking to portrait.
 */
@SuppressLint("SourceLockedOrientationActivity")
internal fun mapToActivityOrientation(activity: Activity, orientation: AdOrientation?) = when (orientation) {
    AdOrientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    AdOrientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    null -> activity.requestedOrientation
}

internal fun mapToActivityConfig(activity: Activity, config: FullscreenAdConfig) = FullscreenActivityConfig(
    orientation = mapToActivityOrientation(activity, config.orientation),
    keepScreenOn = config.keepScreenOn,
    adRestoreEnabled = config.adRestoreEnabled
)

/**
 * Only the last scene gets the close icon; every earlier scene shows the skip icon instead.
 */
private fun mapCloseIcon(isLastScene: Boolean) =
    if (isLastScene) R.drawable.adn_ic_close else R.drawable.adn_ic_skip

/**
 * The first UI field is always passed as null here; the other three are copied straight from the
 * promoted app.
 */
internal fun mapToPromotedAppUiState(promotedApp: AdPromotedApp) = PromotedAppUiState(
    null,
    promotedApp.iconUrl,
    promotedApp.name,
    promotedApp.description
)

/**
 * Every strategy except DisableAll maps to true, so any partial strategy still enables
 * redirection.
 */
private fun mapRedirectionStrategy(redirectionStrategy: RedirectionStrategy) =
    redirectionStrategy != RedirectionStrategy.DisableAll

internal fun mapToFullscreenImageSceneUiState(scene: FullscreenAdScene.Image) =
    scene.toUiState(asset = AdAssetUiState.Image(
        config = scene.config,
        isRedirectionEnabled = mapRedirectionStrategy(scene.config.redirectionStrategy)
    ))

/**
 * The HTML asset has no redirection flag, so the scene's redirection strategy is not consulted
 * here.
 */
internal fun mapToFullscreenHtmlSceneUiState(scene: FullscreenAdScene.Html) =
    scene.toUiState(asset = AdAssetUiState.Html(config = scene.config))

internal fun mapToFullscreenVideoSceneUiState(scene: FullscreenAdScene.Video) =
    scene.toUiState(
        asset = AdAssetUiState.Video(
            config = scene.config,
            isRedirectionEnabled = mapRedirectionStrategy(scene.config.redirectionStrategy),
            isMuted = scene.isMute
        )
    )

/**
 * Generic over the asset type so all three scene mappers share one builder; a missing promoted app
 * stays null.
 */
private fun <T : AdAssetUiState> FullscreenAdScene.toUiState(asset: T) = FullscreenAdSceneUiState(
    uuid = uuid,
    promotedApp = promotedApp?.let { mapToPromotedAppUiState(it) },
    effectiveCloseConfig = config.closeConfig,
    effectiveCloseIcon = mapCloseIcon(isLastScene),
    closeButtonContentDescription = R.string.adn__close_button_content_description,
    asset = asset
)

/**
 * timeElapsed is the current epoch millis minus showTime, e.g. shown at 1000 and clicked at 4500
 * gives 3500; a null showTime or clickPosition yields null for that field.
 */
internal fun mapToClickData(
    assetId: String?,
    assetType: String?,
    element: AdnClickElement,
    clickPosition: ClickPosition?,
    isAutomatic: Boolean = false,
    isExternalRedirection: Boolean = true,
    showTime: Long?
) = ClickData(
    assetId = assetId,
    assetType = assetType,
    isAutomatic = isAutomatic,
    element = element,
    coordinates = clickPosition?.let { ClickCoordinates(X = it.x, Y = it.y) },
    isExternalRedirection = isExternalRedirection,
    timeElapsed = showTime?.let { System.currentTimeMillis() - it }
)
