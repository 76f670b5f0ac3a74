package io.privonor.wave

/**
 * Factory that creates a new [BannerViewCache] on each call.
 */
internal object BannerViewCacheFactory : () -> BannerViewCache {
    /**
     * Returns a fresh instance each time, so callers never share one cache.
     */
    override fun invoke(): BannerViewCache {
        return BannerViewCache()
    }
}
