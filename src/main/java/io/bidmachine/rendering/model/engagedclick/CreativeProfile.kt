/*
 * Creative kinds, from static to playable, that engaged-click reports carry.
 */
package io.bidmachine.rendering.model.engagedclick

internal enum class CreativeProfile {
    STATIC,
    INTERACTIVE_HTML,
    LIKELY_PLAYABLE,
    PLAYABLE,
}
