/*
 * Creates, starts and stops one measurement session; callers pass in the ad type and the view
 * being measured.
 */
package io.adn.sdk.internal.domain.repository

import android.view.View

/** One Open Measurement session around a shown ad. */
internal interface AdMeasurementController {
    fun createAdSession(adType: String)
    fun startAdSession(adType: String)
    fun registerAdSessionView(view: View)
    fun trackAdLoad()
    fun trackImpression()
    fun stopSession()
}
