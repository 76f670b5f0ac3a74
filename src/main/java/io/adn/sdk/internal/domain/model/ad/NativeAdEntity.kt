/*
 * Holds a parsed native ad, derives its display slots from the asset list by fixed numeric ids,
 * and maps assets and the entity to analytics labels and to AdnAdInfo. Each slot is computed once
 * at construction as the first asset of the required type and id, so later duplicates are ignored
 * and a missing asset gives null.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.publisher.AdnAdInfo

data class NativeAdEntity(
    val assets: List<NativeAdAsset>,
    val link: AdLink.Native,
    val impressionTrackers: List<String>,
    val extra: BidExtra,
    val adMeasurementVerificationResources: List<AdMeasurementVerificationResource>
) {
    // Video asset 5 takes precedence over image asset 4 as the main media
    val mainMedia: NativeAdAsset.Media? = (assets.filterIsInstance<NativeAdAsset.Media.Video>().firstOrNull { it.id == 5 }
        ?: assets.filterIsInstance<NativeAdAsset.Media.Image>().firstOrNull { it.id == 4 })
    val title: NativeAdAsset.Title? = assets.filterIsInstance<NativeAdAsset.Title>().firstOrNull { it.id == 1 }
    /**
     * Icon and the image form of main media share a type; only id 2 versus 4 tells them apart.
     */
    val icon: NativeAdAsset.Media.Image? = assets.filterIsInstance<NativeAdAsset.Media.Image>().firstOrNull { it.id == 2 }
    val body: NativeAdAsset.Data? = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == 3 }
    val cta: NativeAdAsset.Data? = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == 6 }
    val privacy: NativeAdAsset.Data? = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == 9 }
    val advertiser: NativeAdAsset.Data? = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == 7 }
}

/**
 * Generic form of the slot lookups, e.g. getTypedAssetById<NativeAdAsset.Data>(6) yields the same
 * asset as cta.
 */
inline fun <reified T : NativeAdAsset> NativeAdEntity.getTypedAssetById(id: Int): T? =
    assets.filterIsInstance<T>().firstOrNull { it.id == id }

fun NativeAdAsset.Media.toAnalyticsType(): String = when (this) {
    is NativeAdAsset.Media.Video -> "video"
    is NativeAdAsset.Media.Image -> "image"
}

fun NativeAdAsset.creativeAnalyticsType(): String? = when (this) {
    is NativeAdAsset.Media.Image -> "image"
    is NativeAdAsset.Media.Video -> "video"
    else -> null
}

/**
 * Only video gives a mode: local files map to download and streaming resources to streaming, while
 * other assets give null.
 */
fun NativeAdAsset.deliveryAnalyticsMode(): String? = when (this) {
    is NativeAdAsset.Media.Video -> when (resource) {
        is FileResource.Local -> "download"
        is FileResource.Streaming -> "streaming"
    }
    else -> null
}

fun NativeAdAsset.Media.isAssetCached(): Boolean = resource.fromCache

fun NativeAdEntity.toPublicAdInfo(): AdnAdInfo {
    val id = extra.id
    val creativeId = extra.creativeId
    val primaryMedia = mainMedia
    // Null when neither video 5 nor image 4 exists.
    val creativeType = primaryMedia?.creativeAnalyticsType()
    val campaignId = extra.campaignId
    val priceValue = extra.price

    return AdnAdInfo(
        creativeId,
        creativeType,
        campaignId,
        priceValue,
        id
    )
}
