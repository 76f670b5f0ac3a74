/*
 * Tracks one measurement session per instance. createAdSession records the ad type, and
 * startAdSession arms logging only when it gets that same type. Load and impression steps are
 * logged only while the session is armed.
 */
package io.adn.sdk.internal.data.repository

import android.view.View
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import java.lang.ref.WeakReference

/**
 * Measurement session bookkeeping without an Open Measurement SDK (none is available to this
 * build): it keeps the session state and the ad view, and logs each step.
 */
internal class AdMeasurementControllerImpl : AdMeasurementController {
    private var adType: String? = null
    private var started = false
    private var adView: WeakReference<View>? = null

    override fun createAdSession(adType: String) {
        this.adType = adType
    }

    /**
     * Starting with a different type than the one created leaves the session unarmed, so later
     * steps log nothing.
     */
    override fun startAdSession(adType: String) {
        started = this.adType == adType
    }

    override fun registerAdSessionView(view: View) {
        adView = WeakReference(view)
    }

    override fun trackAdLoad() = log("load")

    override fun trackImpression() = log("impression")

    /**
     * The stop step is logged before disarming, so it still appears for a started session.
     */
    override fun stopSession() {
        log("stop")
        started = false
        adView = null
    }

    private fun log(step: String) {
        if (started) Logger.internal("AdMeasurement", "$adType $step")
    }
}
