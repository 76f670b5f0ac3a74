package io.privonor.wave

/**
 * One change of the ad screen's popup button: shown or hidden, its text and colours (colour strings
 * as Color.parseColor reads them) and the point on screen it is anchored at.
 */
class PopupUpdate(
    @JvmField val visible: Boolean,
    @JvmField val text: String?,
    @JvmField val backgroundColor: String?,
    @JvmField val textColor: String?,
    @JvmField val anchor: Point2,
)
