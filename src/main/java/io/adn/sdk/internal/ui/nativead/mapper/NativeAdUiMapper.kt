/*
 * Converts domain ad data into UI-layer objects. A click element with an optional on-screen
 * position becomes ClickData, and image or video media assets become their UI states. Each
 * function builds a new object from its arguments alone, with no shared state and no required call
 * order.
 */
package io.adn.sdk.internal.ui.nativead.mapper

import io.adn.sdk.internal.domain.model.ad.ClickCoordinates
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.nativead.state.NativeAdImageUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdVideoUiState
import io.adn.sdk.publisher.AdnClickElement

/**
 * When clickPosition is null the coordinates are null too; for example, a position of x=10, y=20
 * becomes ClickCoordinates(10, 20).
 */
internal fun mapToClickTrackingData(
    element: AdnClickElement,
    clickPosition: ClickPosition? = null,
    isAutomatic: Boolean = false,
    isExternalRedirection: Boolean = false,
): ClickData {
    return ClickData(
        element = element,
        coordinates = clickPosition?.let { position ->
            ClickCoordinates(
                x = position.x,
                y = position.y,
            )
        },
        isAutomatic = isAutomatic,
        isExternalRedirection = isExternalRedirection,
    )
}

internal fun mapToNativeAdImageUiState(asset: NativeAdAsset.Media.Image): NativeAdImageUiState {
    return NativeAdImageUiState(
        uuid = asset.uuid,
        data = asset.resource.filePath,
    )
}

/**
 * A Local resource sets only filePath, and a Streaming one sets only videoUrl, taken from the
 * asset's url rather than the resource. Video starts muted with the mute control shown.
 */
internal fun mapToNativeAdVideoUiState(asset: NativeAdAsset.Media.Video): NativeAdVideoUiState {
    return NativeAdVideoUiState(
        uuid = asset.uuid,
        filePath = when (val resource = asset.resource) {
            is FileResource.Local -> resource.filePath
            is FileResource.Streaming -> null
        },
        videoUrl = when (asset.resource) {
            is FileResource.Local -> null
            is FileResource.Streaming -> asset.url
        },
        showMute = true,
        isMuted = true,
    )
}
