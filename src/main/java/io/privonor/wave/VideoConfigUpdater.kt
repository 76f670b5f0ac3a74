/*
 * Chooses the incoming userProfile, or else the controller's current video config, and saves it
 * under the video_config preference before updating the controller's field.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function1

internal class VideoConfigUpdater(
    private val controller: VideoConfigController
) : Function1<AdapterConfigsMessage?, Unit> {

    override fun invoke(incoming: AdapterConfigsMessage?) {
        // A null message or a null userProfile keeps the current config, which is then written to
        // preferences again.
        val config = incoming?.userProfile ?: controller.videoConfig
        PrefsCache.saveObject(controller.prefsCache, "video_config", config, BooleanFlagsMessage::class.java)
        // The in-memory config is updated only after the save call returns.
        controller.videoConfig = config
    }
}
