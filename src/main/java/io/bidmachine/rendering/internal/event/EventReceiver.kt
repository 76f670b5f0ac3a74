/*
 * Receiver for the ad's lifecycle events: impressions, clicks and their resolution, progress and
 * quartiles, completion, pause, expand and collapse, mute, close and navigation.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.ClickData
import io.bidmachine.util.SystemComponent

/**
 * The ad's lifecycle events, as its parts report them.
 */
internal interface EventReceiver {
    /**
     * Name of the source that reports these events.
     */
    fun getSourceName(): String

    fun onImpression()

    /**
     * A click carries an int and an optional position; once resolved, it carries the system
     * component in place of the int.
     */
    fun onClick(primaryValue: Int, secondaryValue: ClickData?)

    fun onClickResolved(primaryValue: SystemComponent?, secondaryValue: ClickData?)

    fun onScheduled()

    fun onProgress(participant: Long, total: Long)

    fun onFirstQuartile()

    fun onMidpoint()

    fun onThirdQuartile()

    fun onComplete()

    fun onSkip()

    fun onBillableImpression()

    fun onLayoutChanged()

    fun onPause()

    fun onResume()

    fun onExpand()

    fun onCollapse()

    fun onUseCustomClose(primaryValue: Boolean)

    fun onClose()

    fun onStart()

    fun onMute(primaryValue: Int?)

    fun onUnMute(primaryValue: Int?)

    fun onNavigate(primaryValue: String, secondaryValue: ClickData?)
}
