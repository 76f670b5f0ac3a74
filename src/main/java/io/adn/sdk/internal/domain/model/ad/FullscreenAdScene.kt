/*
 * Models one scene of a fullscreen ad as a sealed set of three kinds: HTML content, a static image
 * or a video. Each kind carries the shared fields plus a config typed to its own kind, so a `when`
 * over the scene gets the matching config without casts.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy

internal sealed interface FullscreenAdScene {
  val index: Int
  /**
   * Unless passed in, the uuid is a fresh randomUUID() for each construction, so separately built
   * scenes with otherwise equal fields are unequal, while copy() keeps the uuid.
   */
  val uuid: String
  val id: String?
  val isEndCard: Boolean
  val isLastScene: Boolean
  val link: AdLink.Fullscreen
  val promotedApp: AdPromotedApp?
  val config: FullscreenAdSceneConfig

  data class Html(
    override val index: Int,
    override val id: String?,
    override val uuid: String = randomUUID(),
    val content: HtmlContent,
    override val isEndCard: Boolean,
    override val isLastScene: Boolean,
    override val link: AdLink.Fullscreen,
    override val promotedApp: AdPromotedApp?,
    override val config: FullscreenAdSceneConfig.Html,
  ) : FullscreenAdScene

  /**
   * Image and Video default isEndCard to false, whereas Html requires callers to state it.
   */
  data class Image(
    override val index: Int,
    override val id: String?,
    override val uuid: String = randomUUID(),
    val url: String,
    override val isLastScene: Boolean,
    override val link: AdLink.Fullscreen,
    override val promotedApp: AdPromotedApp?,
    override val config: FullscreenAdSceneConfig.Image,
    override val isEndCard: Boolean = false,
  ) : FullscreenAdScene

  /**
   * videoMetadata is nullable but has no default, so every caller must pass it, even as null.
   */
  data class Video(
    override val index: Int,
    override val id: String?,
    override val uuid: String = randomUUID(),
    val url: String,
    val preloadStrategy: VideoPreloadStrategy,
    val isMute: Boolean,
    override val isLastScene: Boolean,
    override val link: AdLink.Fullscreen,
    override val promotedApp: AdPromotedApp?,
    override val config: FullscreenAdSceneConfig.Video,
    val tracking: AdVideoTracking,
    override val isEndCard: Boolean = false,
    val videoMetadata: VideoMetadata?,
  ) : FullscreenAdScene
}
