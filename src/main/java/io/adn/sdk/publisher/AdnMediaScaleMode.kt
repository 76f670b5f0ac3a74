/*
 * How the main media fills its view; the renderer maps each mode to an ImageView scale type.
 */
package io.adn.sdk.publisher

enum class AdnMediaScaleMode { Zoom, Fit, Fill }
