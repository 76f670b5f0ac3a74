/*
 * Process-wide holder for the provider of the media file cache manager used by the rendering
 * module.
 */
package io.bidmachine.rendering

import io.bidmachine.util.cache.MediaFileCacheManager

/**
 * Settings the host gives the rendering module.
 */
object Rendering {

    /**
     * Volatile, so a provider set on one thread is seen by readers on other threads. Null means no
     * provider is set, and a set provider may still return null.
     */
    @Volatile
    private var mediaFileCacheManagerProvider: (() -> MediaFileCacheManager?)? = null

    fun getMediaFileCacheManagerProvider(): (() -> MediaFileCacheManager?)? = mediaFileCacheManagerProvider

    fun setMediaFileCacheManagerProvider(provider: (() -> MediaFileCacheManager?)?) {
        mediaFileCacheManagerProvider = provider
    }
}
