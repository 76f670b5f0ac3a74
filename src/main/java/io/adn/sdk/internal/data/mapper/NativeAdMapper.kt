/*
 * Turns native-ad DTOs and plain strings into domain assets, links and measurement resources.
 * Image and video mappers parse their aspect ratio through mapAspectRatio. mapToNativeAdLink takes
 * post-click URLs from the same event-tracker list that the measurement mapper filters.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.data.dto.EventTrackerDto
import io.adn.sdk.internal.data.dto.NativeAdDataDto
import io.adn.sdk.internal.data.dto.NativeAdExtDto
import io.adn.sdk.internal.data.dto.NativeAdLinkDto
import io.adn.sdk.internal.data.dto.NativeAdTitleDto
import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdAssetMetadata
import io.adn.sdk.internal.domain.model.ad.VastCreative
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource

private const val OMID_EVENT_ID = 555
private const val OMID_METHOD_JAVASCRIPT = 2

/**
 * Keeps only trackers whose method and event both match the constants above, in input order, and a
 * null list yields an empty result. A missing vendor key, URL or set of verification parameters
 * becomes an empty string; the tracker is still kept.
 */
internal fun mapAdMeasurementVerificationResources(eventTrackers: List<EventTrackerDto>?): List<AdMeasurementVerificationResource> =
    eventTrackers.orEmpty()
        .filter {
            it.method == OMID_METHOD_JAVASCRIPT && it.event == OMID_EVENT_ID
        }.map {
            AdMeasurementVerificationResource(
                it.ext?.vendorKey.orEmpty(),
                it.url.orEmpty(),
                it.ext?.verificationParameters.orEmpty(),
            )
        }

/**
 * Null or unparsable input falls back to 0f through the null-coalesce. "1.5" gives 1.5f, while
 * "16:9" throws inside runCatching and gives 0f.
 */
internal fun mapAspectRatio(value: String?): Float =
    runCatching {
        value?.toFloat()
    }.getOrNull() ?: 0f

private const val POST_CLICKS_EVENT_ID = 500

/**
 * takeIf yields null for trackers with any other event. mapNotNull drops those, along with
 * matching trackers whose URL is null.
 */
internal fun mapPostClickTrackers(eventTrackers: List<EventTrackerDto>?): List<String> =
    eventTrackers.orEmpty().mapNotNull { tracker ->
        tracker.url.takeIf { tracker.event == POST_CLICKS_EVENT_ID }
    }

internal fun mapToNativeAdData(id: Int, dto: NativeAdDataDto): NativeAdAsset.Data =
    NativeAdAsset.Data(id = id, value = dto.value)

internal fun mapToNativeAdData(id: Int, value: String): NativeAdAsset.Data =
    NativeAdAsset.Data(id = id, value = value)

internal fun mapToNativeAdTitle(id: Int, title: String): NativeAdAsset.Title =
    NativeAdAsset.Title(id = id, text = title)

internal fun mapToNativeAdDataMetadata(id: Int, data: NativeAdDataDto): NativeAdAssetMetadata.DataMetadata =
    NativeAdAssetMetadata.DataMetadata(id = id, value = data.value)

internal fun mapToNativeAdTitleMetadata(id: Int, title: String): NativeAdAssetMetadata.TitleMetadata =
    NativeAdAssetMetadata.TitleMetadata(id = id, text = title)

internal fun mapToNativeAdTitle(id: Int, dto: NativeAdTitleDto): NativeAdAsset.Title =
    NativeAdAsset.Title(id = id, text = dto.text)

internal fun mapToNativeAdImage(
    id: Int,
    imageUrl: String,
    imageAspectRatio: String?,
    resource: FileResource.Local,
): NativeAdAsset.Media.Image =
    NativeAdAsset.Media.Image(
        id = id,
        url = imageUrl,
        resource = resource,
        aspectRatio = mapAspectRatio(imageAspectRatio),
    )

/**
 * The URL comes from the creative's media file, not from a native DTO. The creative's tracking is
 * converted by mapToAdVideoTracking.
 */
internal fun mapToNativeAdVideo(
    id: Int,
    aspectRatio: String?,
    vastCreative: VastCreative.Linear,
    resource: FileResource,
): NativeAdAsset.Media.Video =
    NativeAdAsset.Media.Video(
        id = id,
        url = vastCreative.mediaFileUrl,
        resource = resource,
        aspectRatio = mapAspectRatio(aspectRatio),
        tracking = mapToAdVideoTracking(vastCreative.tracking),
    )

/**
 * Opening in the in-app browser defaults to true when ext or its flag is absent. Click trackers
 * are copied into a new mutable list, which is empty when the DTO has none.
 */
internal fun mapToNativeAdLink(
    link: NativeAdLinkDto,
    ext: NativeAdExtDto?,
    eventTrackers: List<EventTrackerDto>?
): AdLink.Native =
    AdLink.Native(
        url = link.url,
        clickTrackers = link.clicktrackers.orEmpty().toMutableList(),
        shouldOpenInAppBrowser = ext?.openinappbrowser ?: true,
        postClickTrackers = mapPostClickTrackers(eventTrackers),
    )
