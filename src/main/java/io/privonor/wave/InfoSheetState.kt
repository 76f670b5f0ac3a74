/*
 * A plain enum without fields; tracking which of these states currently apply is left to its
 * users.
 */
package io.privonor.wave

/**
 * What covers the ad and keeps it paused: the info bottom sheet, the app in the background, the
 * product page overlay or the popup button's window.
 */
enum class InfoSheetState {
    INFO_BOTTOM_SHEET,
    BACKGROUND,
    PRODUCT_OVERLAY,
    POPUP_BUTTON,
}
