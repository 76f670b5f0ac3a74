/*
 * Relays view clicks, mute toggles and media player release requests to callbacks that are set
 * internally; a notify call does nothing while its callback is null.
 */
package io.adn.sdk.publisher

import android.view.View

class AdnNativeInteractionHandler {
    internal var onAdElementClick: ((AdnClickElement) -> Unit)? = null
    internal var onMuteToggle: ((Boolean) -> Unit)? = null
    internal var onReleaseMediaPlayer: (() -> Unit)? = null

    /**
     * Replaces any click listener already set on the view.
     */
    fun addClickableView(element: AdnClickElement, view: View) {
        view.setOnClickListener { notifyClick(element) }
    }

    fun notifyClick(element: AdnClickElement) {
        onAdElementClick?.invoke(element)
    }

    fun notifyMuteToggle(isMuted: Boolean) {
        onMuteToggle?.invoke(isMuted)
    }

    fun notifyReleaseMediaPlayer() {
        onReleaseMediaPlayer?.invoke()
    }
}
