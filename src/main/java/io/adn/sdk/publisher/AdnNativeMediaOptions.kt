/*
 * Native media settings, all with defaults; playbackVisibilityThreshold stays null unless given.
 */
package io.adn.sdk.publisher

data class AdnNativeMediaOptions(
    val muteState: AdnMediaMute = AdnMediaMute.Default,
    val playbackVisibilityThreshold: Float? = null,
    val scaleMode: AdnMediaScaleMode = AdnMediaScaleMode.Zoom,
    val playerEngine: AdnNativePlayerEngine = AdnNativePlayerEngine.Default
)
