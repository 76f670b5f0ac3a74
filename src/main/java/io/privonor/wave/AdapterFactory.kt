package io.privonor.wave

import kotlin.jvm.functions.Function0

/** Creates the [ActivityBannerAd] on top of the shared [ActivityRegistry]. */
class AdapterFactory : Function0<Any?> {
    /**
     * Each call builds a new adapter. The registry itself is the shared lazy value.
     */
    override fun invoke(): Any? = ActivityBannerAd(
        WaveContext.activityRegistry.value as ActivityRegistry
    )

    companion object {
        val instance = AdapterFactory()
    }
}
