/*
 * When invoked, passes the stored eventName string to ActivityLauncher.openUrl together with the
 * owning banner ad's activity.
 */
package io.privonor.wave

internal class TrackingAction(
    private val owner: BannerWebAd,
    private val eventName: String,
) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.openUrl(owner.activity, eventName)
    }
}
