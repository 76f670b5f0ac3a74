/*
 * Holds the orientation strings an ad may request.
 */
package io.adn.sdk.internal.ui.common.mraid

/** The forceOrientation values of setOrientationProperties. */
internal enum class MraidOrientation(val value: String) {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    NONE("none");

    companion object {
        /**
         * Uses an exact, case-sensitive string match, so "Portrait" or null gives null.
         */
        fun from(value: String?): MraidOrientation? = entries.firstOrNull { it.value == value }
    }
}
