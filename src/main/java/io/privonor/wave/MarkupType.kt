/*
 * Two kinds only; a creative is one or the other.
 */
package io.privonor.wave

/**
 * How a creative is rendered: a VAST video or an MRAID/HTML page.
 */
enum class MarkupType {
    VAST,
    MRAID,
}
