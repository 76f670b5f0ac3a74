package io.privonor.wave

/**
 * The media file a VAST ad plays, as VastParser picks it for one screen orientation: downloaded
 * into the ad cache like the other ad resources, with no holder (nothing is injected into a video).
 */
class VastVideoResource(adId: String, url: String) : VideoResource(adId, url, null)
