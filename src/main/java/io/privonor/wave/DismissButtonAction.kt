/*
 * Two constants with no wire numbers; only their names and order exist.
 */
package io.privonor.wave

/**
 * Which button of the ad screen the dismiss countdown reveals when it ends.
 */
enum class DismissButtonAction {
    CLOSE,
    SKIP,
}
