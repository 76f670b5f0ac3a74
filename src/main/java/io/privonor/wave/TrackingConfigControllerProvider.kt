/*
 * Returns the controller held by the registry's trackingConfigController holder instead of
 * constructing a new one.
 */
package io.privonor.wave

object TrackingConfigControllerProvider : () -> TrackingConfigController {
    override fun invoke(): TrackingConfigController =
        ServiceRegistry.trackingConfigController.value
}
