/*
 * Decodes native ad markup into a tree. The root wraps the content, which holds the assets, the
 * click link and optional impression and event trackers. A missing link makes decoding fail, while
 * missing assets give an empty list.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

/** Native markup (the bid's adm for a native placement), OpenRTB Native 1.2 shaped. */
@Serializable
internal data class NativeAdDto(
    val native: NativeAdContentDto,
)

@Serializable
internal data class NativeAdContentDto(
    val assets: List<NativeAdAssetDto> = emptyList(),
    val link: NativeAdLinkDto,
    val imptrackers: List<String>? = null,
    val eventtrackers: List<EventTrackerDto>? = null,
    val ext: NativeAdExtDto? = null,
)

/**
 * id is the only required field of an asset. title, img and data are null when absent, but once
 * present their text, url or value must be given.
 */
@Serializable
internal data class NativeAdAssetDto(
    val id: Int,
    val title: NativeAdTitleDto? = null,
    val img: NativeAdImageDto? = null,
    val data: NativeAdDataDto? = null,
)

@Serializable
internal data class NativeAdTitleDto(val text: String)

@Serializable
internal data class NativeAdImageDto(
    val url: String,
    val w: Int? = null,
    val h: Int? = null,
)

@Serializable
internal data class NativeAdDataDto(val value: String)

@Serializable
internal data class NativeAdLinkDto(
    val url: String? = null,
    val clicktrackers: List<String>? = null,
)

@Serializable
internal data class NativeAdExtDto(
    val openinappbrowser: Boolean? = null,
)

@Serializable
internal data class EventTrackerDto(
    val event: Int? = null,
    val method: Int? = null,
    val url: String? = null,
    val ext: EventTrackerExtDto? = null,
)

@Serializable
internal data class EventTrackerExtDto(
    val vendorKey: String? = null,
    val verificationParameters: String? = null,
)
